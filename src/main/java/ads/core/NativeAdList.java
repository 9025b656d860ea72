/*
 * Single native AdUnitList, created at class load and shared process-wide.
 */
package ads.core;

public final class NativeAdList extends AdUnitList {

    private static final NativeAdList instance = new NativeAdList();

    public static NativeAdList getInstance() {
        return instance;
    }
}
