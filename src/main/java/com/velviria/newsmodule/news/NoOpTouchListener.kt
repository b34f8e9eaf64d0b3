/*
 * A touch listener that consumes nothing, leaving each event to the view's normal handling.
 */
package com.velviria.newsmodule.news

import android.view.MotionEvent
import android.view.View

internal object NoOpTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return false
    }
}
