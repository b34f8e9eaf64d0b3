/*
 * Checks the collection list end to end. A day is written straight into CollectDataManager, then
 * the collect button of PlaceholderActivity opens ZeriCollectActivity, its first row shows that
 * day, and the row's button deletes it from both the list and the store. setUp points the app-wide
 * context and settings holders at the test application before any screen is built.
 */
package com.velviria.almanac.almanac.zeri

import almanac.zeri.collect.CollectDataManager
import almanac.zeri2.ZeriGroups
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.almanac.util2.MmkvSettings
import app.context.ContextHolder
import com.velviria.almanac.almanac.zeri.bean.ResultData
import com.velviria.almanac.utils.Utils
import oms.mmc.app.almanac_inland.R
import oms.mmc.app.almanac_inland.activity.PlaceholderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.testing.waitUntil
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ZeriCollectActivityTest {

    @Before
    fun setUp() {
        ContextHolder.instance.context = RuntimeEnvironment.getApplication()
        Utils.init(RuntimeEnvironment.getApplication())
        MmkvSettings.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // The collection is a process-wide singleton over this test's database.
        CollectDataManager.close()
    }

    @Test
    fun collectButtonListsTheCollectedDayAndDeletesIt() {
        val app = RuntimeEnvironment.getApplication()
        // The first item of the first 宜 group; the row check further down expects it to read 结婚.
        val marry = ZeriGroups.getYijiListData(app, true)[0].zeriTypeList!![0]
        // Year, month and day are strings, and timeStamp is midnight of the same day, cleared of
        // the current time.
        val collected = ResultData.Item().apply {
            year = "2025"; month = "3"; day = "8"; yi = "宜"
            week = "周六"; lunar = "二月初九"; jia_zi = "丙午"
            timeStamp = Calendar.getInstance().apply { clear(); set(2025, Calendar.MARCH, 8) }.timeInMillis
        }
        // Written before the screen opens, so the list has a row to show.
        CollectDataManager.getInstance(app).insert(collected, marry)

        // The 择日 page's collect button opens the list.
        val main = Robolectric.buildActivity(PlaceholderActivity::class.java, Intent()).setup()
        main.get().viewBinding.btnCollect.performClick()
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(ZeriCollectActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(ZeriCollectActivity::class.java, intent).setup()
        val activity = controller.get()
        val rv = activity.viewBinding.rvList
        // RecyclerView creates view holders only once measured and laid out, so this step is
        // handed to waitUntil along with the check.
        val layout = {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 2000)
        }
        waitUntil(layout) { rv.findViewHolderForAdapterPosition(0) != null }
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // Month "3" and day "8" are shown zero-padded.
        assertEquals("2025年03月08日", row.findViewById<TextView>(R.id.tvSolar).text.toString())
        assertEquals("结婚", row.findViewById<TextView>(R.id.tvYiJi).text.toString())

        row.findViewById<View>(R.id.commitBtn).performClick()
        // Idling the main looper runs the work the click posted before the results are read.
        shadowOf(Looper.getMainLooper()).idle()
        // After the deletion the screen reports RESULT_OK, and both the adapter and the stored
        // collection are empty.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(0, rv.adapter!!.itemCount)
        assertTrue(CollectDataManager.getInstance(app).infos.isEmpty())
        // Destroyed newest first.
        controller.pause().stop().destroy()
        main.pause().stop().destroy()
    }
}
