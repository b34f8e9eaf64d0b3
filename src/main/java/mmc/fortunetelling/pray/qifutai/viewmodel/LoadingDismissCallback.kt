/*
 * On each of its three overridden outcomes, it closes the reward dialog and then clears the view
 * model's loading state, so no outcome leaves a spinner or dialog showing.
 */
package mmc.fortunetelling.pray.qifutai.viewmodel

import app.evlenix.dialog.DailyRewardDialog

import mmc.fortunetelling.pray.qifutai.util.RewardCallback

class LoadingDismissCallback(private val dialog: DailyRewardDialog, private val vm: BuddhaVM) : RewardCallback {
    override fun onGetSuccess() {
        dialog.dismiss()
        vm.hideLoading()
    }

    override fun onHaved() {
        dialog.dismiss()
        vm.hideLoading()
    }

    override fun onFailure() {
        dialog.dismiss()
        vm.hideLoading()
    }
}
