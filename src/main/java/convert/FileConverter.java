/*
 * Streams an HTTP response body into a file and returns that file, reporting progress after each
 * chunk it writes. When no directory is given it writes under a download folder in external
 * storage, and when no file name is given it uses the last path segment of the request URL. Call
 * setCallback before convertResponse if progress should reach the callback's downloadProgress. One
 * Progress object is created per call and updated in place, so the callback gets the same instance
 * each time, with a growing currentSize.
 */
package convert;

import android.os.Environment;
import android.text.TextUtils;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import net.melsatia.ResponseCallback;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 把响应体写进文件：目录为空时用外部存储的 download 目录，文件名为空时取链接的最后一段；
 * 写入时把进度交给回调的 downloadProgress
 */
public class FileConverter implements Converter<File> {

    private final String destFileDir;
    private final String fileName;
    private ResponseCallback<File> callback;

    public FileConverter(String destFileDir, String fileName) {
        this.destFileDir = destFileDir;
        this.fileName = fileName;
    }

    public void setCallback(ResponseCallback<File> callback) {
        this.callback = callback;
    }

    @Override
    public File convertResponse(Response response) throws Throwable {
        String url = response.request().url().toString();
        String dir = TextUtils.isEmpty(destFileDir)
                ? Environment.getExternalStorageDirectory() + File.separator + "download" : destFileDir;
        String name = TextUtils.isEmpty(fileName) ? response.request().url().pathSegments()
                .get(response.request().url().pathSize() - 1) : fileName;
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        File parent = new File(dir);
        parent.mkdirs();
        File file = new File(parent, name);
        Progress progress = new Progress();
        progress.url = url;
        // OkHttp reports an unknown length as -1, so the fraction check below keeps fraction at 0
        // rather than dividing by it.
        progress.totalSize = body.contentLength();
        byte[] buffer = new byte[8192];
        // try-with-resources closes both streams even when a read or write throws, and the
        // exception still reaches the caller.
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                progress.currentSize += len;
                // For example, 4096 of 16384 bytes read gives 0.25.
                progress.fraction = progress.totalSize > 0 ? progress.currentSize * 1f / progress.totalSize : 0;
                if (callback != null) {
                    callback.downloadProgress(progress);
                }
            }
        }
        return file;
    }
}
