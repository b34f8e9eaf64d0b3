/*
 * Keeps the currently selected analysis tab among five fixed tab types and opens a dialog for the
 * analysis screen. `postSelectedTab` picks the tab whose `action` equals the intent's "TYPE"
 * extra. `showBcDialog` does nothing when the activity is null.
 */
package com.velviria.quatator.vm

import android.content.Intent

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.quatator.bean.AnalyseTabType

import oms.mmc.bcdialog.manager.BCDialogManager

class BzAnalyseMainVm : LoadingViewModel() {
    val selectTab = MutableLiveData<AnalyseTabType>()
    val tabs = mutableListOf(AnalyseTabType.XTGJ, AnalyseTabType.XTYY, AnalyseTabType.BZCY, AnalyseTabType.SYFX, AnalyseTabType.JKYS)

    fun postSelectedTab(intent: Intent?) {
        val type = intent?.getStringExtra("TYPE")
        // The first tab whose `action` matches wins; with no match, `selectTab` keeps its previous
        // value.
        for (tab in tabs) {
            if (tab.action == type) {
                // Setting `value` directly requires the main thread.
                selectTab.value = tab
                break
            }
        }
    }

    /**
     * 获取滴定弹窗配置 并弹出
     */
    fun showBcDialog(activity: FragmentActivity?) {
        activity?.let {
            BCDialogManager.showDialog(it, getDefaultDialogConfig(it, "bazi_analyse"))
        }
    }

}
