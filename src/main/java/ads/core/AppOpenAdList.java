/*
 * Single app-open AdUnitList, created at class load and shared process-wide.
 */
package ads.core;

public final class AppOpenAdList extends AdUnitList {

    private static final AppOpenAdList instance = new AppOpenAdList();

    public static AppOpenAdList getInstance() {
        return instance;
    }
}
