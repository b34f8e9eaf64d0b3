/*
 * Runnable that applies the postcard's transition, then launches the Intent through the activity's
 * result launcher with a new NavigationResultCallback5; a null launcher means nothing starts.
 */
package oms.mmc.actresult.router

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import oms.mmc.actresult.core.activityResultLauncher

class NavigationLaunch5(
    private val postcard: Postcard,
    private val activity: FragmentActivity,
    private val intent: Intent,
) : Runnable {
    override fun run() {
        // -1 means unset, so an enter animation set with exit -1 skips the override.
        if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
            activity.overridePendingTransition(
                postcard.enterAnim,
                postcard.exitAnim
            )
        }
        activity.activityResultLauncher()?.launch(intent, NavigationResultCallback5())
    }
}
