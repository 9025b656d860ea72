/*
 * Hosts the main screen: setup preloads app icons on an IO coroutine and initializes ads. On
 * resume it shows the "main" banner in the ad_bg container only while the shared companion flag
 * shouldShowAd is true.
 */
package com.evtador.supercleaner

import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.evtador.supercleaner.base.BaseAdActivity
import ads.core.AdConfig
import app.util.AppIconCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : BaseAdActivity() {

    override fun getLayoutId() = R.layout.activity_main

    override fun initContent(savedInstanceState: Bundle?) {
        lifecycleScope.launch(Dispatchers.IO) { AppIconCache.instance.loadIcons() }
        AdConfig.initAds(this)
    }

    fun showBannerAd() {
        AdConfig.showBanner("main", this, findViewById<FrameLayout>(R.id.ad_bg))
    }

    companion object {
        @JvmField
        var shouldShowAd: Boolean = true

        @JvmField
        var fromFinish: Boolean = false

        fun setShowAd(show: Boolean) {
            shouldShowAd = show
        }
    }

    override fun onBackPressed() {
        // Do nothing
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        // Clearing the flag first means the banner loads once for each setShowAd(true) call, such
        // as the one WelcomeActivity makes, and not on every resume.
        if (shouldShowAd) {
            shouldShowAd = false
            showBannerAd()
        }
    }
}
