/*
 * Single-method callback that receives a nullable View for a top-drawable event.
 */
package app.graphics.round

import android.view.View

interface TopDrawableListener {

    fun drawableTopListener(view : View?)
}
