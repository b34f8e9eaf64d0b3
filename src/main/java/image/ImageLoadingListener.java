/*
 * Reports a load's start, failure and completion; ImageLoader2 always passes a null bitmap on
 * failure.
 */
package image;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 图片加载的开始、失败与完成；不显示到控件时 view 为 null
 */
public interface ImageLoadingListener {

    void onLoadingStarted(String imageUri, ImageView view);

    void onLoadingFailed(String imageUri, ImageView view, Bitmap loadedImage);

    void onLoadingComplete(String imageUri, ImageView view, Bitmap loadedImage);
}
