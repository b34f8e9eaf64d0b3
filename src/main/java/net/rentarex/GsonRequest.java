/*
 * Decodes the response text into a Java object with the supplied Gson. One constructor stores a
 * Class and the other a reflective Type for generic targets. parseNetworkResponse uses javaType
 * when it is set and clazz otherwise, and any decode exception becomes a ParseError after its
 * stack trace is printed.
 */
package net.rentarex;

import com.android.volley.ParseError;
import com.google.gson.Gson;
import com.velviria.base.http.HttpRequest;

import java.lang.reflect.Type;

import callback.BooleanCallback;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

public class GsonRequest<T> extends BaseRequest<T> {

    public Gson gson;
    public Class<T> clazz;
    /**
     * Set only by the Type constructor; when it is null, clazz, which the other constructor sets,
     * is used.
     */
    public Type javaType;

    public GsonRequest(Gson gson, Class<T> clazz, HttpRequest request, BooleanCallback<T> listener) {
        super(request, listener);
        this.gson = gson;
        this.clazz = clazz;
    }

    public GsonRequest(Gson gson, Type type, HttpRequest request, BooleanCallback<T> listener) {
        super(request, listener);
        this.gson = gson;
        this.javaType = type;
    }

    @Override
    public com.android.volley.Response<T> parseNetworkResponse(NetworkResponse response) {
        getResponse(response);
        String parsed = getResponseString(response);
        // Text equal to "ParseError" from getResponseString fails the request before Gson is
        // called.
        if (parsed.equals("ParseError")) {
            return com.android.volley.Response.error(new ParseError());
        }
        if (javaType == null) {
            try {
                return com.android.volley.Response.success(gson.fromJson(parsed, clazz),
                        HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                e.printStackTrace();
                return com.android.volley.Response.error(new ParseError());
            }
        }
        try {
            return com.android.volley.Response.success(gson.fromJson(parsed, javaType),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            e.printStackTrace();
            return com.android.volley.Response.error(new ParseError());
        }
    }
}
