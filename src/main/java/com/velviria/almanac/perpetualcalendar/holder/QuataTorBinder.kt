/*
 * Renders one list block with a profile's name and birthday and a line chart of weekly scores, and
 * opens a detail screen on tap. onCreateViewHolder inflates the block's view binding once per
 * holder, and onBindViewHolder refills it from a QuataTorItem on every bind. The binding reads the
 * item's profile and the week figures inside its fortune data.
 */
package com.velviria.almanac.perpetualcalendar.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder as BindingViewHolder
import com.velviria.almanac.base.bean.FortuneData
import com.velviria.almanac.base.bean.UserProfileListBean
import com.velviria.almanac.base.enum_.LoadingState
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockQuatatorBinding
import com.velviria.quatator.widget.LineChartView
import common.base.service.AlcServiceManager
import common.base.service.util.ClickUtils
import app.almanac.util3.DateFormatUtil
import java.util.Calendar

class QuataTorBinder : ItemViewBinder<QuataTorBinder.QuataTorItem, BindingViewHolder>() {

    data class QuataTorItem(
        var status: LoadingState,
        var userProfile: UserProfileListBean.UserProfile,
        var msg: String? = null,
        var calendar: Calendar? = null,
        var data: FortuneData? = null
    ) {
        /**
         * Prints with the prefix "Item" rather than the class name.
         */
        override fun toString(): String =
            "Item(status=$status, userProfile=$userProfile, msg=$msg, calendar=$calendar, data=$data)"
    }

    override fun onBindViewHolder(holder: BindingViewHolder, item: QuataTorItem) {

        // The listener is set again on every bind, so it captures the current item's profile
        // instead of one from an earlier bind of a reused holder.
        ClickUtils.setMultipleClick(holder.itemView) {
            AlcServiceManager.getInstance().run {
                quataTorProvider.openTodayQuataTor(holder.context, item.userProfile)
            }
        }

        val userProfile = item.userProfile

        holder.getBinding<CalendarBlockQuatatorBinding>().run {

            // Birthday is parsed as a yyyyMMddHHmmss string, e.g. "19900102030400" becomes
            // "1990年01月02日03:00"; a null birthday or failed parse leaves calendarText null, so
            // only the name and fixed label show.
            val calendarText = userProfile.birthday?.let { DateFormatUtil.toDate(it, "yyyyMMddHHmmss") }?.run {
                DateFormatUtil.format(this, "yyyy年MM月dd日HH:mm")
            }
            tvUser.text = userProfile.name + "\t公历" + (calendarText ?: "")

            // Only the start drawable is set; id "-1" gets the demo icon, and any other id passes
            // 0, which clears an icon left from a previous bind.
            tvUser.setCompoundDrawablesWithIntrinsicBounds(
                if (userProfile.id == "-1") R.mipmap.calendar_block_quatator_demo else 0,
                0,
                0,
                0
            )

            // 使用数据更新视图
            item.data?.week?.apply {
                // Scores pair with labels by index, a missing label becomes "", and when data or
                // week is null setData is skipped, so the chart keeps what it last showed.
                val list = ArrayList<LineChartView.LineChartBean>()
                figures_2?.scores?.forEachIndexed { index, score ->
                    val title = figures_2?.labels?.getOrNull(index) ?: ""
                    list.add(LineChartView.LineChartBean(title, score.toInt()))
                }

                chartView.setData(list)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        val binding = CalendarBlockQuatatorBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

}
