/*
 * Mutable holder for one app-open ad, its retry count and load time.
 */
package ads.core;

public class AppOpenAdState {
    public int retryCount = 0;

    public com.google.android.gms.ads.appopen.AppOpenAd appOpenAd = null;
    public long loadTime = 0;

}
