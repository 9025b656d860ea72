/*
 * Formats an int as that value divided by 1024 with exactly two decimal places.
 */
package app.util;

import java.text.DecimalFormat;

public final class SizeFormatter {

    public static final DecimalFormat formatter = new DecimalFormat("0.00");

    public static final SizeFormatter instance = new SizeFormatter();

    private SizeFormatter() {
    }

    public final String formatSize(int size) {
        // Float division keeps the fraction: 1536 gives "1.50" and 0 gives "0.00".
        return formatter.format(size / 1024f);
    }

}
