/*
 * Turns server or H5 jump parameters into navigation. The JSONObject overload converts to
 * GotoParams and delegates, and the GotoParams overload acts only on the two date-selection action
 * types. These build a ZeriType from zeri_extra and pass it to AlmanacRouter.
 */
package com.velviria.almanac.util

import android.content.Context
import almanac2.AlmanacRouter
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import org.json.JSONObject
import java.io.Serializable

/**
 * 跳转协议：后台（push、小达人）或H5下发的跳转参数，按动作类型打开对应的页面
 */
object JumpProtocol {

    /**
     * 择日：查宜做某事的日子
     */
    const val ACTION_ZERI_YI = 3

    /**
     * 择日：查忌做某事的日子
     */
    const val ACTION_ZERI_JI = 4

    /**
     * 跳转参数：动作类型、动作内容与择日的事项
     */
    class GotoParams : Serializable {
        @SerializedName("action_type")
        var actionType: Int = 0

        @SerializedName("action_content")
        var actionContent: String? = null

        @SerializedName("zeri_extra")
        var zeriItemExtra: ZeriExtraModel? = null
    }

    /**
     * H5 的跳转参数（action_type、action_content、zeri_extra）
     */
    @JvmStatic
    fun handle(context: Context, params: JSONObject) {
        // The JSONObject is turned back into text so Gson can map the snake_case keys onto
        // GotoParams; missing keys keep the defaults, and actionType 0 matches no branch.
        handle(context, Gson().fromJson(params.toString(), GotoParams::class.java))
    }

    /**
     * 择日的两种动作打开该事项的择日日期页；没有事项或其他动作类型不处理
     */
    @JvmStatic
    fun handle(context: Context, params: GotoParams) {
        // Any action type other than 3 or 4 does nothing.
        when (params.actionType) {
            ACTION_ZERI_YI, ACTION_ZERI_JI -> {
                // Without zeri_extra there is nothing to open.
                val extra = params.zeriItemExtra ?: return
                if (extra.target.isNullOrEmpty()) return
                val type = ZeriType()
                type.name = extra.target
                // An empty title falls back to the target, so the page always shows a non-empty
                // name.
                type.shownName = if (extra.title.isNullOrEmpty()) extra.target else extra.title
                // True only for 3; 4 opens the same page for days to avoid.
                type.isYi = params.actionType == ACTION_ZERI_YI
                AlmanacRouter.launchZeriDate(context, type)
            }
        }
    }
}
