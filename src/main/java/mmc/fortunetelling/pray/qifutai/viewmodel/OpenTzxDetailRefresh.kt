package mmc.fortunetelling.pray.qifutai.viewmodel

import android.app.Activity
import android.content.Intent

import kotlinx.coroutines.delay

/**
 * 延迟一秒后刷新用户供品并广播福德数更新
 */
suspend fun openTzxDetailRefresh(vm: BuddhaVM, activity: Activity) {
    // Same steps as goToShopDetailRefresh, but accepts any Activity.
    delay(1000)
    vm.mIsNeedShowRefreshUserPropNet.value = true
    activity.sendBroadcast(Intent("lj_action_wish_main_fudenum_update"))
}
