package com.quaralix.sdk;

/**
 * Stand-in for the YoMore SDK's check of a routing result (renamed com.quaralix.sdk): a route is
 * handled when SchemeRouter answered true.
 */
public class ResultChecker {

    public static boolean isHandled(Object result) {
        return Boolean.TRUE.equals(result);
    }
}
