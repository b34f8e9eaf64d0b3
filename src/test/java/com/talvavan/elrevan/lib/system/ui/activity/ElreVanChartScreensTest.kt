/*
 * Opens the chart activities through ModuleNavigator by module name and checks what each one
 * shows. Each test reads the started intent from the application's shadow, checks its target
 * class, builds that activity from the intent, and finds the fragment it needs with the shown
 * helper. Chart data loads asynchronously, so tests call waitUntil before asserting. Every test
 * ends by pausing, stopping and destroying its activity.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.navigation2.ModuleNavigator
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanMingShuFragment
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanTianPanFragment
import com.talvavan.elrevan.lib.system.ui.fragment.ElreVanYearPanFragment
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanMingPanViewModel
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.manager.ArchiveManager
import com.google.gson.Gson
import elrevan.chart.LiuNianYunChengView
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The two chart screens, opened by the module names that pushes and the ziwei page's cards hand to
 * ModuleNavigator. The chart server is the loopback stand-in, which has iztro reckon the chart of the
 * current archive.
 */
@RunWith(RobolectricTestRunner::class)
class ElreVanChartScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val screens = LoopbackScreens()

    /**
     * Returns the first attached fragment of type T, or null while none is attached yet, so the
     * wait lambdas can poll it.
     */
    private inline fun <reified T : Fragment> shown(activity: androidx.fragment.app.FragmentActivity): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun theChartNameOpensTheChartScreenWithItsFourTabsAndTheNatalChartDrawn() {
        ModuleNavigator.userIntentHelper(app, "mingpan_main", false)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ElreVanMingPanActivity::class.java.name, started.component?.className)
        val controller = Robolectric.buildActivity(ElreVanMingPanActivity::class.java, started).setup()
        val activity = controller.get()
        assertEquals(4, activity.viewBinding.tabLayout.tabCount)
        // The lookup runs again on each call, because the fragment and its view may not exist yet
        // when the lambda is made.
        val chart = { shown<ElreVanTianPanFragment>(activity)?.view?.findViewById<MingPanView>(R.id.mingpan_view) }
        waitUntil { chart()?.mingAdapter != null }
        // Repeats the wait's condition as an assertion, so a wait that ends without the adapter
        // fails here.
        assertNotNull(chart()?.mingAdapter)
        controller.pause().stop().destroy()
    }

    @Test
    fun theNatalChartOfAnArchiveHasTheLifePalaceThatIztroGivesForItsBirth() {
        // Sets a known archive so the chart reckoned from it can be checked; the finally block
        // resets it so later tests see the example archive again.
        ArchiveManager.currentArchives.value = RecordModel().apply {
            name = "张三"
            isMale = true
            birthday = "19900515080000"
        }
        try {
            ModuleNavigator.userIntentHelper(app, "mingpan_main", false)
            val controller = Robolectric.buildActivity(ElreVanMingPanActivity::class.java, shadowOf(app).nextStartedActivity).setup()
            val fragment = shown<ElreVanTianPanFragment>(controller.get())!!
            // The view model is scoped to the fragment, so this provider returns the same instance
            // the fragment loads its data into.
            val data = ViewModelProvider(fragment)[ElreVanMingPanViewModel::class.java].elreVanData
            waitUntil { data.value?.mingPanKan != null }
            // iztro for 1990-05-15 08:00 (辰时), male: 命宫 己丑, its main star 天机 (陷), then the minor star 天魁
            val twelveGong = data.value!!.mingPanKan.twelveGong
            // single fails if no palace, or more than one, carries the life palace name.
            val gong = twelveGong.single { it.bottomText.bottomText_tiangongname == "命宫" }
            // The stem-branch 己丑 ends in 丑, the branch after 子, which is why the index checked
            // below is 1.
            assertEquals("己丑", gong.bottomText.bottomText_tgdz)
            assertEquals(listOf("天机", "天魁"), gong.topText.map { it.topXingDiText_starname })
            assertEquals("陷", gong.topText[0].topXingDiText_wangdu)
            // the drawers place the palaces by earthly branch, 子 first
            assertEquals(1, twelveGong.indexOf(gong))
            controller.pause().stop().destroy()
        } finally {
            ArchiveManager.currentArchives.value = ArchiveManager.getExample()
        }
    }

    @Test
    fun theMasterNameOpensTheFortuneScreenOnTheReading() {
        ModuleNavigator.userIntentHelper(app, "mingpan_dashi", false)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ElreVanMingYunActivity::class.java.name, started.component?.className)
        val controller = Robolectric.buildActivity(ElreVanMingYunActivity::class.java, started).setup()
        val activity = controller.get()
        // Runs the main looper's pending work so the tab layout has its tabs before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.viewBinding.tabLayout.tabCount)
        // The master name opens on the first tab, index 0, while the year name in the next test
        // opens its activity on index 1.
        assertEquals(0, activity.viewBinding.viewPager.currentItem)
        waitUntil { shown<ElreVanMingShuFragment>(activity)?.view != null }
        assertNotNull(shown<ElreVanMingShuFragment>(activity)?.view)
        controller.pause().stop().destroy()
    }

    @Test
    fun theYearNameOpensTheYearTabWhoseChartTheYearDrawerDraws() {
        ModuleNavigator.userIntentHelper(app, "action_liunian", false)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ElreVanMingPanActivity::class.java.name, started.component?.className)
        val controller = Robolectric.buildActivity(ElreVanMingPanActivity::class.java, started).setup()
        val activity = controller.get()
        // The year name selects the second tab, index 1, of the same chart activity that
        // mingpan_main opens.
        assertEquals(1, activity.viewBinding.viewPager.currentItem)
        val drawer = { shown<ElreVanYearPanFragment>(activity)?.mingPanAdapter }
        waitUntil { drawer() != null }
        // The year fragment's drawer must be this view class; the cast fails the test if a
        // different drawer is installed.
        val yearChart = drawer() as LiuNianYunChengView

        // a year's chart as the chart server sends it
        val bean = Gson().fromJson(
            """{"liuNianYunCheng":{"name_value":"示例用戶","age_value":36,"calendar":"1990年1月1日","lunarStr":"己巳年腊月初五",
              "bulunjieqi_value_1":"己丙庚丙","bulunjieqi_value_2":"巳子辰子","jieqisizhu_value_1":"己丙庚丙",
              "jieqisizhu_value_2":"巳子辰子","mingju_value":"金四局","mingzhu_value":"武曲","shengzhu_value":"天同",
              "daYunYears":["1994","2004"],"shiShen":["正印","比肩"],"cylicalYears":["丁丑","戊寅"],
              "twelveGong":[{"topText":[{"topXingDiText_starname":"紫微","topXingDiText_wangdu":"庙"}],
                "bottomText":{"bottomText_tiangongname":"命宫","bottomText_tgdz":"甲子","bottomText_liunian_year":2026}}]}}""",
            DataBean::class.java
        )
        // The parsed bean is handed straight to the drawer, so what is drawn depends only on it.
        yearChart.setMingPanData(bean)
        // A 400 by 400 bitmap gives the view something to draw onto. Robolectric's canvas shadow
        // records each drawText call, and the next line collects those texts in order.
        val canvas = Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888))
        yearChart.draw(canvas)
        val drawn = (0 until shadowOf(canvas).textHistoryCount).map { shadowOf(canvas).getDrawnTextEvent(it).text }
        // the palace's star (one character a line) and name, and the owner's name in the centre
        assertTrue(drawn.toString(), drawn.containsAll(listOf("紫", "微", "命宫", "示例用戶")))
        controller.pause().stop().destroy()
    }
}
