package ads.core;

import android.util.Log;

/**
 * Writes ad events and errors to the Android log.
 */
public class AdLog {

    public static final String TAG = "AdLog";

    public static void logEvent(String name) {
        Log.i(TAG, name);
    }

    public static void logError(String name, String detail) {
        Log.e(TAG, name + ": " + detail);
    }
}
