/*
 * Holds ad units, each a lid, net and uid, in insertion order, behind three methods synchronized
 * on the list object.
 */
package ads.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The ad units of one kind, in the order AdLoader parsed them.
 */
public class AdUnitList {

    public static final class AdUnit {
        public final int lid;
        public final int net;
        public final String uid;

        AdUnit(int lid, int net, String uid) {
            this.lid = lid;
            this.net = net;
            this.uid = uid;
        }
    }

    private final List<AdUnit> ads = new ArrayList<>();

    public synchronized void clearAds() {
        ads.clear();
    }

    public synchronized void addAd(int lid, int net, String uid) {
        ads.add(new AdUnit(lid, net, uid));
    }

    public synchronized List<AdUnit> getAds() {
        // A read-only copy, so later clearAds or addAd calls leave a list the caller already holds
        // unchanged.
        return Collections.unmodifiableList(new ArrayList<>(ads));
    }
}
