/*
 * Tests AdLoader's list parsing, its remote config fetch and its native ad views, plus AdConfig's
 * banner and interstitial display, under Robolectric. The ad lists and AdConfig fields are static
 * and survive between tests, so setUp resets them; log checks read ShadowLog under AdLog's tag.
 */
package ads.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.unity3d.clad.lib.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        BannerAdList.getInstance().clearAds();
        NativeAdList.getInstance().clearAds();
        InterstitialAdList.getInstance().clearAds();
        AppOpenAdList.getInstance().clearAds();
        // -1 matches no value the config sets, so the fetch tests can see that firstVal was
        // written.
        AdConfig.firstVal = -1;
        AdConfig.mskIsOrg = false;
    }

    private static List<String> units(AdUnitList list) {
        List<String> units = new ArrayList<>();
        for (AdUnitList.AdUnit ad : list.getAds()) {
            // Units print as net#lid#uid, which matches the field order of the parser input in
            // these tests.
            units.add(ad.net + "#" + ad.lid + "#" + ad.uid);
        }
        return units;
    }

    private static boolean logged(String prefix) {
        // A prefix match, because logError appends a colon and the detail after the name.
        return ShadowLog.getLogsForTag(AdLog.TAG).stream().anyMatch(log -> log.msg.startsWith(prefix));
    }

    @Test
    public void eachListKeepsOnlyNetZeroAndSkipsBadEntries() {
        List<Consumer<String>> parsers = List.of(AdLoader::parseBannerAdList, AdLoader::parseNativeAdList,
                AdLoader::parseInterstitialAdList, AdLoader::parseAppOpenAdList);
        List<Supplier<AdUnitList>> lists = List.of(BannerAdList::getInstance, NativeAdList::getInstance,
                InterstitialAdList::getInstance, AppOpenAdList::getInstance);
        // Expected error prefixes per parser, in the order of parsers; both must be logged for the
        // mixed input.
        String[] badNumber = {"prebnadlisterr", "prenaadlisterr", "preintadlisterr", "preopadlisterr"};
        String[] badShape = {"getbnadlisterr", "getbnadlisterr", "getbintdlisterr", "getopadlisterr"};
        for (int i = 0; i < parsers.size(); i++) {
            ShadowLog.clear();
            // Only 0#2#abc and 0#7#ghi are kept: 1#3#def has a net other than 0, x#4#bad a
            // non-number, 0#5 two fields and 0#6#g#h four.
            parsers.get(i).accept("0#2#abc=1#3#def=x#4#bad=0#5=0#6#g#h=0#7#ghi");
            assertEquals(List.of("0#2#abc", "0#7#ghi"), units(lists.get(i).get()));
            assertTrue(logged(badNumber[i]));
            assertTrue(logged(badShape[i]));

            // Input of only empty entries leaves the two units in place, while a valid input with
            // no net-0 unit empties the list.
            parsers.get(i).accept("===");
            assertEquals(2, lists.get(i).get().getAds().size());
            parsers.get(i).accept("1#1#other");
            assertTrue(lists.get(i).get().getAds().isEmpty());
        }
    }

    private List<Message> fetch(Consumer<Message> onMessage) {
        List<Message> messages = new ArrayList<>();
        // The callback records each message and returns true to mark it handled; idle then runs
        // the queued fetch work.
        AdLoader.fetchRemoteConfig(activity, message -> {
            messages.add(message);
            onMessage.accept(message);
            return true;
        });
        shadowOf(getMainLooper()).idle();
        return messages;
    }

    @Test
    public void remoteConfigFillsValuesAndListsFromTheDefaults() {
        List<Message> messages = fetch(message -> { });
        assertEquals(2, messages.size());
        assertEquals("0", messages.get(0).obj);
        assertEquals(2, messages.get(1).what);
        assertEquals("", messages.get(1).obj);
        // firstVal 1 and mskIsOrg true come from the config defaults, since setUp left -1 and
        // false.
        assertEquals(1, AdConfig.firstVal);
        assertTrue(AdConfig.mskIsOrg);
        assertEquals(List.of("0#1#ca-app-pub-3940256099942544/6300978111"), units(BannerAdList.getInstance()));
        assertEquals(1, NativeAdList.getInstance().getAds().size());
        assertEquals(1, InterstitialAdList.getInstance().getAds().size());
        assertEquals(1, AppOpenAdList.getInstance().getAds().size());
    }

    @Test
    public void remoteConfigFallsThroughItsCasesUntilOneFails() {
        // Set before the fetch, so the empty bnadlist value can be seen to leave it in place.
        AdLoader.parseBannerAdList("0#9#kept");
        Map<String, Object> values = new HashMap<>();
        // 4294967301 is 2^32 + 5, so the expected firstVal of 5 is its low 32 bits.
        values.put("firstval", 4294967301L);
        values.put("mskisorg", 2);
        values.put("bnadlist", "");
        values.put("intadlist", "0#3#int");
        List<Message> messages = fetch(message -> {
            if (message.what == 1) {
                // The new defaults are set while the message with what 1 is handled, and the
                // assertions show the values read afterwards come from them.
                FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
            }
        });
        assertEquals("", messages.get(1).obj);
        assertEquals(5, AdConfig.firstVal);
        assertFalse(AdConfig.mskIsOrg);
        assertEquals(List.of("0#9#kept"), units(BannerAdList.getInstance()));
        assertEquals(List.of("0#3#int"), units(InterstitialAdList.getInstance()));

        InterstitialAdList.getInstance().clearAds();
        ShadowLog.clear();
        // A throwing callback is logged as sdk_err_33, and the interstitial list stays empty
        // though intadlist still holds 0#3#int, so the steps after the failure do not run.
        fetch(message -> {
            throw new IllegalStateException("callback failed");
        });
        assertTrue(logged("sdk_err_33"));
        assertEquals(5, AdConfig.firstVal);
        assertTrue(InterstitialAdList.getInstance().getAds().isEmpty());
    }

    /**
     * A NativeAd with a fixed headline and no call to action; body, icon and media come from the
     * arguments, and a null icon makes getIcon return null.
     */
    private static NativeAd nativeAd(String body, Drawable icon, MediaContent media) {
        return new NativeAd() {
            public String getHeadline() { return "Headline"; }
            public String getBody() { return body; }
            public String getCallToAction() { return null; }
            public Image getIcon() {
                return icon == null ? null : new Image() {
                    public Drawable getDrawable() { return icon; }
                };
            }
            public MediaContent getMediaContent() { return media; }
        };
    }

    @Test
    public void nativeAdViewsShowTheAdsAssetsForEachType() {
        ColorDrawable icon = new ColorDrawable();
        MediaContent media = new MediaContent() { };
        // Every type listed gets the headline, a hidden call to action and a visible icon; only
        // type 2 has a media view, and type 1's null body is hidden.
        for (int type : new int[]{0, 1, 2, 7}) {
            View view = AdLoader.inflateNativeAdView(type, activity, nativeAd(type == 1 ? null : "Body", icon, media));
            assertEquals("Headline", ((TextView) view.findViewById(R.id.primary)).getText().toString());
            assertEquals(View.INVISIBLE, view.findViewById(R.id.cta).getVisibility());
            assertEquals(type == 1 ? View.INVISIBLE : View.VISIBLE, view.findViewById(R.id.body).getVisibility());
            assertEquals(View.VISIBLE, view.findViewById(R.id.icon).getVisibility());
            MediaView mediaView = view.findViewById(R.id.media_view);
            assertEquals(type == 2, mediaView != null);
            if (mediaView != null) {
                assertEquals(media, mediaView.getMediaContent());
            }
        }
        View noIcon = AdLoader.inflateNativeAdView(0, activity, nativeAd("Body", null, media));
        // A missing icon is GONE, not INVISIBLE like the empty body and call to action.
        assertEquals(View.GONE, noIcon.findViewById(R.id.icon).getVisibility());
        assertTrue(noIcon.findViewById(R.id.cta) instanceof Button);
    }

    @Test
    public void bannerAndInterstitialUseTheFirstUnitAndNothingShowsForAnEmptyList() {
        FrameLayout container = new FrameLayout(activity);
        container.addView(new View(activity));
        AdConfig.showBanner("test", activity, container);
        // With empty lists the container keeps its original child and no interstitial load starts,
        // so no failure is logged.
        assertEquals(1, container.getChildCount());
        assertFalse(container.getChildAt(0) instanceof AdView);
        AdConfig.showInterstitial(activity, "test");
        assertFalse(logged("int_load_fail_test"));

        AdLoader.parseBannerAdList("0#1#first=0#2#second");
        AdLoader.parseInterstitialAdList("0#1#interstitial");
        AdConfig.showBanner("test", activity, container);
        assertEquals(1, container.getChildCount());
        // The first of the two parsed units is shown, replacing the old child.
        assertEquals("first", ((AdView) container.getChildAt(0)).getAdUnitId());
        AdConfig.showInterstitial(activity, "test");
        // The load fails under Robolectric, and the failure callback logs int_load_fail_ plus the
        // place, then the SDK's message.
        assertTrue(logged("int_load_fail_test: No ad network for interstitial"));
    }
}
