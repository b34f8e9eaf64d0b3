package com.velviria.almanac.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The vertical text of the reminders and day tags: one character per line, as wide as its parent gives it. */
@RunWith(RobolectricTestRunner::class)
class VerticalTextViewTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aViewWithoutTextMeasuresAndDrawsEmpty() {
        val view = VerticalTextView(app)
        view.measure(MeasureSpec.makeMeasureSpec(120, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.draw(Canvas(Bitmap.createBitmap(120, 10, Bitmap.Config.ARGB_8888)))
        assertEquals(0, view.measuredHeight)
    }

    @Test
    fun longerTextAsksForANewLayout() {
        val view = VerticalTextView(app)
        view.setText("立春")
        view.measure(MeasureSpec.makeMeasureSpec(120, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.setText("立春大吉")
        assertTrue(view.isLayoutRequested)
    }

    @Test
    fun theViewReportsTheWidthItsParentAllowsAsAPlainSize() {
        val view = VerticalTextView(app)
        view.setText("立春")
        view.measure(MeasureSpec.makeMeasureSpec(120, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        // width and state together: a parent adds the state bits to its own
        assertEquals(120, view.measuredWidthAndState)
    }
}
