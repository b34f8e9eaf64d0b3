/*
 * Shows a native feed ad in a list card by moving a ready-made PangleFeedView into the card on
 * each bind. The ad is loaded only while that view is still empty, and advertChange is told about
 * the item when the ad renders and again when it is dismissed.
 */
package ad.card

import advert.item.AdvertItemRegistry
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.nativeview.NativeBinderAd
import app.ad.nativeview.NativeRenderListener
import app.nativead.round
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.databinding.AlmanacItemCardNativeAdBinding
import oms.mmc.pangle.widget.PangleFeedView

class AdvertCardBinder(val advertChange: AdvertItemRegistry<Item>) : ItemViewBinder<AdvertCardBinder.Item, RecyclerHolder>() {
    data class Item(val adCode: NativeBinderAd, val feedView: PangleFeedView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = AlmanacItemCardNativeAdBinding.inflate(inflater, parent, false)
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: Item) {
        val container = holder.itemView as ViewGroup
        container.removeAllViews()
        (item.feedView.parent as ViewGroup?)?.removeView(item.feedView)
        container.addView(item.feedView)

        holder.itemView.round(5f)

        // Children mean an earlier load already rendered, so rebinding only reattaches the view
        // and starts no second load.
        if (item.feedView.childCount==0) {
            item.feedView.loadAdWithLayout(item.adCode, object : NativeRenderListener() {
                override fun onLoadSuccess(msg: String?) {
                }

                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    advertChange.addAdvertItem(item)
                }

                override fun onAdDismiss() {
                    advertChange.removeAdvertItem(item)
                }
            })
        }
    }
}
