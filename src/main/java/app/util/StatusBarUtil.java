/*
 * Sets whether window content draws under the status bar, whether status bar text is dark, and the
 * status bar color, choosing calls by API level. Colors below Android M are replaced with gray or
 * a caller-chosen substitute.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

public class StatusBarUtil {

    /**
     * 0x33 alpha is about 20 percent opaque black, used when a caller passes -1 as the substitute
     * color.
     */
    public static int defaultScrimColor = ColorParser.parseColor("#33000000");

    /**
     * 设置状态栏的全屏布局与字体颜色
     * @param activity 需要设置的activity
     * @param fullScreen 内容是否延伸到状态栏下
     * @param darkFont 是否使用深色状态栏字体
     */
    public static void setStatusBarStyle(Activity activity, boolean fullScreen, boolean darkFont) {
        // Built from 0 and set as a whole, so any system UI flags set earlier on the decor view
        // are cleared.
        int uiOptions = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && fullScreen) {
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } //状态栏字体模式(浅色、深色)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && darkFont) {
            // Dark status bar text needs API 23; on older devices darkFont is ignored.
            uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

        activity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        // On KitKat only, the translucent status flag is toggled to match fullScreen, and the
        // content root's fitsSystemWindows is set to the opposite so it either extends under the
        // bar or is padded below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            //全透明状态栏(实现状态栏沉浸效果)
            if (fullScreen) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            //让根布局能顶满全屏
            ViewGroup contentFrameLayout = (ViewGroup) activity.getWindow().findViewById(
                    android.R.id.content);
            // The first child of android.R.id.content is the activity's own root view; it is null
            // before setContentView, in which case only the window flag changes.
            View parentView = contentFrameLayout.getChildAt(0);
            if (parentView != null) {
                parentView.setFitsSystemWindows(!fullScreen);
            }
        }
        // Applies the same translucent-status handling on any KitKat-or-later device where
        // DeviceCompat.requiresTranslucentStatus() returns true, so on KitKat both blocks may run
        // with the same effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DeviceCompat.requiresTranslucentStatus()) {
            Window window = activity.getWindow();
            //全透明状态栏(实现状态栏沉浸效果)
            if (fullScreen) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
            //让根布局能顶满全屏
            ViewGroup contentFrameLayout = (ViewGroup) activity.getWindow().findViewById(
                    android.R.id.content);
            View parentView = contentFrameLayout.getChildAt(0);
            if (parentView != null) {
                parentView.setFitsSystemWindows(!fullScreen);
            }
        }
    }

    /**
     * 设置状态栏颜色，低于 Android M 时使用灰色
     * @param activity 需要设置的activity
     * @param color 状态栏颜色值
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        // Passing -2 means applyStatusBarColor uses the chosen color as given; below M that color
        // is Color.GRAY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            applyStatusBarColor(activity, color, -2);
        } else {
            applyStatusBarColor(activity, Color.GRAY, -2);
        }
    }

    /**
     * 设置状态栏颜色
     * @param activity 需要设置的Activity
     * @param statusColor 状态栏颜色
     * @param substituteColor 低于 Android M 时的替代颜色：-2 不替代，-1 使用默认遮罩色
     */
    public static void applyStatusBarColor(Activity activity, @ColorInt int statusColor, int
            substituteColor) {
        // Below Lollipop the window has no status bar color API, so nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Substitution happens only on Lollipop and Lollipop MR1: with -1, red becomes the 20
            // percent black scrim; with any other value, red becomes that value; on M and later
            // red is used as given.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && substituteColor != -2) {
                // Since -1 and -2 are sentinels, the ARGB values 0xFFFFFFFF (white) and 0xFFFFFFFE
                // cannot be passed as substitutes.
                if (substituteColor == -1) {
                    statusColor = defaultScrimColor;
                } else {
                    statusColor = substituteColor;
                }
            }
            window.setStatusBarColor(statusColor);
        }
    }
}
