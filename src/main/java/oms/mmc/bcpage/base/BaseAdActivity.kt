/*
 * Base activity for ad pages configured in the backend. setupBCPageConfig fills a BCPageConfig
 * from overridable hooks and turns caching off when BCPageConfig.IS_TEST is set. Ad clicks go
 * through AdClickHelper to openAction. The privacy hooks are wrapped in lambdas, so they are read
 * each time the config calls them, while the token provider, page key and block filter are read
 * once when the config is built.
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
 * 广告后台Activity基类
 */
abstract class BaseAdActivity : BaseBCPageActivity() {

    abstract fun setupPageId(): String

    override fun setupBCPageConfig(): BCPageConfig {
        return BCPageConfig().apply {
            this.pageId = setupPageId()
            this.isCache = !BCPageConfig.IS_TEST
            this.isNeedPrivacyData = { isNeedPrivacyData() }
            this.privacyDataIndex = { getPrivacyDataIndex() }
            // Under OkGo's mode, the network is tried first and the cache is read only when the
            // request fails.
            this.cacheMode = CacheMode.REQUEST_FAILED_READ_CACHE
            this.accessToken = getAccessToken()
            // The activity itself is passed in, so clicks always have a non-null host.
            this.listener = AdClickHelper.getListener(
                this@BaseAdActivity,
                getPageKey(),
                getAdBlockFilter()
            ) { activity, data ->
                openAction(activity, data)
            }
        }
    }


    open fun getAdBlockFilter(): ((AdBlockModel, Int, AdContentModel?) -> Boolean)? {
        return null
    }


    open fun isNeedPrivacyData(): Boolean {
        return false
    }

    open fun getPrivacyDataIndex(): Int {
        return 0
    }

    open fun getPageKey(): String {
        return "ad_page|广告后台"
    }

    /**
     * The result is null while BCPageConfig.globalAccessToken is unset.
     */
    open fun getAccessToken(): (() -> String)? {
        return BCPageConfig.globalAccessToken
    }

    open fun openAction(activity: Activity?, data: AdClickModel?) {
        BCPageConfig.globalOpenAction?.invoke(activity, data)
    }
}
