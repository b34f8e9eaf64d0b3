/*
 * Wraps the keyed calls of BaseMultiDialogManager with the fixed key "fast", which is also their
 * default key. So createDialogCheck here replaces any checks added statically under that key with
 * the chain from createBuilder.
 */
package oms.mmc.fastdialog.check

import androidx.fragment.app.FragmentActivity

/**
 * Single dialog check chain stored under the default "fast" key.
 */
abstract class BaseDialogManager : BaseMultiDialogManager() {

    fun clearDialogCheck() {
        clearDialogCheck("fast")
    }

    fun continueCheckShow(activity: FragmentActivity?) {
        continueCheckShow(activity, "fast")
    }

    fun createDialogCheck(activity: FragmentActivity?) {
        createDialogCheck(activity, "fast") {
            createBuilder(activity)
        }
    }

    abstract fun createBuilder(activity: FragmentActivity?): Builder

}
