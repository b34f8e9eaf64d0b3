/*
 * Shows a card listing the user's subscribed festivals. When the binding is inflated, one nested
 * list adapter and a thin grey divider are attached to the inner list. Each bind passes the item's
 * festival list to that adapter and points the "more" link at the subscribed-festival screen.
 */
package almanac.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2
import almanac.alc.push.AlmanacRouter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.card.holder.FestivalSubscribeBinder
import com.velviria.almanac.base.bean.SubscribedFestivalBean
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.divider.LinearDecoration
import oms.mmc.app.almanac_inland.databinding.AlcCnBinderFestivalBinding

class FestivalBinder : BaseBindingAdapter2<FestivalBinder.FestivalData, AlcCnBinderFestivalBinding>() {

    /**
     * 打开已订阅节日列表
     */
    private fun openSubscribedFestival(v: View) {
        AlmanacRouter.openFestivalHelper(v.context, FestivalType.MySubscribed)
    }


    /**
     * The adapter is cast as nullable, so if the inner list has no adapter the refresh is skipped
     * with no error, and a null item list is passed on unchanged.
     */
    override fun onBindViewHolder(
        binding: AlcCnBinderFestivalBinding,
        item: FestivalData,
        holder: RecyclerHolder
    ) {
        (binding.rvFestival.adapter as FestivalSubscribeBinder.SubscribedFestivalAdapter?)?.resetNotify(
            item.data
        )

        // The click handler is set again on every bind, so a recycled view always opens the screen
        // for its current context.
        ViewUtils.setMultipleClick(binding.tvMore) {
            openSubscribedFestival(it)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup) =
        AlcCnBinderFestivalBinding.inflate(inflater, parent, false).apply {
            // Creating the adapter here, once per inflated view, lets recycled holders reuse it
            // and only swap its data in onBindViewHolder.
            rvFestival.adapter = FestivalSubscribeBinder.SubscribedFestivalAdapter()
            // The decoration is added only at inflation, because each call to addItemDecoration
            // adds another divider.
            rvFestival.addItemDecoration(
                LinearDecoration().setSizeDp(2f).setColor(Color.parseColor("#F5F5F5"))
            )
        }

    class FestivalData(
        var data: List<SubscribedFestivalBean>? = null
    )

}
