/*
 * onFail carries no cause, so the caller learns only that the load failed.
 */
package callback;

import android.graphics.Bitmap;

/**
 * 图片加载的结果：成功时交出位图，失败时通知
 */
public interface LoadCallback {

    void onSuccess(Bitmap bitmap);

    void onFail();
}
