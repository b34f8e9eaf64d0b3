/*
 * Callback contract reporting whether showing, dismissing or cancelling a dialog succeeded, with
 * an exception passed on failure that defaults to null.
 */
package app.common

import androidx.fragment.app.FragmentManager

interface DialogCallback {
    /**
     * show Dialog
     */
    fun onShow(manager: FragmentManager, tag: String?, isSuccess: Boolean, exception: Exception? = null)

    /**
     * dismiss Dialog
     */
    fun onDismiss(isSuccess: Boolean, exception: Exception? = null)

    /**
     * cancel Dialog
     */
    fun onCancel(isSuccess: Boolean, exception: Exception? = null)
}
