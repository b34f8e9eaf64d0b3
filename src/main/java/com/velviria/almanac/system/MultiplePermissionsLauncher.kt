package com.velviria.almanac.system

import activityresult.ActivityResultLauncherWrapper
import androidx.activity.result.ActivityResultCaller

/**
 * RequestMultiplePermissions
 */
class MultiplePermissionsLauncher(caller: ActivityResultCaller) : ActivityResultLauncherWrapper<Array<String>, MultiplePermissionsCheck.PermissionResult?>(caller, MultiplePermissionsCheck())
