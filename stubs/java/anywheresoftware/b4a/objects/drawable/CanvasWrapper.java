// Stands in for the runtime library that no registry serves: only its bitmap holder is used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
    public static class BitmapWrapper {
        private Bitmap bitmap;

        /** Reads the image from the APK assets (dir File.getDirAssets()) or from the file dir/fileName. */
        public void Initialize(String dir, String fileName) throws IOException {
            if (dir.equals(File.getDirAssets())) {
                try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } else {
                bitmap = BitmapFactory.decodeFile(new java.io.File(dir, fileName).getPath());
            }
        }

        public Bitmap getObject() { return bitmap; }
    }
}
