/*
 * Fetches a picture over HTTP and decodes it into a Bitmap with a blocking call. Every failure
 * ends in null: a blank address, a reply other than 200, an exception, or a stream that does not
 * decode. The connection is closed on each path that opened one.
 */
package loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载推送的大图。须在子线程调用。
 */
public class BigPicLoader {

    /**
     * Fifteen seconds, applied separately to connecting and to reading.
     */
    private static final int TIMEOUT = 15 * 1000;

    private final Context context;

    public BigPicLoader(Context context) {
        // Only the application context is kept, so holding this loader does not keep an activity
        // alive.
        this.context = context.getApplicationContext();
    }

    /**
     * @return 下载并解码的图片；地址为空或下载失败时为 null
     */
    public Bitmap loadFromNet(String picUrl) {
        if (TextUtils.isEmpty(picUrl)) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            // trim drops surrounding spaces that would otherwise become part of the URL.
            connection = (HttpURLConnection) new URL(picUrl.trim()).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            // Any code but 200 returns null without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs after the return value is computed, so the stream is already closed and the
            // decoded bitmap is not affected.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
