/*
 * Opens each widget config activity with an intent like the one the widget list sends, carrying
 * from=0 and the widget's sign as TYPE. Each test then checks the name in the tvName field against
 * the widget's string resource, plus a date or text in the preview. The shared `open` helper
 * builds the intent, runs the lifecycle and drains the main looper. `today`, `month` and `day`
 * derive the expected strings from one Calendar taken when the test instance is created. Two tests
 * drive the colour list and the style rules directly. AlmanacDataProvider is released after every
 * test.
 */
package com.velviria.almanac.widget.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.velviria.almanac.base.adapter.WidgetColorAdapter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.WidgetConfig
import com.velviria.almanac.base.bean.WidgetRule
import com.velviria.almanac.widget.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/**
 * The widget config screens open as the widget list opens them (from=0, the widget's sign as TYPE)
 * and show the widget's default name and today's date in the preview.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetConfigActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    /**
     * Read once per test instance, so every expected day and month in one test comes from the same
     * moment.
     */
    private val today = Calendar.getInstance()

    @After
    fun tearDown() {
        // Releases what the opened screens held in AlmanacDataProvider, so the next test starts
        // without it.
        AlmanacDataProvider.release(RuntimeEnvironment.getApplication())
    }

    /**
     * setup() runs create, start and resume, and the idle afterwards delivers anything those steps
     * posted. Assertions can then read views filled in asynchronously on the main thread.
     */
    private fun <T : Activity> open(clazz: Class<T>, sign: String): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), clazz).apply {
            putExtra("from", 0)
            putExtra("TYPE", sign)
        }
        val controller = Robolectric.buildActivity(clazz, intent).setup()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return controller.get()
    }

    /**
     * Calendar.MONTH counts from zero, hence the +1. For 10 February 2024 this gives "2024年2月".
     */
    private fun month() = "${today[Calendar.YEAR]}年${today[Calendar.MONTH] + 1}月"

    private fun day() = today[Calendar.DAY_OF_MONTH].toString()

    /**
     * The widget's editable name sits in an EditText, so its text is read as a string.
     */
    private fun Activity.name() = findViewById<EditText>(R.id.tvName).text.toString()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun calendar2x2ShowsTodaysDay() {
        val activity = open(Calendar2x2ConfigActivity::class.java, "rl_mrrl_s")
        assertEquals(activity.getString(R.string.alc_wdt_calendar_2x2), activity.name())
        assertEquals(today[Calendar.DAY_OF_MONTH].toString(), activity.text(R.id.alc_wdt_day_text))
        assertEquals(month(), activity.text(R.id.alc_wdt_date_text))
    }

    @Test
    fun calendar4x4ShowsTodaysDate() {
        val activity = open(Calendar4x4ConfigActivity::class.java, "rl_yl_l")
        assertEquals(activity.getString(R.string.alc_wdt_calendar_4x4), activity.name())
        // A contains check only asks that the day number appears somewhere in the date text. For
        // example, day 9 would also match text holding "19".
        assertTrue(activity.text(R.id.alc_widget_calendar_date).contains(day()))
    }

    @Test
    fun calendar4x4ColourTapColoursThePreview() {
        val activity = open(Calendar4x4ConfigActivity::class.java, "rl_yl_l")
        val list = activity.findViewById<RecyclerView>(R.id.rvBgColor)
        // The colour rows arrive through the loopback, so the test waits until more than two rows
        // are laid out before taking the last one.
        waitUntil { list.childCount > 2 }
        val adapter = list.adapter as WidgetColorAdapter
        // The last row is a colour of the loopback's 背景颜色 rule; a tap paints the preview's lower part (the
        // layout's plain colour until then) with a bitmap of that colour, the size of the part.
        list.findViewHolderForAdapterPosition(adapter.itemCount - 1)!!.itemView.performClick()
        // The test checks width > 0 first, so the size comparison cannot pass as 0 against 0
        // before layout has happened.
        val bottom = activity.findViewById<View>(R.id.llBottom)
        val bitmap = (activity.findViewById<ImageView>(R.id.ivBottomBg).drawable as BitmapDrawable).bitmap
        assertTrue(bottom.width > 0)
        assertEquals(bottom.width to bottom.height, bitmap.width to bitmap.height)
    }

    @Test
    fun belneTor4x4ShowsTodaysAlmanac() {
        val activity = open(BelneTor4x4ConfigActivity::class.java, "rl_jrhl")
        assertEquals(activity.getString(R.string.alc_wdt_belnetor_4x4), activity.name())
        // Only checks that the 宜 text was filled with something, not its content.
        assertTrue(activity.text(R.id.tv_yi).isNotBlank())
    }

    @Test
    fun lunar2x3ShowsTodaysDate() {
        val activity = open(Lunar2x3ConfigActivity::class.java, "nl_2x3")
        assertEquals(activity.getString(R.string.alc_wdt_lunar_2x3), activity.name())
        assertEquals(month(), activity.text(R.id.alc_wdt_date_text))
    }

    @Test
    fun lunar4x3ShowsTodaysDate() {
        val activity = open(Lunar4x3ConfigActivity::class.java, "nl_4x3")
        assertEquals(activity.getString(R.string.alc_wdt_lunar_4x3), activity.name())
        assertEquals(month(), activity.text(R.id.alc_wdt_date_text))
    }

    @Test
    fun weatherShowsTodaysDay() {
        val activity = open(WeatherConfigActivity::class.java, "rl_hltq_m")
        assertEquals(activity.getString(R.string.alc_wdt_weth_name4x2), activity.name())
        assertTrue(activity.text(R.id.alc_widget_weth_date_day).contains(day()))
    }

    @Test
    fun week4x2ShowsTodaysDate() {
        val activity = open(Week4x2ConfigActivity::class.java, "rl_zl_m")
        assertEquals(activity.getString(R.string.alc_wdt_week_4x2), activity.name())
        // The 4x2 week preview writes the day with 日, for example "10日" on the 10th.
        assertTrue(activity.text(R.id.alc_widget_calendar_date).contains("${today[Calendar.DAY_OF_MONTH]}日"))
    }

    @Test
    fun yiJi2x2ShowsTodaysDate() {
        val activity = open(YiJi2x2ConfigActivity::class.java, "rl_jryj")
        assertEquals(activity.getString(R.string.alc_wdt_yiji_2x2), activity.name())
        assertTrue(activity.text(R.id.alc_widget_date).contains(day()))
    }

    @Test
    fun woodFishShowsDefaultTips() {
        val activity = open(WoodFishConfigActivity::class.java, "gj_dzmy01")
        assertEquals(activity.getString(R.string.alc_wdt_wood_fish), activity.name())
        assertEquals(activity.getString(R.string.alc_wdt_wood_fish_tips), activity.text(R.id.tv_tips))
    }

    @Test
    fun woodFishStylesThatAreAllVipLoadForAUserWithoutVip() {
        val activity = open(WoodFishConfigActivity::class.java, "gj_dzmy01")
        // Both rules carry the same style JSON and differ only in id (15 and 16). Each has is_vip
        // = 1 and the rule sign "mypf".
        val style = """{"icon":"","img":"","bgColor":"#263238","textColor":"#FFFFFF"}"""
        val rules = listOf(15, 16).map { ruleId ->
            WidgetRule().apply { id = ruleId; content = style; rule_sign = "mypf"; is_vip = 1 }
        }
        // the first style, applied on load, is VIP: the VIP page opens and the styles are listed
        activity.loadStyleRules(WidgetConfig("mypf", rules))
        // One child per rule is expected, so two rules give two children in llStyle.
        assertEquals(2, activity.findViewById<ViewGroup>(R.id.llStyle).childCount)
    }
}
