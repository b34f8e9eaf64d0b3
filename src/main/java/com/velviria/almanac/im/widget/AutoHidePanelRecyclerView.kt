/*
 * A RecyclerView that resets the attached PanelSwitchHelper whenever a touch goes down on the
 * list, then scrolls as usual.
 */
package com.velviria.almanac.im.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.effective.android.panel.PanelSwitchHelper

/**
 * 聊天消息列表：按下列表时收起键盘与面板
 */
class AutoHidePanelRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Null until setPanelSwitchHelper runs; touches then only scroll.
     */
    private var panelSwitchHelper: PanelSwitchHelper? = null

    fun setPanelSwitchHelper(helper: PanelSwitchHelper?) {
        panelSwitchHelper = helper
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Only ACTION_DOWN triggers the reset, once per gesture; every event still goes to super,
        // so scrolling continues.
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            panelSwitchHelper?.resetState()
        }
        return super.onTouchEvent(e)
    }
}
