/*
 * Checks that this library's registerForActivityResult starts the named activity and hands the
 * result code and data back to the callback.
 */
package oms.mmc.actresult.core

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityResultApiExTest {

    /**
     * An empty activity, needed only for its class name as the start target.
     */
    class TargetActivity : FragmentActivity()

    @Test
    fun theResultOfTheStartedActivityReachesTheCallback() {
        val application = RuntimeEnvironment.getApplication() as Application
        /**
         * The store is registered before the activity is built, so it sees that activity's
         * lifecycle from creation.
         */
        application.registerActivityLifecycleCallbacks(ActivityResultLauncherStore())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var result: Pair<Int, String?>? = null

        activity.registerForActivityResult<TargetActivity> { resultCode, data -> result = resultCode to data?.getStringExtra("day") }

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TargetActivity::class.java.name, started.intent.component?.className)
        /**
         * Robolectric delivers the result as if TargetActivity had finished with it.
         */
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("day", "14"))
        assertEquals(Activity.RESULT_OK to "14", result)
    }
}
