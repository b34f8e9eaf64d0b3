/*
 * Launches the routed Intent through activityResultLauncher with a RouterNavigation13Callback,
 * after applying the postcard's transition; a null launcher skips the launch.
 */
package oms.mmc.actresult.router

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import oms.mmc.actresult.core.activityResultLauncher

class RouterNavigation13Runnable(
        private val postcard: Postcard,
        private val activity: FragmentActivity,
        private val intent: Intent
): Runnable {
    override fun run() {
        // Both animations must differ from -1; one set alone is ignored.
        if (postcard.enterAnim != -1 && postcard.exitAnim != -1) {
            activity.overridePendingTransition(postcard.enterAnim, postcard.exitAnim)
        }
        activityResultLauncher(activity)?.launch(intent, RouterNavigation13Callback())
    }
}
