/*
 * Status layout contract: onCreateView builds the view, and setRetryClick defaults to doing
 * nothing, so only onCreateView and showMessage must be implemented.
 */
package com.galravan.widget.multiple.api

import android.content.Context
import android.view.View
import com.galravan.widget.multiple.MultipleStatusView

interface MultipleStatus {
    /**
     * 创建自定义的 view
     */
    fun onCreateView(context: Context, statusView: MultipleStatusView): View

    /**
     * 设置重新加载的点击事件，默认不处理
     */
    fun setRetryClick(listener: View.OnClickListener?) {

    }

    /**
     * 展示文字消息
     */
    fun showMessage(message: String)

}
