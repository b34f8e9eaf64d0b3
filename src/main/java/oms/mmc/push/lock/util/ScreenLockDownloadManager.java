/*
 * Downloads lock screen images one at a time on a single background thread into cache/screen_lock,
 * naming each file after its push id.
 */
package oms.mmc.push.lock.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 锁屏图片的下载，存到应用缓存目录下
 */
public class ScreenLockDownloadManager {

    private static File sDir;
    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();

    public static void init(Context context) {
        // Must run before getImageFile, which builds paths under this directory.
        sDir = new File(context.getCacheDir(), "screen_lock");
        sDir.mkdirs();
    }

    public static File getImageFile(long pushInfoId) {
        // Example: id 42 gives cache/screen_lock/push_42.
        return new File(sDir, "push_" + pushInfoId);
    }

    public interface Callback {
        void onFinish(boolean success);
    }

    public static void download(final String url, final File file, final Callback callback) {
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Reports through callback on the executor thread, not the main thread; callback
                // must not be null.
                boolean success = false;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Both streams close automatically and the connection is disconnected even
                    // when copying throws.
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                        success = true;
                    } finally {
                        connection.disconnect();
                    }
                } catch (IOException e) {
                    // An IOException removes any partial file, so a failed download leaves no file
                    // behind and success stays false.
                    file.delete();
                }
                callback.onFinish(success);
            }
        });
    }
}
