/*
 * Shows an ad block as a card whose inner list draws each AdContentModel as an icon-and-title
 * cell, and sends a cell click on to the page listener. Each new card gets its own
 * BaseMultiTypeAdapter with AdContentGridBinder registered, and binding a card installs that
 * adapter's child-click callback. A cell click goes through dispatchChildClick and then
 * dispatchAdClick, which passes the block, the position and the model to pageConfig.listener.
 */
package ad.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2
import app.image.loadRound
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacItemCardLikeBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardLikeGridBinding
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * desc : 广告卡片绑定器
 */
class AdBlockCardBinder(private val pageConfig: BCPageConfig) : BaseBindingAdapter2<AdBlockCardBinder.Item, AlmanacItemCardLikeBinding>() {

  data class Item(var enable: Boolean, var adBlock: AdBlockModel? = null)

  override fun onBindViewHolder(binding: AlmanacItemCardLikeBinding, data: Item, holder: RecyclerHolder) {
    binding.setData(data.adBlock)
    /**
     * The callback is replaced on every bind, so a click reports the block that is bound to this
     * card at that moment; adBlock must be non-null when a cell is clicked, or the !! throws.
     */
    binding.adapter?.onChildItemClick = { i, childBean -> dispatchAdClick(this, data, i, childBean) }
  }

  override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemCardLikeBinding {
    val binding = AlmanacItemCardLikeBinding.inflate(inflater, parent, false)
    val adapter = BaseMultiTypeAdapter()
    adapter.register(AdContentModel::class.java, AdContentGridBinder())
    binding.adapter = adapter
    return binding
  }

  inner class AdContentGridBinder : BaseBindingAdapter2<AdContentModel, AlmanacItemCardLikeGridBinding>() {
    override fun onBindViewHolder(binding: AlmanacItemCardLikeGridBinding, data: AdContentModel, holder: RecyclerHolder) {
      binding.ivIcon.loadRound(data.img, 0f)
      binding.tvTitle.text = data.title
      ViewUtils.setMultipleClick(binding.root) {
        // The position is read when the click happens, not when the cell is bound.
        dispatchChildClick(this, holder, data, it)
      }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemCardLikeGridBinding {
      return AlmanacItemCardLikeGridBinding.inflate(inflater, parent, false)
    }
  }

  companion object {
    private fun dispatchAdClick(card: AdBlockCardBinder, item: Item, i: Int, childBean: Any) {
      // Nothing happens when listener is null; childBean must be an AdContentModel, or the cast
      // throws.
      card.pageConfig.listener?.onClick(item.adBlock!!, i, childBean as AdContentModel)
    }

    // Forwards a grid item click to the parent adapter's child click callback
    private fun dispatchChildClick(grid: AdContentGridBinder, holder: RecyclerHolder, model: AdContentModel, it: View) {
      (grid.adapter as? BaseMultiTypeAdapter)?.onChildItemClick?.invoke(holder.bindingAdapterPosition, model)
    }
  }


}
