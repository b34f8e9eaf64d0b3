/*
 * Runs inside a coroutine, which is suspended and not blocked for 1000 ms; cancelling it during
 * the wait skips both the flag and the broadcast.
 */
package mmc.fortunetelling.pray.qifutai.viewmodel

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import kotlinx.coroutines.delay

/**
 * 延迟一秒后刷新用户供品并广播福德数更新
 */
suspend fun goToShopDetailRefresh(vm: BuddhaVM, activity: AppCompatActivity) {
    delay(1000)
    vm.mIsNeedShowRefreshUserPropNet.value = true
    activity.sendBroadcast(Intent("lj_action_wish_main_fudenum_update"))
}
