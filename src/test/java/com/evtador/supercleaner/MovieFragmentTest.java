/*
 * Robolectric tests of the animation screen. MovieActivity is opened from a MainActivity tile or
 * with MovieActivity.type set directly, and its Lottie animation is played by running the main
 * looper. The test then follows the start of FinishActivity and checks that the type matches.
 * Screens.reset pauses the choreographer, so frames arrive only as idle advances the clock. The
 * interrupt tests check that back and the toolbar pause the animation behind a dialog that cannot
 * be cancelled, whose buttons either resume the animation or go home.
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
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.evtador.supercleaner.widget.SizeChangeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.util.AppIconCache;

@RunWith(RobolectricTestRunner.class)
public class MovieFragmentTest {

    @Before
    public void setUp() {
        Screens.reset();
    }

    /** Waits for the animation to load, then plays it until the activity asks for the next one. */
    private static void playToEnd(MovieActivity movie) {
        LottieAnimationView lottie = movie.findViewById(R.id.lottieMovie);
        runUntil(lottie::isAnimating, 5000);
        // The finish is awaited only after isAnimating turns true, because the composition loads
        // on Lottie's parser threads.
        runUntil(movie::isFinishing, 10000);
    }

    @Test
    public void eachTileOpensItsAnimationThenItsFinishScreen() {
        // The three arrays share indexes: tile, expected finish type and bottom text; the clean
        // tile is expected to lead to "scan".
        int[] tiles = {R.id.clBoost, R.id.clNet, R.id.clClean, R.id.clCooler, R.id.clSafety};
        String[] types = {"booster", "net", "scan", "cooler", "safety"};
        String[] texts = {"Boosting...", "Optimization...", "Garbage Scanning...", "CPU Scanning...", "Full Scanning..."};
        MainActivity main = start(MainActivity.class);
        for (int i = 0; i < tiles.length; i++) {
            // The same MainActivity is reused, so each tile is clicked on the screen that started
            // the previous animation.
            click(main, tiles[i]);
            MovieActivity movie = follow(MovieActivity.class);
            assertEquals(texts[i], ((TextView) movie.findViewById(R.id.tvBottomText)).getText().toString());
            playToEnd(movie);
            follow(FinishActivity.class);
            assertEquals(types[i], FinishActivity.type);
        }
    }

    @Test
    public void batteryPlaysScanThenClean() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.clBattery);
        MovieActivity movie = follow(MovieActivity.class);
        LottieAnimationView lottie = movie.findViewById(R.id.lottieMovie);
        runUntil(lottie::isAnimating, 5000);
        // Battery plays two compositions; the first is kept so that the wait can detect a
        // different one playing, and between them the screen must neither finish nor start
        // anything.
        LottieComposition scan = lottie.getComposition();
        runUntil(() -> lottie.getComposition() != scan && lottie.isAnimating(), 10000);
        assertFalse(movie.isFinishing());
        assertNull(nextStarted());
        runUntil(movie::isFinishing, 10000);
        assertNotSame(scan, lottie.getComposition());
        // AppIconCache is filled before the battery finish screen is created.
        for (int i = 0; i < 30; i++) {
            AppIconCache.icons.add(new ColorDrawable());
        }
        follow(FinishActivity.class);
        assertEquals("battery", FinishActivity.type);
    }

    @Test
    public void safetyCountsFromZeroToHundredThenHidesTheCounter() {
        // Setting the static type before start picks the safety animation without going through
        // the main screen.
        MovieActivity.type = "safety";
        MovieActivity movie = start(MovieActivity.class);
        SizeChangeView counter = movie.findViewById(R.id.tvSize);
        assertTrue(isVisible(movie, R.id.tvUnit));
        // Once the counter has started, 3.1 s more must end it at "100", after which the counter
        // and its unit are both hidden.
        runUntil(() -> counter.getSize() > 0, 5000);
        idle(3100);
        assertEquals("100", counter.getText().toString());
        assertFalse(isVisible(movie, R.id.tvSize));
        assertFalse(isVisible(movie, R.id.tvUnit));
    }

    @Test
    public void stoppingSafetyBeforeTheCounterEndsClosesTheScreen() {
        MovieActivity.type = "safety";
        ActivityController<MovieActivity> controller = Robolectric.buildActivity(MovieActivity.class).setup();
        MovieActivity movie = controller.get();
        SizeChangeView counter = movie.findViewById(R.id.tvSize);
        runUntil(() -> counter.getSize() > 0, 5000);
        // Back opens the interrupt dialog; after Stop, the activity is destroyed while the counter
        // is still running, and once the counter's time has passed the screen must still lead to
        // MainActivity.
        back(movie);
        dialogView(movie).findViewById(R.id.btnStop).performClick();
        controller.pause().stop().destroy();
        idle(3100);
        follow(MainActivity.class);
    }

    @Test
    public void interruptPausesCancelResumesAndStopGoesHome() {
        MovieActivity.type = "net";
        MovieActivity movie = start(MovieActivity.class);
        LottieAnimationView lottie = movie.findViewById(R.id.lottieMovie);
        runUntil(lottie::isAnimating, 5000);

        back(movie);
        assertFalse(lottie.isAnimating());
        // The dialog is found by the empty tag it is shown with; because it cannot be cancelled,
        // only its buttons close it.
        DialogFragment dialog = (DialogFragment) movie.getSupportFragmentManager().findFragmentByTag("");
        assertFalse(dialog.isCancelable());
        // Cancel closes the dialog and the paused animation plays again.
        dialogView(movie).findViewById(R.id.btnCancel).performClick();
        idle(100);
        assertNull(dialogView(movie));
        assertTrue(lottie.isAnimating());

        // The toolbar's up button must open the same interrupt dialog as back.
        clickNavigation(movie, R.id.tbMovie);
        assertNotNull(dialogView(movie));
        // Cleared first, so the assertion below proves that Stop sets it.
        MainActivity.shouldShowAd = false;
        dialogView(movie).findViewById(R.id.btnStop).performClick();
        assertTrue(movie.isFinishing());
        assertTrue(MainActivity.shouldShowAd);
        follow(MainActivity.class);
    }
}
