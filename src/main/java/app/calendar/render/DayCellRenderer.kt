package app.calendar.render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.velviria.almanac.base.algorithmic.modul.DayInfo
import com.velviria.almanac.calendar.CalendarMode

open class DayCellRenderer {
    open fun drawDayBg(
        canvas: Canvas,
        rect: Rect,
        radius: Float,
        paint: Paint,
        data: DayInfo
    ): Boolean {
        // Draws nothing and returns false. Overrides report their outcome through the Boolean.
        return false
    }

    open fun drawDayBgImage(
        canvas: Canvas,
        rect: Rect,
        radius: Float,
        paint: Paint,
        data: DayInfo,
        bitmap: Bitmap
    ) {
    }


    /**
     * Neither drawDecorT overload is open, so top decoration through this method is always a
     * no-op.
     */
    fun drawDecorT(canvas: Canvas, rect: Rect, paint: Paint, data: DayInfo) {
        drawDecorT(canvas, rect, paint)
    }

    fun drawDecorT(canvas: Canvas, rect: Rect, paint: Paint) {}

    /**
     * Open, and delegates to the final no-op overload, so only overriding this version draws
     * anything.
     */
    open fun drawDecorTL(canvas: Canvas, rect: Rect, paint: Paint, data: DayInfo) {
        drawDecorTL(canvas, rect, paint)
    }

    fun drawDecorTL(canvas: Canvas, rect: Rect, paint: Paint) {}

    open fun drawDecorTR(canvas: Canvas, rect: Rect, paint: Paint, data: DayInfo) {
        drawDecorTR(canvas, rect, paint)
    }

    fun drawDecorTR(canvas: Canvas, rect: Rect, paint: Paint) {}

    /**
     * As with drawDecorT, both overloads are final no-ops.
     */
    fun drawDecorR(canvas: Canvas, rect: Rect, paint: Paint, data: DayInfo) {
        drawDecorR(canvas, rect, paint)
    }

    fun drawDecorR(canvas: Canvas, rect: Rect, paint: Paint) {}


    open fun drawLunarDayText(
        canvas: Canvas,
        rect: Rect,
        x: Float,
        y: Float,
        paint: Paint,
        data: DayInfo,
    ) {
    }

    open fun getCalendarMode(): CalendarMode {
        return CalendarMode.TraditionalMode
    }

}
