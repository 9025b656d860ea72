/*
 * Mutable holder for one banner view, its retry count and load time.
 */
package ads.core;

public class BannerAdState {

    public int retryCount = 0;

    public com.google.android.gms.ads.AdView bannerView = null;
    public long loadTime = 0;

}
