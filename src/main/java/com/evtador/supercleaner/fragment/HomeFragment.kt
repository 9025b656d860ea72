/*
 * Runs the home screen of a cleaner app. It shows a junk-size counter rising to a random value,
 * the entry tiles that open MovieActivity in a chosen mode, the Clean Up button, and a navigation
 * drawer with share, about and rate actions. On the first resume it decides between two states: a
 * running scan, driven by sizeAnimator and the Lottie view, or a finished state, chosen while the
 * stored BOUND_TIME_CLEANUP lies in the future. Later resumes check the same timestamp again and
 * rebuild either state. Shared state lives in PrefStore keys and in MovieActivity's type and
 * launcher, which are set just before each activity starts.
 */
package com.evtador.supercleaner.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.ui.base.BaseBindingFragment
import app.ui.base.BindingViewModel
import app.framework.core.dialog.RateDialog
import app.util.SizeFormatter
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.navigation.NavigationView
import com.evtador.supercleaner.AboutActivity
import com.evtador.supercleaner.CleanActivity
import com.evtador.supercleaner.MovieActivity
import com.evtador.supercleaner.R
import com.evtador.supercleaner.widget.SizeChangeView
import app.prefs.PrefStore
import java.util.Random

/**
 * Every view is found through requireView() by id, so each method here that touches views may only
 * run while the fragment's view exists.
 */
class HomeFragment : BaseBindingFragment() {
    private val random = Random()
    /**
     * junkSize lies in 960..11199. It is the counter's target, the value shown on later resumes
     * and the size handed to the cleanup launcher, so all three agree within one fragment
     * instance.
     */
    private var junkSize = random.nextInt(10240) + 960
    private var boostSize = random.nextInt(30) + 50
    private var cleanSize = random.nextInt(3072) + 1024
    private var netSize = random.nextInt(10) + 30
    private var coolerSize = random.nextInt(20) + 60
    /**
     * Created on first access, in onResume, when the view already exists; the target view is
     * looked up only then. ofInt with a single value animates "size" from the view's current value
     * up to junkSize. With the 1 s delay and 10 s duration, the count settles about 11 s after
     * start().
     */
    private val sizeAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofInt(requireView().findViewById<SizeChangeView>(R.id.tvSize), "size", junkSize).apply {
            interpolator = DecelerateInterpolator()
            startDelay = 1000L
            duration = 10 * 1000
        }
    }
    /**
     * Set to true only when the first resume finds a finished cleanup. The scan's end listener
     * reads it and then skips scanButtonState.
     */
    private var cleaning: Boolean = false
    /**
     * Starts at 0, so the first press is always more than 2000 ms after it and shows the toast.
     */
    private var lastBackPressTime = 0L

    override fun initViews(savedInstanceState: Bundle?) {
        // Sizes the drawer from the screen width before any other setup.
        requireView().findViewById<NavigationView>(R.id.navHome).apply {
            setNavigationWidth(this)
        }

        // Back must be pressed twice within two seconds to leave the app
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // For example, a press at t=10000 shows the toast and records 10000. A press at
                // t=11500 differs by 1500, which is not above 2000, so the activity finishes. A
                // press at t=12500 would show the toast again.
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    Toast.makeText(requireContext(), "Press back again to exit the application", Toast.LENGTH_SHORT).show()
                    lastBackPressTime = System.currentTimeMillis()
                } else {
                    hostActivity.finish()
                }
            }
        }
        // Passing the fragment as lifecycle owner makes the callback intercept back only while the
        // fragment is started. It is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }
    @SuppressLint("WrongConstant")
    override fun loadData() {
        requireView().findViewById<View>(R.id.tvPolicy).setOnClickListener(
            PolicyClickListener
        )
        requireView().findViewById<View>(R.id.tvTerms).setOnClickListener(
            TermsClickListener
        )
        requireView().findViewById<View>(R.id.tvShare).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        shareApp()
                    }
                })
        requireView().findViewById<View>(R.id.tvAbout).setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        gotoAbout()
                    }
                })
        requireView().findViewById<View>(R.id.tvRate).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    showRateDialog()
                }
            }
        )

        // Each tile passes its mode only through the shared MovieActivity.type, assigned just
        // before the start call; the intent itself carries no extra.
        requireView().findViewById<View>(R.id.clBoost).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MovieActivity.type = "booster"
                startActivity(Intent(activity, MovieActivity::class.java))
            }
        })
        requireView().findViewById<View>(R.id.clNet).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MovieActivity.type = "net"
                startActivity(Intent(activity, MovieActivity::class.java))
            }
        })
        requireView().findViewById<View>(R.id.clClean).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MovieActivity.type = "scan"
                startActivity(Intent(activity, MovieActivity::class.java))
            }
        })
        requireView().findViewById<View>(R.id.clCooler).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MovieActivity.type = "cooler"
                startActivity(Intent(activity, MovieActivity::class.java))
            }
        })
        requireView().findViewById<View>(R.id.clBattery).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MovieActivity.type = "battery"
                startActivity(Intent(activity, MovieActivity::class.java))
            }
        })
        requireView().findViewById<View>(R.id.clSafety).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MovieActivity.type = "safety"
                startActivity(Intent(activity, MovieActivity::class.java))
            }
        })
        requireView().findViewById<View>(R.id.btnCleanUp).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With no stored value the default is -1, so the current time is always greater
                // and a fresh cleanup starts. While the stored time is still ahead, the finished
                // screen opens instead. onResume uses the opposite test (<=), so both places agree
                // on which state applies.
                val boundTime = PrefStore.getInstance()
                    .getLong("BOUND_TIME_CLEANUP", -1L)
                if (System.currentTimeMillis() > boundTime) {
                    // The size and type are set before CleanActivity starts, so they are already
                    // in place when it opens.
                    MovieActivity.launcher.setSize(junkSize)
                    MovieActivity.type = "cleanup"
                    startActivity(Intent(activity, CleanActivity::class.java))
                } else {
                    MovieActivity.type = "cleanFinish"
                    startActivity(Intent(activity, MovieActivity::class.java))
                }
            }
        })
    }

    private var centerX = 0f
    private var centerY = 0f
    private var animatingOnStop = false
    /**
     * The first resume either starts the scan or shows the finished state. Later resumes resume
     * the counter, may prompt for a rating and rebuild either state, since the bound time may have
     * passed meanwhile.
     */
    override fun onResume() {
        super.onResume()
        // Until this time a finished cleanup is shown instead of a new scan
        val boundTime: Long = PrefStore.getInstance().getLong("BOUND_TIME_CLEANUP", -1L)
        if (firstResume) {
            firstResume = false
            // Same bound test as the Clean Up click: a cleanup that finished recently keeps this
            // screen in its finished state.
            if (System.currentTimeMillis() <= boundTime) {
                requireView().findViewById<LottieAnimationView>(R.id.lottieHome).apply {
                    this.setAnimation("jiazaiwancheng/zjm_jiazaiwancheng.json")
                    this.setImageAssetsFolder("jiazaiwancheng/images")
                    this.loop(false)
                    cleaning = true
                    this.playAnimation()
                }
                // scanButtonState enables the button and attaches a pulse, and the next line
                // clears that pulse. The finished screen therefore shows an enabled button that
                // stays still.
                scanButtonState()
                requireView().findViewById<AppCompatButton>(R.id.btnCleanUp).setAnimation(null)
                requireView().findViewById<SizeChangeView>(R.id.tvSize).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tvUnit).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tvJunkFiles).visibility = View.GONE
                // -1 is the default and means no cleaned size was stored, so the total label keeps
                // its layout visibility.
                if (PrefStore.getInstance().getInt("ALREADY_CLEAN_UP_SIZE", -1) != -1) {
                    requireView().findViewById<AppCompatTextView>(R.id.tvGarbageSize).apply {
                        this.text = "A total of Clean garbage " +
                                SizeFormatter.instance.formatSize(PrefStore.getInstance().getInt("ALREADY_CLEAN_UP_SIZE", -1)) + " GB"
                        this.visibility = View.VISIBLE
                    }
                }
            } else {
                startScanAnimation()
            }
        } else {
            // Resuming leaves a running scan going on to its end, so a return mid-scan still enables
            // the button. Where the finished branch ran first, this creates the animator unstarted.
            sizeAnimator.resume()

            // Ask for a rating once, after the user has reached the finish screen
            if (PrefStore.getInstance().getBoolean(
                    "ALREADY_GO_TO_FINISH",
                    false
                ) && !PrefStore.getInstance().getBoolean(
                    "HAS_ALREADY_RATED", false
                )
            ) {
                // The flag is written before the dialog shows, so the prompt appears once however
                // the dialog is closed.
                PrefStore.getInstance().putBoolean("HAS_ALREADY_RATED", true)
                showRateDialog()
            }

            // Same finished-state display as the first resume, but cleaning and the button's text
            // and enabled state are left as they were.
            if (System.currentTimeMillis() <= boundTime) {
                requireView().findViewById<LottieAnimationView>(R.id.lottieHome)
                    .apply {
                        this.setAnimation("jiazaiwancheng/zjm_jiazaiwancheng.json")
                        this.setImageAssetsFolder("jiazaiwancheng/images")
                        this.loop(false)
                        this.playAnimation()
                    }
                requireView().findViewById<SizeChangeView>(R.id.tvSize).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tvUnit).visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tvJunkFiles).visibility = View.GONE
                if (PrefStore.getInstance().getInt("ALREADY_CLEAN_UP_SIZE", -1) != -1) {
                    requireView().findViewById<AppCompatTextView>(R.id.tvGarbageSize).apply {
                        this.text = "A total of Clean garbage " +
                                SizeFormatter.instance.formatSize(PrefStore.getInstance().getInt("ALREADY_CLEAN_UP_SIZE", -1)) + " GB"
                        this.visibility = View.VISIBLE
                    }
                }
            } else {
                requireView().findViewById<LottieAnimationView>(R.id.lottieHome).apply {
                    this.setAnimation("jiazai/zjm_jiazai.json")
                    this.setImageAssetsFolder("jiazai/images")
                    this.loop(true)
                    this.playAnimation()
                }
                // Setting the size directly shows the final junk value at once instead of counting
                // up again.
                requireView().findViewById<SizeChangeView>(R.id.tvSize).setSize(junkSize)
                requireView().findViewById<SizeChangeView>(R.id.tvSize).visibility = View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tvUnit)
                    .setVisibility(View.VISIBLE)
                requireView().findViewById<AppCompatTextView>(R.id.tvJunkFiles)
                    .setVisibility(View.VISIBLE)
                // INVISIBLE, unlike GONE, keeps the label's space in the layout, so the centre
                // block does not shift.
                requireView().findViewById<AppCompatTextView>(R.id.tvGarbageSize)
                    .setVisibility(View.INVISIBLE)

                // centerX and centerY come only from scanButtonState. If that never ran, both are
                // 0 and the pulse scales from the top-left corner. Scale goes 1.0 to 1.1 over 1 s
                // and repeats forever, reversing, so one full pulse takes 2 s.
                val scaleAnimation = ScaleAnimation(
                    1.0f, 1.1f, 1.0f, 1.1f,
                    centerX, centerY
                )
                scaleAnimation.duration = 1_000
                scaleAnimation.repeatCount = Animation.INFINITE
                scaleAnimation.repeatMode = Animation.REVERSE
                scaleAnimation.start()
                requireView().findViewById<AppCompatButton>(R.id.btnCleanUp)
                    .setAnimation(scaleAnimation)
            }
        }

        // Each feature has its own bound time in PrefStore. While the current time is before it,
        // that feature's size is redrawn from a lower range. For example, boost moves from 50..79
        // to 20..44 and cooler from 60..79 to 20..39.
        val boostBoundTime = PrefStore.getInstance().getLong(
            "BOUND_TIME_BOOST", -1L
        )
        if (System.currentTimeMillis() < boostBoundTime) {
            boostSize = random.nextInt(25) + 20
        }
        val cleanBoundTime = PrefStore.getInstance().getLong(
            "BOUND_TIME_CLEAN", -1L
        )
        if (System.currentTimeMillis() < cleanBoundTime) {
            cleanSize = random.nextInt(113) + 112
        }
        val netBoundTime = PrefStore.getInstance().getLong(
            "BOUND_TIME_NET", -1L
        )
        if (System.currentTimeMillis() < netBoundTime) {
            netSize = random.nextInt(10) + 10
        }
        val coolerBoundTime = PrefStore.getInstance().getLong(
            "BOUND_TIME_COOLER", -1L
        )
        if (System.currentTimeMillis() < coolerBoundTime) {
            coolerSize = random.nextInt(20) + 20
        }
    }
    /**
     * Declared after onResume but initialised with the instance, so it is true on the first
     * onResume and false from then on.
     */
    private var firstResume = true

    override fun onStop() {
        super.onStop()
        // The safe calls cover the case where the view is already gone by the time onStop runs.
        view?.findViewById<LottieAnimationView>(R.id.lottieHome)?.apply {
            if (this.isAnimating) {
                animatingOnStop = true
            }
        }
    }

    /**
     * Puts the button in its ready state with a repeating pulse and hides the cleaned-total label.
     * It is reached from the scan's end listener and from the first-resume finished branch.
     */
    private fun scanButtonState() {
        requireView().findViewById<AppCompatButton>(R.id.btnCleanUp).apply {
            text = "Clean Up"
            isEnabled = true
            isClickable = true
        }
        // The pivot is half the button's size, for example (150, 60) for a 300x120 px button. If
        // the button has not been laid out, its width is 0, the centre stays 0 and is measured
        // again on the next call.
        if (centerX == 0f) {
            centerX = requireView().findViewById<AppCompatButton>(R.id.btnCleanUp).width.toFloat() / 2
        }
        if (centerY == 0f) {
            centerY = requireView().findViewById<AppCompatButton>(R.id.btnCleanUp).height.toFloat() / 2
        }
        // This constructor takes the pivot in pixels relative to the button. Calling start()
        // before setAnimation lets the pulse begin on the button's next drawn frame.
        val scaleAnimation = ScaleAnimation(
            1.0f, 1.1f, 1.0f, 1.1f,
            centerX, centerY
        )
        scaleAnimation.duration = 1_000
        scaleAnimation.repeatCount = Animation.INFINITE
        scaleAnimation.repeatMode = Animation.REVERSE
        scaleAnimation.start()
        requireView().findViewById<AppCompatButton>(R.id.btnCleanUp).setAnimation(scaleAnimation)
        requireView().findViewById<AppCompatTextView>(R.id.tvGarbageSize).visibility = View.INVISIBLE
    }

    /**
     * No view model is used; the base class receives null.
     */
    override fun createViewModel(): BindingViewModel? {
        return null
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    object PolicyClickListener : View.OnClickListener {
        override fun onClick(p0: View?) {
        }
    }
    object TermsClickListener : View.OnClickListener {
        override fun onClick(p0: View?) {
        }
    }

    /**
     * Runs only from the first onResume. The listener is added before start(), so no callback is
     * missed. The button stays disabled as "Scanning..." until the end callback runs.
     */
    private fun startScanAnimation() {
        sizeAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // view may be gone when the delayed start fires, so the Lottie lookup uses safe
                // calls.
                view?.findViewById<LottieAnimationView>(R.id.lottieHome)
                    ?.apply {
                        this.playAnimation()
                    }
            }

            override fun onAnimationEnd(animation: Animator) {
                // If the fragment is not visible when the count ends, the button stays in its
                // scanning state. A later resume then lets the count run to the end, and this
                // callback fires again at that point.
                if (isVisible && !cleaning) {
                    scanButtonState()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        requireView().findViewById<AppCompatButton>(R.id.btnCleanUp).apply {
            setText("Scanning...")
            isEnabled = false
            isClickable = false
        }
        sizeAnimator.start()
    }
    private fun gotoAbout() {
        startActivity(Intent(activity, AboutActivity::class.java))
    }
    private fun setNavigationWidth(navigationView: NavigationView) {
        // widthPixels * 570 is an Int, then division by 720f gives a Float that is truncated. A
        // 1080 px wide screen gives 855 px.
        navigationView.layoutParams.width = (Resources.getSystem().displayMetrics.widthPixels *
                570 / 720f).toInt()
        // Assigning the same params back makes the view apply the changed width.
        navigationView.layoutParams = navigationView.layoutParams
    }

    private var selectedRating = -1
    /**
     * Sends a plain-text store link built from this app's package name. Any exception while
     * starting the chooser is caught, so the screen stays as it was.
     */
    private fun shareApp() {
        try {
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + hostActivity.packageName)
            }
            startActivity(Intent.createChooser(intent, getString(R.string.app_name)))
        } catch (e:Exception) {
        }
    }


    private fun showRateDialog() {
        // The dialog is shown with an empty tag. Its listener is set after show() and wires the
        // stars and the Not now button through the view holder.
        val dialog = RateDialog.newInstance(R.layout.fragment_common_rate)
        dialog.show(hostActivity.supportFragmentManager, "")
        dialog.setListener(object : RateDialog.Listener {
            override fun onBind(viewHolder: RateDialog.ViewHolder) {
                setupRatingStars(viewHolder, dialog)
                viewHolder.findView(R.id.tvNotNow).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog.dismiss()
                    }
                })
            }
        })
    }

    // Four or five stars also open the store listing
    fun setupRatingStars(viewHolder: RateDialog.ViewHolder, dialog: RateDialog) {
        // Every star paints the rating and then dismisses the dialog. Stars four and five open the
        // store listing before the dismiss.
        viewHolder.findView(R.id.ivStar1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                applyStarRating(viewHolder, 1)
                dialog.dismiss()
            }
        })
        viewHolder.findView(R.id.ivStar2).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                applyStarRating(viewHolder, 2)
                dialog.dismiss()
            }
        })
        viewHolder.findView(R.id.ivStar3).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                applyStarRating(viewHolder, 3)
                dialog.dismiss()
            }
        })
        viewHolder.findView(R.id.ivStar4).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                applyStarRating(viewHolder, 4)
                openStoreListing()
                dialog.dismiss()
            }
        })
        viewHolder.findView(R.id.ivStar5).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                applyStarRating(viewHolder, 5)
                openStoreListing()
                dialog.dismiss()
            }
        })
    }

    /**
     * Stars up to starCount get the star1 drawable and the rest get star0. Any count other than
     * 1..4, such as 0 or 7, falls to the else branch and fills all five.
     */
    private fun applyStarRating(viewHolder: RateDialog.ViewHolder, starCount: Int) {
        when (starCount) {
            1 -> {
                viewHolder.setImage(R.id.ivStar1, R.drawable.scp_sz_rate_star1)
                viewHolder.setImage(R.id.ivStar2, R.drawable.scp_sz_rate_star0)
                viewHolder.setImage(R.id.ivStar3, R.drawable.scp_sz_rate_star0)
                viewHolder.setImage(R.id.ivStar4, R.drawable.scp_sz_rate_star0)
                viewHolder.setImage(R.id.ivStar5, R.drawable.scp_sz_rate_star0)
                selectedRating = 1
            }
            2 -> {
                viewHolder.setImage(R.id.ivStar1, R.drawable.scp_sz_rate_star1)
                viewHolder.setImage(R.id.ivStar2, R.drawable.scp_sz_rate_star1)
                viewHolder.setImage(R.id.ivStar3, R.drawable.scp_sz_rate_star0)
                viewHolder.setImage(R.id.ivStar4, R.drawable.scp_sz_rate_star0)
                viewHolder.setImage(R.id.ivStar5, R.drawable.scp_sz_rate_star0)
                selectedRating = 2
            }
            3 -> {
                viewHolder.setImage(R.id.ivStar1, R.drawable.scp_sz_rate_star1)
                viewHolder.setImage(R.id.ivStar2, R.drawable.scp_sz_rate_star1)
                viewHolder.setImage(R.id.ivStar3, R.drawable.scp_sz_rate_star1)
                viewHolder.setImage(R.id.ivStar4, R.drawable.scp_sz_rate_star0)
                viewHolder.setImage(R.id.ivStar5, R.drawable.scp_sz_rate_star0)
                selectedRating = 3
            }
            4 -> {
                viewHolder.setImage(R.id.ivStar1, R.drawable.scp_sz_rate_star1)
                viewHolder.setImage(R.id.ivStar2, R.drawable.scp_sz_rate_star1)
                viewHolder.setImage(R.id.ivStar3, R.drawable.scp_sz_rate_star1)
                viewHolder.setImage(R.id.ivStar4, R.drawable.scp_sz_rate_star1)
                viewHolder.setImage(R.id.ivStar5, R.drawable.scp_sz_rate_star0)
                selectedRating = 4
            }
            else -> {
                viewHolder.setImage(R.id.ivStar1, R.drawable.scp_sz_rate_star1)
                viewHolder.setImage(R.id.ivStar2, R.drawable.scp_sz_rate_star1)
                viewHolder.setImage(R.id.ivStar3, R.drawable.scp_sz_rate_star1)
                viewHolder.setImage(R.id.ivStar4, R.drawable.scp_sz_rate_star1)
                viewHolder.setImage(R.id.ivStar5, R.drawable.scp_sz_rate_star1)
                selectedRating = 5
            }
        }
    }

    /**
     * Does nothing if the package name is empty. Failures while starting the store intent, such as
     * no activity that can handle it, are caught and leave the screen unchanged.
     */
    private fun openStoreListing() {
        try {
            if (TextUtils.isEmpty(hostActivity.packageName)) {
                return
            }
            // Uses the market scheme with this app's own package as the listing id.
            val uri: String = "market://details?id=" + hostActivity.packageName
            val marketIntent = Intent(Intent.ACTION_VIEW,
                Uri.parse(uri))
            // The intent only resolves to com.android.vending.
            marketIntent.setPackage("com.android.vending")
            startActivity(marketIntent)
        } catch (e: Exception) {
        }
    }
}
