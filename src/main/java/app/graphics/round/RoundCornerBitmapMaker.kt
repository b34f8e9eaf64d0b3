/*
 * Draws solid-color ARGB_8888 bitmaps at the stored width and height, with all four corners
 * rounded, only the bottom two, or only the top two. Each method first swaps in a default size
 * when width or height is not positive, and writes that size back into the fields. All three then
 * reuse the one anti-aliased fill Paint, changing its color on each call, so calls on one instance
 * share that Paint's color state.
 */
package app.graphics.round

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import app.almanac.util2.ScreenUtils2

class RoundCornerBitmapMaker(
    var width: Int,
    var height:Int
) {

    var paint: Paint

    init {
        paint =Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }
    /**
     * 创建所有角都是圆角的背景
     */
    fun getBimap(color:Int, radius: Int):Bitmap{

        // A non-positive width or height replaces both fields for this and every later call on the
        // instance: if dp2px(140f) returns 420, height becomes (420 * 1.36f).toInt() = 571.
        if(width <= 0 || height <= 0){
            width = ScreenUtils2.dp2px(140f)
            height = (width * 1.36f).toInt()
        }

        val result = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(result)
        paint.color = color;

        val newWidth = width.toFloat()
        val newHeight = height.toFloat()
        val newRadius = radius.toFloat()
        // The same radius is used for x and y, so the corners are circular arcs, and a radius of 0
        // draws a plain rectangle filling the bitmap.
        canvas.drawRoundRect(
            0f,0f,
            newWidth,newHeight,
            newRadius,newRadius,
            paint
        )

        return result
    }

    /**
     * 创建底部为圆角矩形背景
     */
    fun getBottomRoundBitmap(color:Int,radius: Int): Bitmap {

        val newRadius = radius.toFloat()
        if(width <= 0 || height <= 0){
            width = ScreenUtils2.dp2px(140f)
            height = (width * 1.36f).toInt()
        }

        val result = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(result)
        paint.color = color;

        //定义8位数组，每两个为一组，分别表示四个圆角的x轴、y轴半径，顺序为：左上，右上，右下，左下
        val radii = Array(8) {
            0f
        }
        // Indices 0–3 stay 0 so the top corners are square, while 4–7 cover bottom-right and
        // bottom-left, so only the bottom edge is rounded.
        radii[0] = 0f
        radii[1] = 0f
        radii[2] = 0f
        radii[3] = 0f
        radii[4] = newRadius
        radii[5] = newRadius
        radii[6] = newRadius
        radii[7] = newRadius
        val rectF = RectF(0f,0f,width.toFloat(),height.toFloat())

        //画圆角矩形背景
        val path = Path()
        // toFloatArray turns the boxed Array<Float> into the FloatArray that addRoundRect
        // requires.
        path.addRoundRect(rectF, radii.toFloatArray(), Path.Direction.CW)
        canvas.drawPath(path, paint)

        return result
    }

    /**
     * 创建上面为圆角矩形背景
     */
    fun getTopRoundBitmap(color:Int,radius: Int): Bitmap {

        val newRadius = radius.toFloat()
        if(width <= 0 || height <= 0){
            width = ScreenUtils2.dp2px(140f)
            height = (width * 1.36f).toInt()
        }

        val result = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(result)
        paint.color = color;

        //定义8位数组，每两个为一组，分别表示四个圆角的x轴、y轴半径，顺序为：左上，右上，右下，左下
        val radii = Array(8) {
            0f
        }
        // This is the mirror of the bottom version: 0–3 round the top-left and top-right corners,
        // and 4–7 stay 0 so the bottom corners are square.
        radii[0] = newRadius
        radii[1] = newRadius
        radii[2] = newRadius
        radii[3] = newRadius
        radii[4] = 0f
        radii[5] = 0f
        radii[6] = 0f
        radii[7] = 0f
        val rectF = RectF(0f,0f,width.toFloat(),height.toFloat())

        val path = Path()
        path.addRoundRect(rectF, radii.toFloatArray(), Path.Direction.CW)
        canvas.drawPath(path, paint)

        return result
    }



}
