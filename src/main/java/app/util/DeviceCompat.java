package app.util;

import android.os.Build;

public final class DeviceCompat {

    private DeviceCompat() {
    }

    /**
     * True where the status bar colour call is not available (before Lollipop), so the
     * translucent status bar stands in for it.
     */
    public static boolean requiresTranslucentStatus() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }
}
