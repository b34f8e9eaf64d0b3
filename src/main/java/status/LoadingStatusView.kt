/*
 * Supplies the loading-state view to a MultipleStatusView. It inflates loading_view and writes a
 * message into tvLoading.
 */
package status

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.galravan.widget.multiple.MultipleStatusView
import com.galravan.pullview.R
import app.status.StatusViewAdapter

class LoadingStatusView : StatusViewAdapter {
    override fun getView(context: Context, statusView: MultipleStatusView): View {
        // The view is inflated without attaching it to statusView.
        return LayoutInflater.from(context).inflate(
            R.layout.loading_view, statusView, false
        )
    }

    override fun showMessage(view: View, message: String) {
        val hintView: TextView = view.findViewById(R.id.tvLoading)
        hintView.text = message

    }

    /**
     * Null means the loading state offers no view to bind retry to.
     */
    override fun getRetryView(view: View): View? {
        return null
    }
}
