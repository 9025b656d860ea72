/*
 * Stand-in for AppLovin's MaxNativeAdView (the AppLovin SDK is not served): a type only, for
 * NativeAdState.
 */
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
}
