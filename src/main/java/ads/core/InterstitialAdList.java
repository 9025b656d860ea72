/*
 * Single interstitial AdUnitList, created at class load and shared process-wide.
 */
package ads.core;

public final class InterstitialAdList extends AdUnitList {

    private static final InterstitialAdList instance = new InterstitialAdList();

    public static InterstitialAdList getInstance() {
        return instance;
    }
}
