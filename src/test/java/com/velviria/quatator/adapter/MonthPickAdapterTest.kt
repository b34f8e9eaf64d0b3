/*
 * Binds three months into MonthPickAdapter one row at a time, without a RecyclerView, and checks
 * each row. The January row must show its year in tvYear and be disabled. The current month must
 * show 本月 and set todayPosition. The June row must show its month in tvYear and be enabled. A
 * click on the disabled row adds nothing to picked and shows the unlock toast, while a click on
 * the enabled row passes its Calendar to the callback. setUp gives MMKV, Utils and ContextHolder
 * the application before any row is bound.
 */
package com.velviria.quatator.adapter

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.context.ContextHolder
import com.tencent.mmkv.MMKV
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.utils.Utils
import com.velviria.quatator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MonthPickAdapterTest {

    private val app = RuntimeEnvironment.getApplication()
    private val picked = mutableListOf<Calendar>()
    /**
     * The callback records each Calendar it receives, so a click can be checked without a host
     * screen.
     */
    private val adapter = MonthPickAdapter { _, cal -> picked.add(cal) }

    @Before
    fun setUp() {
        MMKV.initialize(app)
        Utils.init(app)
        ContextHolder.instance.context = app
    }

    /**
     * clear() first zeroes every field, so each month is its first day at midnight, with none of
     * the current hour or milliseconds.
     */
    private fun month(year: Int, month: Int) = Calendar.getInstance().apply { clear(); set(year, month, 1) }

    /**
     * Creates and binds one holder by hand with a bare FrameLayout as parent, so no list layout is
     * needed. Each call makes a fresh holder.
     */
    private fun bind(position: Int): RecyclerHolder {
        val holder = adapter.createViewHolder(FrameLayout(app), adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder
    }

    @Test
    fun januaryShowsItsYearTheCurrentMonthSaysThisMonthAndAMonthPastTheLimitIsLocked() {
        val now = Calendar.getInstance()
        // The order sets the positions bound below: 0 is the locked January, 1 is the current
        // month and 2 is the June that can be picked.
        adapter.resetNotify(listOf(month(2041, 0), month(now[Calendar.YEAR], now[Calendar.MONTH]), month(2040, 5)))

        val january = bind(0)
        assertEquals("2041", january.getView<TextView>(R.id.tvYear).text.toString())
        assertEquals("1月", january.getView<TextView>(R.id.tvMonth).text.toString())
        assertFalse(january.getView<TextView>(R.id.tvYear).isEnabled)
        january.getView<View>(R.id.clContainer).performClick()
        assertTrue(picked.isEmpty())
        assertEquals(app.getString(R.string.bazi_no_unlock), ShadowToast.getTextOfLatestToast())

        assertEquals("本月", bind(1).getView<TextView>(R.id.tvToday).text.toString())
        // todayPosition is 1, the index of the current month in the list given to resetNotify.
        assertEquals(1, adapter.todayPosition)

        val june = bind(2)
        // For a month other than January, tvYear holds the month text instead of the year.
        assertEquals("6月", june.getView<TextView>(R.id.tvYear).text.toString())
        assertTrue(june.getView<TextView>(R.id.tvYear).isEnabled)
        june.getView<View>(R.id.clContainer).performClick()
        assertEquals(2040 to 5, picked.single()[Calendar.YEAR] to picked.single()[Calendar.MONTH])
    }
}
