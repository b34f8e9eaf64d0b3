/*
 * Shows a paged, day-by-day almanac calendar as one card in a home list and keeps the page in step
 * with a chosen date. The constructor inflates the card once, installs CalendarPageAdapter on
 * pageWidget, scrolls to the day for the given calendar and watches VIP_UNLOCK to toggle a mask.
 * Page turns flow out through onDateChange as a Calendar built by dateAfter1901.
 * updateBelneTorView moves the page the other way, from an outside date. Attach and detach times
 * bracket how long the card stayed on screen, which is logged on detach.
 */
package ad.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import extensions.getLayoutInflater
import app.lunar.LunarCalendarUtil
import com.velviria.alg.belnetor.core.BelneTorFactory
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacNewBelnetorBinding
import com.velviria.almanac.almanac.view.FoBelnetorContainer
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.almanac.api.INewBelneTorCardApi as BelneTorCallback
import java.util.Calendar

class BelneTorCalendarCard(
    lifecycleOwner: LifecycleOwner,
    calendar: Calendar,
    parent: ViewGroup,
    newBelneTorCallback: BelneTorCallback,
    onDateChange: (Calendar, Boolean) -> Unit,
) : AlmanacModeAdapter() {
    /**
     * Inflated once at construction without attaching to parent; onCreateViewHolder hands out this
     * same root, so the card owns a single view.
     */
    private val binding: AlmanacNewBelnetorBinding = AlmanacNewBelnetorBinding.inflate(
        parent.getLayoutInflater(),
        parent,
        false
    )
    /**
     * Starts at zero, is stamped on each attach and is read on detach.
     */
    private var attachedAtMillis = 0L


    init {
        binding.ivTear.setVisibility(View.VISIBLE)
        val daysSince1901 = daysSince1901(calendar)
        binding.pageWidget.setPageMode(3)
        binding.pageWidget.setAdapter(CalendarPageAdapter(newBelneTorCallback))
        binding.pageWidget.setPageChangeListener {
            notifyPageChanged(onDateChange, it)
        }
        // Runs after the adapter is set, so the index from daysSince1901 addresses one of its
        // pages.
        binding.pageWidget.scrollToPosition(daysSince1901)
        // Observed against lifecycleOwner, so mask updates are tied to that owner's lifecycle.
        ServicePayManager.VIP_UNLOCK.observe(lifecycleOwner, ::updateVipMask)
    }

    private fun updateVipMask(unlocked: Boolean) {
        binding.blockVipMask.setVisibility(if (unlocked) View.GONE else View.VISIBLE)
    }

    private fun notifyPageChanged(onDateChange: (Calendar, Boolean) -> Unit, position: Int) {
        // Converts the new page index back to a date with dateAfter1901 and always passes false as
        // the second argument.
        onDateChange(dateAfter1901(position), false)
    }

    fun updateBelneTorView(calendar: Calendar) {
        // Counts days from BelneTorFactory.DATE_1901 to the given date; the Long is narrowed to
        // Int to serve as the page index.
        val days = LunarCalendarUtil.daysBetween(BelneTorFactory.DATE_1901, calendar)
        binding.pageWidget.scrollToPosition(days.toInt())
        // Syncing the visible page's height is best effort: any exception from reading currentView
        // or from postSyncHeight is printed and swallowed, and the scroll above still stands.
        runCatching {
            binding.pageWidget.currentView?.let {
                postSyncHeight(it, binding.pageWidget)
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        return RecyclerHolder(binding.root)
    }

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        attachedAtMillis = System.currentTimeMillis()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        // Elapsed milliseconds since the latest attach, for example attach at 1000 and detach at
        // 4500 logs 3500.
        val stayTime = System.currentTimeMillis() - attachedAtMillis
        LogPickUtil.homeCardScan(
            "homepage_calendar_click",
            stayTime
        )
    }

    /**
     * Serves one page per day index; getItemCount fixes how many positions exist, so a scroll
     * target outside that range has no page.
     */
    inner class CalendarPageAdapter(private val callback: BelneTorCallback) : RecyclerView.Adapter<RecyclerHolder>() {
        override fun getItemCount(): Int = 73049

        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            val date = dateAfter1901(position)
            val data = AlmanacDataProvider.getFullData(holder.context, date)
            (holder.itemView as FoBelnetorContainer).setData(data)
            // Keeps the bound data on the view under a resource-id key, which View.setTag(int,
            // Object) requires, so code holding only the view can read it back.
            holder.itemView.setTag(R.string.belnetor_tag_almanacdata, data)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val foBelnetor = FoBelnetorContainer(parent.context, callback)
            // Width fills the pager and height wraps the page content.
            foBelnetor.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return RecyclerHolder(foBelnetor)
        }
    }
}
