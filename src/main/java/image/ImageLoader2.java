package image;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * 图片加载，由 Glide 完成
 */
public class ImageLoader2 {

    private static final ImageLoader2 INSTANCE = new ImageLoader2();

    public static ImageLoader2 getInstance() {
        return INSTANCE;
    }

    /**
     * defaultRes is shown while loading and when the url fails; 0 shows nothing. Without an
     * activity the request follows the view.
     */
    public void loadUrlImage(Activity activity, String url, ImageView imageView, int defaultRes) {
        RequestManager manager = activity != null ? Glide.with(activity) : Glide.with(imageView);
        manager.load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
    }
}
