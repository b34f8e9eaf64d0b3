/*
 * Wraps one AndroidX result launcher that is registered when the object is built, and forwards
 * each result to the callback passed to the most recent launch. Because the callback is a single
 * field, a later launch replaces the callback an earlier pending launch would have reached.
 */
package app.core

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

open class ActivityLauncher<I, O>(
    activityResultCaller: ActivityResultCaller,
    activityResultContract: ActivityResultContract<I, O>
) {
    private val launcher: ActivityResultLauncher<I>? = activityResultCaller.registerForActivityResult(activityResultContract) {
        callback?.onActivityResult(it)
    }
    private var callback: ActivityResultCallback<O>? = null

    fun unregister() {
        launcher?.unregister()
    }

    @JvmOverloads
    fun launch(input: I, activityResultCallback: ActivityResultCallback<O>? = null) {
        callback = activityResultCallback
        launcher?.launch(input)
    }
}
