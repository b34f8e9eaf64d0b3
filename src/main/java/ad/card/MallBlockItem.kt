/*
 * Renders a mall card that wraps an AdBlockModel in MallItem, with a grid of AdContentModel goods
 * drawn by MallGoodsItem. Goods taps go from MallGoodsItem through the nested adapter's
 * onChildItemClick, which is set on each bind, to dispatchChildClick; taps on tvMore go to
 * dispatchMoreClick, and both reach pageConfig.listener. On detach, it logs a home-card event
 * carrying the milliseconds since attachTime, a single field shared by every holder of this
 * binder.
 */
package ad.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import app.image.loadRound
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacItemCardMallBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardMallGoodsBinding
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.util.LogPickUtil
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

class MallBlockItem(val pageConfig: BCPageConfig) : BaseBindingAdapter2<MallBlockItem.MallItem, AlmanacItemCardMallBinding>() {

    /**
     * Both click dispatchers force-unwrap adBlock, so it must be non-null before any click on the
     * card.
     */
    data class MallItem(
        var adBlock: AdBlockModel? = null
    ) {
        override fun toString(): String = "Item(adBlock=$adBlock)"
    }

    private fun dispatchChildClick(data: MallItem, index: Int, childBean: Any) {
        pageConfig.listener?.onClick(data.adBlock!!, index, childBean as AdContentModel)
    }

    private fun dispatchMoreClick(data: MallItem, v: View?) {
        // A "more" tap always reports index 0 and a null content item, whatever the card's
        // position.
        pageConfig.listener?.onClick(data.adBlock!!, 0, null)
    }

    override fun onBindViewHolder(binding: AlmanacItemCardMallBinding, data: MallItem, holder: RecyclerHolder) {
        binding.data = data
        (binding.adapter)?.onChildItemClick = { index: Int, childBean: Any -> dispatchChildClick(data, index, childBean) }
        // Only tvMore triggers the "more" action; a tap elsewhere on the card root does nothing
        // here.
        binding.tvMore.setMultipleClick { dispatchMoreClick(data, it) }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemCardMallBinding {
        return AlmanacItemCardMallBinding.inflate(inflater, parent, false).also { binding ->
            binding.rvGoods.addItemDecoration(GridDecoration().setSizeDp(7f, 7f))
            val adapter = BaseMultiTypeAdapter()
            adapter.register(AdContentModel::class.java, MallGoodsItem())
            binding.adapter = adapter
        }
    }

    inner class MallGoodsItem : BaseBindingAdapter2<AdContentModel, AlmanacItemCardMallGoodsBinding>() {

        /**
         * The hard cast and !! require the nested adapter to be a BaseMultiTypeAdapter whose
         * callback is already set; the outer onBindViewHolder sets it before any goods view can be
         * tapped.
         */
        private fun onGoodsClick(holder: RecyclerHolder, data: AdContentModel, v: View?) {
            (adapter as BaseMultiTypeAdapter).onChildItemClick!!.invoke(holder.bindingAdapterPosition, data)
        }

        override fun onBindViewHolder(binding: AlmanacItemCardMallGoodsBinding, data: AdContentModel, holder: RecyclerHolder) {
            binding.ivImage.loadRound(data.img, 4f)
            binding.root.setMultipleClick {
                onGoodsClick(holder, data, it)
            }
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemCardMallGoodsBinding {
            return AlmanacItemCardMallGoodsBinding.inflate(inflater, parent, false)
        }
    }

    /**
     * Holds one value for the whole binder rather than one per holder: each attach overwrites it,
     * so a detach measures from the most recent attach of any card.
     */
    var attachTime: Long = 0

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        attachTime = System.currentTimeMillis()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        // Logs the elapsed time; for example, an attach at 10000 ms and a detach at 13500 ms gives
        // 3500.
        LogPickUtil.homeCardScan(
            "homepage_todayGoodThingRecommendation_click",
            System.currentTimeMillis() - attachTime
        )
    }
}
