/*
 * Keeps the fixed list of three tabs and the selected tab for a main screen, and opens a dialog.
 * postSelectedTab matches the intent's "TYPE" extra against each tab's action and publishes the
 * match through selectTab. showBcDialog opens a dialog configured under a fixed key.
 */
package com.velviria.quatator.vm

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.quatator.bean.QuataTorTabType
import oms.mmc.bcdialog.manager.BCDialogManager

class QuataTorPaiPanMainVm : LoadingViewModel() {
    val tabs = mutableListOf(
        QuataTorTabType.DYMP,
        QuataTorTabType.LNYS,
        QuataTorTabType.LYYS
    )
    val selectTab = MutableLiveData<QuataTorTabType?>()

    fun postSelectedTab(intent: Intent?) {
        // The first tab whose action equals the extra wins. With no match, selectTab keeps its
        // value, and a null intent or extra matches only a tab whose action is null.
        val type = intent?.getStringExtra("TYPE")
        for (tabType in tabs) {
            if (tabType.action == type) {
                selectTab.value = tabType
                break
            }
        }
    }

    fun showBcDialog(activity: FragmentActivity?) {
        // A null activity makes this a no-op.
        activity ?: return
        BCDialogManager.showDialog(activity, getDefaultDialogConfig(activity, "bazi_quatator"))
    }
}
