/*
 * Immutable description of one HTTP call, put together through the nested Builder. The builder
 * collects the URL, the method, the content type, ordered string parameters and the retry
 * settings. build() then copies them into a request whose parameter map is a read-only snapshot.
 * Changes made to the builder after build() do not reach a request that was already built, because
 * the constructor copies the map.
 */
package com.velviria.base.http;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一个请求的描述：地址、方法（Method.GET / Method.POST）、内容类型与参数。由 Builder 构建，交给 RequestManager2 发出。
 */
public class HttpRequest {

    /**
     * Method codes are plain int constants, not an enum, so setMethod accepts any int; GET is 0
     * and POST is 1.
     */
    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    private final String url;
    private final int method;
    private final String contentType;
    private final Map<String, String> params;
    private final int timeoutMs;
    private final int maxRetries;
    private final float backoffMultiplier;

    private HttpRequest(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.contentType = builder.contentType;
        // The builder's map is copied into a fresh LinkedHashMap before it is wrapped. The request
        // therefore keeps insertion order, and neither the builder nor callers of getParams can
        // change it.
        this.params = Collections.unmodifiableMap(new LinkedHashMap<>(builder.params));
        this.timeoutMs = builder.timeoutMs;
        this.maxRetries = builder.maxRetries;
        this.backoffMultiplier = builder.backoffMultiplier;
    }

    public String getUrl() {
        return url;
    }

    public int getMethod() {
        return method;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * 参数按加入的顺序；值为 null 的参数不在其中
     */
    public Map<String, String> getParams() {
        return params;
    }

    /**
     * 每次尝试的超时（毫秒）；0 为 HttpClient 的默认超时
     */
    public int getTimeoutMs() {
        return timeoutMs;
    }

    /**
     * 失败后再试的次数
     */
    public int getMaxRetries() {
        return maxRetries;
    }

    /**
     * 每次再试前超时加上的倍数：下一次超时 = 本次超时 × (1 + backoffMultiplier)
     */
    public float getBackoffMultiplier() {
        return backoffMultiplier;
    }

    public static class Builder {

        private final String url;
        /**
         * GET is the default, so a builder that never calls setMethod produces a GET request.
         */
        private int method = Method.GET;
        private String contentType;
        private final Map<String, String> params = new LinkedHashMap<>();
        /**
         * timeoutMs, maxRetries and backoffMultiplier stay 0 unless setRetryPolicy is called.
         */
        private int timeoutMs;
        private int maxRetries;
        private float backoffMultiplier;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setMethod(int method) {
            this.method = method;
            return this;
        }

        /**
         * 超时（毫秒）、失败后再试的次数与超时的增长倍数
         */
        public Builder setRetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
            this.timeoutMs = timeoutMs;
            this.maxRetries = maxRetries;
            this.backoffMultiplier = backoffMultiplier;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        /**
         * 值以文字发出；同名参数后加的替换先加的，值为 null 时不发
         */
        public Builder addParam(String key, Object value) {
            // A null value removes any earlier entry for the key, so addParam("a", 1) followed by
            // addParam("a", null) leaves no "a". Non-null values are stored through
            // String.valueOf, so 1 becomes "1" and true becomes "true".
            if (value == null) {
                params.remove(key);
            } else {
                params.put(key, String.valueOf(value));
            }
            return this;
        }

        /**
         * 一次加入多个参数，规则同 addParam(key, value)
         */
        public Builder addParam(Map<String, ?> params) {
            // Each entry goes through the single-pair overload, so null values remove keys here
            // too and entries apply in the given map's iteration order. A null map throws
            // NullPointerException at entrySet().
            for (Map.Entry<String, ?> param : params.entrySet()) {
                addParam(param.getKey(), param.getValue());
            }
            return this;
        }

        public HttpRequest build() {
            return new HttpRequest(this);
        }
    }
}
