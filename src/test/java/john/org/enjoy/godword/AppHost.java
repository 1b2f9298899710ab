/*
 * Launches the app's launcher activity under Robolectric against a local web service, then draws
 * the window to target/screenshot.png. The service address goes into the enjoy.service.url system
 * property before the activity is built.
 */
package john.org.enjoy.godword;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.service.WebServiceStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host here: starts the web-service stand-in, launches the manifest's launcher activity
 * under Robolectric and saves what shows to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {

    @Test
    public void start() throws Exception {
        // Port 0 is passed in, and the address actually used is read back through serviceUrl().
        // Closing the try block shuts the service down after the screenshot is written, or when
        // the test fails.
        try (WebServiceStandIn service = WebServiceStandIn.start(0)) {
            System.setProperty("enjoy.service.url", service.serviceUrl());
            android.content.Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // launch is null when the manifest declares no launcher activity, so this line would
            // then throw a NullPointerException.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Idling runs work the activity posted during setup, so the drawing below includes it.
            shadowOf(Looper.getMainLooper()).idle();

            View view = activity.getWindow().getDecorView();
            // The qualifiers give a 360dp by 640dp screen at xhdpi's 2x density, so the bitmap is
            // about 720 by 1280 pixels. A zero width or height would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and the target folder must already
            // exist.
            File file = new File("target/screenshot.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Launched " + launcher.getName() + ", screenshot: " + file.getAbsolutePath());
        }
    }
}
