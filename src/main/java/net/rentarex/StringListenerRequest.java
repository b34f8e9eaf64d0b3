/*
 * Parses like StringRequest, but delivers the result to a plain Volley Response.Listener passed to
 * BaseRequest instead of a BooleanCallback.
 */
package net.rentarex;

import com.android.volley.ParseError;
import com.velviria.base.http.HttpRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.Response.Listener;

public class StringListenerRequest extends BaseRequest<String> {


    public StringListenerRequest(HttpRequest request, Listener<String> listener) {
        super(request, listener);
    }

    @Override
    public com.android.volley.Response<String> parseNetworkResponse(NetworkResponse response) {
        getResponse(response);
        String parsed = getResponseString(response);
        // "ParseError" from getResponseString becomes an error instead of being delivered as text.
        if (parsed.equals("ParseError")) {
            return com.android.volley.Response.error(new ParseError());
        }
        return com.android.volley.Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }
}
