/*
 * Binds single ad-block items in a list. Each item shows the first ad of its model, forwards taps
 * to the page config's listener and takes its margins from the model. Views are inflated in
 * onCreateBinding and filled in onBindViewHolder.
 */
package app.ask.adblock

import android.view.LayoutInflater
import android.view.ViewGroup
import app.almanac.util2.dp
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.databinding.AskItemTabAskSingleBlockBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * 广告位适配器
 */
class AdBlockAdapter2(private val pageConfig: BCPageConfig) :
    BaseBindingAdapter2<AdBlockModel, AskItemTabAskSingleBlockBinding>() {

    /**
     * An empty or null adList leaves ad null; any other failure
     * is only logged and the margins below are still applied.
     */
    override fun onBindViewHolder(binding: AskItemTabAskSingleBlockBinding,data: AdBlockModel, holder: RecyclerHolder) {
        kotlin.runCatching {
            val ad = data.adList?.getOrNull(0)
            binding.data = ad
            binding.root.setMultipleClick {
                // The tap passes the whole model, position 0 and the chosen ad, which may be null.
                // If there is no listener, the tap does nothing.
                pageConfig.listener?.onClick(data, 0, ad)
            }
        }.onFailure {
            it.printStackTrace()
        }
        binding.root.apply {
            // The cast requires the parent to supply margin-capable layout params. Assigning them
            // back makes the view pick up the new margins.
            val lp = this.layoutParams as ViewGroup.MarginLayoutParams
            // Each model value goes through the dp extension before it becomes a margin.
            lp.topMargin = data.top.dp
            lp.leftMargin = data.left.dp
            lp.bottomMargin = data.bottom.dp
            lp.rightMargin = data.right.dp
            this.layoutParams = lp
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AskItemTabAskSingleBlockBinding {
        // Passes false for attaching because the RecyclerView adds the item view itself.
        return AskItemTabAskSingleBlockBinding.inflate(inflater, parent, false)
    }

}
