/*
 * Shows a daily fortune row with a nested list of tips and three buttons that open the compass
 * screen for a date and a direction type. onCreateBinding sets up the inner RecyclerView and its
 * TipsAdapter once per created view. Each onBindViewHolder then feeds that same adapter the item's
 * today tips and rewires the buttons with the item's time. TipsAdapter colours each tip's value by
 * its position in the inner list.
 */
package com.velviria.quatator.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.DirectionType
import com.velviria.almanac.base.bean.FortuneData
import com.velviria.almanac.im.ext.appendColorText
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.quatator.databinding.QuatatorItemFortuneLuckBinding
import com.velviria.quatator.databinding.QuatatorItemFortuneLuckRecommendBinding
import java.util.Calendar
import almanac.alc.push.AlmanacRouter

class FortuneLuckBinder:
    ItemBinder<FortuneLuckBinder.FortuneLuckItem, QuatatorItemFortuneLuckBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): QuatatorItemFortuneLuckBinding {
        return QuatatorItemFortuneLuckBinding.inflate(parent.getLayoutInflater(), parent, false).apply {
            // Setting these at creation rather than on bind means a recycled row keeps its adapter
            // and only its data is replaced.
            rvTips.layoutManager = LinearLayoutManager(parent.context)
            // Nested scrolling is off so the inner list does not scroll on its own inside the
            // outer scrolling list.
            rvTips.isNestedScrollingEnabled = false
            rvTips.adapter = TipsAdapter()
        }
    }

    override fun onBindViewHolder(binding: QuatatorItemFortuneLuckBinding, item: FortuneLuckItem, holder: RecyclerHolder) {
        // A null calendar falls back to the moment of binding, and every button tapped later sends
        // that captured time rather than the time of the tap.
        val calendar = item.calendar ?: Calendar.getInstance()
        (binding.rvTips.adapter as TipsAdapter?)?.resetNotify(item.fortuneData?.today?.tips)

        binding.btnTodayGui.setMultipleClick {
            // Only the enum ordinal is sent, so reordering DirectionType changes which direction
            // the compass screen receives.
            AlmanacRouter.openCompassUi(it.context, calendar.timeInMillis, DirectionType.Yang.ordinal)
        }

        binding.btnTodayXi.setMultipleClick {
            AlmanacRouter.openCompassUi(it.context, calendar.timeInMillis, DirectionType.Xi.ordinal)
        }

        binding.btnTodaySheng.setMultipleClick {
            AlmanacRouter.openCompassUi(it.context, calendar.timeInMillis, DirectionType.Sheng.ordinal)
        }
    }

    class FortuneLuckItem(var calendar: Calendar? = null, var fortuneData: FortuneData? = null)

    inner class TipsAdapter: BaseBindingAdapter<FortuneData.Tips, QuatatorItemFortuneLuckRecommendBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return QuatatorItemFortuneLuckRecommendBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: QuatatorItemFortuneLuckRecommendBinding,
            bean: FortuneData.Tips
        ) {
            binding.tvTitle.text = bean.title + ":  "
            // The title and value end up on one line, for example "X:  Y" with only Y coloured. A
            // position of -1 (RecyclerView.NO_POSITION) falls to the else branch of
            // getColorForPosition.
            binding.tvTitle.appendColorText(
                bean.value, Color.parseColor(
                    getColorForPosition(holder.bindingAdapterPosition)
                )
            )
            binding.tvValue.text = bean.analysis
        }

        /**
         * Positions 0 and 3 share the same red, and position 4 and beyond, such as the fifth tip,
         * get "#E9AA6B". Every value must stay in a form Color.parseColor accepts, or binding
         * throws.
         */
        fun getColorForPosition(position: Int): String {
            return when (position) {
                0 -> "#E04F4C"  // 红色

                // 第二个
                1    -> "#6A54DF"

                2    -> "#557BD4"

                3    -> "#E04F4C"

                else -> {
                    // 其余卡片：橙色
                    "#E9AA6B"
                }
            }
        }
    }
}
