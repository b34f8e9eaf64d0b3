/*
 * Sets up the default ad-block page: it registers block binders on a MultiTypeAdapter, picks a
 * binder for each block, and renders single blocks to Views. It also builds the dialog, floating
 * and page configs, whose listeners log track points and pass clicked content to
 * PushActionHandler. Blocks keep their parsed extend JSON in an ExtendJsonHelper, which both the
 * layout lookup and getExtraDataOrNull fill and reuse. createBlockAdapter takes its default
 * pageConfig from getDefaultPageConfig, which resets the shared default banner radius on every
 * call.
 */
package com.velviria.almanac.base.bean

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.utils.Utils
import account.AccountManager
import kotlin.reflect.KClass
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.bcpage.viewbinder.LinearVerticalAdBlockViewBinder
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.repository.dto.model.BCData
import ad.binder.AdBlockColumnsBinder
import ad.binder.AdBlockTeacherBinder
import ad.binder.AdBlockTextLinkBinder
import ad.binder.Columns1BlockBinder
import ad.binder.GridImageBlockBinder
import app.almanac.util2.JsonUtils
import app.bcdialog.DialogConfig
import app.quatebex.DragConfig
import almanac.alc.push.PushActionHandler
import app.bcdata.callback.BCDataListener
import ad.block.AdBlockClickListener
import extend.ExtendJsonHelper
import org.json.JSONObject
import app.almanac.util2.dp

/**
 * 默认广告的 配置
 */
fun <T : MultiTypeAdapter> createBlockAdapter(
    context: FragmentActivity,
    adapter: T,
    pageConfig: BCPageConfig = getDefaultPageConfig(),
    extraBinders: ((FragmentActivity, MutableList<ItemViewDelegate<AdBlockModel, *>>) -> Unit)? = null,
    classResolver: ((AdBlockModel) -> KClass<out ItemViewDelegate<AdBlockModel, *>>?)? = null
): T {
    // The first lambda adds the five built-in binders, then lets extraBinders append more. The
    // second lambda maps each block to the binder class that will render it.
    BCPageCommonHelper.registerBCPageCommonViewBinder(
        context,
        adapter,
        pageConfig,
        { activity, list ->
            list.add(GridImageBlockBinder(pageConfig))
            list.add(Columns1BlockBinder(pageConfig))
            list.add(AdBlockColumnsBinder(pageConfig))
            list.add(AdBlockTeacherBinder(pageConfig))
            list.add(AdBlockTextLinkBinder(pageConfig))
            extraBinders?.invoke(activity, list)
        },
        {
            // 如果配了 customize_layout 字段，尝试按照这个字段找想要的布局；否则交给 classResolver，最后用默认布局
            if (it.json == null) {
                // Creates the helper lazily, so the parsed extend JSON stays cached on the block
                // for later lookups.
                it.json = ExtendJsonHelper()
            }
            var customizeLayout: String? = null
            val jsonHelper = it.json
            if (jsonHelper != null) {
                val extendText = it.extend
                if (!TextUtils.isEmpty(extendText)) {
                    try {
                        if (jsonHelper.extendJson == null) {
                            // Parses extend only the first time. Malformed JSON, or a
                            // customize_layout value that is not a string (the cast throws), is
                            // caught below.
                            jsonHelper.extendJson = JSONObject(extendText)
                        }
                        val extendJson = jsonHelper.extendJson
                        if (extendJson != null) {
                            customizeLayout = extendJson.opt("customize_layout") as String?
                        }
                    } catch (e: Exception) {
                        // The exception is swallowed and customizeLayout stays null, so the block
                        // falls through to classResolver or the default layout.
                        e.message
                    }
                }
            }
            // 按照自定义的方式来找寻
            if (customizeLayout != null) {
                // customize_layout wins first; for example "block_teacher" gives
                // AdBlockTeacherBinder. An unknown value falls through to classResolver and then
                // to LinearVerticalAdBlockViewBinder.
                when (customizeLayout) {
                    "block_grid_image" -> {
                        return@registerBCPageCommonViewBinder GridImageBlockBinder::class
                    }

                    "block_image_column1" -> {
                        return@registerBCPageCommonViewBinder Columns1BlockBinder::class
                    }

                    "block_image_column2" -> {
                        return@registerBCPageCommonViewBinder AdBlockColumnsBinder::class
                    }

                    "block_teacher" -> {
                        return@registerBCPageCommonViewBinder AdBlockTeacherBinder::class
                    }

                    "block_text_link" -> {
                        return@registerBCPageCommonViewBinder AdBlockTextLinkBinder::class
                    }
                }
            }

            // Reached only when customize_layout is absent or unmatched; a null result here
            // selects the default layout.
            val binderClass = classResolver?.invoke(it)
            if (binderClass != null) {
                return@registerBCPageCommonViewBinder binderClass
            }
            // 这是默认的布局
            LinearVerticalAdBlockViewBinder::class
        }
    )
    // Returns the same adapter instance, still typed as T, so callers keep their concrete adapter
    // type.
    return adapter
}

fun createPageAdapter(
    context: FragmentActivity
): RAdapter {
    // Uses the default page config, with no extra binders and no class resolver.
    return createBlockAdapter(context, RAdapter())
}

/**
 * 传入单个广告位信息，获取对应的 View
 */
fun getDefaultBlockView(
    context: FragmentActivity,
    adapter: MultiTypeAdapter,
    rootGroup: ViewGroup,
    block: AdBlockModel
): View {
    val types = adapter.types
    // firstIndexOf gives -1 when the block's class is not yet registered. Only then are the common
    // binders added, so repeat calls do not register them again.
    if (types.firstIndexOf(block::class.java) == -1) {
        BCPageCommonHelper.registerBCPageCommonViewBinder(context, adapter, getDefaultPageConfig())
    }
    // Replaces any existing items with this one block, so position 0 always refers to it.
    adapter.items = mutableListOf(block)
    // The holder is created and bound by hand at position 0, without a RecyclerView driving it.
    val holder = adapter.createViewHolder(rootGroup, adapter.getItemViewType(0))
    adapter.onBindViewHolder(holder, 0)
    return holder.itemView
}

fun getDefaultDialogConfig(
    context: Context = Utils.getApp(),
    timing: String,
    dialogObserver: BCDataListener? = null
): DialogConfig {
    return DialogConfig().apply {
        // Evaluated each time the token is needed, so it reflects the account's current token.
        accessToken = {
            AccountManager.getMsgHandler().token
        }
        this.timing = timing
        listener = object : BCDataListener {
            override fun onDismiss(data: BCData) {
                dialogObserver?.onDismiss(data)
            }

            override fun onClick(data: BCData) {
                // Logs the click only when a track point is present, with the timing as the extra
                // label.
                if (!data.trackPoint.isNullOrEmpty()) {
                    LogPickUtil.pageCalraVioClick(data.trackPoint, data.title, timing)
                }
                dialogObserver?.onClick(data)
                // Runs after the observer is notified, so the observer cannot stop the dispatch.
                PushActionHandler(false).handleEvent(context, data.contentType, data.content)
            }

            override fun onShow(data: BCData) {
                // On show the observer is notified before the scan is logged, the reverse of the
                // click order.
                dialogObserver?.onShow(data)
                if (!data.trackPoint.isNullOrEmpty()) {
                    LogPickUtil.pageCalraVioScan(data.trackPoint, data.title, timing)
                }
            }
        }
    }
}

fun getDefaultFloatingConfig(
    context: Context = Utils.getApp(),
    timing: String
): DragConfig {
    return DragConfig().apply {
        this.timing = timing
        // Fixed offsets from the bottom-right edge, converted from dp to pixels.
        bottomMargin = 50.dp
        rightMargin = 20.dp
        isAttach = false
        accessToken = {
            AccountManager.getMsgHandler().token
        }
        // Dismiss and show are ignored. Click logs and dispatches like the dialog config, but has
        // no observer.
        listener = object : BCDataListener {
            override fun onDismiss(data: BCData) {
            }

            override fun onClick(data: BCData) {
                if (!data.trackPoint.isNullOrEmpty()) {
                    LogPickUtil.pageCalraVioClick(data.trackPoint, data.title, timing)
                }
                PushActionHandler(false).handleEvent(context, data.contentType, data.content)
            }

            override fun onShow(data: BCData) {
            }
        }
    }
}

/**
 * 默认提供了公共的 pageConfig。
 */
fun getDefaultPageConfig(
    interceptClick: (AdBlockModel, Int, AdContentModel?) -> Boolean = { _, _, _ -> false }
): BCPageConfig {

    // 默认图片没有圆角
    BCPageConfig.defaultBannerConfig.bannerRadius = 0F

    // The radius reset above changes shared static state on every call, not just this config.
    return BCPageConfig().apply {
        // Uses the content when present, otherwise the block. That model's isEnableClick gates
        // both logging and dispatch.
        listener = AdBlockClickListener { block, position, content ->
            val clickModel = content ?: block

            // 不允许点击时不响应点击
            if (clickModel.isEnableClick) {
                // 广告内容点击
                if (null != content) {
                    // Content clicks are logged with both the block and content titles; block
                    // clicks are logged with the block title only.
                    content.trackPoint?.let { trackPoint ->
                        if (trackPoint.isNotEmpty()) {
                            LogPickUtil.pageCalraVioClick(content.trackPoint, block.title, content.title)
                        }
                    }
                } else {
                    block.trackPoint?.let { trackPoint ->
                        if (trackPoint.isNotEmpty()) {
                            LogPickUtil.pageCalraVioClick(block.trackPoint, block.title)
                        }
                    }
                }

                // 支持自定的的拦截处理
                if ("model" == clickModel.contentType) {
                    // Runs only for contentType "model". Returning true skips dispatch; the
                    // default returns false. Logging has already happened either way.
                    if (interceptClick(block, position, content)) {
                        return@AdBlockClickListener
                    }
                }
                // Dispatches with the application context, not the hosting activity.
                PushActionHandler(false).handleEvent(
                    Utils.getApp(),
                    clickModel.contentType,
                    clickModel.content
                )
            }
        }
    }
}

/**
 * Gives null when extend is empty or malformed, the key is absent or JSON null, or the value fails
 * the cast to T.
 */
inline fun <reified T> AdBlockModel.getExtraDataOrNull(
    key: String
): T? {
    // runCatching is an outer guard around the inner try, so any escaping exception also becomes
    // null.
    return kotlin.runCatching {
        if (json == null) {
            json = ExtendJsonHelper()
        }
        var result: T? = null
        val jsonHelper = this.json
        if (jsonHelper != null) {
            val extendText = this.extend
            if (!TextUtils.isEmpty(extendText)) {
                try {
                    if (jsonHelper.extendJson == null) {
                        jsonHelper.extendJson = JSONObject(extendText)
                    }
                    val extendJson = jsonHelper.extendJson
                    if (extendJson != null) {
                        // 按类型读取 extend 中的字段
                        result = when {
                            // An absent or null key yields null, as callers test for null. Each
                            // other branch tests which type T was reified as.
                            extendJson.isNull(key) -> null
                            // The opt readers coerce values: {"n":"5"} read as Int gives 5, while
                            // {"n":"x"} gives 0 rather than null.
                            T::class == String::class -> extendJson.optString(key) as T?
                            T::class == Int::class -> extendJson.optInt(key) as T?
                            T::class == Double::class -> extendJson.optDouble(key) as T?
                            T::class == Long::class -> extendJson.optLong(key) as T?
                            T::class == Boolean::class -> extendJson.optBoolean(key) as T?
                            else -> extendJson.opt(key) as T?
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
            }
        }
        result
    }.getOrNull()
}

/**
 * True when adList is null or has no entries.
 */
fun AdBlockModel.isEmpty() = adList.isNullOrEmpty()

/**
 * Deep copies by serializing to JSON and parsing back with Gson. On any failure it returns this
 * same instance instead of a copy.
 */
fun AdBlockModel.clone(): AdBlockModel {
    return kotlin.runCatching {
        // A null JSON string skips let, and the !! throws; getOrDefault then returns the original.
        JsonUtils.toJson(this)?.let {
            var model: AdBlockModel? = null
            if (it.isNotEmpty()) {
                try {
                    model = Gson().fromJson<AdBlockModel>(it, object : TypeToken<AdBlockModel>() {}.type)
                } catch (e: Exception) {
                    // After a parse error model stays null, so the !! throws and the original is
                    // returned.
                    e.printStackTrace()
                }
            }
            model
        }!!
    }.getOrDefault(this@clone)
}
