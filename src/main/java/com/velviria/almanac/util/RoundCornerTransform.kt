/*
 * Glide transformation that redraws the bitmap through a shader as a rounded rectangle, then
 * paints square patches back over corners that should stay square. radius and the four flags
 * define its identity: equals, hashCode and the disk cache key are all built from them. Glide
 * therefore reuses cached results only for an identical configuration.
 */
package com.velviria.almanac.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide 圆角变换，radius 单位 px；setNeedCorner 选出要圆的角（左上、右上、左下、右下），其余保持直角
 */
class RoundCornerTransform(context: Context, private val radius: Float) : BitmapTransformation() {

    /**
     * All four corners are rounded until setNeedCorner changes them.
     */
    private var leftTop = true
    private var rightTop = true
    private var leftBottom = true
    private var rightBottom = true

    /**
     * These flags feed equals, hashCode and the cache key, so changing them changes which cached
     * results match.
     */
    fun setNeedCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        this.leftTop = leftTop
        this.rightTop = rightTop
        this.leftBottom = leftBottom
        this.rightBottom = rightBottom
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output has the source's size, not outWidth × outHeight, and comes from Glide's pool.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Pooled bitmaps may carry no alpha, which would make the clipped corners opaque instead
        // of transparent.
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Canvas and source share a size, so the CLAMP shader paints each pixel at its own
        // position.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val w = width.toFloat()
        val h = height.toFloat()
        // The full rounded shape goes first; the square patches below only add pixels back.
        canvas.drawRoundRect(RectF(0f, 0f, w, h), radius, radius, paint)
        // 不要圆的角用直角盖回去
        if (!leftTop) canvas.drawRect(0f, 0f, radius, radius, paint)
        if (!rightTop) canvas.drawRect(w - radius, 0f, w, radius, paint)
        if (!leftBottom) canvas.drawRect(0f, h - radius, radius, h, paint)
        // Each patch is a radius-sized square drawn with the same shader, e.g. 100×80 with radius
        // 10 and rightBottom false fills 90,70 to 100,80 with the source.
        if (!rightBottom) canvas.drawRect(w - radius, h - radius, w, h, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // ID plus every parameter, so transforms differing in radius or any corner never share
        // disk cache entries.
        messageDigest.update("$ID$radius$leftTop$rightTop$leftBottom$rightBottom".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is RoundCornerTransform && other.radius == radius && other.leftTop == leftTop &&
            other.rightTop == rightTop && other.leftBottom == leftBottom && other.rightBottom == rightBottom

    /**
     * Built from the same fields as equals, so equal transforms hash equally.
     */
    override fun hashCode(): Int = "$ID$radius$leftTop$rightTop$leftBottom$rightBottom".hashCode()

    private companion object {
        const val ID = "com.velviria.almanac.util.RoundCornerTransform"
    }
}
