package com.velviria.almanac.main.ui

import android.graphics.Color
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.tencent.mmkv.MMKV
import com.velviria.almanac.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class FestivalRemindActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var saved: TimeZone

    @Before
    fun setUp() {
        saved = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        Utils.init(app)
        MMKV.initialize(app)
    }

    @After
    fun tearDown() {
        AlmanacDataProvider.clearCacheDatas()
        TimeZone.setDefault(saved)
    }

    @Test
    fun festivalReminderShowsTheDayInThePaletteOfItsType() {
        val day = Calendar.getInstance()
        day.clear()
        day.set(2024, Calendar.FEBRUARY, 10, 8, 0)
        FestivalRemindActivity.start(app, 2, day)
        val started = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(FestivalRemindActivity::class.java, started).setup()
        val binding = controller.get().viewBinding

        assertEquals("初一", binding.tvLunarDay.text.toString())
        // type 2: the red palette, with white lunar text
        assertEquals(Color.WHITE, binding.tvLunarDay.currentTextColor)
        assertEquals(Color.parseColor("#CF3030"), binding.btnBegin.currentTextColor)
        controller.pause().stop().destroy()
    }
}
