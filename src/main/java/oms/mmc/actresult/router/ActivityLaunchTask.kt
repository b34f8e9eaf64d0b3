/*
 * Runnable that applies the postcard's transition when both animations are set, then starts the
 * intent through the activity's result launcher and passes resultCode and data to
 * onActivityResult.
 */
package oms.mmc.actresult.router

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import oms.mmc.actresult.core.activityResultLauncher

class ActivityLaunchTask(
    val postcard: Postcard,
    val activity: FragmentActivity,
    val intent: Intent,
    val onActivityResult: (resultCode: Int, data: Intent?) -> Unit
) : Runnable {
    override fun run() {
        if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
            activity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
        }
        // If activityResultLauncher returns null, nothing is launched and onActivityResult is
        // never called.
        activity.activityResultLauncher()?.launch(intent) { result -> onActivityResult(result.resultCode, result.data) }
    }
}
