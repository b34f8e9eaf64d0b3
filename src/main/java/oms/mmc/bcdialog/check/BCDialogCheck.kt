/*
 * Wraps one BCData entry as a dialog check that builds a popup by the entry's type and shows it
 * only after its image preloads, or otherwise hands control to the next check.
 */
package oms.mmc.bcdialog.check

import androidx.fragment.app.FragmentActivity
import app.bcdialog.DialogConfig
import com.lxj.xpopup.core.BasePopupView
import image.loader.ImageLoaderHolder
import oms.mmc.bcdialog.BCDialog
import oms.mmc.bcdialog.BCListDialog
import oms.mmc.fastdialog.check.BaseDialogCheck
import oms.mmc.repository.dto.model.BCData

internal class BCDialogCheck(activity: FragmentActivity?, var config: DialogConfig, var data: BCData) : BaseDialogCheck(activity) {

    override fun createPopupView(activity: FragmentActivity): BasePopupView? {
        // With click interception on and the image already clicked, no popup is built, so this
        // check yields nothing.
        if (config.clickIntercept && config.isClickImage) return null
        // Type "0" builds a single BCDialog, while type "1" uses the caller's assembler when one
        // is set and falls back to BCListDialog; any other type returns null.
        if (data.type == "0") {
            return BCDialog(activity, config, data)
        } else if (data.type == "1") {
            return config.bcAssembleDialogInstance?.invoke(activity, config, data) ?: BCListDialog(activity, config, data)
        }
        return null
    }

    // The dialog is only shown once its image has been preloaded; otherwise the next check runs.
    override fun showDialog(dialog: BasePopupView) {
        // The result arrives in a callback, so showing or skipping happens only after the preload
        // reports its outcome.
        ImageLoaderHolder.instance.imageLoader?.preloadImageBeforeShow(activity, data.img) {
            if (it) {
                super.showDialog(dialog)
            } else {
                handleNext(activity)
            }
        }
    }
}
