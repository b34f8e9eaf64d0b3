/*
 * Process-wide singleton, created eagerly, that passes each displayImage call's url and ImageView
 * unchanged to ImageLoader2's instance.
 */
package shared.app.base.image.loader;

import android.widget.ImageView;

import image.ImageLoader2;

/**
 * 图片加载：交给应用的 ImageLoader2（Glide）。
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void displayImage(String url, ImageView imageView) {
        ImageLoader2.getInstance().displayImage(url, imageView);
    }
}
