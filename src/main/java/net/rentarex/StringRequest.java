/*
 * Delivers the text from getResponseString as the result, with cache headers; FileRequest and
 * MultipartRequest extend it and reuse this parsing.
 */
package net.rentarex;

import com.android.volley.ParseError;
import com.velviria.base.http.HttpRequest;

import callback.BooleanCallback;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

public class StringRequest extends BaseRequest<String> {


    public StringRequest(HttpRequest request, BooleanCallback<String> listener) {
        super(request, listener);
    }

    @Override
    public com.android.volley.Response<String> parseNetworkResponse(NetworkResponse response) {
        getResponse(response);
        String parsed = getResponseString(response);
        // That exact text marks failure and becomes a ParseError with no cause attached.
        if (parsed.equals("ParseError")) {
            return com.android.volley.Response.error(new ParseError());
        }
        return com.android.volley.Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }
}
