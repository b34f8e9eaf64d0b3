/*
 * Binds three week ranges into WeekPickAdapter one row at a time: one running into a new year, one
 * that starts and ends now, and one a year later. The first must show, in tvYear, the year in
 * which it ends and, in tvWeek, its dates as MM.dd~MM.dd. It must be enabled and hand the callback
 * a Monday near its start. The range that holds now must show the current-week text. The last must
 * be disabled, and a click on it adds no pick and shows the unlock toast.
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
class WeekPickAdapterTest {

    private val app = RuntimeEnvironment.getApplication()
    private val picked = mutableListOf<Calendar>()
    /**
     * Each click the adapter accepts appends one Calendar, so picked.size counts accepted picks.
     */
    private val adapter = WeekPickAdapter { _, cal -> picked.add(cal) }

    @Before
    fun setUp() {
        MMKV.initialize(app)
        Utils.init(app)
        ContextHolder.instance.context = app
    }

    /**
     * clear() before set leaves every time field at zero, so each day is its midnight and before()
     * compares whole days.
     */
    private fun day(year: Int, month: Int, day: Int) = Calendar.getInstance().apply { clear(); set(year, month, day) }

    private fun bind(position: Int): RecyclerHolder {
        val holder = adapter.createViewHolder(FrameLayout(app), adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder
    }

    @Test
    fun aWeekIntoJanuaryShowsItsYearAWeekPastTheLimitIsLockedAndAPickGivesItsMonday() {
        val now = Calendar.getInstance()
        // Both ends are separate clones of now, giving a range of one instant that holds the
        // current moment.
        val thisWeek = WeekPickAdapter.WeekRange(now.clone() as Calendar, now.clone() as Calendar)
        adapter.resetNotify(listOf(
            WeekPickAdapter.WeekRange(day(2039, 11, 29), day(2040, 0, 4)), // Thursday 2039-12-29 .. 2040-01-04
            thisWeek,
            WeekPickAdapter.WeekRange(day(2040, 11, 31), day(2041, 0, 6)),
        ))

        val turn = bind(0)
        assertEquals("2040", turn.getView<TextView>(R.id.tvYear).text.toString())
        // Months and days are shown with two digits each, so a one-digit month reads with a
        // leading 0.
        assertEquals("12.29~01.04", turn.getView<TextView>(R.id.tvWeek).text.toString())
        assertTrue(turn.getView<TextView>(R.id.tvWeek).isEnabled)
        turn.getView<View>(R.id.clContainer).performClick()
        assertEquals(Calendar.MONDAY, picked.single()[Calendar.DAY_OF_WEEK])
        // The bounds accept any instant from four days before the range's start up to the day
        // after its end. With DAY_OF_WEEK already checked, that leaves the Monday of the week the
        // range starts in.
        assertTrue(picked.single().before(day(2040, 0, 5)) && !picked.single().before(day(2039, 11, 25)))

        assertEquals(app.getString(R.string.fate_current_week), bind(1).getView<TextView>(R.id.tvToday).text.toString())

        val late = bind(2)
        assertFalse(late.getView<TextView>(R.id.tvWeek).isEnabled)
        late.getView<View>(R.id.clContainer).performClick()
        // picked still holds only the earlier pick, so the disabled range's click never reached
        // the callback.
        assertEquals(1, picked.size)
        assertEquals(app.getString(R.string.bazi_no_unlock), ShadowToast.getTextOfLatestToast())
    }
}
