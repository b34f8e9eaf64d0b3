/*
 * Binds an ad block to a layout holding a nested grid list, where a multi-type sub-adapter shows
 * each content item through a ratio image binder. The sub-adapter is made once per inflated view.
 * Margins, grid spacing, data and the child click callback are reapplied on every bind, so a
 * recycled view picks up the new block's values.
 */
package ad.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.databinding.BaseBinderBlockColumns2Binding
import com.velviria.almanac.divider.GridDecoration
import app.almanac.util2.dp
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

internal class AdBlockColumnsBinder(private val pageConfig: BCPageConfig) :
    BaseBindingAdapter2<AdBlockModel, BaseBinderBlockColumns2Binding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseBinderBlockColumns2Binding {
        val viewBinding = BaseBinderBlockColumns2Binding.inflate(inflater, parent, false)
        // Created once per view; later binds reach it again through binding.adapter.
        val subAdapter = BaseMultiTypeAdapter()
        subAdapter.register(AdContentModel::class.java, RatioImageBinder())
        viewBinding.adapter = subAdapter
        return viewBinding
    }

    override fun onBindViewHolder(
        binding: BaseBinderBlockColumns2Binding,
        data: AdBlockModel,
        holder: RecyclerHolder,
    ) {
        // 填充边距
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            data.left.dp,
            data.top.dp,
            data.right.dp,
            data.bottom.dp
        )
        binding.root.layoutParams = layoutParams

        // 设置水平和垂直间距
        val decoration = if (binding.rvBlock.itemDecorationCount > 0) {
            binding.rvBlock.getItemDecorationAt(0) as GridDecoration
        } else {
            GridDecoration().also { binding.rvBlock.addItemDecoration(it) }
        }
        decoration.setSizeDp(data.blockHorizontalMargin.toFloat(), data.blockVerticalMargin.toFloat())

        binding.data = data

        // Replaced on each bind so a tap reports the current block, forwarding the child's index
        // and item to the page listener, if one is set.
        binding.adapter?.setOnChildItemClick { position, child ->
            pageConfig.listener?.onClick(data, position, child as AdContentModel)
        }
    }
}
