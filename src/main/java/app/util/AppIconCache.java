/*
 * Singleton that fills a shared static list with the launcher icon of every package the
 * PackageManager reports as installed. getIcons returns that same list object, so each later
 * loadIcons call changes what earlier callers hold.
 */
package app.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.evtador.supercleaner.App;

import java.util.ArrayList;
import java.util.List;

public final class AppIconCache {

    public static final AppIconCache instance = new AppIconCache();

    public static ArrayList<Drawable> icons = new ArrayList<>();

    private AppIconCache() {
    }

    public final ArrayList<Drawable> getIcons() {
        return icons;
    }

    public final void loadIcons() {
        PackageManager pm = App.Companion.getContext().getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        // Cleared first, so a second call (e.g. a recreated MainActivity) keeps one icon a package.
        icons.clear();
        for (PackageInfo packageInfo : packages) {
            // Icons are added in the order getInstalledPackages returns packages, so the index
            // follows that list.
            Drawable icon = packageInfo.applicationInfo.loadIcon(pm);
            icons.add(icon);
        }
    }

}
