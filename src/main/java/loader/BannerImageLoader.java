/*
 * Feeds a list of image addresses to the banner. The banner library calls onBindView once for each
 * page it binds, and onBindView crops that page's picture to fill its view and hands the loading
 * to ImageLoader2.
 */
package loader;

import android.widget.ImageView;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import image.ImageLoader2;

/**
 * 轮播图的图片加载：每页按地址显示一张图。
 */
public class BannerImageLoader extends BannerImageAdapter<String> {

    public BannerImageLoader(List<String> urls) {
        super(urls);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader2.getInstance().displayImage(url, holder.imageView);
    }
}
