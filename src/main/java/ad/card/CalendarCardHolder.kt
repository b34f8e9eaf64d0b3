/*
 * Shows a pager of almanac pages, one per day, inside a multi-mode adapter. The holder inflates
 * one binding up front. A nested pager adapter turns each page index into a date counted from 1901
 * and binds that date's almanac data into a container view. The first page comes from the given
 * calendar. Each page change reports its date back through onDateChange with false, and
 * updateBelneTorView moves the pager to another date. A VIP unlock observer shows or hides a mask,
 * and the attach and detach times give a dwell-time log.
 */
package ad.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.im.ext.layoutInflater
import com.velviria.almanac.almanac.api.INewBelneTorCardApi as BelneTorCallback
import app.lunar.LunarCalendarUtil
import com.velviria.alg.belnetor.core.BelneTorFactory
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacNewBelnetorBinding
import com.velviria.almanac.almanac.view.ZeRiBelnetorContainer
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.util.LogPickUtil
import java.util.Calendar

class CalendarCardHolder(
    lifecycleOwner: LifecycleOwner, calendar: Calendar, parent: ViewGroup,
    newBelneTorCallback: BelneTorCallback, onDateChange: (Calendar, Boolean) -> Unit
) : AlmanacModeAdapter() {

    /**
     * Inflated once in the constructor; every holder created by onCreateViewHolder wraps this same
     * root view.
     */
    val binding =
        AlmanacNewBelnetorBinding.inflate(parent.layoutInflater, parent, false)

    init {
        binding.ivTear.visibility = View.VISIBLE
        val currentPosition = daysSince1901(calendar)
        binding.pageWidget.setPageMode(3)
        binding.pageWidget.setAdapter(CalendarPagerAdapter(newBelneTorCallback))
        binding.pageWidget.setPageChangeListener { i: Int ->
            onDateChange.invoke(dateAfter1901(i), false)
        }
        // Runs after setAdapter, so the pages it scrolls among are already supplied by the pager
        // adapter.
        binding.pageWidget.scrollToPosition(currentPosition)
        // Tied to the lifecycle owner; true hides the VIP mask and false shows it.
        ServicePayManager.VIP_UNLOCK.observe(lifecycleOwner) {
            binding.blockVipMask.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

    /**
     * Moves to the page for calendar, then syncs the pager height to the visible page; when there
     * is no current view, the height step is skipped.
     */
    fun updateBelneTorView(calendar: Calendar) {
        // Counts days from BelneTorFactory.DATE_1901. This must match daysSince1901, or scrolling
        // lands one page off.
        val d = LunarCalendarUtil.daysBetween(BelneTorFactory.DATE_1901, calendar).toInt()
        binding.pageWidget.scrollToPosition(d)
        // The pager takes the height of the visible page.
        binding.pageWidget.getCurrentView()?.let {
            postSyncHeight(it, binding.pageWidget)
        }
    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        return RecyclerHolder(binding.root)
    }

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        // Start of the dwell period that the detach callback logs.
        enterTime = System.currentTimeMillis()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        LogPickUtil.homeCardScan(
            "homepage_calendar_click", System.currentTimeMillis() - enterTime
        )
    }

    /**
     * Every page is a ZeRiBelnetorContainer built with the callback; binding turns the index into
     * a date before it loads data.
     */
    private inner class CalendarPagerAdapter(private val callback: BelneTorCallback) :
        RecyclerView.Adapter<RecyclerHolder>() {

        override fun getItemCount(): Int {
            // one page per day since 1901
            return 73049
        }

        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            val calendar = dateAfter1901(position)
            // Fetched again on every bind; the same object is also stored as a tag under the
            // string resource key, so the data can be read back from the page view.
            val mAlmanacData = AlmanacDataProvider.getFullData(holder.context, calendar)
            (holder.itemView as ZeRiBelnetorContainer).setData(mAlmanacData)
            holder.itemView.setTag(R.string.belnetor_tag_almanacdata, mAlmanacData)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val view = ZeRiBelnetorContainer(parent.context, callback)
            // Full width with wrap-content height, so each page's height follows its own content.
            view.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return RecyclerHolder(view)
        }
    }

    /**
     * Attach time in milliseconds, shared by the attach and detach callbacks.
     */
    private var enterTime: Long = 0
}
