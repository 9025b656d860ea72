/*
 * Wraps one private SharedPreferences file; getters fall back to the caller's default, and each
 * put writes one key.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtador.supercleaner.App;

/**
 * The app's settings, in one SharedPreferences file.
 */
public final class PrefStore {

    private final SharedPreferences prefs;

    private PrefStore(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /**
     * The platform keeps one SharedPreferences per file, so each wrapper reads the same values.
     */
    public static PrefStore getInstance() {
        // App.context is lateinit, so this throws if called before App.onCreate has run.
        return new PrefStore(App.Companion.getContext());
    }

    /**
     * A key stored under another type makes the getter throw ClassCastException rather than return
     * the default.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
