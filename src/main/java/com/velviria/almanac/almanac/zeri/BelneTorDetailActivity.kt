/*
 * Shows a tear-off almanac for one day, passed as epoch millis in ext_data, inside a paging widget
 * whose page index counts days from the 1901 base date. initViews sets the adapter and the page
 * listener before it scrolls to the day's index. It then sets the title for the starting day
 * directly. dateOfPage turns an index back into a Calendar, and both the title listener and the
 * adapter's binding use it, so the title and the page content follow the same day numbering.
 */
package com.velviria.almanac.almanac.zeri

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.almanac.util3.DateFormatUtil
import app.lunar.LunarCalendarUtil
import com.velviria.alg.belnetor.core.BelneTorFactory
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlcZeriActivityBelnetorDetailBinding
import com.velviria.almanac.almanac.view.NewBelnetorContainer
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import java.util.Calendar

/**
 * 某天的黄历(/almanac/activity/belnetor)：ext_data 那天的老黄历，撕页翻到前后一天，标题是翻到的日期。
 */
class BelneTorDetailActivity : BindingBaseUI<AlcZeriActivityBelnetorDetailBinding>() {

    override fun initViews() {
        val binding = viewBinding
        binding.actionbar.setLeftIconClick { finish() }
        binding.ivTear.visibility = View.VISIBLE
        val day = Calendar.getInstance()
        // When the extra is missing, the current time already held by day is used.
        day.timeInMillis = intent.getLongExtra("ext_data", day.timeInMillis)
        binding.pageWidget.setPageMode(3)
        binding.pageWidget.setAdapter(DayPageAdapter())
        binding.pageWidget.setPageChangeListener { showTitle(dateOfPage(it)) }
        // 第 0 页是 1901-01-01
        binding.pageWidget.scrollToPosition(LunarCalendarUtil.daysBetween(BelneTorFactory.DATE_1901, day).toInt())
        showTitle(day)
    }

    private fun showTitle(day: Calendar) {
        viewBinding.actionbar.setBarTitle(DateFormatUtil.calendarFormat(day, "yyyy年MM月dd日"))
    }

    /**
     * Calendar.add rolls over months and years, so position 31 gives 1901-02-01 and position 365
     * gives 1902-01-01. The time of day comes from the base constant.
     */
    private fun dateOfPage(position: Int): Calendar = Calendar.getInstance().apply {
        timeInMillis = BelneTorFactory.TIME_INMILLIS_1901
        add(Calendar.DATE, position)
    }

    private inner class DayPageAdapter : RecyclerView.Adapter<RecyclerHolder>() {
        // 1901-01-01 到 2100-12-31
        override fun getItemCount(): Int = 73049

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            // Each page is its own NewBelnetorContainer at full width with wrapped height.
            // Recycled pages only receive new data.
            val view = NewBelnetorContainer(parent.context, null)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return RecyclerHolder(view)
        }

        /**
         * Each bind computes the full almanac data again for that position's day, so a recycled
         * container always shows the page it is bound to.
         */
        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            (holder.itemView as NewBelnetorContainer).setData(AlmanacDataProvider.getFullData(holder.context, dateOfPage(position)))
        }
    }
}
