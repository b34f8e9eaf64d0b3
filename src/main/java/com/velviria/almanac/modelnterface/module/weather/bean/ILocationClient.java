/*
 * Contract for a location client; the RESULT enum ties each outcome to a fixed int code and looks
 * it up again by code.
 */
package com.velviria.almanac.modelnterface.module.weather.bean;

import android.content.Context;

import weather.callback.LocationResultListener;

/**
 * 定位客户端: 发起定位、缓存最近一次结果, 并把结果通知给监听者
 */
public interface ILocationClient {

    /**
     * 一次定位的结果。toValue/valueOf 在它和 Message.what 之间转换。
     */
    enum RESULT {
        /**
         * Codes must stay distinct, because valueOf returns the first constant whose code matches,
         * e.g. 2 gives TIMEOUT.
         */
        SUCCESS(0),
        FAIL(1),
        TIMEOUT(2);

        private final int value;

        RESULT(int value) {
            this.value = value;
        }

        public int toValue() {
            return value;
        }

        /**
         * 没有对应的结果时为 null
         */
        public static RESULT valueOf(int value) {
            // Linear search over all constants; an unknown code such as 3 falls through to the
            // final return.
            for (RESULT result : values()) {
                if (result.value == value) {
                    return result;
                }
            }
            return null;
        }
    }

    void addLocationListener(LocationResultListener locationResultListener);

    void removeLocationListener(LocationResultListener locationResultListener);

    ILocation getCachedLocation();

    ILocation getLastKnownLocation(Context context);

    boolean isCached();

    void onConfigClient(Context context);

    void requestLocationUpdate(Context context);
}
