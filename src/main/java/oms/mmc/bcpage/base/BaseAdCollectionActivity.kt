/*
 * Builds the BCPageConfig for ad-backend pages. The subclass supplies only the page id, and every
 * other setting comes from open hooks whose defaults read the static globals on BCPageConfig.
 */
package oms.mmc.bcpage.base

import android.app.Activity
import com.lzy.okgo.cache.CacheMode
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.AdClickHelper
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 正对广告后台页面的基类
 */
abstract class BaseAdCollectionActivity : BaseBCPageCollectionActivity() {

    /**
     * 广告后台对应的pageId
     */
    abstract fun setupPageId(): String


    /**
     * 获取配置
     */
    override fun setupBCPageConfig(): BCPageConfig {
        return BCPageConfig().apply {

            this.pageId = setupPageId()
            // Caching is switched off whenever BCPageConfig.IS_TEST is true.
            this.isCache = !BCPageConfig.IS_TEST
            this.isNeedPrivacyData = { false }
            // In OkGo's mode, the network is tried first, and the cached response is read only if
            // the request fails.
            this.cacheMode = CacheMode.REQUEST_FAILED_READ_CACHE
            this.accessToken = getAccessToken()
            // openAction is passed as a bound reference, so the listener calls a subclass
            // override.
            this.listener = AdClickHelper.getListener(this@BaseAdCollectionActivity, getAdPageKey(), getAdBlockFilter(), this@BaseAdCollectionActivity::openAction)
        }
    }

    /**
     * 获取 accessToken
     */
    open fun getAccessToken(): (() -> String)? {
        return BCPageConfig.globalAccessToken
    }

    /**
     * 获取统计的 Key
     */
    open fun getAdPageKey(): String {
        return "ad_page|广告后台"
    }

    /**
     * 内容过滤
     */
    open fun getAdBlockFilter(): ((blockModel: AdBlockModel, position: Int, model: AdContentModel?) -> Boolean)? {
        return null
    }


    /**
     *  打开的回调
     */
    open fun openAction(activity: Activity?, model: AdClickModel?) {
        // If no global open action is set, the safe call does nothing.
        BCPageConfig.globalOpenAction?.invoke(activity, model)
    }
}
