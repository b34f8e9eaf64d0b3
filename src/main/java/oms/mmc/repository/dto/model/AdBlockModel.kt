/*
 * Holds one ad block parsed from JSON: placement, layout and title flags, a comma-separated margin
 * string, nested AdContentModel items, and click data passed up to AdClickModel. The margin string
 * is split again on every read, and each position becomes an integer spacing that falls back to 0.
 * Free-form settings live in the extend JSON string, which getExtendValue parses once into a
 * lazily created helper and then reads by the requested type.
 */
package oms.mmc.repository.dto.model

import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import extend.ExtendJsonHelper

/**
 * Field names follow the JSON keys through SerializedName. adList is read from calravioList and may
 * be null.
 */
open class AdBlockModel(
        var id: Int,
        @SerializedName("app_id")
        var appId: Int,
        var version: String,
        @SerializedName("page_id")
        var pageId: Int,
        var title: String, //标题
        var flag: String, //广告位 flag
        var sort: Int,
        var img: String?,
        var width: Int,
        var height: Int,
        @Deprecated("已废弃，用于4.3.4版本之前")
        var padding: Int, //填充值
        @Deprecated("已废弃，用于4.3.4版本之前")
        var border: Int, //边框
        @SerializedName("item_padding")
        @Deprecated("已废弃，用于4.3.4版本之前")
        var itemPadding: Int, //子项填充值
        var margin: String?, //边界，逗号分割
        @SerializedName("layout_type")
        var layoutType: Int, //布局类型
        var status: Int, //状态
        @SerializedName("version_tag")
        var versionTag: String, //版本标签
        var extend: String, //扩展参数
        @SerializedName("show_title")
        var showTitle: Int, //是否显示标题，1 是
        @SerializedName("show_title_more_menu")
        var showTitleMoreMenu: Int, //是否显示标题右边更多按钮，1 是
        @SerializedName("calravioList")
        var adList: List<AdContentModel>?,

        contentType: String?,
        content: String?,
        trackPoint: String?,
) : AdClickModel(contentType, content, trackPoint) {
    /**
     * Null until the first getExtendValue call, which creates it and keeps the parsed extend JSON
     * in it for later calls.
     */
    var json: ExtendJsonHelper? = null

    /**
     * Not a constructor parameter, so it starts null and only holds what callers assign.
     */
    var blockBgDrawable: Drawable? = null

    var ext: Any? = null

    /**
     * A null margin gives an empty list, so every spacing getter below returns 0. Example:
     * "10,20,x" gives top 10, bottom 20, and left 0 because "x" is not an integer, with 0 for all
     * later positions.
     */
    private val margins: List<String>
        get() = margin?.split(",") ?: listOf()

    /**
     * True only when showTitle is 1; any other number hides the title.
     */
    fun showTitle(): Boolean {
        return showTitle == 1
    }

    fun showTitleMoreMenu(): Boolean {
        return showTitleMoreMenu == 1
    }

    /**
     * Returns null when extend is empty or cannot be parsed. For missing keys the typed branches
     * give the JSONObject defaults: "" for String, 0 for Int and Long, NaN for Double and false
     * for Boolean, while the fallback branch gives null.
     */
    inline fun <reified T> getExtendValue(key: String): T? {
        // 从 extend 的 JSON 中按 T 取出 key 对应的值
        if (json == null) {
            json = ExtendJsonHelper()
        }
        json?.let {
            if (TextUtils.isEmpty(extend)) return null
            try {
                if (it.extendJson == null) {
                    // The JSON is parsed only once, so later edits to extend are not seen while
                    // this cached object exists. A parse failure leaves it null, so the next call
                    // parses again.
                    it.extendJson = JSONObject(extend)
                }
                it.extendJson?.let { json ->
                    return when {
                        T::class == String::class -> {
                            val value = json.optString(key)
                            value as T?
                        }
                        T::class == Int::class -> {
                            val value = json.optInt(key)
                            value as T?
                        }
                        T::class == Double::class -> {
                            val value = json.optDouble(key)
                            value as T?
                        }
                        T::class == Long::class -> {
                            val value = json.optLong(key)
                            value as T?
                        }
                        T::class == Boolean::class -> {
                            val value = json.optBoolean(key)
                            value as T?
                        }
                        else -> {
                            // For any other T, a value of a different type fails the cast, and the
                            // catch then returns null.
                            val value = json.opt(key)
                            value as T?
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.message
                return null
            }
        }
        return null
    }

    /**
     * 最大可用类型
     * 目前最多6 个的样式，超过 6 个不支持显示
     */
    val isEnableType: Boolean
        get() = layoutType <= MAX_LAYOUT_TYPE

    /**
     * block 上下左右的 margin
     */
    val top: Int
        get() = margins.getOrNull(0)?.toIntOrNull() ?: 0

    /**
     * Margin positions are top, bottom, left and right, then title margin, block vertical margin
     * and block horizontal margin, then block padding left, right, top and bottom at positions 7
     * to 10.
     */
    val bottom: Int
        get() = margins.getOrNull(1)?.toIntOrNull() ?: 0

    val left: Int
        get() = margins.getOrNull(2)?.toIntOrNull() ?: 0

    val right: Int
        get() = margins.getOrNull(3)?.toIntOrNull() ?: 0

    /**
     * title block 的margin
     */
    val titleMargin: Int
        get() = margins.getOrNull(4)?.toIntOrNull() ?: 0

    /**
     * 每个 block 垂直的 margin
     */
    val blockVerticalMargin: Int
        get() = margins.getOrNull(5)?.toIntOrNull() ?: 0

    /**
     * 每个 block 水平的 margin
     */
    val blockHorizontalMargin: Int
        get() = margins.getOrNull(6)?.toIntOrNull() ?: 0

    /**
     * 每个 blockPadding 内间距
     */
    val blockPaddingLeft: Int
        get() = margins.getOrNull(7)?.toIntOrNull() ?: 0
    val blockPaddingRight: Int
        get() = margins.getOrNull(8)?.toIntOrNull() ?: 0
    val blockPaddingTop: Int
        get() = margins.getOrNull(9)?.toIntOrNull() ?: 0
    val blockPaddingBottom: Int
        get() = margins.getOrNull(10)?.toIntOrNull() ?: 0

    companion object {
        /**
         * isEnableType compares layoutType against this limit, so any value up to 6 counts as
         * supported, including 0 or negatives.
         */
        private const val MAX_LAYOUT_TYPE = 6
    }
}
