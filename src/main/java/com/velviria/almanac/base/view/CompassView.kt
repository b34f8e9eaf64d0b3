/*
 * Each update sets rotation and translation directly from the given values, with no smoothing
 * between calls.
 */
package com.velviria.almanac.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 首页小罗盘: 随方向传感器转动罗盘图, 倾斜时按两轴倾角的正弦略微偏移
 */
class CompassView : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setImageResourse(resId: Int) {
        setImageResource(resId)
    }

    /**
     * @param azimuth 方位角 (度), 罗盘反向转动使正北朝上
     * @param sidus 两轴倾角的正弦, 偏移最多为宽度的十分之一
     */
    fun update(azimuth: Float, sidus: DoubleArray?) {
        rotation = -azimuth
        // The shift scales with the laid-out width: at 200px wide the limit is 20, so sines of 0.5
        // and -0.25 move the image by 10 and -5. A null array or a missing entry counts as 0, and
        // before layout the width is 0, so nothing shifts.
        val maxShift = width / 10f
        translationX = ((sidus?.getOrNull(0) ?: 0.0) * maxShift).toFloat()
        translationY = ((sidus?.getOrNull(1) ?: 0.0) * maxShift).toFloat()
    }
}
