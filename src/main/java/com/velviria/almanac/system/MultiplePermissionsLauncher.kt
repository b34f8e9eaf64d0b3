package com.velviria.almanac.system

import app.core.ActivityLauncher
import androidx.activity.result.ActivityResultCaller

/**
 * RequestMultiplePermissions
 */
class MultiplePermissionsLauncher(caller: ActivityResultCaller) : ActivityLauncher<Array<String>, MultiplePermissionsCheck.PermissionResult?>(caller, MultiplePermissionsCheck())
