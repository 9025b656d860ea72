/*
 * Stand-in for AppLovin's MaxAd (the AppLovin SDK is not served): a type only, for NativeAdState.
 */
package com.applovin.mediation;

public interface MaxAd {
}
