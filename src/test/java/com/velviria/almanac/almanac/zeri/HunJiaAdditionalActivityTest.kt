/*
 * Walks the wedding path across three screens: the detail page of a 结婚 result, the page that asks
 * for the two names, and the 婚嫁书 it finally starts. Each step reads the intent the previous screen
 * started from its Robolectric shadow and builds the next activity from that intent, so the extras
 * pass through as the app sends them.
 */
package com.velviria.almanac.almanac.zeri

import almanac.zeri.ZeriResultBuilder
import almanac.zeri2.ZeriGroups
import almanac2.AlmanacRouter
import android.view.View
import android.widget.TextView
import app.testing.setUpScreens
import com.velviria.almanac.almanac.zeri.fragment.ZeriDetailFragment
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import oms.mmc.app.almanac_inland.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** A wedding day's 婚嫁书 button opens 婚嫁附加 with the day; the two names lead on to the 婚嫁书. */
@RunWith(RobolectricTestRunner::class)
class HunJiaAdditionalActivityTest {

    @Test
    fun theMarryButtonAsksForTheNamesAndOpensTheBook() {
        val app = setUpScreens()
        // clear() drops the current time first, so the day sits at midnight with no leftover
        // fields.
        val day = Calendar.getInstance().apply { clear(); set(2026, Calendar.MAY, 1) }
        // The true flag picks the 宜 groups; first throws if no item is named 结婚.
        val type = ZeriGroups.getYijiListData(app, true).flatMap { it.zeriTypeList!! }.first { it.name == "结婚" }
        AlmanacRouter.launchZeriDetail(app, ZeriResultBuilder.createResult(type, AlmanacDataProvider.getFullData(app, day)), 0, 0)
        // The router starts from the application, so the detail intent is taken from the
        // application's shadow.
        val detail = Robolectric.buildActivity(ZeriDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val fragment = detail.get().supportFragmentManager.fragments.filterIsInstance<ZeriDetailFragment>().single()
        assertEquals(View.VISIBLE, fragment.marryBtn.visibility)

        fragment.marryBtn.performClick()
        val intent = shadowOf(detail.get()).nextStartedActivity
        assertEquals(HunJiaAdditionalActivity::class.java.name, intent.component!!.className)
        val addition = Robolectric.buildActivity(HunJiaAdditionalActivity::class.java, intent).setup()
        val page = addition.get()
        // Month and day are shown zero-padded.
        assertEquals("2026年05月01日", page.findViewById<TextView>(R.id.alc_zeri_hjs_marry_date).text.toString())

        page.maleNameEdit.setText("张三")
        page.femaleNameEdit.setText("李四")
        page.findViewById<View>(R.id.alc_zeri_hjs_create).performClick()
        val book = shadowOf(page).nextStartedActivity
        assertEquals(HunjiashuActivity::class.java.name, book.component!!.className)
        // The male name travels as the first extra and the female name as the second.
        assertEquals("张三", book.getStringExtra("ext_data_1"))
        assertEquals("李四", book.getStringExtra("ext_data_2"))
        // Destroyed newest first.
        addition.pause().stop().destroy()
        detail.pause().stop().destroy()
    }
}
