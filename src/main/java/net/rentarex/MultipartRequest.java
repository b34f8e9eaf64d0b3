/*
 * Uploads files as a multipart/form-data body and returns the server's reply as a String through
 * StringRequest. Each params entry maps a form field name to a local file path. getBody writes one
 * binary part per entry and then the closing delimiter, and getBodyContentType announces the same
 * boundary.
 */
package net.rentarex;

import com.android.volley.AuthFailureError;
import com.velviria.base.http.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import callback.BooleanCallback;

/**
 * 上传文件请求，返回的数据结果是String
 */
public class MultipartRequest extends StringRequest {

    /**
     * Maps field name to file path; must be non-null before getBody runs.
     */
    public Map<String, String> params = null;
    /**
     * Fixed per instance at construction, so every part and the Content-Type header use the same
     * value.
     */
    public final String boundary = "time-" + System.currentTimeMillis();
    public final String lineEnd = "\r\n";
    public final String twoHyphens = "--";
    public final String partContentType = "Content-Type: application/octet-stream\r\n";
    public final String partDisposition = "Content-Disposition: form-data; name=\"";
    public final String partEncoding = "Content-Transfer-Encoding: binary\r\n\r\n";

    //请求体输出缓冲
    public ByteArrayOutputStream bodyBuffer = new ByteArrayOutputStream();

    public MultipartRequest(HttpRequest request, Map<String, String> params, BooleanCallback<String> listener) {
        super(request, listener);
        this.params = params;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {

        try {
            // Cleared first so that a second getBody call rebuilds the body instead of appending
            // another copy.
            bodyBuffer.reset();
            // dos writes straight into bodyBuffer, the same stream that writeBoundary and the file
            // copy use, so all parts land in order. writeBytes keeps only each char's low byte, so
            // field names need to be ASCII.
            DataOutputStream dos = new DataOutputStream(bodyBuffer);
            Iterator<String> iterator = params.keySet().iterator();
            while (iterator.hasNext()) {
                String paramKey = iterator.next();
                writeBoundary();
                File file = new File(params.get(paramKey));
                dos.writeBytes(partContentType);
                // The file name is URL-encoded as UTF-8, e.g. "a b.jpg" becomes "a+b.jpg".
                dos.writeBytes(partDisposition+paramKey+"\"; filename=\""+ URLEncoder.encode(file.getName(), "UTF-8")+ "\"\r\n");
                dos.writeBytes(partEncoding);
                FileInputStream fis = new FileInputStream(file);
                byte[] mBuffer = new byte[4096];
                int length = 0;
                while ((length = fis.read(mBuffer)) != -1) {
                    bodyBuffer.write(mBuffer, 0, length);
                }
                fis.close();
                dos.writeBytes(lineEnd);
            }
            // Closing delimiter: two hyphens, the boundary, two hyphens, then CRLF.
            dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
            return bodyBuffer.toByteArray();

        } catch (IOException e) {
            e.printStackTrace();
            // A missing or unreadable file fails the request with an error.
            throw new AuthFailureError("Cannot read upload file", e);
        }
    }

    /**
     * @description : 重写getBodyContentType方法
     */
    @Override
    public String getBodyContentType(){
        return "multipart/form-data;boundary=" + boundary;
    }

    public final void writeBoundary() throws IOException {
        bodyBuffer.write((twoHyphens + boundary + lineEnd).getBytes());
    }
}
