/*
 * Checks the page that shows a day's 吉神 and 凶煞 on two tabs, reached by route path or by a push.
 * The first test fires the route with the day in ext_data and the side in ext_data_2, then replays
 * the caught intent into Robolectric. It reads each pager page's analysis text by looking its
 * fragment up under the pager adapter's tag. The second test only checks which side a push with a
 * word as its data asks for.
 */
package com.velviria.almanac.almanac.calravio

import android.app.Application
import android.os.Looper
import android.widget.TextView
import almanac.alc.push.AlmanacRouter
import app.provider.RouteBuilder
import app.testing.setUpScreens
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.almanac.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class TabCardDetailActivityTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = setUpScreens()
    }

    @Test
    fun theShenShaPageOpensOnTheTappedSideAndShowsTheDaysGods() {
        val day = Calendar.getInstance().apply { clear(); set(2024, Calendar.APRIL, 28, 10, 0) }.timeInMillis
        // as the almanac tab's 命理 dialog opens it from its 凶煞 line
        RouteBuilder.newInstance("/almanac/activity/tabcarddetail")
            .put("ext_data", day)
            .put("ext_data_1", false)
            .put("ext_data_2", 1)
            .navigation(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TabCardDetailActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(TabCardDetailActivity::class.java, started).setup()
        val binding = controller.get().viewBinding
        // Runs the posted main-thread work so the tabs and the first pages are in place before
        // anything is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("吉神凶煞", binding.actionBar.fullBinding.titleText.text.toString())
        // ext_data_2 = 1 from the route selects the second tab, the 凶 side.
        assertEquals(1, binding.tabLayout.selectedTabPosition)
        assertEquals("凶神宜忌", binding.tabLayout.getTabAt(1)!!.text.toString())

        // Both !! and requireView make this throw if the page at that position has no fragment or
        // view yet.
        fun pageText(position: Int): String =
            // FragmentPagerAdapter's tag for the page
            controller.get().supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPager.id}:$position")!!
                .requireView().findViewById<TextView>(R.id.tv_analysis).text.toString()
        // 2024-04-28 is a 壬戌 day of the 辰 month (三月): 戌 clashes with the month (月破); 壬 is both its 天德 and,
        // for a 申子辰 month, its 月德
        val xiong = pageText(1)
        assertTrue(xiong, xiong.startsWith("凶神宜忌："))
        assertTrue(xiong, xiong.contains("月破\n月破：月建所冲之日"))
        assertFalse(xiong, xiong.contains("月厌"))

        binding.tabLayout.getTabAt(0)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, binding.viewPager.currentItem)
        val ji = pageText(0)
        assertTrue(ji, ji.startsWith("吉神宜趋："))
        // The range check proves order as well as presence: 天德 must sit after the header and
        // before 月德. A missing 月德 gives indexOf -1, an empty range, so the assertion fails.
        assertTrue(ji, ji.indexOf("天德\n天德：") in 1 until ji.indexOf("月德\n月德："))
        assertFalse(ji, ji.contains("天赦"))
        controller.pause().stop().destroy()
    }

    @Test
    fun theShenShaPushWithAWordForItsSideOpensThePageOnTheJiSide() {
        // the push's data names no side as a number
        AlmanacRouter.moduleStart(app, Module.XiongSha.moduleName, """{"data":"xiong"}""", false) {}
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TabCardDetailActivity::class.java.name, started.component!!.className)
        // The -1 default tells a missing extra apart from 0. The word "xiong" is not taken as a
        // side, and the page is asked for tab 0.
        assertEquals(0, started.getIntExtra("ext_data_2", -1))
    }
}
