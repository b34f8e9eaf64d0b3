/*
 * Shows a card with a paging widget of day pages, each bound to the full almanac data for the date
 * that dateAfter1901 derives from its position. The binding is built once in the constructor, and
 * the outer onCreateViewHolder reuses its root. Page changes go back to the caller through
 * onDateChange, while updateBelneTorView moves the pager the other way, from a calendar to a
 * position via daysSince1901. A VIP mask over the pages follows ServicePayManager.VIP_UNLOCK and
 * opens the VIP intro page when clicked.
 */
package ad.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import almanac.alc.push.AlmanacRouter
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.almanac.api.INewBelneTorCardApi as BelneTorCallback
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacNewBelnetorBinding
import com.velviria.almanac.almanac.view.BigBelnetorContainer
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.manager.ServicePayManager
import java.util.Calendar

internal class BelnetorPagerHolder constructor(
    lifeOwner: LifecycleOwner,
    calendar: Calendar,
    parent: ViewGroup,
    newBelneTorCallback: BelneTorCallback,
    onDateChange: (Calendar) -> Unit
) : AlmanacModeAdapter() {
    /**
     * Inflated against parent without attaching it, and only once per holder, so every call to
     * onCreateViewHolder hands back this same root view.
     */
    private val binding: AlmanacNewBelnetorBinding = AlmanacNewBelnetorBinding.inflate(parent.layoutInflater, parent, false)

    init {
        binding.pageWidget.setPageMode(3)
        binding.pageWidget.setAdapter(BelnetorPageAdapter(newBelneTorCallback))
        // The listener gets the new position, and dateAfter1901 turns it into a Calendar, so this
        // date only matches the scroll done here if dateAfter1901 and daysSince1901 map between
        // dates and positions in opposite directions.
        binding.pageWidget.setPageChangeListener {
            onDateChange(dateAfter1901(it))
        }
        // The pager starts on the given calendar's position before any user paging happens.
        val days = daysSince1901(calendar)
        binding.pageWidget.scrollToPosition(days)

        binding.blockVipMask.setMultipleClick {
            AlmanacRouter.openVipIntroPage(it.context)
        }

        // The observation is tied to lifeOwner: true hides the mask and false shows it over the
        // pages.
        ServicePayManager.VIP_UNLOCK.observe(lifeOwner) { isUnlock ->
            binding.blockVipMask.visibility = if (isUnlock) View.GONE else View.VISIBLE
        }
    }

    fun updateBelneTorView(calendar: Calendar) {
        val days = daysSince1901(calendar)
        binding.pageWidget.scrollToPosition(days)
        // Any Throwable from reading the current view or from postSyncHeight is printed and
        // dropped, so the scroll above still stands even when the height sync fails.
        try {
            val currentView = binding.pageWidget.getCurrentView()
            if (currentView != null) {
                postSyncHeight(currentView, binding.pageWidget)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        return RecyclerHolder(binding.root)
    }

    private inner class BelnetorPageAdapter(private val callback: BelneTorCallback) :
        RecyclerView.Adapter<RecyclerHolder>() {

        // fixed number of days the pager can show
        override fun getItemCount(): Int {
            // Positions run from 0 to 73048, and each one becomes a date through dateAfter1901.
            return 73049
        }

        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            val calendar = dateAfter1901(position)
            val data = AlmanacDataProvider.getFullData(holder.context, calendar)
            (holder.itemView as BigBelnetorContainer).setData(data)
            // The bound data is also stored as a view tag under belnetor_tag_almanacdata, so code
            // holding only the page view can read the data for that page.
            holder.itemView.setTag(R.string.belnetor_tag_almanacdata, data)
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val container = BigBelnetorContainer(parent.context, callback).apply {
                // Width fills the pager and height follows the content, so page heights can differ
                // from one date to the next.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return RecyclerHolder(container)
        }

    }
}
