/*
 * Starts the routed intent for a result as a Runnable. Animations are applied only when both
 * enterAnim and exitAnim differ from -1, so one unset side skips both, and a null launcher from
 * activityResultLauncher skips the launch silently.
 */
package oms.mmc.actresult.router

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.Postcard

import oms.mmc.actresult.core.activityResultLauncher

/**
 * Applies the postcard's transition animation and launches the intent for a result.
 */
class RouterNavigationInlinedNavigationDefault8(
  private val `$postcard`: Postcard,
  private val `$activity`: FragmentActivity,
  private val `$intent`: Intent
) : Runnable {
  override fun run() { 
    val activity = `$activity`
    if (`$postcard`.enterAnim != -1 && `$postcard`.exitAnim != -1) {
      activity.overridePendingTransition(`$postcard`.enterAnim, `$postcard`.exitAnim)
    }
    activity.activityResultLauncher<Intent>()?.let({ activityLauncher ->
      activityLauncher.launch(`$intent`, RouterNavigationInlinedNavigationDefault8_1())
    });

  }
}
