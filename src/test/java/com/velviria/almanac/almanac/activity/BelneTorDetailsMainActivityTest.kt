package com.velviria.almanac.almanac.activity

import android.app.Application
import app.testing.waitUntil
import com.velviria.almanac.base.enum_.AlmanacType
import org.junit.Assert.assertEquals
import app.testing.setUpScreens
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class BelneTorDetailsMainActivityTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = setUpScreens()
    }

    @Test
    fun theDetailsPageOpensOnTheRequestedTabForTheDay() {
        val day = Calendar.getInstance().apply { clear(); set(2025, Calendar.MARCH, 8, 10, 0) }.timeInMillis
        BelneTorDetailsMainActivity.startUI(app, AlmanacType.TaiShen.action, day)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(BelneTorDetailsMainActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(BelneTorDetailsMainActivity::class.java, started).setup()
        val binding = controller.get().viewBinding
        waitUntil({}) { binding.titleBar.fullBinding.titleText.text.isNotEmpty() }
        assertEquals("2025年03月08日", binding.titleBar.fullBinding.titleText.text.toString())
        val tab = binding.tabLayout.getTabAt(binding.viewPager2.currentItem)!!
        assertEquals("胎神", tab.text.toString())

        // 下一天 moves the page to 3 月 9 日.
        binding.tvNext.performClick()
        waitUntil({}) { binding.titleBar.fullBinding.titleText.text.toString() == "2025年03月09日" }
        assertEquals("2025年03月09日", binding.titleBar.fullBinding.titleText.text.toString())
        controller.pause().stop().destroy()
    }
}
