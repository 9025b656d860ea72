package com.evtador.supercleaner

import android.os.Bundle
import com.evtador.supercleaner.base.BaseActivity

/**
 * Hosts MovieFragment through its layout. The caller sets the type of the next animation, and
 * for a clean-up the size, before starting this activity.
 */
class MovieActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_movie

    override fun initContent(savedInstanceState: Bundle?) {
    }

    /**
     * The size chosen before the animation, handed on to the finish screen.
     */
    class Launcher {
        @JvmField
        var size = 0

        fun setSize(size: Int) {
            this.size = size
        }
    }

    companion object {
        @JvmField
        var type = ""

        @JvmField
        var title = ""

        @JvmField
        val launcher = Launcher()
    }
}
