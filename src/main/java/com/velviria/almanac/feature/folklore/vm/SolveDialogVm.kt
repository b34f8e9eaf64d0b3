/*
 * Tracks which omen the solve dialog shows and whether its content is unlocked, either through VIP
 * status or by watching a full-screen video ad. Unlock flags are kept in one shared map keyed by
 * omen id.
 */
package com.velviria.almanac.feature.folklore.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.almanac.ad.AlmanacAdCodes
import app.player.DelegatingVideoListener
import com.velviria.almanac.bean.folklore.OmenData
import com.velviria.almanac.manager.AdManager2
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvvm.LoadingViewModel

class SolveDialogVm : LoadingViewModel() {

    val omenData = MutableLiveData<OmenData?>()
    val unLockMap = MutableLiveData(HashMap<String, Boolean>())

    /**
     * Reads the passed map instead of unLockMap. VIP users always count as unlocked; otherwise the
     * current omen's id is looked up, and a missing omen, id, map or entry gives false.
     */
    fun isUnLock(map: HashMap<String, Boolean>?): Boolean {
        if (ServicePayManager.isVip()) {
            return true
        }else {
            var isUnLock = false
            val data = omenData.value
            if (data != null) {
                val id = data.id
                if (id != null && map != null) {
                    isUnLock = map[id]?: false
                }
            }
            return isUnLock
        }
    }

    fun onChangeData(data: OmenData) {
        omenData.value = data
        // Reassigning the same map notifies observers, so the unlock state is checked again for
        // the new omen.
        unLockMap.value = unLockMap.value
    }

    fun showVideo(context: Activity) {
        val adCode = AlmanacAdCodes.getVideoFolkloreCode()
        AdManager2.showFullVideo(context, adCode, object : DelegatingVideoListener() {
            override fun onAdDismiss() {
                unlockData()
            }
        }, true, true)
    }

    fun unlockData() {
        val data = omenData.value
        if (data != null && data.id != null) {
            // The map is changed in place, so the reassignment below is what triggers observers.
            unLockMap.value!![omenData.value!!.id!!] = true
            unLockMap.value = unLockMap.value
        }
    }
}
