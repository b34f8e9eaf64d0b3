package com.velviria.almanac.almanac

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.testing.LoopbackScreens
import com.velviria.almanac.almanac.mvvm.BelneTorViewModel
import com.velviria.almanac.main.vm.MainActivityVm
import com.velviria.almanac.base.AlmanacApplication
import org.junit.After
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar
import java.lang.reflect.Proxy
import app.home.HomeProvider
import app.provider.ProviderRegistry
import android.view.ViewGroup
import android.widget.TextView
import app.callback.DatePickerDialog
import com.velviria.almanac.almanac.view.NewBelnetorContainer
import com.velviria.almanac.almanac.widget.PageWidget
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import org.robolectric.shadows.ShadowDialog

@Config(application = AlmanacApplication::class)
@RunWith(RobolectricTestRunner::class)
class NewBelneTorFragmentTest {

    // The tab asks the ad-channel service for its cached keys; the loopback stand-in answers.
    @get:Rule
    val screens = LoopbackScreens()

    @Before
    fun setUp() {
        // the main module's provider (MainServiceImpl) is not in the build yet: one that does nothing
        ProviderRegistry.getInstance().homeProvider =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeProvider::class.java)) { _, _, _ -> null } as HomeProvider
    }

    @After
    fun tearDown() {
        ProviderRegistry.getInstance().homeProvider = null
    }

    @Test
    fun theAlmanacTabOpensOnTheEntryDateWithTheDayCardsAndItsFloatingDate() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val entry = Calendar.getInstance().apply { clear(); set(2024, Calendar.FEBRUARY, 24) }
        // The home screen's almanac provider builds the tab this way.
        val fragment = NewBelneTorFragment.newInstance(entry.timeInMillis, 0, 0)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()

        val tab = fragment.childFragmentManager.fragments.single() as TabBelneTorFm
        val mainVm = ViewModelProvider(activity)[MainActivityVm::class.java]
        assertEquals(entry.timeInMillis, mainVm.dateObserver.value!!.timeInMillis)
        // The day list is the day model's list, led by the almanac card of the chosen mode.
        val dayVm = ViewModelProvider(activity)[BelneTorViewModel::class.java]
        assertSame(dayVm.adapter, tab.viewBinding.rvContent.adapter)
        assertTrue(dayVm.adapter.items.first() is AlmanacMode)

        fragment.showFloatDate(true, false)
        assertEquals(View.VISIBLE, tab.viewBinding.llFloatDate.visibility)
        assertEquals("2024-02-24", tab.viewBinding.tvDate.text.toString())
        assertNotNull(tab.viewBinding.tvLunar.text)
        // Collapsed to the title bar, the floating date hides.
        fragment.showFloatDate(true, true)
        assertEquals(View.GONE, tab.viewBinding.llFloatDate.visibility)
        controller.destroy()
    }

    /** Every text shown inside [view], in layout order. */
    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString() + "\n"
        is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /** The day page that the almanac card shows now. */
    private fun shownDay(tab: TabBelneTorFm): NewBelnetorContainer {
        val rv = tab.viewBinding.rvContent
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 4000)
        val pager = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<PageWidget>(R.id.pageWidget)
        return pager.currentView as NewBelnetorContainer
    }

    @Test
    fun theAlmanacCardShowsTheDaysAlmanacAndThenTheDayPickedInItsDateDialog() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val entry = Calendar.getInstance().apply { clear(); set(2024, Calendar.FEBRUARY, 24) }
        val fragment = NewBelneTorFragment.newInstance(entry.timeInMillis, 0, 0)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        val tab = fragment.childFragmentManager.fragments.single() as TabBelneTorFm

        // 2024-02-24 is 正月十五 of 甲辰 (a 29-day month), a 戊午 day that clashes with the rat, ten days before 惊蛰,
        // the second day of 八九 (counted from 冬至, 2023-12-22).
        var day = shownDay(tab)
        assertEquals("2024年02月", day.findViewById<TextView>(R.id.tvDate).text.toString())
        val lunar = day.findViewById<TextView>(R.id.tvLunarDate).text.toString()
        assertTrue(lunar, lunar.startsWith("正月(小)十五") && lunar.contains("甲辰年"))
        assertEquals("距惊蛰10天\n八九第2天", day.findViewById<TextView>(R.id.tvSolarTerms).text.toString())
        val bazi = texts(day.findViewById(R.id.tvBaZi))
        assertTrue(bazi, bazi.contains("甲 丙 戊") && bazi.contains("辰 寅 午"))
        val data = AlmanacDataProvider.getFullData(app, entry)
        assertTrue(data.animalzcStr, data.animalzcStr.contains("鼠"))
        assertTrue(texts(day.findViewById(R.id.alc_normal_belnetor_zhengchong_view)).startsWith(data.animalzcStr))
        // 宜 and 忌 list the day's items one a line; the hours, the star mansion and the officer are shown.
        val yi = day.findViewById<TextView>(R.id.tvYi).text.toString()
        assertTrue(yi.isNotEmpty())
        // as many as the card's lines hold, the first always
        fun shownItems(text: CharSequence, items: String) {
            val list = items.split("#")
            val shown = text.split(Regex("\\s+")).filter { it.isNotEmpty() }
            assertEquals(list[0], shown[0])
            shown.forEach { assertTrue(it, it in list) }
        }
        shownItems(yi, data.yidata.toString())
        shownItems(day.findViewById<TextView>(R.id.tvJi).text, data.jidata.toString())
        assertEquals(data.shichenGanStr.toString(), day.findViewById<TextView>(R.id.alc_normal_belnetor_shichen_gan_text).text.toString())
        // the luck row lines up with the twelve stems and branches above it
        assertEquals(12, day.findViewById<TextView>(R.id.alc_normal_belnetor_shichen_jixiong_text).text.trim().split(" ").size)
        val wuxing = texts(day.findViewById(R.id.tvWuXing))
        assertTrue(wuxing, wuxing.contains(data.xingXiuStr.toString()) && wuxing.contains(data.jianChuStr.toString()))

        // Tapping the date opens the date dialog; the picked day (端午, 2024-06-10, a 乙巳 day) replaces the page.
        day.findViewById<TextView>(R.id.tvDate).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        assertEquals(24, dialog.binding.pickerView.getDayOfMonth())
        dialog.binding.pickerView.updateDate(2024, 6, 10, 9, 0)
        dialog.binding.btnConfirm.performClick()
        ShadowLooper.idleMainLooper()

        val mainVm = ViewModelProvider(activity)[MainActivityVm::class.java]
        val picked = mainVm.dateObserver.value!!
        assertEquals(listOf(2024, Calendar.JUNE, 10),
            listOf(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH)))
        day = shownDay(tab)
        assertEquals("2024年06月", day.findViewById<TextView>(R.id.tvDate).text.toString())
        assertTrue(day.findViewById<TextView>(R.id.tvLunarDate).text.toString().startsWith("五月(大)初五"))
        assertTrue(texts(day.findViewById(R.id.tvBaZi)).contains("辰 午 巳"))
        assertTrue(texts(day.findViewById(R.id.alc_normal_belnetor_zhengchong_view)).contains("猪"))
        controller.destroy()
    }
}
