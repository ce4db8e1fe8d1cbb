/*
 * A Robolectric test that runs the real launcher activity end to end. It calls
 * PayTestSupport.online() first, finds the launcher activity from the manifest and drives it
 * through its lifecycle with setup. It then idles the main looper so that results posted from
 * other threads reach the screen. Finally it walks the view tree to print the visible texts and
 * renders the window into a PNG, with NATIVE graphics mode making the draw produce real pixels.
 */
package com.zenvitix.live;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.zenvitix.live.ui.pay.PayTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The app's start (README): starts the backend stand-in on 127.0.0.1 and points the settings at
 * it, launches the manifest's launcher activity under Robolectric, prints the texts on its screen
 * and saves a picture of it to target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        PayTestSupport.online();
        // The package restriction keeps launcher activities of other apps out of the query. If the
        // manifest names several, the first match is taken.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new AssertionError("The manifest names no launcher activity");
        }
        String name = found.get(0).activityInfo.name;
        Class<? extends Activity> launcher;
        try {
            // asSubclass throws ClassCastException if the named class is not an Activity; only a
            // missing class gets the explicit message.
            launcher = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("The launcher activity " + name + " is not in the build yet", e);
        }
        Activity activity = Robolectric.buildActivity(launcher, main.setClassName(
                RuntimeEnvironment.getApplication(), name)).setup().get();
        // The feed arrives from the server on other threads: let the main looper take it in.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            // 50 rounds of 40 ms give background threads about two seconds to post their results.
            Thread.sleep(40);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen of " + name + ":");
        printTexts(root);
        // The window is measured and laid out at exactly 1080 by 1920, so the picture has a fixed
        // size whatever the emulated display is.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; the target directory must already exist,
        // or opening the stream fails.
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Stops at any view that is not VISIBLE, so nothing inside a hidden or gone container is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their texts print as well; empty texts are
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
