/*
 * Builds the dream card. A DreamItem is handed to the layout, and a nested adapter shows up to
 * nine Dream labels. Label taps and the more button log a click and then open dream screens
 * through the feature provider. Nothing opens if that provider is null. Card attach and detach
 * times are used to log how long the card was shown.
 */
package com.velviria.almanac.almanac.card.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import app.provider.ProviderRegistry
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacItemCardDreamBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCardDreamLabelBinding
import com.velviria.almanac.bean.dream.Dream
import com.velviria.almanac.util.LogPickUtil
import kotlin.math.min
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.repository.dto.model.AdBlockModel
import app.almanac.util3.ToastUtils.getResString
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick

class DreamBinder : BaseBindingAdapter2<DreamBinder.DreamItem, AlmanacItemCardDreamBinding>() {

    /**
     * The whole item becomes the layout's item variable. Both fields are nullable.
     */
    data class DreamItem(var list: List<Dream>? = null, var adBlock: AdBlockModel? = null)


    override fun onBindViewHolder(
        binding: AlmanacItemCardDreamBinding,
        data: DreamItem,
        holder: RecyclerHolder
    ) {
        binding.item = data
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlmanacItemCardDreamBinding {
        // The label adapter and click handlers are made once per inflated card, not on each bind,
        // and they use the parent's context to navigate.
        val binding = AlmanacItemCardDreamBinding.inflate(inflater, parent, false)

        // shows at most 9 dream labels
        val adapter = object : RAdapter() {
            // Capping the count hides items past the ninth without changing the list.
            override fun getItemCount(): Int = min(super.getItemCount(), 9)
        }
        // Label clicks log a 1-based position. For example, the label at adapter position 0 logs
        // 1, while the more button logs 0.
        adapter.register(Dream::class.java, DreamLabelBinder(onItemClick = { dream, index ->
            LogPickUtil.homeDreamCardClickEvent("梦见" + dream.keyword, index + 1)

            ProviderRegistry.getInstance().featureProvider?.openDreamDetails(
                parent.context,
                dream.id
            )
        }))
        binding.adapter = adapter

        binding.btnMore.setMultipleClick {
            LogPickUtil.homeDreamCardClickEvent("解梦", 0)
            ProviderRegistry.getInstance().featureProvider?.openDreamMain(parent.context)
        }
        return binding
    }

    /**
     * There is one value for the whole binder. A detach subtracts the latest attach time, so
     * attaching at 10000 ms and detaching at 13500 ms logs 3500.
     */
    private var lastAttachTime: Long = 0

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        lastAttachTime = System.currentTimeMillis()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        LogPickUtil.homeCardScan("homepage_zhouGong_click", System.currentTimeMillis() - lastAttachTime)
    }

    inner class DreamLabelBinder(
        private val onItemClick: (it: Dream, index: Int) -> Unit
    ) : BaseBindingAdapter2<Dream, AlmanacItemCardDreamLabelBinding>() {
        override fun onBindViewHolder(
            binding: AlmanacItemCardDreamLabelBinding,
            data: Dream,
            holder: RecyclerHolder
        ) {
            binding.text = getResString(R.string.almanac_card_dream_mengjian) + data.keyword
            // The position is read at click time, so it reflects any moves made after binding.
            binding.root.setMultipleClick { onItemClick(data, holder.bindingAdapterPosition) }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacItemCardDreamLabelBinding {
            return AlmanacItemCardDreamLabelBinding.inflate(parent.layoutInflater, parent, false)
        }
    }
}
