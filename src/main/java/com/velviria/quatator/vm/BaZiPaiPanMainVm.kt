/*
 * Keeps the four paipan tabs in a fixed order and exposes the chosen one as LiveData.
 * postSelectedTab picks the tab whose action equals the intent's "TYPE" extra. showBcDialog shows
 * a dialog built from the "bazi_paipan" config.
 */
package com.velviria.quatator.vm

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.quatator.bean.PaiPanTabType
import oms.mmc.bcdialog.manager.BCDialogManager

class BaZiPaiPanMainVm : LoadingViewModel() {
    val tabs = mutableListOf(PaiPanTabType.TWMP, PaiPanTabType.ZYPP, PaiPanTabType.SSXJ, PaiPanTabType.MGXJ)
    fun postSelectedTab(intent: Intent?) {
        val type = intent?.getStringExtra("TYPE")
        tabs.forEach { tabInfo ->
            if (tabInfo.action == type) {
                selectTab.value = tabInfo
                // Stops at the first match; with no match or a null intent, selectTab keeps its
                // old value.
                return
            }
        }

    }

    val selectTab = MutableLiveData<PaiPanTabType>()

    fun showBcDialog(context: FragmentActivity?) {
        if (context == null) return
        BCDialogManager.showDialog(context, getDefaultDialogConfig(context, "bazi_paipan"))
    }
}
