/*
 * Supplies the empty-state view for a MultipleStatusView. The layout is inflated once and reused,
 * and the retry listener and message go onto that binding, so setRetryClick or showMessage calls
 * made before onCreateView are dropped.
 */
package almanac.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.galravan.widget.multiple.api.MultipleStatus
import com.galravan.widget.multiple.MultipleStatusView
import com.velviria.almanac.widget.databinding.WidgetEmptyViewBinding

class EmptyStateAdapter : MultipleStatus {
    private var binding: WidgetEmptyViewBinding? = null

    override fun onCreateView(context: Context, statusView: MultipleStatusView): View {
        // Reusing the binding keeps earlier listeners and text across repeated onCreateView calls.
        if (binding == null) {
            binding = WidgetEmptyViewBinding.inflate(LayoutInflater.from(context), statusView, false)
        }
        return binding!!.root
    }

    override fun setRetryClick(listener: View.OnClickListener?) {
        binding?.btnAdd?.setOnClickListener(listener)
    }

    override fun showMessage(message: String) {
        binding?.tvErrorHint?.text = message
    }
}
