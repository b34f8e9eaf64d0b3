/*
 * Binds a chart row whose nested list shows handbook essays as tinted book covers. onCreateBinding
 * inflates the row once and attaches a ChartAdapter with grid spacing, so later binds only swap
 * data: onBindViewHolder passes ChartData.list to that same adapter through resetNotify. Each
 * cover takes its tint from its layout position and its title size from the title length. A click
 * opens the essay details, except for a VIP essay while ServicePayManager reports no VIP, which
 * opens the VIP intro page instead.
 */
package com.velviria.almanac.feature.course.binder

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.viewbinding.ViewBinding
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.CourseAdapterBookBinding
import com.velviria.almanac.feature.databinding.CourseBinderBelnetorChartBinding
import com.velviria.almanac.feature.handbook.activity.HandbookDetailsActivity
import com.velviria.almanac.feature.handbook.bean.HandbookEssay
import com.velviria.almanac.manager.ServicePayManager
import almanac.alc.push.AlmanacRouter

class BelneTorChartBinder : BaseBindingAdapter2<BelneTorChartBinder.ChartData, CourseBinderBelnetorChartBinding>() {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CourseBinderBelnetorChartBinding {
        return CourseBinderBelnetorChartBinding.inflate(inflater, parent, false).apply {
            // The adapter is created here, once per inflated row, and every later bind of that row
            // reuses it; onBindViewHolder depends on finding it in rvList.
            rvList.adapter = ChartAdapter()
            rvList.addItemDecoration(GridDecoration()
                .setSizeDp(10f, 10f)
            )
        }
    }

    /**
     * The safe cast leaves a row unchanged, rather than throwing, when its rvList holds no
     * ChartAdapter.
     */
    override fun onBindViewHolder(
        binding: CourseBinderBelnetorChartBinding,
        item: ChartData,
        holder: RecyclerHolder) {
        (binding.rvList.adapter as ChartAdapter?)?.resetNotify(item.list)

    }

    /**
     * This is an inner class, so each instance keeps a reference to its BelneTorChartBinder.
     */
    inner class ChartAdapter : BaseBindingAdapter<HandbookEssay, CourseAdapterBookBinding>() {


        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return CourseAdapterBookBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: CourseAdapterBookBinding, data: HandbookEssay) {
            binding.ivVip.setVisibility(if (data.isVip()) View.VISIBLE else View.GONE)

            binding.ivBg.setImageResource(R.drawable.alc_bg_book)
            // The position is read at bind time, so layoutPosition 13 gives 13 % 8 = 5 and takes
            // the sixth tint entry.
            binding.ivBg.setColor(0, getColorForPosition(holder.layoutPosition))
            binding.tvName.text = data.title
            // Titles longer than four characters shrink to 12sp: a five-letter title gets 12sp,
            // while a four-letter or null title gets 14sp.
            binding.tvName.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                if (data.title != null && data.title!!.length > 4) 12f else 14f
            )

            binding.root.setMultipleClick {
                // Non-VIP essays open for everyone. VIP essays open only when
                // ServicePayManager.isVip() is true at the moment of the click; otherwise the VIP
                // intro page is shown.
                if (!data.isVip() || ServicePayManager.isVip()) {
                    HandbookDetailsActivity.startUI(it.context, data.id)
                } else {
                    AlmanacRouter.openVipIntroPage(it.context)
                }
            }
        }

        // Cover tint, cycling through eight colours by position.
        @ColorInt
        private fun getColorForPosition(position: Int): Int {
            // Kotlin's % keeps the sign, so a negative position such as -1 yields -1 and falls to
            // the else branch.
            return when ((position % 8)) {
                0 -> Color.parseColor("#D87802")
                1 -> Color.parseColor("#9A4E0F")
                2 -> Color.parseColor("#9A370F")
                3 -> Color.parseColor("#6F2502")
                4 -> Color.parseColor("#6F2502")
                5 -> Color.parseColor("#FFDDC1")
                6 -> Color.parseColor("#335D33")
                else -> Color.parseColor("#B58761")
            }
        }
    }

    /**
     * A null list is handed unchanged to resetNotify.
     */
    class ChartData(
        val list: List<HandbookEssay>? = null
    )
}
