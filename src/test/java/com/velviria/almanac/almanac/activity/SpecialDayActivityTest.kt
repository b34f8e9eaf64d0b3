package com.velviria.almanac.almanac.activity

import android.widget.TextView
import app.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.velviria.almanac.utils.Utils

@RunWith(RobolectricTestRunner::class)
class SpecialDayActivityTest {

    @Before
    fun setUp() {
        // The app's Application would do this at start.
        Utils.init(RuntimeEnvironment.getApplication())
    }

    /** The view models load on Dispatchers.IO and post back to the main thread. */
    @Test
    fun typeListOpensTheDetailOfTheTappedType() {
        val listController = Robolectric.buildActivity(SpecialDayActivity::class.java).setup()
        val list = listController.get()
        waitUntil { list.adapter.itemCount > 0 }
        // One row per entry of special_days.json, in file order.
        assertEquals(21, list.adapter.itemCount)
        val rv = list.viewBinding.rvList
        rv.measure(1080, 4000)
        rv.layout(0, 0, 1080, 4000)
        val first = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("赤口日", first.findViewById<TextView>(com.velviria.almanac.almanac.R.id.tvType).text.toString())

        first.performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(SpecialDayDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(1, intent.getIntExtra("TYPE", 0))

        val detailController = Robolectric.buildActivity(SpecialDayDetailActivity::class.java, intent).setup()
        val detail = detailController.get()
        waitUntil { detail.viewBinding.tvNum.text.isNotEmpty() && detail.viewBinding.tvOriginText.text.isNotEmpty() }
        assertEquals("赤口主口舌是非。", detail.viewBinding.tvOriginText.text.toString())
        // 赤口 falls on one day in six of the lunar calendar, so a year holds about sixty.
        val count = detail.viewBinding.tvNum.text.toString().toInt()
        assertTrue("$count", count in 50..70)
        assertEquals(count, detail.adapter.itemCount)
        // Ends both screens, so no later test sees them as the top activity.
        detailController.pause().stop().destroy()
        listController.pause().stop().destroy()
    }
}
