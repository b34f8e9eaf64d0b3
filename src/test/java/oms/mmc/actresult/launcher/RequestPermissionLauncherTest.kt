/*
 * Tests RequestPermissionLauncher for a permission already held and for one the user denies.
 */
package oms.mmc.actresult.launcher

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RequestPermissionLauncherTest {

    @Test
    fun aGrantedPermissionCallsOnGrantedWithoutAsking() {
        // The launcher is made between create and start, the window in which androidx lets an
        // activity register result launchers.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val launcher = RequestPermissionLauncher(controller.get())
        controller.start().resume()
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.CAMERA)
        var granted = false

        // With the permission granted, onGranted must run at once without a request.
        launcher.launchByTip(Manifest.permission.CAMERA, "%s") { granted = true }

        assertTrue(granted)
    }

    @Test
    fun aDeniedPermissionHandsTheSettingsLauncherToOnDenied() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = controller.get()
        val launcher = RequestPermissionLauncher(activity)
        controller.start().resume()
        var deniedWith: AppDetailsSettingsLauncher? = null

        // Reaching onGranted fails the test, and the denied callback records what it is given.
        launcher.launch(Manifest.permission.CAMERA, { fail("not granted") }, { deniedWith = it })
        val request = shadowOf(activity).lastRequestedPermission
        // The denial is delivered by hand, as the user's answer to the recorded request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))

        assertSame(launcher.appDetailsSettingsLauncher, deniedWith)
    }
}
