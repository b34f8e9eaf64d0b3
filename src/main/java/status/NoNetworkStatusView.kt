/*
 * Supplies the no-network view to a MultipleStatusView. It inflates no_network_view and shows a
 * message in tvNetworkErrorHint. It returns blockContent for retry, the same id the empty view
 * uses.
 */
package status

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.galravan.widget.multiple.MultipleStatusView
import com.galravan.pullview.R
import app.status.StatusViewAdapter

class NoNetworkStatusView : StatusViewAdapter {
    override fun getView(context: Context, statusView: MultipleStatusView): View {
        // The view is inflated unattached; statusView only supplies the layout params.
        return LayoutInflater.from(context).inflate(
            R.layout.no_network_view, statusView, false
        )
    }

    override fun showMessage(view: View, message: String) {
        // The view must come from getView, because the hint is found by id within it.
        val hintView: TextView = view.findViewById(R.id.tvNetworkErrorHint)
        hintView.text = message
    }

    override fun getRetryView(view: View): View? {
        return view.findViewById<LinearLayout>(R.id.blockContent)

    }
}
