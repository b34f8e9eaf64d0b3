/*
 * Checks that BgTextView shows one text child for each character of its text, that a later setText
 * replaces the characters already shown instead of adding to them, and that a bold textStyle
 * attribute reaches each character's typeface. Each test runs layout before reading, so the
 * children exist when texts collects them.
 */
package com.velviria.almanac.feature.garratix.widget

import android.graphics.Typeface
import android.view.View
import app.testing.texts
import oms.mmc.app.almanac_inland.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** 字底图文字：每个字一格 */
@RunWith(RobolectricTestRunner::class)
class BgTextViewTest {

    /**
     * Measures at an exact 1080 px width and an unspecified height, then lays out at the measured
     * height, so the view takes the height its characters need.
     */
    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    @Test
    fun newTextReplacesTheShownCharacters() {
        val view = BgTextView(RuntimeEnvironment.getApplication())
        view.setText("甲子")
        layout(view)
        // This second text comes after a full layout, and the assertion expects three views, not
        // five: the two earlier characters must be gone.
        view.setText("乙丑年")
        layout(view)
        assertEquals(listOf("乙", "丑", "年"), texts(view).map { it.text.toString() })
    }

    @Test
    fun aBoldTextStyleDrawsBoldCharacters() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.textStyle, "bold").build()
        val view = BgTextView(RuntimeEnvironment.getApplication(), attrs)
        view.setText("甲")
        layout(view)
        assertEquals(Typeface.BOLD, texts(view).single().typeface.style)
    }
}
