/*
 * Requests one runtime permission through the Activity Result API and routes the Boolean result to
 * a granted, rationale or denied callback. launch wraps the callbacks in an ActivityResultCallback
 * that forwards to onPermissionResult, which consults the rationale check only after a denial.
 * launchByTip checks the permission first, shows a reminder dialog otherwise, and loops back to
 * itself after an explanation.
 */
package oms.mmc.actresult.launcher

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

class RequestPermissionLauncher(val caller: ActivityResultCaller) : BaseRequestPermissionLauncher<String, Boolean>(caller, ActivityResultContracts.RequestPermission()) {

    val appDetailsSettingsLauncher = AppDetailsSettingsLauncher(caller)

    companion object {
        fun onPermissionResult(
            onGranted: () -> Unit,
            requestPermissionLauncher: RequestPermissionLauncher,
            permission: String,
            onShowRationale: (() -> Unit)?,
            onDenied: ((AppDetailsSettingsLauncher) -> Unit)?,
            it: Boolean?
        ) {
            // Only an explicit true counts as granted; a null result is handled as a denial.
            if (it == true) {
                onGranted.invoke()
            } else {
                if (PermissionUtils.shouldShowRequestPermissionRationale(
                        requestPermissionLauncher.caller,
                        permission
                    )
                ) {
                    // With no onShowRationale the elvis falls through to onDenied; when both are
                    // null, a denial invokes nothing.
                    onShowRationale?.invoke() ?: onDenied?.invoke(requestPermissionLauncher.appDetailsSettingsLauncher)
                } else {
                    onDenied?.invoke(requestPermissionLauncher.appDetailsSettingsLauncher)
                }
            }
        }
    }

    @JvmOverloads
    fun launch(
        permission: String,
        onGranted: () -> Unit,
        onDenied: ((AppDetailsSettingsLauncher) -> Unit)? = null,
        onShowRationale: (() -> Unit)? = null
    ) {
        launch(
            permission,
            ActivityResultCallback {
                onPermissionResult(
                    onGranted,
                    this,
                    permission,
                    onShowRationale,
                    onDenied,
                    it
                )
            })
    }

    fun launchByTip(
        permission: String,
        msg: String,
        onGranted: () -> Unit
    ) {
        if (checkSelfPermission(permission)) {
            onGranted.invoke()
        } else {
            showRemindDialog(arrayOf(permission), msg, {
                launch(permission,
                    onGranted,
                    {
                        // Adapts the single permission to the list-based onDeniedCallback by
                        // wrapping it in a one-element list.
                        onDeniedCallback.invoke(listOf(permission), it)
                    },
                    {
                        // The continuation reruns launchByTip, so a retry repeats the check,
                        // dialog and request from the start.
                        onExplainRequestCallback.invoke(listOf(permission)) {
                            launchByTip(permission, msg) {
                                onGranted.invoke()
                            }
                        }
                    })
            })
        }
    }

}
