/*
 * Robolectric test of the remind-settings screen opened on its festival tab. setUp sets up Utils
 * and MMKV and gives ContextHolder the application. The test finds the RemindFragment for type 1
 * and checks its festival rows and default time. It then turns the hour and minute wheels and
 * reads the time back through AlmanacNotifier. Finally it toggles sort mode twice so that the
 * chosen festival kinds are stored.
 */
package com.velviria.almanac.main.ui

import android.content.Intent
import android.view.View
import app.context.ContextHolder
import com.tencent.mmkv.MMKV
import com.velviria.almanac.main.fragment.RemindFragment
import com.velviria.almanac.util.AlmanacNotifier
import com.velviria.almanac.utils.Utils
import homead.FestivalItem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class NotifySettingActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        MMKV.initialize(app)
        // the app's startup provider hands the context on at start
        ContextHolder.instance.context = app
    }

    /** The intent the main hub's openRemindSetting sends, with the festival tab asked for. */
    private fun open(type: Int) = Robolectric.buildActivity(
        NotifySettingActivity::class.java,
        Intent(app, NotifySettingActivity::class.java).putExtra("TYPE", type)
    ).setup()

    @Test
    fun festivalTabListsTheFestivalKindsAndTheWheelsSaveTheRemindTime() {
        // Opening with TYPE 1 must land the pager on page index 1.
        val controller = open(1)
        val activity = controller.get()
        ShadowLooper.idleMainLooper()
        assertEquals(1, activity.viewBinding.viewPager.currentItem)

        // Pages are told apart by their TYPE argument. single fails if no page, or more than one,
        // has type 1.
        val fragment = activity.supportFragmentManager.fragments
            .filterIsInstance<RemindFragment>().single { it.arguments?.getInt("TYPE") == 1 }
        val binding = fragment.viewBinding
        assertEquals(View.VISIBLE, binding.clFestival.visibility)
        val rows = fragment.festivalAdapter.adapterItems.map(FestivalItem::name)
        assertEquals(listOf("初一十五", "二十四节气", "传统节日", "佛教节日", "道教节日", "法定节日", "国际节日"), rows)
        // nothing saved yet: the festival reminder starts at 9:30
        assertEquals("09", binding.wheelHour.viewAdapter!!.getItemText(binding.wheelHour.currentItem))

        // Wheel items are indexes, and turning a wheel saves at once with no save button. Item 21
        // of the hour wheel is read back as hour 21, and item 5 of the minute wheel as minute 5.
        binding.wheelHour.currentItem = 21
        binding.wheelMinute.currentItem = 5
        // The remind time comes back as epoch milliseconds, so only its hour and minute fields are
        // compared.
        val saved = Calendar.getInstance().apply { timeInMillis = AlmanacNotifier.getRemindTime(1) }
        assertEquals(21, saved.get(Calendar.HOUR_OF_DAY))
        assertEquals(5, saved.get(Calendar.MINUTE))

        // leaving sort mode stores the order and the chosen kinds
        binding.tvSort.performClick()
        assertEquals("完成", binding.tvSort.text.toString())
        binding.tvSort.performClick()
        // Five kind codes are stored, in the order 5, 6, 2, 3, 4, which is fewer than the seven
        // rows shown.
        assertEquals(listOf(5, 6, 2, 3, 4), AlmanacNotifier.getFestivalNotifyList())
        controller.pause().stop().destroy()
    }
}
