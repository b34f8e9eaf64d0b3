/*
 * Volley request whose result is the raw response body bytes, with no decoding, plus a cache entry
 * parsed from the response headers; getResponse from BaseRequest is called on the response first.
 */
package net.rentarex;

import com.velviria.base.http.HttpRequest;

import callback.BooleanCallback;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

public class ByteArrayRequest  extends BaseRequest<byte[]> {
    public ByteArrayRequest(HttpRequest request, BooleanCallback<byte[]> listener) {
        super(request, listener);
    }

    @Override
    public com.android.volley.Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        getResponse(response);
        return  com.android.volley.Response.success(response.data,
                HttpHeaderParser.parseCacheHeaders(response));
    }
}
