// Stands in for the runtime library that no registry serves: the app's folders.
package anywheresoftware.b4a.objects.streams;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.BA;

public class File {
    /** A marker, not a path: files in this "folder" are read from the APK assets. */
    public static String getDirAssets() { return "AssetsDir"; }

    public static String getDirInternal() { return BA.applicationContext.getFilesDir().getPath(); }

    public static boolean Exists(String dir, String fileName) {
        if (!dir.equals(getDirAssets()))
            return new java.io.File(dir, fileName).exists();
        try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
