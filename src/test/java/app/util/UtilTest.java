/*
 * Tests FragmentArgInjector's copying of bundle values into @BundleArg fields, colour and size
 * parsing, the status bar helpers on a Robolectric activity, and reloading the app icon cache.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    public static class Base extends Fragment {
        @BundleArg
        public int inherited = -1;
    }

    /**
     * One annotated field per supported type, one with its own key, one whose key is absent and
     * one without the annotation.
     */
    public static class Args extends Base {
        @BundleArg
        boolean flag;
        @BundleArg
        int count;
        @BundleArg
        long big;
        @BundleArg("title_key")
        String title = "initial";
        @BundleArg
        double ratio;
        @BundleArg
        byte small;
        @BundleArg
        char letter;
        @BundleArg
        float scale;
        @BundleArg
        java.util.ArrayList<String> list;
        @BundleArg
        String missing = "kept";
        int plain;
    }

    @Test
    public void argumentsFillAnnotatedFieldsByTypeAndKey() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("flag", true);
        bundle.putInt("count", 3);
        bundle.putLong("big", 1L << 40);
        bundle.putString("title_key", "named");
        bundle.putDouble("ratio", 0.5);
        bundle.putByte("small", (byte) 7);
        bundle.putChar("letter", 'z');
        bundle.putFloat("scale", 1.5f);
        bundle.putSerializable("list", new java.util.ArrayList<>(java.util.List.of("a")));
        // plain and inherited also have bundle entries; they stay 0 and -1 because only annotated
        // fields declared on Args itself are filled.
        bundle.putInt("plain", 9);
        bundle.putInt("inherited", 9);
        Args args = new Args();
        args.setArguments(bundle);
        FragmentArgInjector.instance.injectArgs(args);
        assertTrue(args.flag);
        assertEquals(3, args.count);
        assertEquals(1L << 40, args.big);
        assertEquals("named", args.title);
        assertEquals(0.5, args.ratio, 0);
        assertEquals(7, args.small);
        assertEquals('z', args.letter);
        assertEquals(1.5f, args.scale, 0);
        assertEquals(java.util.List.of("a"), args.list);
        // With no entry for missing, its initializer value survives.
        assertEquals("kept", args.missing);
        assertEquals(0, args.plain);
        assertEquals(-1, args.inherited);

        Bundle nullTitle = new Bundle();
        // A null value under the key leaves the field at its initial value instead of nulling it.
        nullTitle.putString("title_key", null);
        Args other = new Args();
        other.setArguments(nullTitle);
        FragmentArgInjector.instance.injectArgs(other);
        assertEquals("initial", other.title);
        // A fragment with no arguments must not throw.
        FragmentArgInjector.instance.injectArgs(new Args());
    }

    @Test
    public void colorsAndSizesParseAndFormat() {
        // Six hex digits get alpha FF, eight carry their own alpha, and the '#' is optional.
        assertEquals(0xFFFF0000, ColorParser.parseColor("#ff0000"));
        assertEquals(0x8000FF00, ColorParser.parseColor("8000ff00"));
        // null, empty and unparseable text give 0 instead of throwing.
        assertEquals(0, ColorParser.parseColor(null));
        assertEquals(0, ColorParser.parseColor(""));
        assertEquals(0, ColorParser.parseColor("#zz"));
        // 1536 / 1024 = 1.5, written with two decimals.
        assertEquals("1.50", SizeFormatter.instance.formatSize(1536));
        assertEquals("0.00", SizeFormatter.instance.formatSize(0));
    }

    @Test
    public void statusBarStyleAndColourApplyToTheWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StatusBarUtil.setStatusBarStyle(activity, true, true);
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
                activity.getWindow().getDecorView().getSystemUiVisibility());
        // The second call leaves no flags, so each call replaces the visibility flags instead of
        // adding to them.
        StatusBarUtil.setStatusBarStyle(activity, false, false);
        assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility());
        StatusBarUtil.setStatusBarColor(activity, 0x12345678);
        assertEquals(0x12345678, activity.getWindow().getStatusBarColor());
    }

    @Test
    public void iconCacheHoldsOneIconPerInstalledPackageAfterEachLoad() {
        // The cache is static, so it is cleared first; a second load adds no duplicates.
        AppIconCache.icons.clear();
        AppIconCache.instance.loadIcons();
        int packages = AppIconCache.instance.getIcons().size();
        assertTrue(packages > 0);
        AppIconCache.instance.loadIcons();
        assertEquals(packages, AppIconCache.icons.size());
    }
}
