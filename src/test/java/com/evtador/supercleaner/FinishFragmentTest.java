/*
 * Robolectric tests of the finish screen. Each test writes FinishActivity.type and size, the
 * static fields that earlier screens fill, and then starts the activity. The tests check the icon
 * and message chosen by type, the result and cooldown values written to PrefStore, and which
 * feature card is hidden. Clicking a card must start MovieActivity with that card's own type.
 * Screens.reset clears the static fields first, so every test begins with empty types and zero
 * sizes.
 */
package com.evtador.supercleaner;

import static com.evtador.supercleaner.Screens.back;
import static com.evtador.supercleaner.Screens.click;
import static com.evtador.supercleaner.Screens.clickNavigation;
import static com.evtador.supercleaner.Screens.follow;
import static com.evtador.supercleaner.Screens.idle;
import static com.evtador.supercleaner.Screens.isVisible;
import static com.evtador.supercleaner.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.PrefStore;
import app.util.AppIconCache;

@RunWith(RobolectricTestRunner.class)
public class FinishFragmentTest {

    /**
     * CARDS and CARD_TYPES share indexes: the card at i must start MovieActivity with the type at
     * i.
     */
    private static final int[] CARDS = {R.id.clFinishSpeed, R.id.clFinishBattery, R.id.clFinishClean,
            R.id.clFinishNet, R.id.clFinishCooler, R.id.clFinishSafety};
    private static final String[] CARD_TYPES = {"booster", "battery", "clean", "net", "cooler", "safety"};

    @Before
    public void setUp() {
        Screens.reset();
    }

    /**
     * The static fields are written before start because the activity reads them while it is set
     * up.
     */
    private static FinishActivity finish(String type, int size) {
        FinishActivity.type = type;
        FinishActivity.size = size;
        return start(FinishActivity.class);
    }

    private static String text(FinishActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvFinish)).getText().toString();
    }

    @Test
    public void cleanUpResultShowsHandedOnSizeStoresCooldownAndCardsStartOtherFeatures() {
        FinishActivity activity = finish("cleanup", 1024);
        String shown = text(activity);
        // For a handed-on size of 1024 the message shows 0.95 to 1.00 G, so the cleaned amount may
        // be up to about five percent less than the size handed on.
        assertTrue(shown, shown.matches("(0\\.9[5-9]|1\\.00) G garbage have been cleaned"));
        int stored = PrefStore.getInstance().getInt("ALREADY_CLEAN_UP_SIZE", -1);
        // The stored amount, 975 to 1024, is the same value before dividing by 1024; the home
        // screen reads this key for its total.
        assertTrue(stored > 974 && stored <= 1024);
        long cooldown = PrefStore.getInstance().getLong("BOUND_TIME_CLEANUP", 0) - System.currentTimeMillis();
        // The cleanup cooldown must end close to 300000 ms, five minutes, from now; the lower
        // bound leaves room for time spent in the test.
        assertTrue(cooldown > 290000 && cooldown <= 300000);
        assertTrue(PrefStore.getInstance().getBoolean("ALREADY_GO_TO_FINISH", false));
        idle(200);

        for (int i = 0; i < CARDS.length; i++) {
            // A card click finishes the screen, so from the second card on, a fresh finish screen
            // is started for each click.
            FinishActivity screen = i == 0 ? activity : finish("cleanup", 0);
            click(screen, CARDS[i]);
            assertTrue(screen.isFinishing());
            follow(MovieActivity.class);
            assertEquals(CARD_TYPES[i], MovieActivity.type);
        }
    }

    @Test
    public void backAndToolbarReturnToMainScreen() {
        FinishActivity activity = finish("scan", 0);
        back(activity);
        assertTrue(activity.isFinishing());
        // Back from the finish screen must set MainActivity.fromFinish and home state 1 before it
        // returns to the main screen.
        assertTrue(MainActivity.fromFinish);
        assertEquals(1, App.Companion.getHomeState());
        follow(MainActivity.class);

        FinishActivity again = finish("scan", 0);
        clickNavigation(again, R.id.tbFinish);
        assertTrue(again.isFinishing());
        follow(MainActivity.class);
    }

    @Test
    public void eachTypeShowsItsIconAndMessageStoresItsCooldownAndHidesItsCard() {
        // Fills AppIconCache with thirty plain drawables before any finish screen starts;
        // MovieFragmentTest does the same before following the battery finish screen.
        for (int i = 0; i < 30; i++) {
            AppIconCache.icons.add(new ColorDrawable());
        }
        // Each row holds the type, the expected icon resource, a pattern for the message, the
        // cooldown key or null, and the card that must be hidden, or 0 when all six cards stay
        // visible.
        Object[][] cases = {
                {"clean", R.drawable.scp_pic_junkclean, "\\d\\.\\d\\dG garbage have been cleaned", "BOUND_TIME_CLEAN", R.id.clFinishClean},
                {"booster", R.drawable.scp_pic_rocket, "[123]\\.\\dG garbage have been cleaned", "BOUND_TIME_BOOST", R.id.clFinishSpeed},
                {"scan", R.drawable.scp_pic_duigou, "Your phone is already very clean!", null, 0},
                {"cooler", R.drawable.scp_pic_cpu, "CPU has cooled down", "BOUND_TIME_COOLER", R.id.clFinishCooler},
                {"net", R.drawable.scp_pic_net, "Risk have been cleared", "BOUND_TIME_NET", R.id.clFinishNet},
                {"cleanFinish", R.drawable.scp_pic_duigou, "Your phone is already very clean!", null, 0},
                {"battery", R.drawable.scp_pic_battery, "([5-9]|1[0-4]) apps have been dormant", null, R.id.clFinishBattery},
                {"safety", R.drawable.scp_pic_safety, "Your phone is very clean", null, R.id.clFinishSafety},
        };
        for (Object[] c : cases) {
            FinishActivity activity = finish((String) c[0], 2048);
            ImageView icon = activity.findViewById(R.id.ivFinish);
            // Robolectric records which resource a drawable was created from, so the icon is
            // checked by resource id.
            assertEquals((String) c[0], (int) c[1], shadowOf(icon.getDrawable()).getCreatedFromResId());
            assertTrue(c[0] + ": " + text(activity), text(activity).matches((String) c[2]));
            // A type with a cooldown key must store an end time in the future as soon as the
            // screen opens.
            if (c[3] != null) {
                assertTrue((String) c[0], PrefStore.getInstance().getLong((String) c[3], 0) > System.currentTimeMillis());
            }
            for (int card : CARDS) {
                // A card is visible exactly when it is not the hidden one; an id of 0 matches no
                // card, so all six must show.
                assertEquals(c[0] + " card", card != (int) c[4], isVisible(activity, card));
            }
        }
        // None of these eight types may write the cleanup cooldown, which only the "cleanup"
        // result in the first test is expected to set.
        assertFalse(PrefStore.getInstance().getLong("BOUND_TIME_CLEANUP", 0) > 0);
    }
}
