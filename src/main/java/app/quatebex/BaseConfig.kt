/*
 * Holds request settings that config subclasses such as DragConfig inherit: caching and cache
 * mode, a token supplier, an event listener, a channel and a timing, each with a default.
 */
package app.quatebex

import android.app.Activity
import com.lzy.okgo.cache.CacheMode
import app.bcdata.callback.BCDataListener
import oms.mmc.repository.dto.model.BCData

/**
 * 基础配置
 */
open class BaseConfig {
    /**
     * 是否缓存
     */
    var isCache: Boolean = false

    /**
     * AccessToken
     */
    var accessToken: (() -> String)? = null

    /**
     * 事件回调
     */
    var listener: BCDataListener? = null

    /**
     * 渠道
     */
    var channel: String = "0"

    /**
     * 缓存类型
     */
    var cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST

    /**
     * 时机
     */
    var timing: String = ""

    /**
     * These static fields are shared by every instance. JvmField exposes them to Java as plain
     * fields.
     */
    companion object {
        /**
         * 线上还是测试
         */
        @JvmField
        var IS_TEST: Boolean = false

        /**
         * 全局的触发动作
         */
        @JvmField
        var globalOpenAction: ((Activity?, BCData) -> Unit)? = null

        /**
         * 全局的Token
         */
        @JvmField
        var globalAccessToken: (() -> String)? = null
    }
}
