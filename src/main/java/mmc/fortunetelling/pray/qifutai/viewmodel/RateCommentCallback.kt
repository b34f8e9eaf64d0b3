/*
 * When a comment succeeds, it stores that fact in MmkvSettings, closes the rate dialog and then
 * asks the view model to show the reward.
 */
package mmc.fortunetelling.pray.qifutai.viewmodel

import com.velviria.almanac.dialog.RateDialog

import app.almanac.util2.MmkvSettings

class RateCommentCallback(private val dialog: RateDialog, private val vm: BuddhaVM) : RateDialog.CommentListener {
    override fun onCommentSuccess() {
        MmkvSettings.setIsCommented(true)
        // The state-loss variant avoids the exception a normal dismiss throws once the host has
        // saved its state.
        dialog.dismissAllowingStateLoss()
        vm.showRewardCallback()
    }
}
