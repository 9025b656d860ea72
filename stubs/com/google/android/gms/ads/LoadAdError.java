/*
 * Stand-in for Google Mobile Ads (play-services-ads is not served by the registry): lets the app's
 * ad code run and serves no ads from any network.
 */
package com.google.android.gms.ads;

public class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
