// Stand-in for android-smart-image-view's image source (lib.base.login.widget.image.SmartImage, renamed; not served
// under this name).
package lib.base.login.widget.image;

import android.content.Context;
import android.graphics.Bitmap;

public interface SmartImage {
    Bitmap getBitmap(Context context);
}
