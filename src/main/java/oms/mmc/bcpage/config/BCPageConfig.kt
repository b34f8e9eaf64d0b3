/*
 * Holds one ad page's settings as mutable fields with defaults: page id, caching, token supplier,
 * click listener, privacy flags and the ids for the like endpoint. The companion keeps
 * process-wide defaults, such as the banner style and the click-open action.
 */
package oms.mmc.bcpage.config

import android.app.Activity
import androidx.annotation.ColorRes
import com.lzy.okgo.cache.CacheMode
import ad.block.AdBlockClickListener
import oms.mmc.repository.dto.model.AdClickModel

/**
 * BC页面全局的配置
 *
 */
class BCPageConfig {
    /**
     * 页面ID
     */
    var pageId = ""

    /**
     * 是否有缓存
     */
    var isCache = false

    /**
     * 缓存方式
     */
    var cacheMode = CacheMode.IF_NONE_CACHE_REQUEST

    /**
     * 获取AccessToken
     */
    var accessToken: (() -> String)? = null

    /**
     * 广告点击监听
     */
    var listener: AdBlockClickListener? = null

    /**
     * 显示没有广告的页面
     */
    var enableEmptyView = true

    /**
     * 是否需要隐私数据
     */
    var isNeedPrivacyData: () -> Boolean = { false }

    /**
     * 获取隐私数据的索引值
     */
    var privacyDataIndex: () -> Int = { 0 }

    /**
     * 点赞接口的应用ID
     */
    var likeAppId = "1003"
    /**
     * 点赞接口的页面ID
     */
    var likePageId = 260

    /**
     * Banner配置
     */
    class BannerConfig {
        var bannerRadius = 0F // 圆角半径
        var showIndicator = true // 是否显示指示器
        /**
         * ARGB literal with alpha 0x88 over white; toInt() is needed because the literal is a Long
         * above Int.MAX_VALUE.
         */
        @ColorRes var normalIndicatorColor = 0x88FFFFFF.toInt() // Banner指示器 未选中颜色
        /**
         * Same alpha 0x88, over black.
         */
        @ColorRes var selectedIndicatorColor = 0x88000000.toInt() // Banner指示器 选中颜色
    }


    /**
     * These fields are static and mutable, so an assignment affects every later reader;
     * AdClickHelper.getListener reads globalOpenAction as its default at call time.
     */
    companion object {
        /**
         * Default analytics event id for ad clicks in AdClickHelper.
         */
        const val AD_PAGE = "ad_page|广告后台"

        // 默认全局Banner配置
        @JvmField var defaultBannerConfig = BannerConfig()

        // 全局获取accessToken
        @JvmField
        var globalAccessToken: (() -> String)? = null

        // 全局的广告点击打开操作
        @JvmField
        var globalOpenAction: ((Activity?, AdClickModel?) -> Unit)? = null

        /**
         * 处理需要登录
         */
        @JvmField
        var needLoginCallback: ((() -> Unit) -> Unit)? = null

        /**
         * 是否是测试
         */
        @JvmField
        var IS_TEST = false
    }

}
