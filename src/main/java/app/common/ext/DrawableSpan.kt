package app.common.ext

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * 文字中的一张图，按给定的宽高（px）画
 */
class DrawableSpan(drawable: Drawable, width: Int, height: Int) :
    ImageSpan(drawable.apply { setBounds(0, 0, width, height) })
