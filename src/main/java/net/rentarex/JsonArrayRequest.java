/*
 * Parses the response text into an org.json JSONArray and delivers it with cache headers; both the
 * "ParseError" text and malformed JSON end as a ParseError.
 */
package net.rentarex;

import com.android.volley.ParseError;
import com.velviria.base.http.HttpRequest;

import org.json.JSONArray;
import org.json.JSONException;

import callback.BooleanCallback;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

public class JsonArrayRequest extends BaseRequest<JSONArray> {

    public JsonArrayRequest(HttpRequest request, BooleanCallback<JSONArray> listener) {
        super(request, listener);
    }

    @Override
    public com.android.volley.Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        getResponse(response);
        String parsed = getResponseString(response);
        if (parsed.equals("ParseError")) {
            return com.android.volley.Response.error(new ParseError());
        }
        // Valid JSON that is not an array, such as an object, throws JSONException here as well;
        // the exception is kept as the ParseError's cause.
        try {
            return com.android.volley.Response.success(new JSONArray(parsed),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException je) {
            return com.android.volley.Response.error(new ParseError(je));
        }
    }
}
