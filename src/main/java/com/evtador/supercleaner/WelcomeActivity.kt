/*
 * Runs the splash and first-run consent screen. A self-reposting Handler message fills a 0–100
 * progress bar while a coroutine waits 9000 ms and then branches on the FIRST_LOAD preference. On
 * first run it fades in the close icon, policy checkbox and accept button; otherwise it goes
 * straight to MainActivity. openMainActivity arms MainActivity's banner flag, may show a splash
 * interstitial and finishes this screen.
 */
package com.evtador.supercleaner

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.evtador.supercleaner.base.BaseAdActivity
import com.safedk.android.utils.Logger
import ads.core.AdConfig
import ads.core.AdLoader
import app.prefs.PrefStore
import app.util.ColorParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeActivity : BaseAdActivity() {

    private val splashDelayMs = 5500L

    private val progressHandler = object : Handler() {
        // Each message 1 advances the bar by one and re-posts itself after splashDelayMs / 100 =
        // 55 ms, so 100 steps take about 5.5 s. Calling removeMessages first keeps at most one
        // message pending.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                val pb = findViewById<ProgressBar>(R.id.pbWelcome)
                pb.incrementProgressBy(1)
                removeMessages(1)
                sendEmptyMessageDelayed(1, splashDelayMs / 100)
            }
        }
    }

    private fun startActivitySafely(activity: Activity, intent: Intent?) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
        // A null intent is ignored rather than passed to startActivity.
        if (intent == null) {
            return
        }
        activity.startActivity(intent)
    }

    override fun getLayoutId() = R.layout.activity_welcome

    override fun initContent(savedInstanceState: Bundle?) {
        val pb = findViewById<ProgressBar>(R.id.pbWelcome)
        pb.max = 100
        pb.progress = 0
        progressHandler.sendEmptyMessage(1)

        setupViews()

        val cbPolicy = findViewById<AppCompatCheckBox>(R.id.cbPolicy)
        // The accept button is enabled only while the policy box is checked, and unchecking
        // disables it again.
        cbPolicy.setOnCheckedChangeListener { _, isChecked ->
            val btnAccept = findViewById<AppCompatButton>(R.id.btnAccept)
            btnAccept.isClickable = isChecked
            btnAccept.isEnabled = isChecked
        }

        // Defaults to true, so an install with no stored value shows the consent flow.
        val isFirstLoad = PrefStore.getInstance().getBoolean("FIRST_LOAD", true)
        lifecycleScope.launch(Dispatchers.Main) {
            // The delay runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // first, and then neither branch runs.
            delay(9000)
            if (isFirstLoad) {
                val pb = findViewById<ProgressBar>(R.id.pbWelcome)
                pb.visibility = View.GONE

                val colorFrom = ColorParser.parseColor("#ffffff")
                val colorTo = ColorParser.parseColor("#000000")

                val colorAnimation = ObjectAnimator.ofInt(findViewById<AppCompatTextView>(R.id.tvWelcomeTitle), "textColor", colorFrom, colorTo)
                colorAnimation.duration = 1000
                // ArgbEvaluator blends each colour channel separately. Plain int interpolation
                // between the packed colours would pass through unrelated colours.
                colorAnimation.setEvaluator(ArgbEvaluator())
                colorAnimation.start()

                findViewById<AppCompatImageView>(R.id.ivWelcomeClosed).animate().setDuration(1000).alpha(1f).start()
                findViewById<AppCompatImageView>(R.id.ivWelcomeClosed).isClickable = true
                // Closing finishes without writing FIRST_LOAD, so the consent flow shows again on
                // the next launch.
                findViewById<AppCompatImageView>(R.id.ivWelcomeClosed).setOnClickListener {
                    finish()
                }
                findViewById<AppCompatTextView>(R.id.tvWelcomeSubTitle).visibility = View.GONE
                findViewById<View>(R.id.vBackground).animate().setDuration(1000).alpha(0f).start()
                findViewById<AppCompatButton>(R.id.btnAccept).animate().setDuration(1000).alpha(1f).start()
                findViewById<AppCompatButton>(R.id.btnAccept).setOnClickListener {
                    // Written before leaving, so later launches take the direct branch to
                    // MainActivity.
                    PrefStore.getInstance().putBoolean("FIRST_LOAD", false)
                    openMainActivity()
                }
                findViewById<AppCompatCheckBox>(R.id.cbPolicy).animate().setDuration(1000).alpha(1f).start()
                findViewById<AppCompatTextView>(R.id.tvPolicy).animate().setDuration(1000).alpha(1f).start()
                findViewById<AppCompatImageView>(R.id.ivWelcome).setImageResource(R.drawable.scp_sz_about_icon)
            } else {
                openMainActivity()
            }
        }

        // Any throwable from the remote config fetch is swallowed, so the splash flow continues.
        try { AdLoader.fetchRemoteConfig(this, null) } catch (e: Throwable) {}
    }

    private fun openMainActivity() {
        startActivitySafely(this, Intent(this, MainActivity::class.java))
        // Arms the flag so that MainActivity's next onResume shows its banner once.
        MainActivity.setShowAd(true)
        // The interstitial is requested from this activity unless ads are disabled, and finish
        // then closes the splash.
        if (!AdConfig.isAdFree) {
            AdConfig.showInterstitial(this, "splash")
        }
        finish()
    }

    fun setupViews() {
    }

    override fun onBackPressed() {
        // Do not allow back
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the progress chain, which would otherwise re-post itself after the splash is gone.
        progressHandler.removeMessages(1)
    }
}
