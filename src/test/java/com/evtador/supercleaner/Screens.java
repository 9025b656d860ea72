package com.evtador.supercleaner;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.util.AppIconCache;

/** Drives the app as its host would: starts activities, runs the main looper, follows starts. */
final class Screens {

    private Screens() {
    }

    /**
     * Resets the static state that the app keeps between screens, and lets animation frames come
     * only as the test advances the clock.
     */
    static void reset() {
        ShadowChoreographer.setPaused(true);
        MovieActivity.type = "";
        MovieActivity.launcher.setSize(0);
        FinishActivity.type = "";
        FinishActivity.size = 0;
        MainActivity.shouldShowAd = true;
        AppIconCache.icons.clear();
    }

    /** Advances the clock a frame at a time, so that animations run through their frames. */
    static void idle(long millis) {
        for (long step; millis > 0; millis -= step) {
            step = Math.min(millis, 16);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(step));
        }
    }

    /** Runs the main looper, letting Lottie's parser threads work, until the condition holds. */
    static void runUntil(BooleanSupplier condition, long maxMillis) {
        for (long spent = 0; !condition.getAsBoolean(); spent += 50) {
            if (spent > maxMillis) {
                throw new AssertionError("condition not met in " + maxMillis + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(50);
        }
    }

    static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The intent of the activity started last, or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity that the app asked for last, which must be of the given type. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextStarted();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected a start of " + type.getSimpleName() + " but got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(100);
    }

    static void clickNavigation(Activity activity, int toolbarId) {
        Toolbar toolbar = activity.findViewById(toolbarId);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
                idle(100);
                return;
            }
        }
        throw new AssertionError("toolbar has no navigation button");
    }

    static void back(AppCompatActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(100);
    }

    static View dialogView(AppCompatActivity activity) {
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof androidx.fragment.app.DialogFragment && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    static boolean isVisible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
