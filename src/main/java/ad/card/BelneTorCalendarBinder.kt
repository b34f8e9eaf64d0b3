/*
 * Shows a day-by-day almanac as pages in a page widget, one page per day, and keeps the widget in
 * step with a given date. The widget and its binding are built once when the binder is made, and
 * onCreateViewHolder hands out that same root view. Each page position is turned into a date by
 * dateAfter1901, and that day's full data is loaded and set on a DaoBelnetorContainer. Page turns
 * report the new date through onDateChange, updateBelneTorView moves the widget the other way, and
 * VIP_UNLOCK toggles a mask over the content.
 */
package ad.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.im.ext.layoutInflater
import app.lunar.LunarCalendarUtil
import com.velviria.alg.belnetor.core.BelneTorFactory
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacNewBelnetorBinding
import com.velviria.almanac.almanac.view.DaoBelnetorContainer
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.almanac.api.INewBelneTorCardApi as BelneTorCallback
import java.util.Calendar

/**
 * 新版黄历控件
 */
class BelneTorCalendarBinder(
    lifecycleOwner: LifecycleOwner,
    calendar: Calendar,
    parent: ViewGroup,
    newBelneTorCallback: BelneTorCallback,
    onDateChange: (calendar: Calendar, isScrolling: Boolean) -> Unit
) : AlmanacModeAdapter() {

    private val binding = AlmanacNewBelnetorBinding.inflate(
        parent.layoutInflater, parent, false
    ).apply {
        ivTear.visibility = View.VISIBLE

        // The start page is the number of days from the 1901 base up to the given calendar, so the
        // widget opens on that date.
        val position = daysSince1901(calendar)
        pageWidget.setPageMode(3)
        pageWidget.setAdapter(CalendarPageAdapter(newBelneTorCallback))
        pageWidget.setPageChangeListener {
            // The new page position goes back through dateAfter1901, and this listener reports
            // isScrolling as false.
            onDateChange(dateAfter1901(it), false)
        }
        pageWidget.scrollToPosition(position)
    }

    init {
        // Each VIP_UNLOCK value shows the mask when it is false and removes the mask from layout
        // (GONE) when it is true.
        ServicePayManager.VIP_UNLOCK.observe(lifecycleOwner) {
            applyVipMask(it)
        }
    }

    private fun applyVipMask(vipUnlock: Boolean) {
        binding.blockVipMask.visibility = if (vipUnlock.not()) View.VISIBLE else View.GONE
    }


    fun updateBelneTorView(calendar: Calendar) {
        val position = LunarCalendarUtil.daysBetween(BelneTorFactory.DATE_1901, calendar)
        binding.pageWidget.scrollToPosition(position.toInt())
        // After scrolling, the page that is now current gets its height synced; any error here is
        // printed rather than passed on to the caller.
        try {
            val view = binding.pageWidget.currentView
            if (null != view) {
                postSyncHeight(view, binding.pageWidget)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    inner class CalendarPageAdapter(private val callback: BelneTorCallback) : RecyclerView.Adapter<RecyclerHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val view = DaoBelnetorContainer(parent.context, callback)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return RecyclerHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            val daYiData = AlmanacDataProvider.getFullData(holder.context, dateAfter1901(position))
            val view = holder.itemView as DaoBelnetorContainer
            view.setData(daYiData)
            // Keeps the day's data on the view under the belnetor_tag_almanacdata key.
            holder.itemView.setTag(R.string.belnetor_tag_almanacdata, daYiData)

        }

        override fun getItemCount(): Int {
            // Fixed page count, so scroll targets must stay in the range 0 until 73049.
            return 73049
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        return RecyclerHolder(binding.root)
    }

    private var lastAttachTime = 0L

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        lastAttachTime = System.currentTimeMillis()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        LogPickUtil.homeCardScan("homepage_calendar_click", System.currentTimeMillis() - lastAttachTime)
    }


}
