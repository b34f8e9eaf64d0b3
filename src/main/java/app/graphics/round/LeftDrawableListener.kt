/*
 * Single-method callback that receives a nullable View for a left-drawable event.
 */
package app.graphics.round

import android.view.View

interface LeftDrawableListener {

    fun drawableLeftListener(view : View?)
}
