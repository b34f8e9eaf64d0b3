/*
 * Runs the one-time compass setup once the compass view has a positive width. It passes the view's
 * measured width and height, plus 0 and the height again, then applies the same bottom scale the
 * activity uses.
 */
package com.velviria.almanac.almanac.luopan.activity

import android.view.View
import android.view.ViewTreeObserver

internal class CompassSetupListener(
    private val view: View,
    private val activity: CompassIntroActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.width > 0) {
            val width = activity.viewBinding.vCompassView.width
            val height = activity.viewBinding.vCompassView.height
            (activity.viewBinding.vCompassView).setupCompass(
                width,
                height,
                0,
                height
            )
            activity.viewBinding.vCompassView.scaleAndTransBottom(1.2750001f)
            // Removing the listener here means later layout passes do not rerun the setup.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
