/*
 * Adapts an HttpRequest to a Volley Request. The constructor copies the method, URL and retry
 * settings, the overrides supply parameters and content type, and results go to whichever of the
 * callback or listener was given. Subclasses store the reply with getResponse inside
 * parseNetworkResponse and then decode it with getResponseString.
 */
package net.rentarex;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.velviria.base.http.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import callback.BooleanCallback;
import httperror.ApiError;

/**
 * 请求的基类: 方法、地址、参数、内容类型与重试取自 HttpRequest, 结果交给回调。
 * 子类在 parseNetworkResponse 里先调 getResponse 记下回复, 再用 getResponseString 取文字。
 */
public abstract class BaseRequest<T> extends Request<T> {

    public HttpRequest request;
    public BooleanCallback<T> callback;
    public Response.Listener<T> listener;
    //最近一次收到的回复
    public NetworkResponse networkResponse;

    public BaseRequest(HttpRequest request, BooleanCallback<T> callback) {
        // Volley's error listener is null because deliverError is overridden and reports through
        // callback instead.
        super(request.getMethod(), request.getUrl(), null);
        this.request = request;
        this.callback = callback;
        // Timeout, retry count and backoff multiplier all come from the HttpRequest.
        setRetryPolicy(new DefaultRetryPolicy(request.getTimeoutMs(), request.getMaxRetries(), request.getBackoffMultiplier()));
    }

    public BaseRequest(HttpRequest request, Response.Listener<T> listener) {
        super(request.getMethod(), request.getUrl(), null);
        this.request = request;
        this.listener = listener;
        setRetryPolicy(new DefaultRetryPolicy(request.getTimeoutMs(), request.getMaxRetries(), request.getBackoffMultiplier()));
    }

    public void getResponse(NetworkResponse response) {
        networkResponse = response;
    }

    /**
     * 按回复头里的字符集解出文字; 字符集不认识时得到 "ParseError"
     */
    public String getResponseString(NetworkResponse response) {
        try {
            // parseCharset reads the charset from Content-Type and, in Volley, defaults to
            // ISO-8859-1 when none is given.
            return new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            return "ParseError";
        }
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return request.getParams();
    }

    @Override
    public String getBodyContentType() {
        // When the HttpRequest has no content type, Volley's default form-encoded type is kept.
        if (request.getContentType() != null) {
            return request.getContentType();
        }
        return super.getBodyContentType();
    }

    @Override
    protected void deliverResponse(T response) {
        if (listener != null) {
            listener.onResponse(response);
        }
        if (callback != null) {
            callback.onSuccess(response);
            callback.onFinish();
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // Only callback hears about errors; a request built with a listener gets no error report.
        // The code is the HTTP status when a response exists and -1 otherwise, for example on a
        // timeout.
        if (callback != null) {
            ApiError apiError = new ApiError();
            apiError.setCode(error.networkResponse != null ? error.networkResponse.statusCode : -1);
            apiError.setMsg(error.getMessage());
            callback.onError(apiError);
            callback.onFinish();
        }
    }
}
