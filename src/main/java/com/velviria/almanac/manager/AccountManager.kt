/*
 * Keeps one shared instance that publishes, through qiFuObserve, whether the prayer entrance is
 * shown. reset either sets it to true from the local prayer config or cancels requests tagged with
 * the config path and asks ApiClient for the user's status, which PrayStatusCallback writes back.
 */
package com.velviria.almanac.manager

import androidx.lifecycle.MutableLiveData

import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.black.qiFuConfig

import http.HttpClient as RequestFactory

class AccountManager {
    companion object {
        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AccountManager()
        }

        fun getInstance() = instanceHolder.value
    }

    /**
     * 祈福入口是否显示
     */
    val qiFuObserve = MutableLiveData<Boolean>()


    /**
     * 重置数据
     */
    fun reset() {
        // 祈福配置已开启时直接设为true
        if (qiFuConfig().isQifuOpen()) {
            // MutableLiveData.value must be set on the main thread, so reset has to be called
            // there.
            qiFuObserve.value = true
            return
        }

        RequestFactory.getInstance().cancelTag("/fees/pray/index/config")

        val userId = ApiClient.getUserOrVisitorId()
        ApiClient.getUserPrayStatus(userId, PrayStatusCallback(userId, this))
    }

    /**
     * 用户祈福接口是否关闭
     */
    fun userQiFuClose(): Boolean = !userQiFuOpen()

    /**
     * 用户祈福接口是否开启
     */
    fun userQiFuOpen(): Boolean {
        // VIP默认为打开状态
        if (ServicePayManager.isVip()) {
            return true
        }

        // Non-VIP users always get false here, so userQiFuClose is true for them.
        return false
    }
}
