/*
 * Builds the shape views HFrameLayout and HTextView from Robolectric attribute sets carrying g_
 * attributes and checks what they produce. An aspect ratio makes a wrap-content height follow the
 * exact width. Solid and selector colours become a StateListDrawable background of
 * GradientDrawables plus a text ColorStateList, and each state is checked in turn. With none of
 * these attributes, the view keeps a null background and measures like a plain frame.
 */
package oms.mmc.fortunetelling.independent.base.view.shape

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import oms.mmc.app.almanac_inland.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShapeViewsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aWrapContentHeightFollowsTheWidthThroughTheAspectRatio() {
        // buildAttributeSet takes every value as a string, so "2" and the colour codes are parsed
        // by the view as the attributes require.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.g_aspect_ratio, "2")
            .build()
        val view = HFrameLayout(context, attrs)
        view.layoutParams = ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Padding of 10 on each side gives 20 per axis, which is what makes 300 wide lead to 160
        // tall below.
        view.setPadding(10, 10, 10, 10)

        // Width is EXACTLY 300 and height UNSPECIFIED, so the ratio alone decides the height.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // (300 - 20 padding) / 2 + 20 padding
        assertEquals(160, view.measuredHeight)
        assertEquals(300, view.measuredWidth)
    }

    @Test
    fun aPressedSolidAndTextColourGiveStateSelectors() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.g_solid, "#FF0000")
            .addAttribute(R.attr.g_selector_pressed_solid, "#00FF00")
            .addAttribute(R.attr.g_selector_pressed_text_color, "#0000FF")
            .addAttribute(R.attr.g_selector_default_text_color, "#000000")
            .build()
        val view = HTextView(context, attrs)

        // A pressed solid is enough to make the background a StateListDrawable rather than a
        // single shape.
        val background = view.background
        assertTrue(background is StateListDrawable)
        // Setting the state on the drawable itself selects its current child without touching the
        // view's own state.
        background.state = intArrayOf(android.R.attr.state_pressed)
        assertEquals(Color.GREEN, (background.current as GradientDrawable).color!!.defaultColor)
        background.state = intArrayOf()
        // With no state set, the selector falls back to the plain g_solid colour, red.
        assertEquals(Color.RED, (background.current as GradientDrawable).color!!.defaultColor)

        // getColorForState returns the matching selector colour, with 0 only as the fallback: blue
        // when pressed, black in the default state.
        assertEquals(Color.BLUE, view.textColors.getColorForState(intArrayOf(android.R.attr.state_pressed), 0))
        assertEquals(Color.BLACK, view.textColors.getColorForState(intArrayOf(), 0))
    }

    @Test
    fun aSelectedSolidShowsBesideAPressedSolid() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.g_solid, "#FF0000")
            .addAttribute(R.attr.g_selector_pressed_solid, "#00FF00")
            .addAttribute(R.attr.g_selector_selected_solid, "#0000FF")
            .build()
        // Selected and pressed solids share one selector. Only the selected and default branches
        // are checked here, since the pressed branch is covered above.
        val background = HTextView(context, attrs).background as StateListDrawable

        background.state = intArrayOf(android.R.attr.state_selected)
        assertEquals(Color.BLUE, (background.current as GradientDrawable).color!!.defaultColor)
        background.state = intArrayOf()
        assertEquals(Color.RED, (background.current as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun withoutShapeAttributesTheViewKeepsItsBackgroundAndMeasuresAsUsual() {
        val view = HFrameLayout(context)
        view.layoutParams = ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT)

        view.measure(
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // No shape attribute is given, so no drawable is made and the background stays null.
        assertNull(view.background)
        // With no ratio and no children, the wrap-content height measures to 0.
        assertEquals(0, view.measuredHeight)
    }
}
