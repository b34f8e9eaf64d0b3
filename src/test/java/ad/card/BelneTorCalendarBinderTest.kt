/*
 * Robolectric test that BelneTorCalendarBinder, registered for AlmanacMode on a MultiTypeAdapter
 * as the day view does, shows the Dao-calendar header and the day's festival line in Dao mode. The
 * callback hands the binder the view model built in setUp. The RecyclerView is measured and laid
 * out by hand, so its one row exists before the checks. That row holds a PageWidget whose current
 * page is a DaoBelnetorContainer.
 */
package ad.card

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.mvvm.BelneTorViewModel
import com.velviria.almanac.almanac.view.DaoBelnetorContainer
import com.velviria.almanac.almanac.widget.PageWidget
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import app.context.ContextHolder
import com.velviria.almanac.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import com.velviria.almanac.almanac.api.INewBelneTorCardApi as BelneTorCallback

@RunWith(RobolectricTestRunner::class)
class BelneTorCalendarBinderTest {

    /**
     * Receives each Calendar the binder passes to its date lambda.
     */
    private val picked = mutableListOf<Calendar>()
    /**
     * Assigned in setUp and returned by getBelneTorViewModel, so the callback can only serve a
     * view model after setUp has run.
     */
    private lateinit var viewModel: BelneTorViewModel

    private val callback = object : BelneTorCallback {
        override fun onGuideFinish() {}
        override fun onItemClick(data: AlmanacData, type: Int) {}
        override fun showDatePickDialog() {}
        override fun getBelneTorViewModel(): BelneTorViewModel = viewModel
    }

    @Before
    fun setUp() {
        // Set in @Before, so both are in place before each test creates its activity and binder.
        ContextHolder.instance.context = RuntimeEnvironment.getApplication()
        Utils.init(RuntimeEnvironment.getApplication())
        viewModel = BelneTorViewModel()
    }

    @Test
    fun daoModeShowsTheDaoYearAndFestivalsOfTheDay() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        // 2024-02-24 is 正月十五, 上元 of the three 元 days.
        val day = Calendar.getInstance().apply { clear(); set(2024, Calendar.FEBRUARY, 24) }
        val rv = RecyclerView(activity)
        rv.layoutManager = LinearLayoutManager(activity)
        activity.setContentView(rv)
        // The day view registers the Dao mode's binder for AlmanacMode.DaoMode this way.
        val adapter = MultiTypeAdapter()
        adapter.register(AlmanacMode::class.java, BelneTorCalendarBinder(activity, day, rv, callback) { c, _ -> picked += c })
        adapter.items = listOf(AlmanacMode.DaoMode)
        rv.adapter = adapter
        // The width is exactly 1080 and the height at most 4000, and layout then places the rows,
        // so the first child exists without waiting for a real layout pass.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 4000)

        // Child 0 is the single DaoMode row.
        val pager = rv.getChildAt(0).findViewById<PageWidget>(R.id.pageWidget)
        val page = pager.currentView as DaoBelnetorContainer
        // The header must read the Dao year, a space, and then the Gregorian year with a two-digit
        // month.
        assertEquals("道历4721年 2024年02月", page.findViewById<TextView>(R.id.tvDate).text.toString())
        val festival = page.findViewById<TextView>(R.id.tvFoFestival)
        assertEquals(View.VISIBLE, festival.visibility)
        // The displayed text is passed as the failure message, so a mismatch shows what was
        // actually on screen.
        assertTrue(festival.text.toString(), festival.text.contains(activity.getString(R.string.base_sanyuan)))
        controller.destroy()
    }
}
