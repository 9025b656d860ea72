/*
 * Robolectric tests of the main screen. They drive MainActivity through its lifecycle with
 * ActivityController and let the simulated junk scan finish. They then check the clean-up button,
 * the finished state read from the BOUND_TIME_CLEANUP preference, the banner, the rate dialog, the
 * drawer entries and the double-back exit. setUp installs a single banner unit before each test,
 * so the banner has a known unit id. Some tests change preferences between a pause and a resume,
 * because the screen must pick up the cooldown again on resume.
 */
package com.evtador.supercleaner;

import static com.evtador.supercleaner.Screens.back;
import static com.evtador.supercleaner.Screens.click;
import static com.evtador.supercleaner.Screens.clickNavigation;
import static com.evtador.supercleaner.Screens.dialogView;
import static com.evtador.supercleaner.Screens.follow;
import static com.evtador.supercleaner.Screens.idle;
import static com.evtador.supercleaner.Screens.isVisible;
import static com.evtador.supercleaner.Screens.nextStarted;
import static com.evtador.supercleaner.Screens.runUntil;
import static com.evtador.supercleaner.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.evtador.supercleaner.widget.SizeChangeView;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ads.core.AdLoader;
import app.prefs.PrefStore;
import app.util.AppIconCache;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() {
        Screens.reset();
        // The banner created on setup must carry this list's "banner-unit" id, as the first test
        // asserts.
        AdLoader.parseBannerAdList("0#1#banner-unit");
    }

    /**
     * Sends the activity through pause and resume, then runs 100 ms of frames so that work posted
     * on resume is done before the assertions.
     */
    private static void resume(ActivityController<MainActivity> controller) {
        controller.pause().resume();
        idle(100);
    }

    @Test
    public void mainScreenScansThenOffersCleanUpAndShowsBannerOncePerRequest() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        FrameLayout adBackground = activity.findViewById(R.id.ad_bg);
        // The banner must be the first child of the ad_bg frame right after setup.
        assertEquals("banner-unit", ((AdView) adBackground.getChildAt(0)).getAdUnitId());

        Button cleanUp = activity.findViewById(R.id.btnCleanUp);
        assertEquals("Scanning...", cleanUp.getText().toString());
        assertFalse(cleanUp.isEnabled());
        // 12.5 s of frames covers the whole scan, after which the button is enabled and
        // relabelled.
        idle(12500);
        assertEquals("Clean Up", cleanUp.getText().toString());
        assertTrue(cleanUp.isEnabled());
        // Once the scan ends, the clean-up button carries a running animation.
        assertNotNull(cleanUp.getAnimation());
        int junkSize = ((SizeChangeView) activity.findViewById(R.id.tvSize)).getSize();
        // The scanned junk total shown in the counter must fall in the range 960 up to, but not
        // including, 11200.
        assertTrue(junkSize >= 960 && junkSize < 11200);
        // The app must fill AppIconCache within five seconds after the scan.
        runUntil(() -> !AppIconCache.instance.getIcons().isEmpty(), 5000);

        // With the banner removed, a plain resume must not add it back; only after setShowAd(true)
        // does the next resume add exactly one.
        adBackground.removeAllViews();
        resume(controller);
        assertEquals(0, adBackground.getChildCount());
        MainActivity.Companion.setShowAd(true);
        resume(controller);
        assertEquals(1, adBackground.getChildCount());
    }

    @Test
    public void leavingAndReturningDuringTheScanStillEndsIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Leaving three seconds into the scan and coming back must not stop it: ten more seconds
        // still end it.
        idle(3000);
        controller.pause().stop().restart().start().resume();
        idle(10000);
        Button cleanUp = controller.get().findViewById(R.id.btnCleanUp);
        assertEquals("Clean Up", cleanUp.getText().toString());
        assertTrue(cleanUp.isEnabled());
    }

    @Test
    public void cleanUpOpensCleanScreenOutsideTheCooldownAndFinishedAnimationInsideIt() {
        MainActivity activity = start(MainActivity.class);
        idle(12500);
        click(activity, R.id.btnCleanUp);
        follow(CleanActivity.class);
        // Outside the cooldown, the button opens CleanActivity, sets MovieActivity.type to
        // "cleanup" and hands the counter's size to MovieActivity.launcher.
        assertEquals("cleanup", MovieActivity.type);
        assertEquals(((SizeChangeView) activity.findViewById(R.id.tvSize)).getSize(), MovieActivity.launcher.size);

        // Inside the cooldown, the same button skips the clean screen and plays the "cleanFinish"
        // animation instead.
        PrefStore.getInstance().putLong("BOUND_TIME_CLEANUP", System.currentTimeMillis() + 60000);
        click(activity, R.id.btnCleanUp);
        follow(MovieActivity.class);
        assertEquals("cleanFinish", MovieActivity.type);
    }

    @Test
    public void insideTheCooldownHomeShowsTheFinishedStateAndItsTotal() {
        PrefStore.getInstance().putLong("BOUND_TIME_CLEANUP", System.currentTimeMillis() + 60000);
        MainActivity without = start(MainActivity.class);
        // Inside the cooldown with no stored cleaned size, the garbage total stays hidden.
        assertFalse(isVisible(without, R.id.tvGarbageSize));

        // Once a cleaned size is stored, a new screen shows it in GB with two decimals, hides the
        // scan counter and plays the home animation once, with a repeat count of 0.
        PrefStore.getInstance().putInt("ALREADY_CLEAN_UP_SIZE", 500);
        MainActivity activity = start(MainActivity.class);
        LottieAnimationView lottie = activity.findViewById(R.id.lottieHome);
        assertEquals(View.GONE, activity.findViewById(R.id.tvSize).getVisibility());
        assertEquals("Clean Up", ((Button) activity.findViewById(R.id.btnCleanUp)).getText().toString());
        TextView total = activity.findViewById(R.id.tvGarbageSize);
        assertTrue(isVisible(activity, R.id.tvGarbageSize));
        assertTrue(total.getText().toString().matches("A total of Clean garbage \\d+\\.\\d\\d GB"));
        assertEquals(0, lottie.getRepeatCount());
    }

    @Test
    public void laterResumeFollowsTheCooldownBothWays() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Moving the cooldown end between resumes must switch the screen to the finished state,
        // and back again to the scan view with its animated button.
        PrefStore.getInstance().putLong("BOUND_TIME_CLEANUP", System.currentTimeMillis() + 60000);
        resume(controller);
        assertEquals(View.GONE, activity.findViewById(R.id.tvSize).getVisibility());

        PrefStore.getInstance().putLong("BOUND_TIME_CLEANUP", System.currentTimeMillis() - 1);
        resume(controller);
        assertTrue(isVisible(activity, R.id.tvSize));
        assertTrue(isVisible(activity, R.id.tvJunkFiles));
        assertNotNull(activity.findViewById(R.id.btnCleanUp).getAnimation());
    }

    @Test
    public void rateDialogFillsStarsOpensStoreForFourAndFiveAndAsksOnceByItself() {
        MainActivity activity = start(MainActivity.class);
        click(activity, R.id.tvRate);
        View dialog = dialogView(activity);
        // Three stars fills the stars up to the third, starts nothing and closes the dialog.
        dialog.findViewById(R.id.ivStar3).performClick();
        idle(100);
        assertEquals(R.drawable.scp_sz_rate_star1, star(dialog, R.id.ivStar3));
        assertEquals(R.drawable.scp_sz_rate_star0, star(dialog, R.id.ivStar4));
        assertNull(nextStarted());
        assertNull(dialogView(activity));

        click(activity, R.id.tvRate);
        // Four or five stars opens the app's store page through a market URI, limited to the store
        // app's package.
        dialogView(activity).findViewById(R.id.ivStar5).performClick();
        Intent store = nextStarted();
        assertEquals("market://details?id=com.evtador.supercleaner", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());

        click(activity, R.id.tvRate);
        // Not now only closes the dialog.
        dialogView(activity).findViewById(R.id.tvNotNow).performClick();
        idle(100);
        assertNull(dialogView(activity));

        // After a finish screen has been reached, the dialog does not appear on creation but
        // appears on the next resume; once dismissed with Not now, it does not appear on a later
        // resume.
        PrefStore.getInstance().putBoolean("ALREADY_GO_TO_FINISH", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(dialogView(controller.get()));
        resume(controller);
        dialogView(controller.get()).findViewById(R.id.tvNotNow).performClick();
        resume(controller);
        assertNull(dialogView(controller.get()));
    }

    /**
     * Returns the resource id that the star's drawable was created from, which tells filled stars
     * from empty ones.
     */
    private static int star(View dialog, int id) {
        return shadowOf(((ImageView) dialog.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void drawerSharesTheStoreLinkAndOpensAbout() {
        MainActivity activity = start(MainActivity.class);
        click(activity, R.id.tvShare);
        // Share starts a chooser that wraps an intent whose text is the store link.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.evtador.supercleaner",
                share.getStringExtra(Intent.EXTRA_TEXT));

        click(activity, R.id.tvAbout);
        AboutActivity about = follow(AboutActivity.class);
        // Cleared first, so the assertion below proves that the about screen's toolbar sets it.
        MainActivity.shouldShowAd = false;
        clickNavigation(about, R.id.tbAbout);
        assertTrue(about.isFinishing());
        assertTrue(MainActivity.shouldShowAd);
        follow(MainActivity.class);
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesTheApp() throws InterruptedException {
        MainActivity activity = start(MainActivity.class);
        back(activity);
        // The first back only shows a toast and leaves the screen open.
        assertEquals("Press back again to exit the application", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After more than two seconds, the next press counts as a first press again, so only the
        // third, quick press finishes the activity.
        Thread.sleep(2100);
        back(activity);
        assertFalse(activity.isFinishing());
        back(activity);
        assertTrue(activity.isFinishing());
    }
}
