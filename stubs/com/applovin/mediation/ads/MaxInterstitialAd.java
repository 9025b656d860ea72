/*
 * Stand-in for AppLovin's MaxInterstitialAd (the AppLovin SDK is not served): a type only, for
 * InterstitialAdState.
 */
package com.applovin.mediation.ads;

public class MaxInterstitialAd {
}
