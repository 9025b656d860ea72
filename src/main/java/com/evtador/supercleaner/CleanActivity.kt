/*
 * Screen whose content comes entirely from its layout; initContent sets nothing up.
 */
package com.evtador.supercleaner

import android.os.Bundle
import com.evtador.supercleaner.base.BaseActivity

/**
 * Hosts CleanFragment through its layout.
 */
class CleanActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_clean

    override fun initContent(savedInstanceState: Bundle?) {
    }
}
