/*
 * After a cancellable one-second delay, sets mIsNeedShowRefreshUserPropNet to true and sends the
 * lj_action_wish_main_fudenum_update broadcast, the same steps as notifyIncenseUpdated.
 */
package mmc.fortunetelling.pray.qifutai.viewmodel

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.delay

/**
 * 延迟一秒后刷新用户道具数据，并广播功德数更新
 *
 */
suspend fun BuddhaVM.notifyPropDialogUpdated(activity: Activity) {
    delay(1000)
    //用来通知，更新UI内容
    mIsNeedShowRefreshUserPropNet.value = true
    activity.sendBroadcast(
        Intent(
            "lj_action_wish_main_fudenum_update"
        )
    )
}
