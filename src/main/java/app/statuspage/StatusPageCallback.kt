/*
 * Contract for a page view shown in a MultipleStatusView: implementers create it and show
 * messages; retry handling defaults to a no-op.
 */
package app.statuspage

import android.content.Context
import android.view.View
import com.galravan.widget.multiple.MultipleStatusView

interface StatusPageCallback {

    fun onCreateView(context: Context, statusView: MultipleStatusView): View

    /**
     * 用于错误页面情况
     */
    fun setRetryClick(listener: View.OnClickListener?) {}

    /**
     * 用于错误页面的文案
     */
    fun showMessage(message: String)
}
