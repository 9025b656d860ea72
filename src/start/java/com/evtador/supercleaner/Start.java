/*
 * Launches the app's launcher activity under Robolectric, advances the main looper on its virtual
 * clock and follows each activity that a finishing one starts. It prints the visible view tree
 * after 2 s and again after the splash, then draws the final window into a PNG.
 */
package com.evtador.supercleaner;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as the launcher would, under Robolectric as its host: resolves the MAIN/LAUNCHER
 * activity from the manifest, starts it, runs the main looper through the splash, follows the
 * activities it starts, then prints the screen that shows and writes it to target/start.png.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity returns null when nothing matches, and the next line then throws.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Intent intent = launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Activity activity = start(intent);
        // idleFor moves the paused looper's clock forward and runs each task due in that span, so
        // delayed splash work runs without real waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("Showing after 2 s: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
        // 8.5 s more makes 10.5 s in all before checking whether the splash has finished.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(8500));
        Intent next;
        // getNextStartedActivity removes the intent it returns, so each started activity is built
        // once; the loop stops at an activity that is not finishing.
        while (activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = start(next);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        System.out.println("Showing after the splash: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root);
        // GraphicsMode NATIVE on the class makes draw produce real pixels; the bitmap takes the
        // decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/start.png");
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume and makes the window visible, so views are laid out
        // before printing.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // Returning before the recursion means a hidden or fully transparent group hides all its
        // children too.
        if (!view.isShown() || view.getAlpha() == 0f) {
            return;
        }
        // CompoundButton extends Button and Button extends TextView, so the specific checks come
        // first; a TextView without text falls through to the content description.
        if (view instanceof CompoundButton) {
            System.out.println("  [check box] " + (((CompoundButton) view).isChecked() ? "checked" : "not checked"));
        } else if (view instanceof Button) {
            System.out.println("  [button] " + ((Button) view).getText() + (view.isEnabled() ? " (enabled)" : " (disabled)"));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ProgressBar) {
            System.out.println("  [progress bar] " + ((ProgressBar) view).getProgress() + "%");
        } else if (view.getContentDescription() != null) {
            System.out.println("  [icon] " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
