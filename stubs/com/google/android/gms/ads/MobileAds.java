/*
 * Stand-in for Google Mobile Ads (play-services-ads is not served by the registry): lets the app's
 * ad code run and serves no ads from any network.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** There is no ad network to start. */
    public static void initialize(Context context) {
    }
}
