/*
 * Started service that turns one extra into a system download. download accepts either a bare URL
 * or a JSON object with appurl and appname, requires the URL to start with http, and enqueues a
 * DownloadManager request. The request's notification visibility follows the boolean extra, and
 * each start stops the service again afterwards.
 */
package com.velviria.core.action.messagehandle;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 后台下载推送里推荐的 App：PUSH_APP_URL_DATA 为下载地址（或含 appurl、appname 的 App 信息 JSON），交给系统下载管理器，
 * push_app_url_is_show_notification 决定是否显示下载通知。每次启动处理一个下载后结束。
 */
public class DownLoadAppService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String data = intent.getStringExtra("PUSH_APP_URL_DATA");
            // The notification flag defaults to true when the extra is absent.
            boolean showNotification = intent.getBooleanExtra("push_app_url_is_show_notification", true);
            download(data, showNotification);
        }
        // stopSelf(startId) stops the service only if no newer start has arrived; START_NOT_STICKY
        // keeps the system from restarting it after a kill.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void download(String data, boolean showNotification) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        String url = data;
        String name = null;
        try {
            // A bare URL makes JSONObject throw, so url keeps the whole string; a JSON object
            // without appurl sets url to null, and the check below returns.
            JSONObject json = new JSONObject(data);
            url = json.optString("appurl", null);
            name = json.optString("appname", null);
        } catch (Exception e) {
            // 不是 JSON 时整段就是下载地址
        }
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Without appname the title is the URL's last path segment, e.g. a path ending in
        // /files/app.apk gives the title app.apk.
        request.setTitle(TextUtils.isEmpty(name) ? Uri.parse(url).getLastPathSegment() : name);
        request.setNotificationVisibility(showNotification
                ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                : DownloadManager.Request.VISIBILITY_HIDDEN);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager != null) {
            manager.enqueue(request);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
