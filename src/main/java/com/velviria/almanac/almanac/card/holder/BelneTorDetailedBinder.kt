/*
 * Shows a day-by-day almanac detail pager whose views are inflated once, when the binder is
 * constructed. The ViewPager2 has a fixed page count, and each page index maps to a date through
 * daysSince1901 and dateAfter1901. When a page is selected, its date goes back to the caller
 * through onDateChange. A caller can also move the pager to a date with updateBelneTorView. A
 * global layout listener passes the current page view to postSyncHeight, and the VIP unlock state
 * toggles a mask over the card.
 */
package com.velviria.almanac.almanac.card.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacClassicBelnetorBinding
import com.velviria.almanac.almanac.view.DetailBelnetorContainer
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.manager.ServicePayManager

import java.util.Calendar

import com.velviria.almanac.almanac.api.INewBelneTorCardApi as BelneTorCallback

import ad.card.AlmanacModeAdapter

import extensions.getLayoutInflater

/**
 * 经典风格 - 黄历详情
 */
class BelneTorDetailedBinder(
    lifecycleOwner: LifecycleOwner,
    calendar: Calendar,
    parent: ViewGroup,
    newBelneTorCallback: BelneTorCallback,
    onDateChange: (Calendar) -> Unit,
) : AlmanacModeAdapter() {

    /**
     * The binding is created once, so every holder returned by onCreateViewHolder wraps this same
     * root view. The page callback is registered before setCurrentItem, so the initial jump can
     * already report its date through onDateChange.
     */
    private val binding: AlmanacClassicBelnetorBinding =
        AlmanacClassicBelnetorBinding.inflate(parent.getLayoutInflater(), parent, false).apply {
            val position = daysSince1901(calendar)
            // ViewPager2 keeps three pages bound on each side of the current one, so nearby dates
            // are already filled when the user swipes.
            pageWidget.offscreenPageLimit = 3
            pageWidget.adapter = BelneTorPageAdapter(newBelneTorCallback)
            pageWidget.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    onDateChange(dateAfter1901(position))
                }
            })
            pageWidget.setCurrentItem(position, false)
        }

    init {
        // The observer is bound to lifecycleOwner. A true value hides the mask and a false value
        // shows it.
        ServicePayManager.VIP_UNLOCK.observe(lifecycleOwner) {
            binding.blockVipMask.isGone = it
        }
    }

    /**
     * Left empty because all content comes from the pager adapter, and the AlmanacMode item is not
     * used.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacMode) {
    }

    /**
     * This uses the default smooth scroll. Changing pages fires onPageSelected, so onDateChange is
     * called for this update too.
     */
    fun updateBelneTorView(calendar: Calendar) {
        binding.pageWidget.setCurrentItem(daysSince1901(calendar))
    }

    /**
     * Guards against adding a second global layout listener when onCreateViewHolder runs more than
     * once on the shared binding.
     */
    private var syncListenerAdded = false

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        if (!syncListenerAdded) {
            syncListenerAdded = true
            // The listener runs on every layout pass. findViewByPosition may return null if the
            // current page is not laid out yet, and that null is passed to postSyncHeight
            // unchanged.
            binding.pageWidget.viewTreeObserver.addOnGlobalLayoutListener {
                // 获取PageWidget内的RecyclerView
                val recyclerView = binding.pageWidget.getChildAt(0) as RecyclerView
                // 获取当前viewPage2里的view
                val view = recyclerView.layoutManager?.findViewByPosition(
                    binding.pageWidget.currentItem
                )

                postSyncHeight(view, binding.pageWidget)
            }
        }
        return RecyclerHolder(binding.root)
    }

    /**
     * An inner class, so it can call the outer dateAfter1901 for each position.
     */
    inner class BelneTorPageAdapter(private val callback: BelneTorCallback) :
        RecyclerView.Adapter<RecyclerHolder>() {
        // 可翻页的天数
        override fun getItemCount() = 73049

        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            val calendar = dateAfter1901(position)
            // Full data is loaded synchronously on each bind. It is also stored as a view tag
            // under belnetor_tag_almanacdata for code that reads it from the page view later.
            val almanacData = AlmanacDataProvider.getFullData(holder.context, calendar)
            (holder.itemView as DetailBelnetorContainer).setData(almanacData)
            holder.itemView.setTag(R.string.belnetor_tag_almanacdata, almanacData)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            return RecyclerHolder(
                DetailBelnetorContainer(parent.context, callback).apply {
                    // ViewPager2 requires its pages to fill the pager with MATCH_PARENT in both
                    // dimensions, and it throws otherwise.
                    layoutParams =
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT            )
                })
        }

    }
}
