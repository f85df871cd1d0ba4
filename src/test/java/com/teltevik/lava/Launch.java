package com.teltevik.lava;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric as a phone's launcher does, prints the started activity and saves
 * its screen to target/screen.png. Not a test: it asserts nothing, and only the README's start
 * command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Finds the activity the manifest marks as launcher. Without one, found is null and the
        // run stops on the next line.
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // Names the component as a launcher's intent would.
        launcher.setClassName(found.activityInfo.packageName, found.activityInfo.name);
        Activity activity = Robolectric.buildActivity(
                Class.forName(found.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        System.out.println("Started " + activity.getComponentName().getClassName());

        View screen = activity.getWindow().getDecorView();
        // Sizes come from the decor view laid out by setup(). A zero width or height makes
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels are drawn only because the class runs under the NATIVE graphics mode.
        screen.draw(new Canvas(picture));
        // FileOutputStream makes no folders, so target/ must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless and ignores the quality value.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
