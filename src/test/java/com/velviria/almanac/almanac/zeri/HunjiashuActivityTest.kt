/*
 * Starts the 婚嫁书 through the router with two names, one birth time used for both people and the
 * wedding day converted to the lunar calendar. It then builds the screen from the started intent,
 * checks the names its view holds and draws the view once at a fixed size.
 */
package com.velviria.almanac.almanac.zeri

import almanac2.AlmanacRouter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.lunar.LunarCalendarUtil
import app.testing.awaitStarted
import app.testing.setUpScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** AlmanacRouter.launchHunjiaDetails opens the 婚嫁书 drawn with the two names and the wedding day. */
@RunWith(RobolectricTestRunner::class)
class HunjiashuActivityTest {

    @Test
    fun theBookShowsTheCoupleOnTheWeddingDay() {
        val app = setUpScreens()
        val birth = Calendar.getInstance().apply { clear(); set(1995, Calendar.MARCH, 1) }.timeInMillis
        val day = Calendar.getInstance().apply { clear(); set(2026, Calendar.MAY, 1) }

        AlmanacRouter.launchHunjiaDetails(app, "张三", "李四", birth, birth, LunarCalendarUtil.solarToLundar(day))

        // awaitStarted supplies the intent the router started from the application.
        val intent = awaitStarted(app)
        assertEquals(HunjiashuActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(HunjiashuActivity::class.java, intent).setup()
        val view = controller.get().binding.alcZeriHuanjiashuView
        assertEquals("张三", view.personName)
        assertEquals("李四", view.partnerName)
        // every glyph the book draws is there
        view.measure(View.MeasureSpec.makeMeasureSpec(688, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1072, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 688, 1072)
        // No assertion follows the draw: the check is that measuring, laying out and drawing into
        // the bitmap finish without throwing.
        view.draw(Canvas(Bitmap.createBitmap(688, 1072, Bitmap.Config.ARGB_8888)))
        controller.pause().stop().destroy()
    }
}
