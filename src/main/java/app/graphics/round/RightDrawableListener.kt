/*
 * Single-method callback that receives a nullable View for a right-drawable event.
 */
package app.graphics.round

import android.view.View

interface RightDrawableListener {
    fun drawableRightListener(view: View?)
}
