/*
 * Shows a lucky-tips card with a nested list of today's tips and three buttons that each open the
 * compass screen. onCreateBinding builds the inner list and its TipsAdapter once per row binding.
 * Each onBindViewHolder call then replaces that adapter's data and re-wires the buttons. Every
 * button passes the same calendar time and a different DirectionType ordinal to
 * AlmanacRouter.openCompassUi.
 */
package app.fortune

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.im.ext.appendColorText
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import almanac.alc.push.AlmanacRouter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.DirectionType
import com.velviria.almanac.base.bean.FortuneData
import com.velviria.quatator.databinding.QuatatorItemFortuneLuckBinding
import com.velviria.quatator.databinding.QuatatorItemFortuneLuckRecommendBinding
import java.util.Calendar

/**
 * 描述：幸运提示
 */
class FortuneLuckDelegate :
    BaseBindingAdapter2<FortuneLuckDelegate.LuckItem, QuatatorItemFortuneLuckBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): QuatatorItemFortuneLuckBinding {
        // Inflates from the parent's inflater rather than the passed one; attachToRoot false
        // leaves attaching the view to the RecyclerView.
        val binding = QuatatorItemFortuneLuckBinding.inflate(parent.layoutInflater, parent, false)

        with(binding.rvTips) {
            layoutManager = LinearLayoutManager(parent.context)
            // Turning nested scrolling off keeps the inner list from handling scroll gestures, so
            // they go to the outer list.
            isNestedScrollingEnabled = false
            // The adapter is created here once; onBindViewHolder finds it again through a cast and
            // only swaps its data.
            adapter = TipsAdapter()
        }

        return binding
    }

    override fun onBindViewHolder(
        binding: QuatatorItemFortuneLuckBinding,
        item: LuckItem,
        holder: RecyclerHolder
    ) {
        // A null calendar falls back to the current time when the row is bound, not when a button
        // is tapped.
        val calendar = item.calendar ?: Calendar.getInstance()

        (binding.rvTips.adapter as TipsAdapter?)?.resetNotify(item.fortuneData?.today?.tips)

        // Listeners are replaced on every bind, so a recycled row captures the calendar of the
        // item it now shows.
        binding.btnTodayGui.setMultipleClick { openYangCompass(calendar, it) }

        binding.btnTodayXi.setMultipleClick { openXiCompass(calendar, it) }

        binding.btnTodaySheng.setMultipleClick { openShengCompass(calendar, it) }
    }


    inner class TipsAdapter :
        BaseBindingAdapter<FortuneData.Tips, QuatatorItemFortuneLuckRecommendBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding =
            QuatatorItemFortuneLuckRecommendBinding.inflate(parent.layoutInflater, parent, false)

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: QuatatorItemFortuneLuckRecommendBinding,
            bean: FortuneData.Tips
        ) {
            // The title and value share one TextView: the title plus a colon and two spaces, then
            // the value appended in a color chosen by position.
            binding.tvTitle.text = "${bean.title}:  "
            // bindingAdapterPosition is NO_POSITION (-1) if the holder is not attached to an
            // adapter position, and then tipColor takes its else branch.
            binding.tvTitle.appendColorText(
                bean.value,
                Color.parseColor(tipColor(holder.bindingAdapterPosition)),
            )
            binding.tvValue.text = bean.analysis
        }

        /**
         * Positions 0 and 3 share one color and 1 and 2 have their own; position 4, any later
         * position and -1 use the fallback color.
         */
        fun tipColor(position: Int) = when (position) {
            0 -> "#E04F4C"
            1 -> "#6A54DF"
            2 -> "#557BD4"
            3 -> "#E04F4C"
            else -> "#E9AA6B"
        }
    }


    /**
     * Both fields are nullable; an empty LuckItem still binds, using the current time and passing
     * null tips to resetNotify.
     */
    class LuckItem(
        var calendar: Calendar? = null,
        var fortuneData: FortuneData? = null
    )


    /**
     * 开启当日罗盘（Yang 方位）
     */
    fun openYangCompass(calendar: Calendar, clickedView: View) {
        /**
         * The value sent is the enum's ordinal, so it depends on the order of DirectionType's
         * constants.
         */
        AlmanacRouter.openCompassUi(clickedView.context, calendar.timeInMillis, DirectionType.Yang.ordinal)
    }

    /**
     * 开启当日喜神罗盘
     */
    fun openXiCompass(calendar: Calendar, clickedView: View) {
        AlmanacRouter.openCompassUi(clickedView.context, calendar.timeInMillis, DirectionType.Xi.ordinal)
    }

    /**
     * Same as the two methods above, but for the Sheng direction.
     */
    fun openShengCompass(calendar: Calendar, clickedView: View) {
        AlmanacRouter.openCompassUi(clickedView.context, calendar.timeInMillis, DirectionType.Sheng.ordinal)
    }
}
