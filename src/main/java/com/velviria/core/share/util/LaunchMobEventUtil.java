/*
 * Gives each launch-page analytics event a text label and reports it under one fixed event id.
 */
package com.velviria.core.share.util;

import android.content.Context;

import analytics.Analytics;

/**
 * <p>
 * 启动页面相关的统计事件类<br/>
 */
public class LaunchMobEventUtil {
    public enum Event {
        /**
         * 展示启动图事件
         */
        SHOW_LAUNCH_IMAGE("展示启动图"),
        /**
         * 点击启动图事件
         */
        ONCLICK_LAUNCH_IMAGE("点击启动图"),
        /**
         * 展示弹窗
         */
        SHOW_DIALOG_IMAGE("展示弹窗"),
        /**
         * 点击弹窗
         */
        ONCLICK_DIALOG_IMAGE("点击弹窗");

        private String mMsg;

        private Event(String msg) {
            this.mMsg = msg;
        }

        public String getMsg() {
            return mMsg;
        }
    }

    /**
     * The application context is passed instead of the caller's, and the enum's label becomes the
     * event value. A null context or event throws.
     */
    public static void onEvent(Context context, Event event) {
        Analytics.onEvent(context.getApplicationContext(), "mmc_launch_page", event.getMsg());
    }
}
