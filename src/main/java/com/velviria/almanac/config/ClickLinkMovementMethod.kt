/*
 * Extends LinkMovementMethod so that a tap on a TextView either lets a link span handle it and
 * toggles the view's selected state, or, when no span handles it, passes the click to the parent
 * ViewGroup; the companion hands out one shared instance.
 */
package com.velviria.almanac.config

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView

/**
 * 文字添加超链接后点击会触发两次不同的函数（一次触发文字点击事件，另一次触发View.OnClickListener()）。
 * 这里区分了两种回调：文字没有处理点击时交给父布局点击，处理了则切换textView的Selected状态
 */
class ClickLinkMovementMethod : LinkMovementMethod() {

    companion object {
        private var cachedInstance: ClickLinkMovementMethod? = ClickLinkMovementMethod()

        val instance: ClickLinkMovementMethod
            get() {
                if (cachedInstance == null) {
                    cachedInstance = ClickLinkMovementMethod()
                }
                return cachedInstance!!
            }
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        // super returns true when the touch lands on a clickable span. Only ACTION_UP is acted on
        // below, so each tap triggers a single action.
        val response = super.onTouchEvent(widget, buffer, event)
        if (!response && event.action == MotionEvent.ACTION_UP) {
            (widget.parent as? ViewGroup)?.performClick()
        }
        if (response && event.action == MotionEvent.ACTION_UP) {
            widget.isSelected = !widget.isSelected
        }
        return response
    }
}
