/*
 * Resolves the app's launcher intent through the package manager and builds whichever activity it
 * names. The test then checks that this activity is MainActivity, showing a visible button
 * labelled Start. It then draws the window's decor view into a bitmap, writes it as a PNG under
 * target, and checks that the file is not empty. The class runs in Robolectric's NATIVE graphics
 * mode so that the canvas draw renders through native graphics.
 */
package uniqu.digtap.uniquedigitalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start, as Android does it: the launcher intent that PackageManager resolves from the
 * manifest opens the app. The README's start command runs this class alone; it saves a picture of
 * the screen that opens to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void launcherIntentShowsStartButton() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity;
        // the test would then fail with a NullPointerException on the next line.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by the name the manifest gives, so the test follows the manifest
        // rather than naming MainActivity up front; asSubclass throws ClassCastException if that
        // class is not an Activity.
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible; passing the launch
        // intent makes getIntent return it.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, launch).setup();
        // Runs any work the activity posted to the main thread before the views are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = controller.get();
        assertEquals(MainActivity.class, activity.getClass());
        Button start = activity.findViewById(R.id.btnstart);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals("Start", start.getText().toString());

        View root = activity.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException for a width or height of 0, so this line
        // needs the decor view to have been measured and laid out by setup().
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The relative path is resolved against the working directory; FileOutputStream throws
        // FileNotFoundException if the target directory does not exist.
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(file.length() > 0);
    }
}
