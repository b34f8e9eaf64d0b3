/*
 * Wraps AdDataRepository fetches for a whole ad page or for one section of it, and wires a
 * MultiTypeAdapter to render ad blocks. registerBCPageCommonViewBinder registers a placeholder
 * binder for AdEmptyModel. It then registers a one-to-many binding for AdBlockModel whose binders
 * come from createViewBinders and whose linker picks one by layoutType. Callers extend the binder
 * list and the linker through two hook parameters. The defaults add nothing and fall back to the
 * vertical list binder.
 */
package oms.mmc.bcpage.util

import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.lzy.okgo.cache.CacheMode
import kotlin.reflect.KClass
import ad.network.AdDataRepository
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder7
import oms.mmc.bcpage.viewbinder.EmptyAdBlockViewBinder
import oms.mmc.bcpage.viewbinder.GridFourColumnAdBlockViewBinder
import oms.mmc.bcpage.viewbinder.GridThreeColumnAdBlockViewBinder
import oms.mmc.bcpage.viewbinder.GridTwoColumnAdBlockViewBinder
import oms.mmc.bcpage.viewbinder.LinearHorizontalAdBlockViewBinder
import oms.mmc.bcpage.viewbinder.LinearVerticalAdBlockViewBinder
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import oms.mmc.repository.dto.model.AdSectionModel
import model.AdEmptyModel

/**
 * BC页面的Helper集合
 *
 */
object BCPageCommonHelper {
    /**
     * 获取BC页面的数据
     *
     * @param pageId    需要请求的广告页面Id
     * @param cache     是否是缓存
     * @param cacheMode 缓存方式，默认 IF_NONE_CACHE_REQUEST
     * @param cacheKey  缓存key，默认为空
     * @param accessToken 需要在这里设置accessToken的话可以设置
     */
    @JvmStatic
    @JvmOverloads
    fun getBCPageData(
        json: Boolean,
        pageId: String,
        accessToken: String?,
        cache: Boolean = false,
        cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST,
        cacheKey: String? = null,
        callback: (AdDataModel?) -> Unit
    ) {
        // All arguments pass through unchanged, and the repository decides when and with what the
        // callback runs.
        AdDataRepository.getBCData(json, pageId, accessToken, cache, cacheMode, cacheKey, callback)
    }

    /**
     * 获取其他BC页面指定页面的小广告位模块的数据
     *
     * @param pageId      配置后台的页面Id
     * @param flag        小广告位的id
     * @param cache       是否是缓存
     * @param cacheMode   缓存方式，默认 IF_NONE_CACHE_REQUEST
     * @param cacheKey    缓存key，默认为空
     */
    @JvmStatic
    @JvmOverloads
    fun getBCSectionData(
        json: Boolean,
        pageId: String,
        flag: String,
        accessToken: String?,
        cache: Boolean = false,
        cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST,
        cacheKey: String? = null,
        callback: (AdSectionModel?) -> Unit
    ) {
        // Same as getBCPageData, except that flag selects one section of the page.
        AdDataRepository.getBCSectionData(json, pageId, flag, accessToken, cache, cacheMode, cacheKey, callback)
    }



    /**
     * 注册广告模版及占位图的显示
     */
    @JvmStatic
    fun registerBCPageCommonViewBinder(
        activity: FragmentActivity,
        adapter: MultiTypeAdapter,
        config: BCPageConfig,
        moreViewDelegate: ((FragmentActivity, MutableList<ItemViewDelegate<AdBlockModel, *>>) -> Unit)? = ::internalMoreViewDelegate,
        moreClassLinker: ((AdBlockModel) -> KClass<out ItemViewDelegate<AdBlockModel, *>>)? = ::internalMoreClassLinker
    ) {
        // 注册占位图类型
        adapter.register(AdEmptyModel::class.java, EmptyAdBlockViewBinder())

        // 注册广告模版类型
        adapter.register(AdBlockModel::class.java)
            .to(
                *createViewBinders(activity, config, moreViewDelegate)
            )
            .withKotlinClassLinker { _, item ->
                when (item.layoutType) {
                    // layoutType codes 0 to 5 map to the six built-in binders; e.g. 3 selects
                    // AdBlockViewBinder7 and 4 selects the three-column grid.
                    0 -> LinearVerticalAdBlockViewBinder::class
                    1 -> GridTwoColumnAdBlockViewBinder::class
                    2 -> GridFourColumnAdBlockViewBinder::class
                    3 -> AdBlockViewBinder7::class
                    4 -> GridThreeColumnAdBlockViewBinder::class
                    // Any other layoutType goes to moreClassLinker, whose returned class has to be
                    // among the registered binders; a null moreClassLinker throws a
                    // NullPointerException at this point.
                    5 -> LinearHorizontalAdBlockViewBinder::class
                    else -> moreClassLinker!!.invoke(item)
                }
            }
    }

    /**
     * Default fallback, so an unknown layoutType renders as the vertical list.
     */
    fun internalMoreClassLinker(adBlockModel: AdBlockModel): KClass<out ItemViewDelegate<AdBlockModel, *>> {
        return LinearVerticalAdBlockViewBinder::class
    }

    /**
     * Default hook: adds no binders beyond the six built-ins.
     */
    fun internalMoreViewDelegate(
        activity: FragmentActivity,
        list: MutableList<ItemViewDelegate<AdBlockModel, *>>
    ) {
    }

    /**
     * The six built-ins share one activity and config; the hook may append more before the list
     * becomes the array passed to the adapter's to().
     */
    fun createViewBinders(
        activity: FragmentActivity,
        config: BCPageConfig,
        moreViewDelegate: ((FragmentActivity, MutableList<ItemViewDelegate<AdBlockModel, *>>) -> Unit)?
    ): Array<ItemViewDelegate<AdBlockModel, *>> {
        val list = mutableListOf<ItemViewDelegate<AdBlockModel, *>>()
        list.add(LinearVerticalAdBlockViewBinder(activity, config))
        list.add(GridTwoColumnAdBlockViewBinder(activity, config))
        list.add(GridFourColumnAdBlockViewBinder(activity, config))
        list.add(AdBlockViewBinder7(activity, config))
        list.add(GridThreeColumnAdBlockViewBinder(activity, config))
        list.add(LinearHorizontalAdBlockViewBinder(activity, config))
        // The hook must append binders for custom layoutTypes here; a null moreViewDelegate throws
        // a NullPointerException.
        moreViewDelegate!!(activity, list)
        // The linker in registerBCPageCommonViewBinder chooses only among the classes in this
        // array.
        return list.toTypedArray()
    }

}
