/*
 * Drives the welcome screen under Robolectric, calling idle between checks so its timed steps can
 * play out. The first-start test checks that the policy checkbox gates the accept button, and that
 * accepting records FIRST_LOAD as false and hands over to MainActivity. The other tests check that
 * progress stops changing once the screen is destroyed, that closing without accepting starts
 * nothing, and that a returning user goes straight to MainActivity.
 */
package com.evtador.supercleaner;

import static com.evtador.supercleaner.Screens.follow;
import static com.evtador.supercleaner.Screens.idle;
import static com.evtador.supercleaner.Screens.nextStarted;
import static com.evtador.supercleaner.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import ads.core.AdLog;
import ads.core.BannerAdList;
import ads.core.InterstitialAdList;
import app.prefs.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void setUp() {
        Screens.reset();
        // Both ad lists are reached through getInstance, so they are cleared here; otherwise
        // get(0) below could return an ad left over from an earlier test.
        BannerAdList.getInstance().clearAds();
        InterstitialAdList.getInstance().clearAds();
    }

    @Test
    public void firstStartShowsPolicyThenAcceptOpensMainScreen() {
        WelcomeActivity activity = start(WelcomeActivity.class);
        ProgressBar progress = activity.findViewById(R.id.pbWelcome);
        idle(1000);
        assertTrue(progress.getProgress() > 0);
        assertEquals("ca-app-pub-3940256099942544/6300978111", BannerAdList.getInstance().getAds().get(0).uid);

        idle(9500);
        Button accept = activity.findViewById(R.id.btnAccept);
        assertEquals(1f, accept.getAlpha(), 0f);
        assertEquals(1f, activity.findViewById(R.id.ivWelcomeClosed).getAlpha(), 0f);
        // Accept stays disabled until the policy checkbox is checked, even after the button has
        // become fully visible.
        assertFalse(accept.isEnabled());
        ((CheckBox) activity.findViewById(R.id.cbPolicy)).setChecked(true);
        assertTrue(accept.isEnabled());

        accept.performClick();
        assertFalse(PrefStore.getInstance().getBoolean("FIRST_LOAD", true));
        assertTrue(activity.isFinishing());
        assertTrue(MainActivity.shouldShowAd);
        follow(MainActivity.class);
        // The InterstitialAd stub's load always calls onAdFailedToLoad, so a failure log is
        // expected rather than a shown ad.
        assertTrue(ShadowLog.getLogsForTag(AdLog.TAG).stream().anyMatch(log -> log.msg.startsWith("int_load_fail_splash")));
    }

    @Test
    public void progressStopsOnceTheSplashIsDestroyed() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        idle(1000);
        ProgressBar progress = controller.get().findViewById(R.id.pbWelcome);
        // The progress is read only after destroy, so any update that keeps running after destroy
        // would change it during the next idle.
        controller.pause().stop().destroy();
        int shown = progress.getProgress();
        idle(1000);
        assertEquals(shown, progress.getProgress());
    }

    @Test
    public void closeFinishesAndReturningUserGoesStraightToMainScreen() {
        WelcomeActivity first = start(WelcomeActivity.class);
        idle(10000);
        first.findViewById(R.id.ivWelcomeClosed).performClick();
        assertTrue(first.isFinishing());
        assertNull(nextStarted());
        // Getting the default true back means closing never wrote FIRST_LOAD.
        assertTrue(PrefStore.getInstance().getBoolean("FIRST_LOAD", true));

        PrefStore.getInstance().putBoolean("FIRST_LOAD", false);
        WelcomeActivity returning = start(WelcomeActivity.class);
        idle(9000);
        assertTrue(returning.isFinishing());
        follow(MainActivity.class);
    }
}
