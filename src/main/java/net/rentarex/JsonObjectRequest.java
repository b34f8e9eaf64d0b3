/*
 * Parses the response text into an org.json JSONObject and delivers it with cache headers; both
 * the "ParseError" text and malformed JSON end as a ParseError.
 */
package net.rentarex;

import com.android.volley.ParseError;
import com.velviria.base.http.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

import callback.BooleanCallback;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * json请求
 */
public class JsonObjectRequest extends BaseRequest<JSONObject> {


    public JsonObjectRequest(HttpRequest request, BooleanCallback<JSONObject> listener) {
        super(request, listener);
    }


    @Override
    public com.android.volley.Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        getResponse(response);
        String parsed = getResponseString(response);
        if (parsed.equals("ParseError")) {
            return com.android.volley.Response.error(new ParseError());
        }
        try {
            // A top-level array or other non-object text throws JSONException, which is kept as
            // the ParseError's cause, unlike in the sentinel branch above.
            return com.android.volley.Response.success(new JSONObject(parsed),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException je) {
            return com.android.volley.Response.error(new ParseError(je));
        }
    }
}
