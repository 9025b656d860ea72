/*
 * Robolectric tests of the clean screen. Each test starts CleanActivity through Screens and
 * advances the main looper past the simulated scan. It then reads the sizes straight from the
 * CleanFragment fields and compares them with the button label, the size counter and the checkbox
 * visibility. A clean is followed through MovieActivity to FinishActivity, and the chosen size
 * travels in static fields that Screens.reset zeroes before each test.
 */
package com.evtador.supercleaner;

import static com.evtador.supercleaner.Screens.back;
import static com.evtador.supercleaner.Screens.click;
import static com.evtador.supercleaner.Screens.clickNavigation;
import static com.evtador.supercleaner.Screens.follow;
import static com.evtador.supercleaner.Screens.idle;
import static com.evtador.supercleaner.Screens.isVisible;
import static com.evtador.supercleaner.Screens.nextStarted;
import static com.evtador.supercleaner.Screens.runUntil;
import static com.evtador.supercleaner.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evtador.supercleaner.fragment.CleanFragment;
import com.evtador.supercleaner.widget.SizeChangeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.prefs.PrefStore;
import app.util.SizeFormatter;

@RunWith(RobolectricTestRunner.class)
public class CleanFragmentTest {

    /**
     * Checkbox ids in the same order as the array built by sizes, so index i pairs a box with its
     * size.
     */
    private static final int[] BOXES = {R.id.cbJunk, R.id.cbGarbage, R.id.cbWaste, R.id.cbPackage, R.id.cbMemory};

    @Before
    public void setUp() {
        Screens.reset();
    }

    /**
     * Finds the fragment hosted in the fcvClean container; the cast throws if that container holds
     * another fragment type.
     */
    private static CleanFragment fragment(CleanActivity activity) {
        return (CleanFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fcvClean);
    }

    /**
     * The order must stay in step with BOXES, since the tests subtract sizes[i] when BOXES[i] is
     * unchecked.
     */
    private static int[] sizes(CleanFragment f) {
        return new int[]{f.junkSize, f.garbageSize, f.wasteSize, f.packageSize, f.memorySize};
    }

    private static String button(CleanActivity activity) {
        return ((Button) activity.findViewById(R.id.btnClean)).getText().toString();
    }

    @Test
    public void scanShowsResultsAndCleanHandsTheCheckedSizeToTheFinishScreen() {
        CleanActivity activity = start(CleanActivity.class);
        CleanFragment fragment = fragment(activity);
        // While the scan runs, the button is disabled and shows a progress label, and the
        // checkboxes stay hidden.
        assertEquals("Scanning...", button(activity));
        assertFalse(activity.findViewById(R.id.btnClean).isEnabled());
        assertFalse(isVisible(activity, R.id.cbJunk));
        // The junk size text is already set before the scan ends, formatted with the same
        // SizeFormatter plus a unit suffix.
        assertEquals(SizeFormatter.instance.formatSize(fragment.junkSize) + " GB",
                ((TextView) activity.findViewById(R.id.tvJunkSize)).getText().toString());

        // idle steps the clock 16 ms at a time, so 11.5 s of frames lets the scan animation run to
        // its end.
        idle(11500);
        int total = fragment.totalSize;
        assertEquals(total, ((SizeChangeView) activity.findViewById(R.id.tvSize)).getSize());
        assertEquals("CLEAN(" + SizeFormatter.instance.formatSize(total) + "G)", button(activity));
        assertTrue(activity.findViewById(R.id.btnClean).isEnabled());
        assertTrue(isVisible(activity, R.id.cbMemory));
        assertTrue(isVisible(activity, R.id.tvMemorySize));
        assertFalse(isVisible(activity, R.id.cleanJunkLoading));

        ((CheckBox) activity.findViewById(R.id.cbJunk)).setChecked(false);
        // Unchecking junk removes its size from the total, so the size expected on the finish
        // screen is the total minus junkSize.
        int chosen = total - fragment.junkSize;
        click(activity, R.id.btnClean);
        // Clicking clean closes this screen and starts MovieActivity with the "cleanup" animation.
        assertTrue(activity.isFinishing());
        MovieActivity movie = follow(MovieActivity.class);
        assertEquals("cleanup", MovieActivity.type);
        runUntil(movie::isFinishing, 15000);
        FinishActivity finish = follow(FinishActivity.class);
        assertEquals(chosen, FinishActivity.size);
        String shown = ((TextView) finish.findViewById(R.id.tvFinish)).getText().toString();
        // The number before the first space is the cleaned amount, shown in gigabytes.
        float cleaned = Float.parseFloat(shown.substring(0, shown.indexOf(' ')));
        // The shown amount may be up to 49 below the chosen size after dividing by 1024, with
        // 0.005 allowed for two-decimal rounding; for chosen 2048 it must lie between about 1.947
        // and 2.005.
        assertTrue(shown, cleaned <= chosen / 1024f + 0.005f && cleaned >= (chosen - 49) / 1024f - 0.005f);
    }

    @Test
    public void boxesAddAndSubtractTheirSizesAndCleanNeedsOneChecked() {
        CleanActivity activity = start(CleanActivity.class);
        CleanFragment fragment = fragment(activity);
        idle(11500);
        int[] sizes = sizes(fragment);
        int total = fragment.totalSize;
        // Each unchecked box must take exactly its own size off the fragment total and the counter
        // view, and relabel the button.
        for (int i = 0; i < BOXES.length; i++) {
            ((CheckBox) activity.findViewById(BOXES[i])).setChecked(false);
            total -= sizes[i];
            assertEquals(total, fragment.totalSize);
            assertEquals(total, ((SizeChangeView) activity.findViewById(R.id.tvSize)).getSize());
            assertEquals("CLEAN(" + SizeFormatter.instance.formatSize(total) + " GB)", button(activity));
        }
        // With all five boxes unchecked, clean starts nothing and leaves the screen open.
        click(activity, R.id.btnClean);
        assertNull(nextStarted());
        assertFalse(activity.isFinishing());

        ((CheckBox) activity.findViewById(R.id.cbMemory)).setChecked(true);
        // With only memory checked, the total is that one size, and clean hands it to
        // MovieActivity.launcher.
        assertEquals(sizes[4], fragment.totalSize);
        click(activity, R.id.btnClean);
        assertEquals(sizes[4], MovieActivity.launcher.size);
        follow(MovieActivity.class);
    }

    @Test
    public void sizesComeFromSmallerRangesInsideTheCleanCooldown() {
        int[] low = {100, 100, 0, 0, 50};
        int[] high = {300, 300, 100, 100, 150};
        // A cooldown end one minute ahead makes each newly started screen draw its sizes from the
        // [low, high) ranges; five starts check this repeatedly.
        PrefStore.getInstance().putLong("BOUND_TIME_CLEAN", System.currentTimeMillis() + 60000);
        for (int run = 0; run < 5; run++) {
            int[] sizes = sizes(fragment(start(CleanActivity.class)));
            for (int i = 0; i < sizes.length; i++) {
                assertTrue(sizes[i] >= low[i] && sizes[i] < high[i]);
            }
        }
        // An end one millisecond in the past means the cooldown is over, so the sizes must reach
        // at least the larger minimums checked below.
        PrefStore.getInstance().putLong("BOUND_TIME_CLEAN", System.currentTimeMillis() - 1);
        int[] sizes = sizes(fragment(start(CleanActivity.class)));
        assertTrue(sizes[0] >= 500 && sizes[1] >= 300 && sizes[2] >= 100 && sizes[3] >= 500 && sizes[4] >= 200);
    }

    @Test
    public void returningToTheScreenShowsResultsAtOnce() {
        ActivityController<CleanActivity> controller = Robolectric.buildActivity(CleanActivity.class).setup();
        idle(100);
        // After only 100 ms the scan is still running, so the button is disabled.
        assertFalse(controller.get().findViewById(R.id.btnClean).isEnabled());
        // A full stop and restart cycle must show the results at once, without waiting out the
        // scan.
        controller.pause().stop().restart().start().resume();
        idle(100);
        assertTrue(controller.get().findViewById(R.id.btnClean).isEnabled());
        assertTrue(isVisible(controller.get(), R.id.cbJunk));
    }

    @Test
    public void backAndToolbarReturnToMainScreen() {
        CleanActivity activity = start(CleanActivity.class);
        // Cleared first, so the assertion below proves that back sets it again.
        MainActivity.shouldShowAd = false;
        back(activity);
        assertTrue(activity.isFinishing());
        assertTrue(MainActivity.shouldShowAd);
        follow(MainActivity.class);

        CleanActivity again = start(CleanActivity.class);
        // clickNavigation presses the toolbar's up button, which must also close the screen and
        // return to MainActivity.
        clickNavigation(again, R.id.tbClean);
        assertTrue(again.isFinishing());
        follow(MainActivity.class);
    }
}
