/*
 * Gson model for one page of rewards; UserRewardActivity shows a null body or a null list as an
 * empty page.
 */
package com.velviria.almanac.user.bean

import com.google.gson.annotations.SerializedName

/**
 * 我的奖品列表（分页）的应答
 */
class UserRewardList {

    /** 这一页的奖品 */
    var list: List<UserRewardBean>? = null

    /**
     * 一件奖品：status 1、2 为可用（2 为已领到、待兑换），3 至 5 已使用，6 已失效
     */
    class UserRewardBean {
        /** 奖品所属活动的编号（兑换页的 a_id） */
        var id: String? = null
        var name: String? = null
        var value: String? = null
        /** 兑换页 */
        var url: String? = null
        @SerializedName("activity_name")
        var activityName: String? = null
        /** 有效期至（秒） */
        @SerializedName("end_time")
        var endTime: Long = 0
        /**
         * Stays 0 when the JSON has no status, which lies outside every range above.
         */
        var status: Int = 0
    }
}
