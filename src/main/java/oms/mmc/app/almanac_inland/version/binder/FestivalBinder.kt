/*
 * Draws a card of subscribed festivals as a nested list. onCreateBinding runs once per binding and
 * sets up the nested adapter and a 2dp light-grey divider. Each later bind reuses that adapter and
 * only swaps in the item's list. The "more" view opens the festival helper on its MySubscribed
 * type.
 */
package oms.mmc.app.almanac_inland.version.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.card.holder.FestivalSubscribeBinder.SubscribedFestivalAdapter
import com.velviria.almanac.base.bean.SubscribedFestivalBean
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.divider.LinearDecoration
import app.almanac.util3.setMultipleClick
import oms.mmc.app.almanac_inland.databinding.AlcCnBinderFestivalBinding
import almanac.alc.push.AlmanacRouter

class FestivalBinder : ItemBinder<FestivalBinder.FestivalItem, AlcCnBinderFestivalBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcCnBinderFestivalBinding {
        val binding = AlcCnBinderFestivalBinding.inflate(inflater, parent,false)
        // The adapter is created here so that every later bind can reuse it through the cast in
        // onBindViewHolder.
        binding.rvFestival.adapter = SubscribedFestivalAdapter()
        binding.rvFestival.addItemDecoration(LinearDecoration().setSizeDp(2f)
            .setColor(Color.parseColor("#F5F5F5")))
        return binding
    }

    /**
     * item.data may be null and is passed on as is. The safe cast skips the reset if the list has
     * no adapter.
     */
    override fun onBindViewHolder(
        binding: AlcCnBinderFestivalBinding,
        item: FestivalItem,
        holder: RecyclerHolder
    ) {
        (binding.rvFestival.adapter as SubscribedFestivalAdapter?)?.resetNotify(item.data)
        // The listener is set again on every bind and uses the clicked view's context to open the
        // screen.
        binding.tvMore.setMultipleClick {
            AlmanacRouter.openFestivalHelper(it.context, FestivalType.MySubscribed)
        }
    }

    /**
     * data is mutable and defaults to null.
     */
    class FestivalItem(var data: List<SubscribedFestivalBean>? = null)
}
