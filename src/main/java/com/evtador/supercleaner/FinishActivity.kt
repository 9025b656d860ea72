package com.evtador.supercleaner

import android.os.Bundle
import com.evtador.supercleaner.base.BaseActivity

/**
 * Hosts FinishFragment through its layout; MovieFragment sets title, type and size before the
 * start.
 */
class FinishActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_finish

    override fun initContent(savedInstanceState: Bundle?) {
    }

    companion object {
        @JvmField
        var title = ""

        @JvmField
        var type = ""

        @JvmField
        var size = 0
    }
}
