/*
 * Requests several runtime permissions through the Activity Result API and sorts the returned
 * grant map into three outcomes: all granted, denied but explainable, or denied outright. Each
 * launch overload funnels into launchMulti, which wraps the caller's callbacks in an
 * ActivityResultCallback that hands the map to onPermissionsResult. launchByTip adds a
 * current-permission check and a reminder dialog in front of the request, and restarts itself
 * after an explanation. Denial handlers receive appDetailsSettingsLauncher, built from the same
 * caller.
 */
package oms.mmc.actresult.launcher

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

class RequestMultiplePermissionsLauncher(val caller: ActivityResultCaller) : BaseRequestPermissionLauncher<Array<String>, Map<String, Boolean>>(caller, ActivityResultContracts.RequestMultiplePermissions()) {

    val appDetailsSettingsLauncher = AppDetailsSettingsLauncher(caller)

    companion object {
        fun onPermissionsResult(
            onExplainRequest: ((List<String>) -> Unit)?,
            onDenied: (List<String>, AppDetailsSettingsLauncher) -> Unit,
            requestMultiplePermissionsLauncher: RequestMultiplePermissionsLauncher,
            onAllGranted: () -> Unit,
            map: Map<String, Boolean>?
        ) {
            // A null map makes the comparison false, so null or an empty map both reach
            // onAllGranted. Example: {CAMERA=true, LOCATION=false} gives deniedList [LOCATION].
            if (map?.containsValue(false) == true) {
                val deniedList: List<String> = map.filterValues { !it }.keys.toList()
                val shouldShowRequestPermissionRationaleList = deniedList.filter {
                    PermissionUtils.shouldShowRequestPermissionRationale(
                        requestMultiplePermissionsLauncher.caller,
                        it
                    )
                }
                // Only denied permissions for which the rationale check is true are explained; if
                // none qualify, every denied permission goes to onDenied instead.
                if (shouldShowRequestPermissionRationaleList.isNotEmpty()) {
                    // invoke returns Unit, which is never null, so the elvis branch runs only when
                    // onExplainRequest is null; onDenied then gets only the rationale list, not
                    // the full deniedList.
                    onExplainRequest?.invoke(shouldShowRequestPermissionRationaleList) ?: onDenied.invoke(
                        shouldShowRequestPermissionRationaleList,
                        requestMultiplePermissionsLauncher.appDetailsSettingsLauncher
                    )
                } else {
                    onDenied.invoke(
                        deniedList,
                        requestMultiplePermissionsLauncher.appDetailsSettingsLauncher
                    )
                }
            } else {
                onAllGranted.invoke()
            }
        }
    }

    fun launch(
        permissions: Array<String>,
        onActivityResult: ActivityResultCallback<Map<String, Boolean>>
    ) {
        // The spread builds a fresh array, so the base launcher does not share the caller's array.
        super.launch(arrayOf(*permissions), onActivityResult)
    }

    @JvmOverloads
    fun launchMulti(
        permissions: Array<String>,
        onAllGranted: () -> Unit,
        onDenied: (List<String>, AppDetailsSettingsLauncher) -> Unit,
        onExplainRequest: ((List<String>) -> Unit)? = null
    ) {
        // Inside this lambda, this is the enclosing launcher, which gives onPermissionsResult
        // access to its caller and settings launcher.
        launch(permissions, ActivityResultCallback {
            onPermissionsResult(
                onExplainRequest,
                onDenied,
                this,
                onAllGranted,
                it
            )
        })
    }

    @JvmOverloads
    fun launch(
        permissions: Array<String>,
        onAllGranted: () -> Unit,
        onDenied: (List<String>, AppDetailsSettingsLauncher) -> Unit,
        onExplainRequest: ((List<String>) -> Unit)? = null
    ) {
        launchMulti(arrayOf(*permissions), onAllGranted, onDenied, onExplainRequest)
    }

    fun launchByTip(
        permissions: Array<String>,
        msg: String,
        onAllGranted: () -> Unit
    ) {
        // When checkSelfPermission is true for the permissions, the dialog and request are skipped
        // entirely.
        if (checkSelfPermission(*permissions)) {
            onAllGranted.invoke()
        } else {
            // The request runs inside the lambda given to showRemindDialog; denials go to the
            // inherited onDeniedCallback and explainable denials to onExplainRequestCallback.
            showRemindDialog(arrayOf(*permissions), msg, {
                launchMulti(arrayOf(*permissions),
                    onAllGranted,
                    onDeniedCallback,
                    onExplainRequest = {
                        onExplainRequestCallback.invoke(it) {
                            // The continuation restarts launchByTip, so each retry begins again
                            // with the permission check and dialog.
                            launchByTip(arrayOf(*permissions), msg) {
                                onAllGranted.invoke()
                            }
                        }
                    })
            })
        }
    }
}
