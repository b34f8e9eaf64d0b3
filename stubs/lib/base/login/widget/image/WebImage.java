// Stand-in for android-smart-image-view's web image (lib.base.login.widget.image.WebImage, renamed; not served under
// this name). Nothing is fetched from the network here: the image is null, so the view shows its fallback.
package lib.base.login.widget.image;

import android.content.Context;
import android.graphics.Bitmap;

public class WebImage implements SmartImage {

    private final String url;

    public WebImage(String url) {
        this.url = url;
    }

    @Override
    public Bitmap getBitmap(Context context) {
        return null;
    }
}
