/*
 * Base for animated bitmap stickers, holding their transform: alpha from 0 to 255, x and y scale,
 * rotation in degrees, translation and size. Subclasses supply the bitmap and a per-step update;
 * remove hides a sticker and reset restores the identity transform.
 */
package app.sticker

import android.graphics.Bitmap

abstract class Sticker {
    var alpha: Int = 255 // 0 : 255
    var scale: FloatArray = floatArrayOf(1.0f, 1.0f) // 0 : x朝向；1 : y朝向
    var rotation: Float = 0F // 角度制
    var translate: FloatArray = floatArrayOf(0F, 0F)
    var width: Int = 0
    var height: Int = 0

    // 获取bitmap图像
    abstract fun getBitmap(): Bitmap?

    // 计算输出即系数，在运动中用到
    abstract fun caculate(diff: Float)

    // 是否即将要融入
    fun isValid(): Boolean {
        // The method is not open, so it returns true for every sticker.
        return true
    }

    fun remove() {
        this.alpha = 0
        this.rotation = 0F
        this.translate[0] = 0F
        this.translate[1] = 0F
        // A zero scale on both axes, together with zero alpha, leaves nothing visible.
        this.scale[0] = 0F
        this.scale[1] = 0F
    }
    fun reset(){
        this.alpha = 255
        this.rotation = 0F
        this.translate[0] = 0F
        this.translate[1] = 0F
        this.scale[0] = 1F
        this.scale[1] = 1F
    }
}
