/*
 * Binds a home card that joins today's fortune view with a grid of ad content entries. Each Item
 * carries optional fortune data and an ad block. Binding sets the block as the layout data, hides
 * the fortune view when there is no fortune data, and opens today's fortune when the content block
 * is clicked. The grid cell adapter is registered for AdContentModel in a multi-type adapter
 * created with each binding. Cell clicks pass from that adapter's onChildItemClick up to
 * pageConfig.listener along with the block, and attach and detach times feed per-section dwell
 * logs.
 */
package ad.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import app.image.loadCircle
import app.provider.ProviderRegistry
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacItemCardQuatatorBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardQuatatorCalravioGridBinding
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.QuatatorToday
import com.velviria.almanac.util.LogPickUtil
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class QuataTorCardAdapter(val pageConfig: BCPageConfig) :
    BaseBindingAdapter2<QuataTorCardAdapter.Item, AlmanacItemCardQuatatorBinding>() {

    /**
     * Both fields may be null; a null quatatorData hides the fortune view, and the child click
     * handler asserts adBlock is non-null.
     */
    data class Item(
        var quatatorData: QuatatorToday? = null,
        var adBlock: AdBlockModel? = null
    )

    private fun onChildItemClicked(item: Item, pos: Int, childItem: Any) {
        /**
         * Passes the block, the cell position and the cell cast to AdContentModel to the listener;
         * with no listener set, nothing happens.
         */
        pageConfig.listener?.onClick(item.adBlock!!, pos, childItem as AdContentModel)
    }

    override fun onBindViewHolder(
        binding: AlmanacItemCardQuatatorBinding, item: Item, holder: RecyclerHolder
    ) {
        binding.data = item.adBlock
        // Set again on every bind, so the closure holds the item now bound rather than one from an
        // earlier bind of this recycled view.
        binding.adapter?.setOnChildItemClick { pos: Int, childItem: Any ->
            onChildItemClicked(item, pos, childItem)
        }

        // 今日运势数据
        binding.vQuataTor.setBaziData(item.quatatorData)
        binding.vQuataTor.visibility =
            if (item.quatatorData == null) View.GONE else View.VISIBLE

        // 运势入口(点击)
        binding.blockContent.setMultipleClick {
            openQuataTor(it)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): AlmanacItemCardQuatatorBinding {
        val mBinding = AlmanacItemCardQuatatorBinding.inflate(inflater, parent, false)
        // Each inflated binding gets its own multi-type adapter, and AdContentModel items in it
        // are drawn by the grid cell adapter.
        mBinding.adapter = BaseMultiTypeAdapter().also {
            it.register(AdContentModel::class.java, CalraVioGridAdapter())
        }
        return mBinding
    }

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        enterTime = System.currentTimeMillis()
    }

    private var enterTime: Long = 0
    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        // Cast here and asserted non-null before the two visibility checks.
        val binding = holder.binding as AlmanacItemCardQuatatorBinding?

        if (binding!!.vQuataTor.visibility != View.GONE) {
            LogPickUtil.homeCardScan(
                "homepage_todayFortune_click", System.currentTimeMillis() - enterTime
            )
        }

        if (binding.rvCalraVio.visibility != View.GONE) {
            LogPickUtil.homeCardScan(
                "homepage_testEveryDay_click", System.currentTimeMillis() - enterTime
            )
        }
    }

    /**
     * Draws each AdContentModel as a circular image with its title.
     */
    private inner class CalraVioGridAdapter : BaseBindingAdapter2<AdContentModel, AlmanacItemCardQuatatorCalravioGridBinding>() {

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemCardQuatatorCalravioGridBinding {
            val binding = AlmanacItemCardQuatatorCalravioGridBinding.inflate(
                inflater, parent, false
            )
            return binding
        }

        override fun onBindViewHolder(
            binding: AlmanacItemCardQuatatorCalravioGridBinding,
            item: AdContentModel,
            holder: RecyclerHolder
        ) {
            binding.ivIcon.loadCircle(item.img)
            binding.tvName.text = item.title
            holder.itemView.setMultipleClick {
                this.onCellClicked(
                    holder, item, it
                )
            }
        }

        private fun onCellClicked(holder: RecyclerHolder, item: AdContentModel, v: View) {
            // bindingAdapterPosition is read at click time, so it is the cell's current position,
            // or RecyclerView.NO_POSITION if the cell is no longer bound; with a null cast result
            // nothing is invoked.
            val parentAdapter = adapter as BaseMultiTypeAdapter?
            parentAdapter?.onChildItemClick?.invoke(holder.bindingAdapterPosition, item)
        }
    }

    companion object {
        // 今日运势
        private fun openQuataTor(view: View) {
            // Needs no adapter state, only the clicked view's context to open today's fortune
            // through the registered provider.
            ProviderRegistry.getInstance().getQuataTorProvider().openTodayQuataTor(view.context)
        }
    }
}
