/*
 * Sends a ShengXiaoMonthActivity module push through AlmanacRouter with a JSON payload of animal
 * index, year and month, and checks that it starts ShengXiaoMResourceActivity. The test builds
 * that activity from the started intent and keeps laying out its window until the content list has
 * bound a row. It then reads the view model's items and the first card's tips and score.
 */
package com.velviria.almanac.shengxiao.activity

import android.view.View
import android.widget.TextView
import almanac.alc.push.AlmanacRouter
import androidx.startup.InitializationProvider
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityResourceBinding
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shengxiao.ui.QuataTorBinder
import shengxiao.ui.ShengXiaoQuataTorBinder

/**
 * The zodiac month page, opened by the month module push with the animal, year and lunar month it
 * carries, shows that month's fortune from the zodiac server (the loopback stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class ShengXiaoMResourceActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun theMonthPushShowsTheAnimalsFortuneForThatMonth() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        val app = screens.app
        // 兔 (index 3) in the sixth lunar month (未月)
        AlmanacRouter.moduleStart(app, Module.ShengXiaoMonthActivity.moduleName,
            "{\"data\":\"3\",\"year\":\"2025\",\"month\":\"6\"}", false) {}
        // The push must start exactly this activity; the page is then built from the intent the
        // push produced.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ShengXiaoMResourceActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(ShengXiaoMResourceActivity::class.java, intent).setup()
        val activity = controller.get()
        val binding = activity.viewBinding as ShengxiaoActivityResourceBinding
        val root = activity.window.decorView
        // Measures and lays out the decor view at 1080 by 2200 on each poll so the RecyclerView
        // creates child views for its bound rows.
        val layout = {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2200)
        }
        // Both conditions are needed, since an adapter with items but no laid-out children would
        // make getChildAt(0) below return null.
        waitUntil(layout) { (binding.rvContent.adapter?.itemCount ?: 0) > 0 && binding.rvContent.childCount > 0 }

        val items = binding.vm!!.itemsData.value!!
        // The items are checked by class and order: the zodiac month card first, then a general
        // QuataTorItem.
        assertEquals(listOf(ShengXiaoQuataTorBinder.QuataTorItem::class.java, QuataTorBinder.QuataTorItem::class.java), items.map { it.javaClass })
        // 卯 and 未 are of one three-harmony: the month scores 90, four and a half stars
        val card = binding.rvContent.getChildAt(0)
        // The tag is shown wrapped in double quotes, so the expected text includes them.
        assertEquals("\"三合\"", card.findViewById<TextView>(R.id.tvTips).text.toString())
        assertEquals("90", card.findViewById<TextView>(R.id.tvProgress).text.toString())
        assertEquals("本月运势", (items[0] as ShengXiaoQuataTorBinder.QuataTorItem).info!!.quataTor!![0].title)
        controller.pause().stop().destroy()
    }
}
