/*
 * Exposes a Boolean LiveData flag about updating the result list, and shows a dialog through
 * BCDialogManager using the default config keyed "zeri_main".
 */
package com.velviria.almanac.almanac.zeri.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.mvvm.LoadingViewModel
import oms.mmc.bcdialog.manager.BCDialogManager

class ZeRiMainVm : LoadingViewModel() {

    val updateResultList = MutableLiveData<Boolean>()

    fun showDialog(activity: FragmentActivity) {
        BCDialogManager.showDialog(activity, getDefaultDialogConfig(activity, "zeri_main"))
    }
}
