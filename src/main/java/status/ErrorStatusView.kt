/*
 * Supplies the error-state view to a MultipleStatusView. It inflates error_view and shows a
 * message in tvErrorHint. It returns errorRetryView as the view that retry is bound to.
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

class ErrorStatusView : StatusViewAdapter {
    override fun getView(context: Context, statusView: MultipleStatusView): View {
        // The view is not attached here; the status view adds it itself.
        return LayoutInflater.from(context).inflate(
            R.layout.error_view, statusView, false
        )
    }

    override fun showMessage(view: View, message: String) {
        // Expects a view inflated by getView, because the lookup uses that layout's id.
        val hintView: TextView = view.findViewById(R.id.tvErrorHint)
        hintView.text = message
    }

    override fun getRetryView(view: View): View? {
        return view.findViewById<LinearLayout>(R.id.errorRetryView)
    }
}
