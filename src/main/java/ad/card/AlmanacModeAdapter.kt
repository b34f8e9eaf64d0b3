/*
 * Serves as a base binder for AlmanacMode items with an empty default bind. It adds helpers for
 * subclasses that convert between a Calendar and a day offset from BelneTorFactory.DATE_1901, and
 * that match a pager's height to its content's measured height.
 */
package ad.card

import android.view.View
import com.drakeet.multitype.ItemViewBinder
import com.velviria.alg.belnetor.core.BelneTorFactory
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.AlmanacMode
import app.lunar.LunarCalendarUtil
import java.util.Calendar

abstract class AlmanacModeAdapter : ItemViewBinder<AlmanacMode, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacMode) {
    }

    /**
     * BelneTorFactory.DATE_1901 当日为0
     */
    fun daysSince1901(c: Calendar): Int {
        // The Long from daysBetween is truncated to Int.
        return LunarCalendarUtil.daysBetween(BelneTorFactory.DATE_1901, c).toInt()
    }

    /**
     * Inverse of daysSince1901: day 0 returns the TIME_INMILLIS_1901 instant, and a negative day
     * moves earlier.
     */
    fun dateAfter1901(day: Int): Calendar {
        val instance = Calendar.getInstance()
        instance.timeInMillis = BelneTorFactory.TIME_INMILLIS_1901
        instance.add(Calendar.DATE, day)
        return instance
    }

    // 测量 view 后，让 pager 的高度与其测量高度一致
    fun postSyncHeight(view: View?, pager: View) {
        // Posting waits until layout has given the view a width; measuring at that exact width
        // with an unspecified height yields its natural height.
        view?.post {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // Layout params are reassigned only when the height differs, which avoids triggering a
            // needless relayout.
            if (pager.layoutParams.height != view.measuredHeight) {
                pager.layoutParams = pager.layoutParams.also { params ->
                    params.height = view.measuredHeight
                }
            }
        }
    }
}
