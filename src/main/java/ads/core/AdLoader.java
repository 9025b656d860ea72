/*
 * Fetches Firebase Remote Config and, on success, passes two strings to a caller's callback,
 * copies integer settings into AdConfig, and refills four ad-unit lists (banner, native,
 * interstitial, app-open) from the remote strings. Each list string is parsed the same way:
 * entries split on "=", fields on "#", and only entries whose first field is 0 are kept. The
 * native-ad helpers inflate one of three layouts by type and bind a NativeAd's headline, body,
 * call to action, icon and, for the large layout, media into it. fetchRemoteConfig drives the
 * whole flow; the load and parse methods can also be called directly.
 */
package ads.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.unity3d.clad.lib.R;

public class AdLoader {

    /**
     * The four load methods only forward to their parser, so calling one replaces that list's
     * current contents.
     */
    public static void loadBannerAdList(String adString) {
        // 解析当前广告列表
        parseBannerAdList(adString);
    }

    public static void loadNativeAdList(String adString) {
        // 解析当前广告列表
        parseNativeAdList(adString);
    }

    public static void loadInterstitialAdList(String adString) {
        // 解析当前广告列表
        parseInterstitialAdList(adString);
    }

    public static void loadAppOpenAdList(String adString) {
        // 解析当前广告列表
        parseAppOpenAdList(adString);
    }

    /**
     * Type 1 gives the medium layout, type 2 the large layout with a media view, and any other
     * value, including 0 or negatives, gives the small layout.
     */
    public static View inflateNativeAdView(int nativeAdType, Activity activity, NativeAd nativeAd) {
        if (nativeAdType == 1) {
            // Inflated with no parent, so the caller must attach the returned view to its own
            // container.
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.adm_ad_m, null);
            populateNativeAdView(nativeAd, adView);
            return adView;
        } else if (nativeAdType == 2) {
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.adm_ad_l, null);
            populateNativeAdWithMedia(nativeAd, adView);
            return adView;
        } else {
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.adm_ad_s, null);
            populateNativeAdView(nativeAd, adView);
            return adView;
        }
    }

    /**
     * Results arrive asynchronously on the listener; nothing is stored or sent if the fetch fails.
     */
    public static void fetchRemoteConfig(Activity activity, Handler.Callback callback) {
        AdLog.logEvent("tool_init");
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // Within 7200 seconds (two hours) of a successful fetch, later calls reuse cached values
        // instead of fetching again.
        config.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(7200L).build());
        // These XML defaults supply values for keys the server does not define.
        config.setDefaultsAsync(R.xml.uny_remote_config_defaulte);

        // Binding the listener to the activity means the Tasks API drops it when the activity
        // stops, so a late result may never be handled.
        config.fetchAndActivate()
                .addOnCompleteListener(activity, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        // 成功
                        if (task.isSuccessful()) {
                            AdLog.logEvent("tool_init_suc");
                            try {
                                // Switching on a constant 1 with no break statements runs every
                                // case from 1 through 7 in order; a Throwable in any case skips
                                // all later cases and is logged as sdk_err_33.
                                switch (1) {
                                    case 1: {
                                        String netlist = config.getString("netlist");
                                        // Message what=1 is sent only when netlist is non-empty
                                        // and a callback exists.
                                        if (netlist != null && netlist.length() > 0 && callback != null) {
                                            Message message = new Message();
                                            message.what = 1;
                                            message.obj = netlist;
                                            callback.handleMessage(message);
                                        }
                                    }
                                    case 2: {
                                        String fbapid = config.getString("fbapid");
                                        // Unlike netlist, what=2 is always sent when a callback
                                        // exists, carrying an empty string if fbapid is missing,
                                        // so the callback can tell "none" from "not yet received".
                                        if (fbapid != null && fbapid.length() > 0) {
                                            if (callback != null) {
                                                Message message = new Message();
                                                message.what = 2;
                                                message.obj = fbapid;
                                                callback.handleMessage(message);
                                            }
                                        } else {
                                            if (callback != null) {
                                                Message message = new Message();
                                                message.what = 2;
                                                message.obj = "";
                                                callback.handleMessage(message);
                                            }
                                        }
                                    }
                                    case 3: {
                                        // Each long is narrowed to int, so remote values outside
                                        // the int range wrap around.
                                        AdConfig.firstVal = (int) config.getLong("firstval");
                                        AdConfig.mskVal = (int) config.getLong("mskval");
                                        AdConfig.hckVal = (int) config.getLong("hckval");
                                        AdConfig.orgCkVal = (int) config.getLong("orgckval");
                                        AdConfig.ckVal = (int) config.getLong("ckval");
                                        // Only exactly 1 sets the flag; 0, 2 or a missing key
                                        // (read as 0) all give false.
                                        if (config.getLong("mskisorg") == 1L) {
                                            AdConfig.mskIsOrg = true;
                                        } else {
                                            AdConfig.mskIsOrg = false;
                                        }
                                        AdConfig.fmkVal = (int) config.getLong("fmkval");
                                    }
                                    case 4: {
                                        // Empty strings are skipped here, so a blank remote value
                                        // leaves the existing list untouched rather than clearing
                                        // it.
                                        String bnadlist = config.getString("bnadlist");
                                        if (bnadlist != null && bnadlist.length() > 0) {
                                            AdLoader.loadBannerAdList(bnadlist);
                                        }
                                    }
                                    case 5: {
                                        String naadlist = config.getString("naadlist");
                                        if (naadlist != null && naadlist.length() > 0) {
                                            AdLoader.loadNativeAdList(naadlist);
                                        }
                                    }
                                    case 6: {
                                        String intadlist = config.getString("intadlist");
                                        if (intadlist != null && intadlist.length() > 0) {
                                            AdLoader.loadInterstitialAdList(intadlist);
                                        }
                                    }
                                    case 7: {
                                        String opadlist = config.getString("opadlist");
                                        if (opadlist != null && opadlist.length() > 0) {
                                            AdLoader.loadAppOpenAdList(opadlist);
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                AdLog.logError("sdk_err_33", e.toString());
                            }
                        } else {
                            AdLog.logEvent("tool_init_fail");
                        }
                    }
                });
    }

    /**
     * Asset views must be registered on the NativeAdView before they are filled and before
     * setNativeAd; the layout must contain views with ids primary, body, cta and icon of the cast
     * types.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.body));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));

        ((TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body or call to action is hidden with INVISIBLE, which keeps its space in the
        // layout, while a missing icon below uses GONE and collapses it.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }


        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView)adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Done last, after every asset view is set, so the ad is attached to a fully populated
        // view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Same binding as populateNativeAdView plus a MediaView, so the layout also needs an id
     * media_view.
     */
    public static void populateNativeAdWithMedia(NativeAd nativeAd, NativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.body));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));
        adView.setMediaView(adView.findViewById(R.id.media_view));

        ((TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Media content is set unconditionally, without the null checks used for the other assets.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }


        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView)adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }

    /**
     * Replaces the banner list with every well-formed net-0 entry; for example "0#3#abc=1#2#def"
     * adds lid 3, net 0, uid "abc" and skips the second entry because its net is 1.
     */
    public static void parseBannerAdList(String adList) {
        // Trailing empty pieces are dropped by split, so "=" alone yields no entries and the list
        // is left as it was.
        String[] entries = adList.split("=");
        if (entries.length > 0) {
            // The list is cleared before parsing, so if every entry is malformed the list ends up
            // empty.
            BannerAdList.getInstance().clearAds();
        }
        for (int i = 0; i < entries.length; i ++) {
            String[] fields = entries[i].split("#");
            // An entry with two or four fields, such as "0#3", is logged with its text and skipped
            // while the loop continues.
            if (fields.length == 3) {
                // 正常
                try{
                    // A non-numeric net or lid, such as "0#x#abc", throws NumberFormatException,
                    // which is logged and skips only that entry.
                    int net = Integer.parseInt(fields[0]);
                    int lid = Integer.parseInt(fields[1]);
                    String uid = fields[2];
                    // Only entries with net 0 are stored; other values are parsed and then dropped
                    // silently.
                    if (net == 0) {
                        BannerAdList.getInstance().addAd(lid, net, uid);
                    }
                } catch (Throwable e) {
                    AdLog.logError("prebnadlisterr", e.getMessage());
                }
            } else {
                // 结构不对
                AdLog.logError("getbnadlisterr", entries[i]);
            }
        }
    }

    /**
     * Same format and rules as parseBannerAdList, applied to the interstitial list with its own
     * log tags.
     */
    public static void parseInterstitialAdList(String adList) {
        String[] entries = adList.split("=");
        if (entries.length > 0) {
            InterstitialAdList.getInstance().clearAds();
        }
        for (int i = 0; i < entries.length; i ++) {
            String[] fields = entries[i].split("#");
            if (fields.length == 3) {
                // 正常
                try{
                    int net = Integer.parseInt(fields[0]);
                    int lid = Integer.parseInt(fields[1]);
                    String uid = fields[2];
                    if (net == 0) {
                        InterstitialAdList.getInstance().addAd(lid, net, uid);
                    }
                } catch (Throwable e) {
                    AdLog.logError("preintadlisterr", e.getMessage());
                }
            } else {
                // 结构不对
                AdLog.logError("getbintdlisterr", entries[i]);
            }
        }
    }

    /**
     * Same format and rules as parseBannerAdList, applied to the native list.
     */
    public static void parseNativeAdList(String adList) {
        String[] entries = adList.split("=");
        if (entries.length > 0) {
            NativeAdList.getInstance().clearAds();
        }
        for (int i = 0; i < entries.length; i ++) {
            String[] fields = entries[i].split("#");
            if (fields.length == 3) {
                // 正常
                try{
                    int net = Integer.parseInt(fields[0]);
                    int lid = Integer.parseInt(fields[1]);
                    String uid = fields[2];
                    if (net == 0) {
                        NativeAdList.getInstance().addAd(lid, net, uid);
                    }
                } catch (Throwable e) {
                    AdLog.logError("prenaadlisterr", e.getMessage());
                }
            } else {
                // 结构不对
                AdLog.logError("getbnadlisterr", entries[i]);
            }
        }
    }

    /**
     * Same format and rules as parseBannerAdList, applied to the app-open list.
     */
    public static void parseAppOpenAdList(String adList) {
        String[] entries = adList.split("=");
        if (entries.length > 0) {
            AppOpenAdList.getInstance().clearAds();
        }
        for (int i = 0; i < entries.length; i ++) {
            String[] fields = entries[i].split("#");
            if (fields.length == 3) {
                // 正常
                try{
                    int net = Integer.parseInt(fields[0]);
                    int lid = Integer.parseInt(fields[1]);
                    String uid = fields[2];
                    if (net == 0) {
                        AppOpenAdList.getInstance().addAd(lid, net, uid);
                    }
                } catch (Throwable e) {
                    AdLog.logError("preopadlisterr", e.getMessage());
                }
            } else {
                // 结构不对
                AdLog.logError("getopadlisterr", entries[i]);
            }
        }
    }
    
}
