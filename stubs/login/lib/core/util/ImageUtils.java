// Stand-in for the old login library's image helper (login.lib.core.util.ImageUtils; the library is not in the tree).
package login.lib.core.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Saves the bitmap as a JPEG in the temporary folder (the app's cache folder on Android) and
     * returns its path; null when there is no bitmap or it can't be written.
     */
    public static String BitmapToFile(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        try {
            File file = File.createTempFile("crop_", ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
