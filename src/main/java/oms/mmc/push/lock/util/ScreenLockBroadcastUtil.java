/*
 * Sends and registers the app-internal broadcast that turns a new push row into an image download,
 * and registers the screen-off and user-present receiver. All methods use the context held by
 * ScreenLockUtil, so holdContextAndInit must run first.
 */
package oms.mmc.push.lock.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import oms.mmc.push.lock.receiver.ScreenLockReceiver;

/**
 * 锁屏模块的广播：收到锁屏推送后去下载图片，以及亮灭屏与解锁
 */
public class ScreenLockBroadcastUtil {

    private static final String ACTION_INSERT_SCREEN_PUSH = "oms.mmc.push.lock.ACTION_INSERT_SCREEN_PUSH";
    private static final String EXTRA_PUSH_INFO_ID = "push_info_id";
    private static final String EXTRA_IMAGE_URL = "image_url";
    private static final String EXTRA_IMPORT_TYPE = "import_type";

    public static void sendInsertScreenPushBroadcast(long pushInfoId, String imageUrl, int importType) {
        Context context = ScreenLockUtil.getApplicationContext();
        if (context == null) {
            // Before any context is held the broadcast is silently skipped, so that row's image is
            // not downloaded by this path.
            return;
        }
        Intent intent = new Intent(ACTION_INSERT_SCREEN_PUSH);
        // Setting the package keeps the broadcast inside this app.
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_PUSH_INFO_ID, pushInfoId);
        intent.putExtra(EXTRA_IMAGE_URL, imageUrl);
        intent.putExtra(EXTRA_IMPORT_TYPE, importType);
        context.sendBroadcast(intent);
    }

    public static void registerInsertScreenPushBroadcastReceiver() {
        ScreenLockUtil.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Missing extras default to id -1, which startDownloadPushImage rejects, and
                // import type 0; no completion callback is passed.
                ScreenLockUIHelper.startDownloadPushImage(context,
                        intent.getLongExtra(EXTRA_PUSH_INFO_ID, -1),
                        intent.getStringExtra(EXTRA_IMAGE_URL),
                        intent.getIntExtra(EXTRA_IMPORT_TYPE, 0),
                        null);
            }
        }, new IntentFilter(ACTION_INSERT_SCREEN_PUSH), Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerScreenLockUnlockBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Each call registers another receiver, so calling it twice delivers each broadcast to the
        // callback twice.
        ScreenLockUtil.getApplicationContext().registerReceiver(new ScreenLockReceiver(), filter, Context.RECEIVER_EXPORTED);
    }
}
