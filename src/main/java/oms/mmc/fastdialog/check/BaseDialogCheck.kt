/*
 * Shows one popup of a chain and then passes on. The popup is shown, or skipped when
 * createPopupView gives none. On dismissal, handleNext moves the headerCheck marker to nextCheck
 * and shows that check. searchHeaderCheck follows the nextCheck links to find the check holding
 * the marker, so a paused chain can resume there.
 */
package oms.mmc.fastdialog.check

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupStatus
import app.unlock.ActivityUtils

/**
 * One link of a dialog chain: shows its popup and, once it is dismissed
 * (or there is nothing to show), passes on to the next check.
 */
abstract class BaseDialogCheck constructor(var activity: FragmentActivity?) {

    var headerCheck: BaseDialogCheck? = null

    var nextCheck: BaseDialogCheck? = null

    var dialog: BasePopupView? = null

    abstract fun createPopupView(activity: FragmentActivity): BasePopupView?

    var handleNextCallback: (() -> Unit)? = null

    fun beforeCheckShow(activity: FragmentActivity?) {
        if (isFinishing(activity)) {
            return
        }
        // Only the Showing status blocks a repeat. The popup is built once, then reused on later
        // calls.
        if (isPopupShowing(dialog)) {
            return
        }
        if (dialog == null) {
            dialog = createPopupView(activity!!)
            setDismissListener(activity, dialog)
        }
        dialog?.let {
            showDialog(it)
        } ?: handleNext(activity)
    }

    open fun showDialog(dialog: BasePopupView) {
        dialog.showNow()
    }

    open fun setDismissListener(activity: FragmentActivity, dialog: BasePopupView?) {
        dialog?.let {
            dialog.setOnDismissListener {
                handleNext(activity)
            }
        }
    }

    open fun handleNext(activity: FragmentActivity?) {
        nextCheck?.let {
            // The marker passes before the next check shows. For A then B, once A is dismissed,
            // searchHeaderCheck from A returns B. The last check keeps its marker, so resuming
            // reshows it.
            nextCheck?.isHeaderCheck()
            headerCheck = null
            nextCheck?.beforeCheckShow(activity)
        }
        // Runs after the next check's beforeCheckShow returns, and also when there is no next
        // check.
        handleNextCallback?.invoke()
    }

    fun isFinishing(activity: FragmentActivity?) = ActivityUtils.isFinishing(activity)

    fun isPopupShowing(dialog: BasePopupView?) =
        dialog != null && dialog.popupStatus == PopupStatus.Showing

    fun isHeaderCheck() {
        headerCheck = this

    }

    fun searchHeaderCheck(): BaseDialogCheck? {
        if (headerCheck != null)
            return headerCheck
        nextCheck?.let {
            return nextCheck?.searchHeaderCheck()
        }
        return null
    }


}
