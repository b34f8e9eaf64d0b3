/*
 * Fragment version of BaseAdActivity that fills BCPageConfig from the same hooks and defaults.
 * There is one difference: the click listener receives the fragment's activity at the moment the
 * config is built. That activity is null if the fragment is not attached yet. The privacy hooks
 * stay lazy lambdas, while the token, page key and filter are read once at build time.
 */
package oms.mmc.bcpage.base

import android.app.Activity
import com.lzy.okgo.cache.CacheMode
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.AdClickHelper
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.AdContentModel

abstract class BaseAdFragment : BaseBCPageFragment() {
    override fun setupBCPageConfig(): BCPageConfig {
        return BCPageConfig().apply {
            this.pageId = setupPageId()
            this.isCache = !BCPageConfig.IS_TEST
            this.isNeedPrivacyData = { isNeedPrivacyData() }
            this.privacyDataIndex = { getPrivacyDataIndex() }
            this.cacheMode = CacheMode.REQUEST_FAILED_READ_CACHE
            this.accessToken = getAccessToken()
            // The activity is the nullable Fragment.getActivity() value, captured now and not
            // looked up again later.
            this.listener = AdClickHelper.getListener(activity,getPageKey(), getAdBlockFilter()) { a, data ->
                openAction(a, data)
            }
        }
    }

    abstract fun setupPageId(): String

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
     * Because of the safe call, nothing happens while BCPageConfig.globalOpenAction is unset.
     */
    open fun openAction(activity: Activity?, data: AdClickModel?) {
        BCPageConfig.globalOpenAction?.invoke(activity, data)
    }

    open fun getAccessToken(): (() -> String)? {
        return BCPageConfig.globalAccessToken
    }
}
