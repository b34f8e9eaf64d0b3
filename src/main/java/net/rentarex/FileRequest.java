/*
 * Saves a downloaded response body to outputFile and reports the file's absolute path as the
 * String result. It writes the bytes, then passes a rebuilt response whose body is the path,
 * encoded as UTF-8, to StringRequest's parsing.
 */
package net.rentarex;

import com.android.volley.ParseError;
import com.velviria.base.http.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import callback.BooleanCallback;
import com.android.volley.NetworkResponse;

/**
 * 下载文件请求
 * 返回的是本地存储的路径
 */
public class FileRequest extends StringRequest {

    public File outputFile;

    public FileRequest(HttpRequest request, File file, BooleanCallback<String> listener) {
        super(request, listener);
        outputFile = file;
    }


    @Override
    public com.android.volley.Response<String> parseNetworkResponse(NetworkResponse response) {
        // FileOutputStream without append replaces any existing content; a write failure ends the
        // request with a ParseError.
        try (FileOutputStream fos = new FileOutputStream(outputFile)) {
            fos.write(response.data);
        } catch (IOException e) {
            return com.android.volley.Response.error(new ParseError());
        }
        byte[] bytes = outputFile.getAbsolutePath().getBytes(Charset.forName("UTF-8"));
        // Status, headers, notModified and timing are copied, so only the body changes.
        return super.parseNetworkResponse(new NetworkResponse(response.statusCode, bytes,
                response.headers, response.notModified, response.networkTimeMs));
    }
}
