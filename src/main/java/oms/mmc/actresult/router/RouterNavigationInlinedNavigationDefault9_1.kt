/*
 * Posted by RouterNavigationInlinedNavigationDefault9 to the UI thread, it sets the transition
 * when neither animation is -1 and hands the intent to the activity's result launcher.
 */
package oms.mmc.actresult.router

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.Postcard

import oms.mmc.actresult.core.activityResultLauncher

class RouterNavigationInlinedNavigationDefault9_1(
  private val `$postcard`: Postcard,
  private val `$activity`: FragmentActivity,
  private val `$intent`: Intent
) : Runnable {
  override fun run() { 
    val activity = `$activity`
    if (`$postcard`.enterAnim != -1 && `$postcard`.exitAnim != -1) {
      activity.overridePendingTransition(`$postcard`.enterAnim, `$postcard`.exitAnim)
    }
    // No launcher means no launch and no error.
    activity.activityResultLauncher<Intent>()?.let({ activityLauncher ->
      activityLauncher.launch(`$intent`, RouterNavigationInlinedNavigationDefault9_1_1())
    });

  }
}
