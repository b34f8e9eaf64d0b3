package com.velviria.almanac.almanac.zeri

import almanac2.AlmanacRouter
import android.content.Intent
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
    fun openedWithoutAMatterThePageClosesQuietly() {
        val app = setUpScreens()
        val controller = Robolectric.buildActivity(ZeshiSpecialActivity::class.java, Intent(app, ZeshiSpecialActivity::class.java)).setup()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
    }
}
