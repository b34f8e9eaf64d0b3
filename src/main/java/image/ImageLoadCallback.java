/*
 * Receives either the loaded Bitmap or a bare failure signal.
 */
package image;

import android.graphics.Bitmap;

/**
 * 把图片取成 Bitmap 的结果
 */
public interface ImageLoadCallback {

    void onSuccess(Bitmap bitmap);

    void onFail();
}
