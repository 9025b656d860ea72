/*
 * Screen whose content comes entirely from its layout; initContent sets nothing up.
 */
package com.evtador.supercleaner

import android.os.Bundle
import com.evtador.supercleaner.base.BaseActivity

/**
 * Hosts AboutFragment through its layout.
 */
class AboutActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_about

    override fun initContent(savedInstanceState: Bundle?) {
    }
}
