/*
 * Single banner AdUnitList, created at class load and shared process-wide.
 */
package ads.core;

public final class BannerAdList extends AdUnitList {

    private static final BannerAdList instance = new BannerAdList();

    public static BannerAdList getInstance() {
        return instance;
    }
}
