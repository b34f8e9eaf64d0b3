/*
 * Supplies the loading view for a MultipleStatusView: the layout is inflated once, starts an SVGA
 * animation, and showMessage updates its text.
 */
package almanac.status

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.image.loadAssets
import com.galravan.widget.multiple.api.MultipleStatus
import com.galravan.widget.multiple.MultipleStatusView
import com.velviria.almanac.almanac.databinding.AlmanacLayoutStatusLoadingZeriBinding

/**
 * 主要是加载状态
 */
class LoadingStatusViewProvider : MultipleStatus {
    var binding : AlmanacLayoutStatusLoadingZeriBinding? = null
    override fun onCreateView(context: Context, statusView: MultipleStatusView): View {
        // Inflation and the loadAssets call happen only on the first call; later calls return the
        // same root view. The view is inflated with statusView as parent but not attached to it.
        if(binding == null){
            val inflated = AlmanacLayoutStatusLoadingZeriBinding.inflate(
                LayoutInflater.from(context),
                statusView,
                false
            )
            inflated.ivSvga.loadAssets("almanac_zeri_result_loading.svga")
            binding = inflated
        }
        return binding!!.root

    }

    override fun showMessage(message : String){
        // If this is called before onCreateView, binding is null and the message is dropped rather
        // than kept.
        binding?.tvLoading?.text = message
    }
}
