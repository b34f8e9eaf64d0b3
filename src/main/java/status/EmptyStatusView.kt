/*
 * Supplies the empty-state view to a MultipleStatusView. It inflates empty_view and writes a
 * message into its hint text. It returns the blockContent layout as the view that retry is bound
 * to.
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

class EmptyStatusView : StatusViewAdapter {
    override fun getView(context: Context, statusView: MultipleStatusView): View {
        // With attachToRoot false, statusView only provides layout params, so adding the view is
        // left to the caller.
        return LayoutInflater.from(context).inflate(
            R.layout.empty_view, statusView, false
        )
    }

    override fun showMessage(view: View, message: String) {
        // The view passed in must come from getView, because the hint is looked up by id inside
        // it.
        val hintView: TextView = view.findViewById(R.id.tvEmptyHint)
        hintView.text = message
    }

    override fun getRetryView(view: View): View? {
        return view.findViewById<LinearLayout>(R.id.blockContent)
    }
}
