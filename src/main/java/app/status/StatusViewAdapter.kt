package app.status

import android.content.Context
import android.view.View
import com.galravan.widget.multiple.MultipleStatusView

/**
 * 多布局的接口
 */
interface StatusViewAdapter {
    /**
     * 获取对应的View
     */
    fun getView(context: Context, statusView: MultipleStatusView): View

    /**
     * 点击重试
     */
    fun getRetryView(view: View): View?

    /**
     * 显示信息
     */
    fun showMessage(view: View, message: String)
}
