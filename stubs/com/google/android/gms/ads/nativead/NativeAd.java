/*
 * Stand-in for Google Mobile Ads (play-services-ads is not served by the registry): lets the app's
 * ad code run and serves no ads from any network.
 */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/** The assets of a native ad, as the ad network hands them in. */
public abstract class NativeAd {

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract MediaContent getMediaContent();
}
