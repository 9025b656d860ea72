/*
 * Plays a full-screen Lottie animation chosen by MovieActivity.type, then opens FinishActivity
 * once playback ends and closes the host activity. initViews wires back handling, loads the asset
 * and label for the type, registers one animator listener and starts playback. That listener
 * chains a second animation for "battery" and drives a 0 to 100 size counter for "safety". Back
 * press or the toolbar icon pauses a running animation and shows a non-cancelable dialog that
 * either resumes it or returns to MainActivity. Values pass between screens through static fields
 * on MovieActivity, FinishActivity and MainActivity rather than intent extras.
 */
package com.evtador.supercleaner.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.navOptions
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.evtador.supercleaner.FinishActivity
import com.evtador.supercleaner.MainActivity
import com.evtador.supercleaner.MovieActivity
import com.evtador.supercleaner.R
import com.evtador.supercleaner.widget.SizeChangeView
import app.ui.base.BaseBindingFragment
import app.ui.base.BindingViewModel
import ads.core.AdConfig
import app.framework.core.dialog.RateDialog

class MovieFragment : BaseBindingFragment() {

    /**
     * Set to true when the interrupt dialog opens and cleared by either of its buttons; nothing
     * else in this class reads it.
     */
    private var interrupted = false

    override fun getLayoutId() = R.layout.fragment_movie

    override fun createViewModel(): BindingViewModel? = null

    /**
     * Makes the battery scan-to-clean chain happen once: the first animation end switches assets,
     * and the second end falls through to the finish path.
     */
    private var batteryCleaning = false  // cờ kiểm tra đang clean hay không

    override fun initViews(savedInstanceState: Bundle?) {
        // Intercept back button
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showInterruptDialog()
            }
        })

        // Setup UI
        val tbMovie = requireView().findViewById<MaterialToolbar>(R.id.tbMovie)
        // The toolbar's navigation icon follows the same pause-and-ask path as the system back
        // button.
        tbMovie?.setNavigationOnClickListener {
            showInterruptDialog()
        }

        // Configure animation based on type
        when (MovieActivity.type) {
            "net" -> {
                // Each branch sets the JSON asset and, where set, the images folder before
                // playAnimation runs at the end of initViews. A type that matches no branch skips
                // all of this, but playback is still started.
                requireView().findViewById<LottieAnimationView>(R.id.lottieMovie)?.setAnimation("net/net_jiasu.json")
                requireView().findViewById<AppCompatTextView>(R.id.tvBottomText)?.setText("Optimization...")
            }
            "cleanFinish" -> {
                requireView().findViewById<LottieAnimationView>(R.id.lottieMovie)?.setAnimation("wancheng/wancheng.json")
                requireView().findViewById<LottieAnimationView>(R.id.lottieMovie)?.setImageAssetsFolder("wancheng/images")
            }
            "battery" -> {
                requireView().findViewById<LottieAnimationView>(R.id.lottieMovie)?.setAnimation("batteryScan/bat_scan.json")
                requireView().findViewById<AppCompatTextView>(R.id.tvBottomText)?.setText("Battery Scanning...")
            }
            "cleanup" -> {
                requireView().findViewById<LottieAnimationView>(R.id.lottieMovie)?.setAnimation("cleanup/zong_jiasu.json")
                requireView().findViewById<LottieAnimationView>(R.id.lottieMovie)?.setImageAssetsFolder("cleanup/images")
                requireView().findViewById<AppCompatTextView>(R.id.tvBottomText)?.setText("Cleaning...")
            }
            "scan" -> {
                requireView().findViewById<LottieAnimationView>(R.id.lottieMovie)?.setAnimation("scan/garbage_scan.json")
                requireView().findViewById<LottieAnimationView>(R.id.lottieMovie)?.setImageAssetsFolder("scan/images")
                requireView().findViewById<AppCompatTextView>(R.id.tvBottomText)?.setText("Garbage Scanning...")
            }
            "clean" -> {
                requireView().findViewById<LottieAnimationView>(R.id.lottieMovie)?.setAnimation("clean/garbage_clean.json")
                requireView().findViewById<LottieAnimationView>(R.id.lottieMovie)?.setImageAssetsFolder("clean/images")
                // For "clean" the bottom label is set to empty text, so it shows nothing.
                requireView().findViewById<AppCompatTextView>(R.id.tvBottomText)?.setText("")
            }
            "safety" -> {
                requireView().findViewById<LottieAnimationView>(R.id.lottieMovie)?.setAnimation("full_clean/full_clean.json")
                requireView().findViewById<LottieAnimationView>(R.id.lottieMovie)?.setImageAssetsFolder("full_clean/images")
                requireView().findViewById<AppCompatTextView>(R.id.tvBottomText)?.setText("Full Scanning...")
                // Only "safety" makes the size and unit views visible; onAnimationStart animates
                // the size and hides both views again when the count finishes.
                requireView().findViewById<SizeChangeView>(R.id.tvSize)?.visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tvUnit)?.visibility = View.VISIBLE
                requireView().findViewById<SizeChangeView>(R.id.tvSize)?.setNotTransform(true)
            }
            "cooler" -> {
                requireView().findViewById<LottieAnimationView>(R.id.lottieMovie)?.setAnimation("cooler/cpu.json")
                requireView().findViewById<LottieAnimationView>(R.id.lottieMovie)?.setImageAssetsFolder("cooler/images")
                requireView().findViewById<AppCompatTextView>(R.id.tvBottomText)?.setText("CPU Scanning...")
            }
            "booster" -> {
                requireView().findViewById<LottieAnimationView>(R.id.lottieMovie)?.setAnimation("booster/rocket.json")
                requireView().findViewById<LottieAnimationView>(R.id.lottieMovie)?.setImageAssetsFolder("booster/images")
                requireView().findViewById<AppCompatTextView>(R.id.tvBottomText)?.setText("Boosting...")
            }
        }

        navOptions {
            anim {
                enter = R.anim.slide_in_bottom
                exit = R.anim.slide_out_top
                popExit = R.anim.slide_out_bottom
            }
        }

        // One listener serves every type; it reads MovieActivity.type again on each callback
        // instead of capturing it from the branch above.
        requireView().findViewById<LottieAnimationView>(R.id.lottieMovie)?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Worked trace for "battery": the first end sees batteryCleaning false, sets it,
                // loads bat_clean and plays it. The second end sees true, takes the else path and
                // opens FinishActivity. Every other type goes straight to the else path on its
                // first end.
                if (MovieActivity.type == "battery" && !batteryCleaning) {
                    batteryCleaning = true
                    requireView().findViewById<LottieAnimationView>(R.id.lottieMovie)?.setAnimation("batteryClean/bat_clean.json")
                    requireView().findViewById<LottieAnimationView>(R.id.lottieMovie)?.setImageAssetsFolder("batteryClean/images")
                    requireView().findViewById<LottieAnimationView>(R.id.lottieMovie)?.playAnimation()
                } else {
                    if (MovieActivity.type == "scan") {
                        // FinishActivity reads title, type and size from static fields, so they
                        // are copied across before the activity is started.
                        FinishActivity.title = MovieActivity.title
                        FinishActivity.type = MovieActivity.type
                        // The size is read from MovieActivity.launcher when the animation ends,
                        // not when it started.
                        FinishActivity.size = MovieActivity.launcher.size
                        startActivity(Intent(activity, FinishActivity::class.java))
                    } else {
                        FinishActivity.title = MovieActivity.title
                        FinishActivity.type = MovieActivity.type
                        FinishActivity.size = MovieActivity.launcher.size
                        startActivity(Intent(activity, FinishActivity::class.java))
                    }
                    // Finishing the host removes this animation screen, so FinishActivity is not
                    // stacked on top of it.
                    hostActivity.finish()
                }
            }

            override fun onAnimationStart(animation: Animator) {
                if (MovieActivity.type == "safety") {
                    // ObjectAnimator drives a property named "size" by reflection, so
                    // SizeChangeView needs a matching setter that takes an Int. With a linear
                    // interpolator over 3000 ms the value reaches about 50 at 1500 ms and 100 at
                    // the end.
                    val animator = ObjectAnimator.ofInt(requireView().findViewById<SizeChangeView>(R.id.tvSize), "size", 0, 100)
                    animator.duration = 3000
                    animator.interpolator = LinearInterpolator()
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            // Once the count reaches 100, the size and unit views are hidden
                            // again, unless the view is already gone (stopped from the dialog).
                            view?.findViewById<SizeChangeView>(R.id.tvSize)?.visibility = View.INVISIBLE
                            view?.findViewById<AppCompatTextView>(R.id.tvUnit)?.visibility = View.INVISIBLE
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    // This counter runs on its own 3-second clock and does not track the Lottie
                    // animation's progress or pauses.
                    animator.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Playback starts only after the listener is attached, so the first onAnimationStart and
        // onAnimationEnd are not missed.
        requireView().findViewById<LottieAnimationView>(R.id.lottieMovie)?.playAnimation()
    }

    private fun showInterruptDialog() {
        // view? is used because this can be called from the toolbar or back callback when no view
        // exists; a null view counts as not animating.
        val movieView = view?.findViewById<LottieAnimationView>(R.id.lottieMovie)
        // While paused, isAnimating is false, so the dialog opens only from a running animation
        // and never opens twice on top of itself.
        if (movieView?.isAnimating == true) {
            interrupted = true
            // Pausing stops the animation from reaching onAnimationEnd, so FinishActivity cannot
            // open while the dialog is showing.
            movieView.pauseAnimation()
            
            val dialog = RateDialog.newInstance(
                R.layout.fragment_interrupt,
                isCancelable = false,
                isCanceledOnTouchOutside = false
            )
            // The dialog is attached to the host activity's fragment manager with an empty tag.
            // Its buttons are wired in the listener set right after show.
            dialog.show(hostActivity.supportFragmentManager, "")
            
            dialog.setListener { viewHolder ->
                val cancelListener = object : View.OnClickListener {
                    override fun onClick(v: View) {
                        interrupted = false
                        dialog.dismiss()
                        // resumeAnimation continues from the paused frame, so the normal end path
                        // then runs as usual.
                        requireView().findViewById<LottieAnimationView>(R.id.lottieMovie)?.resumeAnimation()
                    }
                }
                viewHolder.findView(R.id.btnCancel).setOnClickListener(cancelListener)
                
                val stopListener = object : View.OnClickListener {
                    override fun onClick(v: View) {
                        interrupted = false
                        dialog.dismiss()
                        
                        // Navigate back to MainActivity
                        startActivity(Intent(activity, MainActivity::class.java))
                        // The ad flag is written on MainActivity's static field right after that
                        // activity is started. The click is then tracked under the "movieback"
                        // key.
                        MainActivity.shouldShowAd = true
                        AdConfig.trackClick(activity, "movieback")
                        
                        // The animation stays paused, so finishing here ends the screen without
                        // its end callback ever launching FinishActivity.
                        hostActivity.finish()
                    }
                }
                viewHolder.findView(R.id.btnStop).setOnClickListener(stopListener)
            }
        }
    }
}
