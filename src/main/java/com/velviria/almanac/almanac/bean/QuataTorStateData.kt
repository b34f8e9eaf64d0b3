/*
 * Holds the state of one load: status starts at loading, and either the user profile and today's
 * fortune data or the thrown error are filled in once the load ends.
 */
package com.velviria.almanac.almanac.bean

import com.velviria.almanac.base.bean.FortuneData
import com.velviria.almanac.base.bean.UserProfileListBean

class QuataTorStateData(var status: Int = STATUS_LOADING) {

    /**
     * Status codes are plain vals rather than const, so they are read through the companion object
     * at runtime.
     */
    companion object {
        /**
         * 加载失败
         */
        val STATUS_ERROR = -1

        /**
         * 加载中
         */
        val STATUS_LOADING = 2

        /**
         * 加载成功
         */
        val STATUS_SUCCESS = 3
    }

    var userProfile: UserProfileListBean.UserProfile? = null

    var data:FortuneData.Today?=null

    /**
     * 当status==STATUS_ERROR时，则代表加载出错，该字段为错误的异常
     */
    var exception: Throwable? = null
}
