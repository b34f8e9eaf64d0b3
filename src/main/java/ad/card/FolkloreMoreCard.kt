/*
 * Shows a home card of omen entries in a two-column grid, with a header "更多" link. onCreateBinding
 * builds the grid and its OmenAdapter once per binding, and onBindViewHolder only pushes the
 * item's list into it through resetNotify. OmenAdapter caps the grid at six cells and adds a
 * "more" cell of type 1 after the data when room is left. Taps open the folklore page or dialog
 * through ProviderRegistry's featureProvider and do nothing when that provider is null. Attach and
 * detach time the card's visibility for logging.
 */
package ad.card

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.ext.getActivity
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import app.image.loadAssets
import app.provider.ProviderRegistry
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacItemCardMoreBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardOmenChildBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardOmenMoreBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.bean.folklore.OmenData
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.util.LogPickUtil
import oms.mmc.repository.dto.model.AdBlockModel
import kotlin.math.min

/**
 * 预兆和民俗的卡片
 */
class FolkloreMoreCard : BaseBindingAdapter2<FolkloreMoreCard.FolkloreCardItem, AlmanacItemCardMoreBinding>() {

    /* 记录页面出现的时机 */
    private var attachedAt = 0L

    override fun onBindViewHolder(
        binding: AlmanacItemCardMoreBinding,
        data: FolkloreCardItem,
        holder: RecyclerHolder
    ) {
        // The ad block goes to the layout binding. The safe cast skips the grid refresh if the
        // adapter is not an OmenAdapter.
        binding.data = data.adBlock
        (binding.rvList.adapter as? OmenAdapter)?.resetNotify(data.datas)
        // The header link logs index 0, unlike grid cells, which log their position plus one.
        binding.tvMore.setMultipleClick {
            LogPickUtil.homeTodayFolkloreCardClickEvent("更多", 0)
            ProviderRegistry.getInstance().featureProvider?.openFolkloreMain(it.context)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlmanacItemCardMoreBinding {
        return AlmanacItemCardMoreBinding.inflate(inflater, parent, false).also { binding ->
            binding.rvList.layoutManager = GridLayoutManager(binding.root.context, 2)
            binding.rvList.addItemDecoration(GridDecoration().setSizeDp(10F, 10F))
            binding.rvList.adapter = OmenAdapter()
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        // A single field is shared by all holders, so the latest attach sets the start time.
        attachedAt = System.currentTimeMillis()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        // Logs milliseconds since the last attach.
        LogPickUtil.homeCardScan("homepage_todayFolklore_click", System.currentTimeMillis() - attachedAt)
    }

    inner class OmenAdapter : BaseBindingAdapter<OmenData, AlmanacItemCardOmenChildBinding>() {

        override fun getItemCount(): Int {
            // Data count plus one "more" cell, capped at 6. Three entries give 4 cells with "more"
            // at position 3; ten entries give 6 cells that are all data, with no "more" cell.
            return min(super.getItemCount() + 1, 6)
        }

        // 数据之后的一项为"更多"入口，类型为 1
        override fun getItemViewType(position: Int): Int {
            // Position equal to the data count is reachable only when there are at most five
            // entries.
            return if (position == super.getItemCount()) 1 else 0
        }

        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding {
            return if (viewType == 1) {
                AlmanacItemCardOmenMoreBinding.inflate(parent.layoutInflater, parent, false)
            } else AlmanacItemCardOmenChildBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            position: Int
        ) {
            // The "more" cell has no data entry, so it only gets a click handler and skips the
            // data bind.
            if (getItemViewType(position) == 1) {
                holder.itemView.setMultipleClick {
                    // The logged index is position plus one, e.g. a "more" cell at position 3 logs
                    // 4.
                    LogPickUtil.homeTodayFolkloreCardClickEvent(
                        "更多预兆",
                        holder.bindingAdapterPosition + 1
                    )
                    ProviderRegistry.getInstance().featureProvider?.openFolkloreMain(it.context)
                }
            } else {
                super.onBindViewHolder(holder, position)
            }
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: AlmanacItemCardOmenChildBinding,
            data: OmenData
        ) {
            // Only the first cell shows the guide animation. Other cells set GONE explicitly,
            // because a recycled view may still be VISIBLE.
            if (holder.bindingAdapterPosition == 0) {
                binding.svgImage.loadAssets("almanac_omen_guide.svga")
                binding.svgImage.visibility = View.VISIBLE
            } else {
                binding.svgImage.visibility = View.GONE
            }
            binding.data = data
            // Opens the dialog on the view's activity with the tapped entry and logs its omen
            // text.
            holder.itemView.setMultipleClick {
                LogPickUtil.homeTodayFolkloreCardClickEvent(
                    data.omen,
                    holder.bindingAdapterPosition + 1
                )
                ProviderRegistry.getInstance().featureProvider?.openFolkloreDialog(
                    it.getActivity(),
                    data
                )
            }
        }
    }

    data class FolkloreCardItem(
        var datas: List<OmenData>? = null,
        var adBlock: AdBlockModel? = null
    ) {
        /**
         * Lists both fields; equality and hashing still come from the data class.
         */
        override fun toString(): String = "Item(datas=$datas, adBlock=$adBlock)"
    }
}
