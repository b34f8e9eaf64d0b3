/*
 * Describes a native ad as abstract content accessors (title, source, description, logo, media,
 * icon and call-to-action text) plus layout and view IDs that callers assign. Subclasses supply
 * the content. The helper methods use the stored IDs to find child views inside an inflated item
 * view, and return null when an ID has not been set.
 */
package app.nativead

import android.content.Context
import android.view.View
import android.view.ViewGroup
import oms.mmc.pangle.api.config.PlatformType

/**
 * 原生广告信息
 */
abstract class NativeAdItem {
    /**
     * The TYPE_ constants are the values adModeType is expected to hold.
     */
    companion object {
        // 图片
        const val TYPE_IMAGE = 0

        // 视频
        const val TYPE_VIDEO = 1

        // 一图两小图
        const val TYPE_SIMPLE = 2

        // 组图
        const val TYPE_GROUP = 3
    }

    /**
     * 广告模式类型：图片、视频、一图两小图、组图
     */
    abstract val adModeType: Int

    /**
     * 获取adTitle
     */
    abstract fun adTitle(): String?

    /**
     * 获取adFrom
     */
    abstract fun adFrom(): String?

    /**
     * 获取adDescription
     */
    abstract fun descriptionText(): String?

    /**
     * 获取AdLogo
     */
    abstract fun adLogo(context: Context): View?

    /**
     * 获取ImageMode
     */
    abstract fun adMediaView(parent: ViewGroup, width: Int): View?

    /**
     * 获取AdIconView
     */
    abstract fun adIconView(context: Context): View?

    /**
     * 获取ActionText
     */
    abstract fun callToActionText(): String?

    /**
     * 获取ActionView
     */
    fun getActionView(itemView: View): View? {
        if (callToActionId != null) {
            return itemView.findViewById(callToActionId!!)
        }
        return null
    }


    /**
     * 获取关闭按钮的视图
     */
    fun getCloseView(itemView: View): View? {
        if (closeViewId != null) {
            return itemView.findViewById(closeViewId!!)
        }
        return null
    }

    /**
     * 布局ID
     */
    var layoutId: Int? = null

    /**
     * 广告类型
     */
    abstract val platformName: String

    /**
     * 媒介
     */
    abstract val mediationName: PlatformType

    /**
     * Each ID stays null until a caller sets it. callToActionId and closeViewId feed getActionView
     * and getCloseView, and any of them can be passed to getView.
     */
    var titleId: Int? = null
    var sourceId: Int? = null
    var descriptionTextId: Int? = null
    var logoLayoutId: Int? = null
    var mediaViewId: Int? = null
    var iconImageId: Int? = null
    var callToActionId: Int? = null
    var closeViewId: Int? = null

    var mainImageId: Int? = null
    var groupImage1Id: Int? = null
    var groupImage2Id: Int? = null
    var groupImage3Id: Int? = null

    fun <T : View?> getView(view: View?, viewId: Int?): T? {
        // A null, 0 or 1 ID is treated as unset and gives null without a lookup.
        if (view == null || viewId == null || viewId == 0 || viewId == 1) {
            return null
        }
        return view.findViewById<T>(viewId)
    }
}
