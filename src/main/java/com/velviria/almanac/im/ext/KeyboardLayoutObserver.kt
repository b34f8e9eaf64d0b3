/*
 * Lifecycle observer that removes a global-layout listener from the root view's tree observer when
 * its owner is destroyed.
 */
package com.velviria.almanac.im.ext

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class KeyboardLayoutObserver : DefaultLifecycleObserver {

    lateinit var rootView: View
    lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    /**
     * Both lateinit fields must be set before this runs, or reading them throws.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        removeOnGlobalLayoutListener()
    }

    private fun removeOnGlobalLayoutListener() {
        val viewTreeObserver = rootView.viewTreeObserver
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
