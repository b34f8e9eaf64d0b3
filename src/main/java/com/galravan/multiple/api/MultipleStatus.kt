/*
 * Status layout contract: getView builds a view for a MultipleStatusView, while getRetryView,
 * which may return null, and showMessage each take a view.
 */
package com.galravan.multiple.api

import android.content.Context
import android.view.View
import com.galravan.widget.multiple.MultipleStatusView

interface MultipleStatus {
    /**
     * 创建自定义的 view
     */
    fun getView(context: Context, statusView: MultipleStatusView): View

    fun getRetryView(view: View): View?


    /**
     * 展示文字消息
     */
    fun showMessage(view: View, message: String)
}
