/*
 * Opens LuoPanBuyActivity, lays out its list, and checks the three entries and the first entry's
 * name. It then taps buy and checks that a payment that does not succeed leaves the page open.
 */
package com.velviria.almanac.luopan

import android.os.Looper
import android.widget.TextView
import app.context.ContextHolder
import com.velviria.almanac.utils.Utils
import oms.mmc.app.almanac_inland.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LuoPanBuyActivityTest {

    @Before
    fun setUp() {
        // ContextHolder and Utils need the application before the activity is built.
        ContextHolder.instance.context = RuntimeEnvironment.getApplication()
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun buyPageListsTheThreeHdCompassesAndStaysOpenWhenPaymentFails() {
        val controller = Robolectric.buildActivity(LuoPanBuyActivity::class.java).setup()
        val activity = controller.get()
        val rv = activity.viewBinding.rvLuoPan
        // Measuring and laying out the RecyclerView at 1080 by 400 pixels creates its view
        // holders; before layout, findViewHolderForAdapterPosition returns null.
        rv.measure(1080, 400)
        rv.layout(0, 0, 1080, 400)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, rv.adapter!!.itemCount)
        val first = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("高清家宅盘", first.findViewById<TextView>(R.id.tvName).text.toString())

        // The pay stand-in never succeeds, so the page is not closed.
        activity.viewBinding.btnBuy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        controller.pause().stop().destroy()
    }
}
