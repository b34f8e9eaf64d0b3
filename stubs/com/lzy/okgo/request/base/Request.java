// Stand-in for OkGo 3.x (com.lzy.okgo.request.base.Request): the builder of one request, its
// parameters, headers, cache settings and converter, sent through the served OkHttp client. The
// app keeps OkGo's call, callback and cache-policy classes under its own names (net.eltaria,
// net.melsatia, app.cache.strategy); adapt() and execute(callback) hand on to them.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

import app.cache.strategy.CachePolicy;
import net.eltaria.CacheCall;
import net.eltaria.RequestCall;
import net.melsatia.ResponseCallback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> implements Serializable {

    protected String url;
    protected String baseUrl;
    protected transient OkHttpClient client;
    protected transient Object tag;
    protected int retryCount;
    protected CacheMode cacheMode;
    protected String cacheKey;
    protected long cacheTime = -1;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();
    protected transient Converter<T> converter;
    protected transient CachePolicy<T> cachePolicy;
    protected transient ResponseCallback<T> callback;

    /**
     * Unlike OkGo 3.x, this constructor adds no default Accept-Language or User-Agent header and
     * does not take OkGo's global cache mode or cache time, so every request here starts with
     * NO_CACHE and a cache time of -1.
     */
    public Request(String url) {
        this.url = url;
        this.baseUrl = url;
        OkGo go = OkGo.getInstance();
        if (go.getCommonHeaders() != null) headers(go.getCommonHeaders());
        if (go.getCommonParams() != null) params(go.getCommonParams());
        retryCount = go.getRetryCount();
        cacheMode = CacheMode.NO_CACHE;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /**
     * A negative count is clamped to 0 in this stub, whereas OkGo throws IllegalArgumentException
     * for it.
     */
    public R retryCount(int retryCount) {
        this.retryCount = Math.max(retryCount, 0);
        return (R) this;
    }

    public R client(OkHttpClient client) {
        this.client = client;
        return (R) this;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public R cachePolicy(CachePolicy<T> cachePolicy) {
        this.cachePolicy = cachePolicy;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    /** 缓存的过期时间，单位毫秒，-1 永不过期 */
    public R cacheTime(long cacheTime) {
        if (cacheTime <= -1) cacheTime = -1;
        this.cacheTime = cacheTime;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R removeHeader(String key) {
        headers.remove(key);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(Map<String, String> params, boolean... isReplace) {
        this.params.put(params, isReplace);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, float value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, boolean value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R addUrlParams(String key, List<String> values) {
        params.putUrlParams(key, values);
        return (R) this;
    }

    public R removeParam(String key) {
        params.remove(key);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Object getTag() {
        return tag;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    /** 未设置时以带参数的完整 url 为缓存的 key */
    public String getCacheKey() {
        if (cacheKey == null) return createUrlFromParams(baseUrl, params.urlParamsMap);
        return cacheKey;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public HttpParams getParams() {
        return params;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    public CachePolicy<T> getCachePolicy() {
        return cachePolicy;
    }

    public Converter<T> getConverter() {
        return converter;
    }

    public OkHttpClient getOkHttpClient() {
        return client != null ? client : OkGo.getInstance().getOkHttpClient();
    }

    public abstract HttpMethod getMethod();

    protected abstract RequestBody generateRequestBody();

    protected abstract okhttp3.Request generateRequest(RequestBody requestBody);

    /** 对应的 OkHttp 请求 */
    public okhttp3.Call getRawCall() {
        // The body goes into the request unwrapped, whereas OkGo wraps a non-null body in a
        // ProgressRequestBody that reports upload progress to the callback, so no upload progress
        // is reported from here.
        okhttp3.Request request = generateRequest(generateRequestBody());
        return getOkHttpClient().newCall(request);
    }

    protected okhttp3.Request.Builder generateRequestBuilder(String url) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).tag(tag);
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder;
    }

    public RequestCall<T> adapt() {
        return new CacheCall<>(this);
    }

    /** 同步执行，返回 OkHttp 的原始响应 */
    public okhttp3.Response execute() throws IOException {
        return getRawCall().execute();
    }

    /** 异步执行，回调在主线程 */
    public void execute(ResponseCallback<T> callback) {
        this.callback = callback;
        // The callback always replaces any converter set through converter(); in OkGo a converter
        // set that way takes precedence, and the callback is used only when none was set.
        this.converter = callback;
        adapt().execute(callback);
    }

    public static String createUrlFromParams(String url, Map<String, List<String>> params) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) return url;
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) builder.addQueryParameter(entry.getKey(), value);
        }
        return builder.build().toString();
    }
}
