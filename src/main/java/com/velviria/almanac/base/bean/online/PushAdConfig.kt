/*
 * Holds in-app and notification push limits plus an on/off switch, read from JSON by Gson using
 * the @SerializedName keys.
 */
package com.velviria.almanac.base.bean.online

import com.google.gson.annotations.SerializedName

class PushAdConfig {
    /**
     * app内推送最大次数
     */
    @SerializedName(value = "maxInAppPush")
    var maxInAppPush: Int = 0
        /**
         * Gson writes these fields by reflection despite the private setter; a missing key keeps
         * the default.
         */
        private set

    /**
     * 通知推送最大次数
     */
    @SerializedName(value = "maxNoticePush")
    var maxNoticePush: Int = 0
        private set

    /**
     * 推送是否启用
     */
    @SerializedName(value = "pushEnable")
    val pushEnable: Boolean = true
}
