/*
 * Shows one ad block as a list of ratio-sized images. onCreateBinding inflates the block layout
 * and gives it a child BaseMultiTypeAdapter that draws each AdContentModel with RatioImageBinder.
 * onBindViewHolder then applies the block's margins, item spacing, data and child click handler.
 * Every bind sets all of these again, so a reused binding takes the new block's values instead of
 * keeping the old ones.
 */
package ad.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.databinding.BaseBinderBlockColumns1Binding
import com.velviria.almanac.divider.LinearDecoration
import app.almanac.util2.dp
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class Columns1BlockBinder(private val pageConfig: BCPageConfig) :
    BaseBindingAdapter2<AdBlockModel, BaseBinderBlockColumns1Binding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseBinderBlockColumns1Binding {
        val binding = BaseBinderBlockColumns1Binding.inflate(inflater, parent, false)
        //子item的适配器
        val childAdapter = BaseMultiTypeAdapter()
        childAdapter.register(AdContentModel::class.java, RatioImageBinder())
        binding.adapter = childAdapter
        return binding
    }

    override fun onBindViewHolder(
        binding: BaseBinderBlockColumns1Binding,
        data: AdBlockModel,
        holder: RecyclerHolder,
    ) {
        //最外层布局
        binding.root.apply {
            // The cast requires the parent to give this root MarginLayoutParams; any other kind
            // throws ClassCastException.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                data.left.dp,
                data.top.dp,
                data.right.dp,
                data.bottom.dp,
            )
            // Assigning layoutParams back, rather than only changing the object, makes the view
            // lay out again with the new margins.
            layoutParams = params
        }

        //item_decoration
        var decoration: LinearDecoration
        // Reusing the first decoration stops a rebound row from stacking a second one, which would
        // double the gaps; index 0 must be a LinearDecoration.
        if (binding.rvBlock.itemDecorationCount > 0) {
            decoration = (binding.rvBlock.getItemDecorationAt(0) as LinearDecoration)
        } else {
            decoration = LinearDecoration()
            binding.rvBlock.addItemDecoration(decoration)
        }
        // The spacing comes from blockVerticalMargin in dp, so a value of 8 becomes setSizeDp(8f).
        decoration.setSizeDp(data.blockVerticalMargin.toFloat())

        // The child click handler below is replaced on each bind so it reports this block, not an
        // earlier one; its cast works because AdContentModel is the only type registered.
        binding.data = data
        //子item的点击事件
        binding.adapter?.onChildItemClick = { position: Int, child: Any ->
            pageConfig.listener?.onClick(data, position, child as AdContentModel)
        }
    }
}
