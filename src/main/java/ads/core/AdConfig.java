package ads.core;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

/**
 * Remote config values, and the banner and interstitial shown for the first unit of their lists.
 * Nothing shows while a list is empty.
 */
public class AdConfig {

    public static int firstVal = 0;
    public static int mskVal = 0;
    public static int hckVal = 0;
    public static int orgCkVal = 0;
    public static int ckVal = 0;
    public static int fmkVal = 0;
    public static boolean mskIsOrg = false;

    /**
     * Set by a remove-ads purchase; nothing in this app sells one, so it stays false.
     */
    public static boolean isAdFree = false;

    private static final BannerAdState bannerState = new BannerAdState();
    private static final InterstitialAdState interstitialState = new InterstitialAdState();

    public static void initAds(Activity activity) {
        MobileAds.initialize(activity);
    }

    /**
     * Replaces what the container holds with a banner for the first banner unit.
     */
    public static void showBanner(String place, Activity activity, ViewGroup container) {
        List<AdUnitList.AdUnit> ads = BannerAdList.getInstance().getAds();
        if (ads.isEmpty()) {
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(ads.get(0).uid);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        bannerState.bannerView = adView;
        AdLog.logEvent("banner_" + place);
    }

    /**
     * Shows the kept interstitial, or loads one for the first interstitial unit and shows it once
     * it has loaded.
     */
    public static void showInterstitial(final Activity activity, final String place) {
        List<AdUnitList.AdUnit> ads = InterstitialAdList.getInstance().getAds();
        if (ads.isEmpty()) {
            return;
        }
        if (interstitialState.interstitial != null) {
            showKeptInterstitial(activity, place);
            return;
        }
        InterstitialAd.load(activity, ads.get(0).uid, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialState.interstitial = interstitialAd;
                showKeptInterstitial(activity, place);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                AdLog.logError("int_load_fail_" + place, error.getMessage());
            }
        });
    }

    private static void showKeptInterstitial(Activity activity, String place) {
        InterstitialAd interstitial = interstitialState.interstitial;
        interstitialState.interstitial = null;
        interstitial.show(activity);
        AdLog.logEvent("int_show_" + place);
    }

    /**
     * Pauses the banner when it belongs to this activity; resumeAds resumes it the same way.
     */
    public static void pauseAds(Activity activity) {
        AdView bannerView = bannerState.bannerView;
        if (bannerView != null && bannerView.getContext() == activity) {
            bannerView.pause();
        }
    }

    public static void resumeAds(Activity activity) {
        AdView bannerView = bannerState.bannerView;
        if (bannerView != null && bannerView.getContext() == activity) {
            bannerView.resume();
        }
    }

    public static void trackClick(Activity activity, String name) {
        AdLog.logEvent(name);
    }
}
