package it.meldanex.acontact;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the app's launcher activity as Android would, prints each shown view's name
 * and text, and writes a picture of the screen to target/start-login.png. Run by name:
 * mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppRun.newProcess();
        main a = AppRun.launch(main.class);
        View root = a.getWindow().getDecorView();
        AppRun.walk(root, v -> {
            if (!v.isShown())
                return;
            String name = "-";
            if (v.getId() > 0) {
                try {
                    name = v.getResources().getResourceEntryName(v.getId());
                } catch (Exception e) {
                    return;
                }
            } else if (!(v instanceof TextView)) {
                return;
            }
            String text = v instanceof TextView t ? "\"" + t.getText() + "\""
                    : v instanceof ImageView ? "(image)" : "(" + v.getClass().getSimpleName() + ")";
            System.out.println(name + " " + v.getClass().getSimpleName() + " " + text);
        });
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("target/start-login.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/start-login.png");
    }
}
