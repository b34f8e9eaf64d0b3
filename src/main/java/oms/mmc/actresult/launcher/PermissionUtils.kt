package oms.mmc.actresult.launcher

import android.app.Activity
import androidx.activity.result.ActivityResultCaller
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

object PermissionUtils {

    /**
     * Whether the system would show a rationale for permission to the caller, an activity or a
     * fragment; false for any other caller.
     */
    fun shouldShowRequestPermissionRationale(caller: ActivityResultCaller, permission: String): Boolean =
        when (caller) {
            is Fragment -> caller.shouldShowRequestPermissionRationale(permission)
            is Activity -> ActivityCompat.shouldShowRequestPermissionRationale(caller, permission)
            else -> false
        }
}
