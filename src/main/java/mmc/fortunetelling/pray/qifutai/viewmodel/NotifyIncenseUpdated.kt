/*
 * Waits one second, and cancelling the coroutine stops it there. Then it raises BuddhaVM's
 * user-prop refresh flag and broadcasts the fudenum update action.
 */
package mmc.fortunetelling.pray.qifutai.viewmodel

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.delay

/**
 *  延迟一秒后刷新用户道具数据，并广播功德数更新
 *
 */
suspend fun BuddhaVM.notifyIncenseUpdated(activity: Activity) {
    delay(1000)
    mIsNeedShowRefreshUserPropNet.value = true
    activity.sendBroadcast(
        Intent(
            "lj_action_wish_main_fudenum_update"
        )
    )
}
