/*
 * Single-method callback that receives a nullable View for a bottom-drawable event.
 */
package app.graphics.round

import android.view.View

interface BottomDrawableListener {

    fun drawableBottomListener(view : View?)
}
