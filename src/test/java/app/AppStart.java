package app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tornevo.core.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (the README's start command): runs the backend stand-in and the app from its
 * launcher under Robolectric, waits for the main screen, prints the texts of its visible views and
 * saves a screenshot to target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            AppHarness.configure(server, true);
            MainActivity main = AppHarness.launchToMain();
            AppHarness.waitUntil(() -> false, 4000);
            View root = AppHarness.root(main);
            System.out.println("Screen: " + main.getClass().getSimpleName() + " showing "
                    + AppHarness.content(main).getClass().getSimpleName());
            for (String text : AppHarness.texts(root)) {
                System.out.println("  " + text);
            }
            File out = new File("target/screenshots/main.png");
            out.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
