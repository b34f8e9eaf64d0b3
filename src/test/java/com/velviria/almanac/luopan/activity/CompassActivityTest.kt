package com.velviria.almanac.luopan.activity

import android.app.Application
import app.testing.waitUntil
import com.velviria.almanac.base.bean.DirectionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.testing.setUpScreens
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CompassActivityTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = setUpScreens()
    }

    @Test
    fun theCompassOpensOnTheGivenDirectionAndSwitchesOnTap() {
        val day = Calendar.getInstance().apply { clear(); set(2025, Calendar.MARCH, 8, 10, 0) }.timeInMillis
        CompassActivity.startUI(app, day, DirectionType.Xi.ordinal)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CompassActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(CompassActivity::class.java, started).setup()
        val binding = controller.get().viewBinding
        waitUntil({}) { binding.checkXi.isSelected }
        assertEquals("2025年03月08日", binding.titleBar.fullBinding.titleText.text.toString())
        assertTrue(binding.checkXi.isSelected)
        assertFalse(binding.checkCai.isSelected)

        binding.checkCai.performClick()
        waitUntil({}) { binding.checkCai.isSelected }
        assertTrue(binding.checkCai.isSelected)
        assertFalse(binding.checkXi.isSelected)
        controller.pause().stop().destroy()
    }
}
