/*
 * Starts a push image download and marks the row downloaded when it succeeds.
 */
package oms.mmc.push.lock.util;

import android.content.Context;
import android.text.TextUtils;

import oms.mmc.push.lock.server.iml.ScreenLockPushInfoController;

/**
 * 锁屏推送的界面相关操作
 */
public class ScreenLockUIHelper {

    /**
     * 下载锁屏推送的图片，完成后标记该推送已下载
     *
     * @param callback 下载结束的回调，可为 null
     */
    public static void startDownloadPushImage(Context context, final long pushInfoId, String imageUrl, int importType,
                                              final ScreenLockDownloadManager.Callback callback) {
        // A negative id or empty URL returns at once without calling callback.
        if (pushInfoId < 0 || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        ScreenLockDownloadManager.download(imageUrl, ScreenLockDownloadManager.getImageFile(pushInfoId),
                new ScreenLockDownloadManager.Callback() {
                    @Override
                    public void onFinish(boolean success) {
                        if (success) {
                            // Runs on the download thread; a failed download leaves downloaded at
                            // 0, so the row stays in queryAllNoDownloadPushInfo.
                            new ScreenLockPushInfoController().setPushImageDownloaded(pushInfoId);
                        }
                        if (callback != null) {
                            // Called after the row update, with the same success flag.
                            callback.onFinish(success);
                        }
                    }
                });
    }
}
