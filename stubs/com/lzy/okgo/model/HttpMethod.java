// Stand-in for OkGo 3.x (com.lzy.okgo.model.HttpMethod): the HTTP methods a request can use.
package com.lzy.okgo.model;

public enum HttpMethod {
    GET("GET"), POST("POST"), PUT("PUT"), DELETE("DELETE"), HEAD("HEAD"), PATCH("PATCH"), OPTIONS("OPTIONS"), TRACE("TRACE");

    private final String value;

    HttpMethod(String value) {
        this.value = value;
    }

    public boolean hasBody() {
        return this == POST || this == PUT || this == PATCH || this == DELETE || this == OPTIONS;
    }

    @Override
    public String toString() {
        return value;
    }
}
