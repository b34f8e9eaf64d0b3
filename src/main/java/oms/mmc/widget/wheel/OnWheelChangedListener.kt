/*
 * Single-method callback that WheelView calls after its current index changes, so it can be
 * written as a lambda.
 */
package oms.mmc.widget.wheel

import oms.mmc.widget.WheelView

/**
 * 滚轮当前项改变时回调，oldValue/newValue 为改变前后的下标
 */
fun interface OnWheelChangedListener {
    fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int)
}
