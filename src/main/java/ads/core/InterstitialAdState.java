/*
 * Mutable holder for an interstitial from either Google or AppLovin MAX, with retry count and load
 * time.
 */
package ads.core;

public class InterstitialAdState {

    public int retryCount = 0;

    public com.google.android.gms.ads.interstitial.InterstitialAd interstitial = null;
    public com.applovin.mediation.ads.MaxInterstitialAd maxInterstitial = null;
    public long loadTime = 0;

}
