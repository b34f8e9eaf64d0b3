/*
 * Builds a home card that holds a page-flipping widget, where each page index maps to a date
 * through dateAfter1901. The constructor inflates the layout, installs PageAdapter, jumps to the
 * given date and reports page changes back to the caller as a Calendar. updateBelneTorView later
 * moves the same widget to another date. The delegate hands out that one inflated root as its
 * holder and times how long it stays attached, for logging.
 */
package ad.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velviria.alg.belnetor.core.BelneTorFactory
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacNewBelnetorBinding
import com.velviria.almanac.almanac.view.NewBelnetorContainer
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.util.LogPickUtil
import app.lunar.LunarCalendarUtil
import app.almanac.util3.ViewUtils
import app.function.OneArgFunction
import com.velviria.almanac.almanac.api.INewBelneTorCardApi as BelneTorCallback
import java.util.Calendar

class CalendarCardDelegate(
    calendar: Calendar,
    parent: ViewGroup,
    newBelneTorCallback: BelneTorCallback,
    onDateChange: OneArgFunction<Calendar, Unit>
) : AlmanacModeAdapter() {

    /**
     * Created once in init and wrapped by every holder this delegate returns, so widget state such
     * as the current page lives here.
     */
    val binding: AlmanacNewBelnetorBinding

    init {
        //---------------新黄历翻页组件--------------------------
        binding =
            AlmanacNewBelnetorBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
                    .apply {
                        ivTear.visibility = View.VISIBLE
                    }

        // 获取当前天数
        val cD = daysSince1901(calendar)
        // 获取需要移动的目的地动画
        binding.pageWidget.setPageMode(3)
        // The adapter is set before scrollToPosition so the target page exists when the widget
        // jumps to it.
        binding.pageWidget.setAdapter(PageAdapter(newBelneTorCallback))
        // Turns each new page index back into a Calendar and reports it, so the caller learns the
        // date the user flipped to.
        binding.pageWidget.setPageChangeListener {
            onDateChange.invoke(dateAfter1901(it))
        }
        binding.pageWidget.scrollToPosition(cD)
    }


    /**
     * Supplies one NewBelnetorContainer per page; positions run from 0 to getItemCount minus one,
     * and each is read as a day index.
     */
    inner class PageAdapter(val callback: BelneTorCallback) : RecyclerView.Adapter<RecyclerHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val v = NewBelnetorContainer(parent.context, callback)
            v.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return RecyclerHolder(v)
        }

        override fun getItemCount(): Int {
            return 73049
        }

        override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
            // Each bind loads the full almanac data for that date through AlmanacDataProvider.
            val c = dateAfter1901(position)
            val almanacData = AlmanacDataProvider.getFullData(holder.context, c)
            (holder.itemView as NewBelnetorContainer).setData(almanacData)
            // The date and its data are also stored as view tags under these string-resource keys,
            // so code that holds only the page view can read them back.
            holder.itemView.setTag(R.string.belnetor_tag_almanacdata, almanacData)
            holder.itemView.setTag(R.string.belnetor_tag_calendar, c)
        }

    }


    fun updateBelneTorView(calendar: Calendar) {
        // Page index is the day count from BelneTorFactory.DATE_1901, narrowed from Long to Int for
        // the widget.
        val scrollTo = LunarCalendarUtil.daysBetween(BelneTorFactory.DATE_1901, calendar)
        binding.pageWidget.scrollToPosition(scrollTo.toInt())
        // After the jump, the current page view, if there is one, is passed to postSyncHeight with
        // the widget; when no page is current this step is skipped.
        binding.pageWidget.currentView?.let { postSyncHeight(it, binding.pageWidget) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        // Wraps the root inflated in init instead of inflating a new view, so the widget keeps its
        // page and listeners.
        return RecyclerHolder(binding.root)
    }

    private var attachTime = 0L

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        // Attach time in milliseconds, read again on detach.
        attachTime = System.currentTimeMillis()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerHolder) {
        super.onViewDetachedFromWindow(holder)
        // Logs the time on screen in milliseconds: attached at 10_000 and detached at 13_500 gives
        // 3500.
        LogPickUtil.homeCardScan("homepage_calendar_click", System.currentTimeMillis() - attachTime)
    }

}
