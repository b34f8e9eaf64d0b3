/*
 * Draws a rating by painting its drawable twice: first with the XML tint as the empty track, then
 * clipped to the rated fraction with the tint removed. When clickable, touch input maps the
 * finger's x to a whole rating from 1 to maxRating.
 */
package com.velviria.almanac.im.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

@SuppressLint("ClickableViewAccessibility")
class RatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Captured before init clears the tint, so draw can reapply it for the base pass.
     */
    private val defaultTint: ColorStateList? = imageTintList

    var rating: Int = 0
        set(value) {
            field = value
            this.postInvalidate()
        }

    private var maxRating: Int = 5


    init {
        isNestedScrollingEnabled = false
        imageTintList = null
    }

    private fun updateRatingFromX(x: Float) {
        // For example, width 500 and x 250 give 250*5/500 = 2.5, truncated to 2, plus 1 = 3. An x
        // at the right edge clamps to maxRating.
        val rating = Math.min((x * maxRating / width).toInt() + 1, maxRating)
        if (this.rating == rating) return
        this.rating = rating
        postInvalidate()
    }

    /**
     * Rating 3 of 5 on width 500 with paddingLeft 10 clips at 3/5*500+10 = 310.
     */
    override fun draw(canvas: Canvas) {
        if (drawable == null) {
            super.draw(canvas)
            return
        }
        //恢复
        imageTintList = defaultTint
        //绘制基础图形
        super.draw(canvas)
        //保存画布
        canvas.save()
        //裁剪
        canvas.clipRect(0f, 0f, rating.toFloat() / maxRating * width + paddingLeft, height.toFloat())
        //修改
        drawable.setTintList(null)
        //绘制
        super.draw(canvas)
        //恢复画布
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isClickable) return false
        when (event.action) {
            MotionEvent.ACTION_CANCEL -> {

            }
            else -> {
                updateRatingFromX(event.x)
            }
        }
        // Returns true for every event while clickable, so the view keeps receiving the whole
        // gesture.
        return true
    }
}
