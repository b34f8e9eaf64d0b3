package com.velviria.almanac.almanac.zeri

import almanac2.AlmanacRouter
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.testing.awaitStarted
import app.testing.setUpScreens
import app.testing.waitUntil
import com.velviria.almanac.almanac.R
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask

/** A 择日 result's 择时 button (AlmanacRouter.launchZeriSpecial) opens that day's 择时 advice for the matter. */
@RunWith(RobolectricTestRunner::class)
class ZeshiSpecialActivityTest {

    @Test
    fun theDaysAdviceIsForTheChosenMatter() {
        val app = setUpScreens()
        val type = ZeriType().apply { name = "嫁娶"; shownName = "结婚" }

        AlmanacRouter.launchZeriSpecial(app, type, System.currentTimeMillis())

        val intent = awaitStarted(app)
        assertEquals(ZeshiSpecialActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(ZeshiSpecialActivity::class.java, intent).setup()
        val activity = controller.get()
        val advice = activity.findViewById<TextView>(R.id.almanac_zeri_detail_jianyi_tv)
        waitUntil { advice.text.isNotEmpty() }
        assertEquals("结婚择时建议", advice.text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    fun aPageRotatedDuringTheSuitableDaysSearchShowsTheDaysAfterward() {
        val app = setUpScreens()
        // the searches wait until the test runs them
        val searches = ArrayList<Runnable>()
        ShadowPausedAsyncTask.overrideExecutor { searches.add(it) }
        // a matter that the almanac's 宜 names, so the search finds its four days
        val type = ZeriType().apply { name = "结婚"; shownName = "结婚" }
        AlmanacRouter.launchZeriSpecial(app, type, System.currentTimeMillis())
        val controller = Robolectric.buildActivity(ZeshiSpecialActivity::class.java, awaitStarted(app)).setup()

        // the screen turns while the first page's search runs
        controller.recreate()
        while (searches.isNotEmpty()) searches.removeAt(0).run()
        shadowOf(Looper.getMainLooper()).idle()
        val day = controller.get().findViewById<TextView>(oms.mmc.app.almanac_inland.R.id.almanac_zeri_special_btv02)
        assertTrue(day.text.isNotEmpty())
        controller.pause().stop().destroy()
    }

    @Test
    fun openedWithoutAMatterThePageClosesQuietly() {
        val app = setUpScreens()
        val controller = Robolectric.buildActivity(ZeshiSpecialActivity::class.java, Intent(app, ZeshiSpecialActivity::class.java)).setup()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
    }
}
