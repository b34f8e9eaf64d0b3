/*
 * Shows a native feed advert as a list row by moving the item's feed view into whichever holder is
 * being bound and loading its ad once. The registry is told to add the item when the ad renders
 * and to remove it when the ad is dismissed.
 */
package app.calendar.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import advert.item.AdvertItemRegistry

import app.ad.nativeview.NativeBinderAd
import app.ad.source.AdvertTrackingCallback
import app.nativead.round

import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockAdvertBinding

import oms.mmc.pangle.widget.PangleFeedView

class AdvertDelegate(val advertChange: AdvertItemRegistry<Item>) : ItemViewBinder<AdvertDelegate.Item, RecyclerHolder>() {
    override fun onBindViewHolder(holder: RecyclerHolder, item: Item) {
        (holder.itemView as ViewGroup).apply {
            removeAllViews()
            // The feed view may still be attached to a recycled holder
            (item.feedView.parent as ViewGroup?)?.removeView(item.feedView)
            addView(item.feedView)
        }
        holder.itemView.round(5f)
        // The ad loads only while the feed view has no children, so rebinding an item whose ad is
        // already shown reuses it instead of requesting another.
        if (item.feedView.childCount == 0) {
            item.feedView.loadAdWithLayout(item.adCode, object : AdvertTrackingCallback(item.adCode) {
                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    advertChange.addAdvertItem(item)
                }

                override fun onAdDismiss() {
                    advertChange.removeAdvertItem(item)
                }
            })
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        return RecyclerHolder(CalendarBlockAdvertBinding.inflate(inflater, parent, false))
    }

    /**
     * Pairs the ad code with the feed view that displays it, and the same Item value is passed to
     * both registry calls.
     */
    data class Item(val adCode: NativeBinderAd, val feedView: PangleFeedView)
}
