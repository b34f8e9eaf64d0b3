/*
 * Renders an AdBlockModel as a card whose AdContentModel children are shown through a nested
 * BaseMultiTypeAdapter created per view holder. A tap on a child runs through
 * AdContentBinder.handleClick and then the nested adapter's onChildItemClick. onBindViewHolder
 * points that handler at dispatchChildClick, which passes the parent block, the child's adapter
 * position and the child model to pageConfig.listener.
 */
package app.ad4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.almanac.util2.dp
import app.almanac.util3.setMultipleClick
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.feature.databinding.ToolBinderCardsBinding
import com.velviria.almanac.feature.databinding.ToolBinderCardsMenuBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class AdBlockBinder(private val pageConfig: BCPageConfig) : ItemViewBinder<AdBlockModel, RecyclerHolder>() {

    private fun dispatchChildClick(dvModel: AdBlockModel, pid: Int, data: Any?) {
        // Throws ClassCastException if data is not an AdContentModel; when no listener is set the
        // click is dropped.
        pageConfig.listener?.onClick(dvModel, pid, data as AdContentModel)
    }

    /**
     * The child-click handler is replaced on every bind because a recycled holder keeps its nested
     * adapter, and the closure must report the block bound now rather than an earlier one.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, dvModel: AdBlockModel) {
        val binding = holder.binding as ToolBinderCardsBinding
        //设置top left right bottom 作为padding效果
        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Model edge values go through dp before becoming margins, so left 8 becomes an 8 dp
            // margin; reassigning layoutParams applies them.
            setMargins(dvModel.left.dp, dvModel.top.dp, dvModel.right.dp, dvModel.bottom.dp)
            binding.root.layoutParams = this
        }
        binding.data = dvModel

        //更改closure
        binding.adapter?.setOnChildItemClick { pid, any ->
            dispatchChildClick(dvModel, pid, any)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = ToolBinderCardsBinding.inflate(inflater, parent, false)
        binding.adapter = BaseMultiTypeAdapter().also {
            it.register(AdContentModel::class.java, AdContentBinder())
        }
        return RecyclerHolder(binding)
    }

    //adContentModel 子view的视图绑定器
    inner class AdContentBinder : ItemViewBinder<AdContentModel, RecyclerHolder>() {

        override fun onBindViewHolder(holder: RecyclerHolder, dvModel: AdContentModel) {
            (holder.binding as ToolBinderCardsMenuBinding).data = dvModel
            holder.itemView.setMultipleClick { v -> handleClick(holder,dvModel,v) }
        }

        private fun handleClick(holder:RecyclerHolder, dvModel: AdContentModel, view:View){
            (adapter as? BaseMultiTypeAdapter)?.onChildItemClick?.invoke(holder.bindingAdapterPosition, dvModel)
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = ToolBinderCardsMenuBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }
    }
}
