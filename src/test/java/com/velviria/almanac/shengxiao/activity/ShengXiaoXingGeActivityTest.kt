package com.velviria.almanac.shengxiao.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import almanac.alc.push.AlmanacRouter
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.fragment.XingGeTabFm
import oms.mmc.fast.multitype.RAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shengxiao.ui.ChartAdapter
import shengxiao.ui.XingGeAdapter

/**
 * The zodiac personality page, opened by the module push as the app opens it, shows the animal's
 * character from the zodiac server (the loopback stand-in).
 */
@RunWith(RobolectricTestRunner::class)
class ShengXiaoXingGeActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun thePushOpensTheAnimalsCharacterWithItsMatchesAndCharts() {
        // The manifest's startup provider hands the context to ContextHolder, as at app start.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        val app = screens.app
        // 兔 (index 3)
        AlmanacRouter.moduleStart(app, Module.ShengXiaoXingGe.moduleName, "{\"data\":\"3\"}", false) {}
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ShengXiaoXingGeActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(ShengXiaoXingGeActivity::class.java, intent).setup()
        val activity = controller.get()
        val root = activity.window.decorView
        val layout = {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2200)
        }
        val title = activity.findViewById<TextView>(R.id.tvXingGeTitle)
        // the character arrives, then the pager makes the tab pages
        waitUntil(layout) { activity.supportFragmentManager.fragments.any { it is XingGeTabFm } }

        assertEquals("卯兔性格", title.text.toString())
        assertEquals("木", activity.findViewById<TextView>(R.id.tvWuXing).text.toString())
        assertEquals("仁", activity.findViewById<TextView>(R.id.tvWuChang).text.toString())
        // 宜配 the three-harmony 羊、猪 and the six-harmony 狗; 忌配 the clash 鸡 and the harm 龙
        assertEquals(3, activity.findViewById<LinearLayout>(R.id.llYiContainer).childCount)
        assertEquals(2, activity.findViewById<LinearLayout>(R.id.llJiContainer).childCount)
        assertEquals(3, activity.findViewById<TabLayout>(R.id.tabLayout).tabCount)

        // the overall tab: the character, then the charts of the hours and the months
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<XingGeTabFm>().first()
        val items = (tab.requireView().findViewById<RecyclerView>(R.id.rvContent).adapter as RAdapter).items
        assertEquals(listOf(XingGeAdapter.Item::class.java, ChartAdapter.ChartItem::class.java, ChartAdapter.ChartItem::class.java), items.map { it.javaClass })
        assertEquals(listOf("优点", "缺点"), (items[0] as XingGeAdapter.Item).data!!.generalXingGe!!.map { it.title })
        // twelve two-hour periods, 子时 first: 卯兔 clashes with 酉时 and sits in harmony with 亥时
        val hours = (items[1] as ChartAdapter.ChartItem).data!!
        assertEquals(12, hours.dec!!.size)
        assertEquals(listOf("未时", "戌时", "亥时"), hours.subDec!![0].dec)
        controller.pause().stop().destroy()
    }
}
