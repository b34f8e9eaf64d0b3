// Stand-in for the old login library's bitmap helper (login.lib.core.util.display.BitmapUtils; the library is not in the tree).
package login.lib.core.util.display;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class BitmapUtils {

    /** Longest side of a loaded picture; larger pictures are read at a power-of-two fraction. */
    private static final int MAX_SIDE = 2048;

    /** The picture in the file, or null when it is no picture. */
    public static Bitmap loadBitmap(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }
}
