/*
 * Mutable holder for a native ad from either Google or AppLovin MAX (ad plus view), with retry
 * count and load time.
 */
package ads.core;

public class NativeAdState {

    public int retryCount = 0;

    public com.google.android.gms.ads.nativead.NativeAd nativeAd = null;
    public long loadTime = 0;
    public com.applovin.mediation.MaxAd maxAd = null;
    public com.applovin.mediation.nativeAds.MaxNativeAdView maxNativeView = null;

}
