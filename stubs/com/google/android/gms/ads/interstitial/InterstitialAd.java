/*
 * Stand-in for Google Mobile Ads (play-services-ads is not served by the registry): lets the app's
 * ad code run and serves no ads from any network.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    /** No network serves an ad here, so every load fails. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError("No ad network for " + adUnitId));
    }

    public abstract void show(Activity activity);
}
