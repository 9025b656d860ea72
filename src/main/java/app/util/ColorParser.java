/*
 * Turns a color string into an ARGB int, returning 0 (transparent) for empty or unparseable input.
 */
package app.util;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorParser {
    public static int parseColor(String color){
        if (TextUtils.isEmpty(color)) return 0;
        try {
            // A missing "#" is added first, so "ff0000" and "#ff0000" both give opaque red.
            return Color.parseColor(color.startsWith("#") ? color : "#"+color);
        } catch (Exception ignore) {
            return 0;
        }
    }
}
