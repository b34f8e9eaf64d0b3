package oms.mmc.actresult.launcher

import android.content.Context
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import app.core.ActivityLauncher

/**
 * ActivityLauncher that also gives the context of its caller, an activity or a fragment.
 */
open class BaseActivityLauncher<I, O>(
    private val caller: ActivityResultCaller,
    contract: ActivityResultContract<I, O>
) : ActivityLauncher<I, O>(caller, contract) {

    /**
     * A fragment caller must be attached when this is read.
     */
    val context: Context
        get() = if (caller is Fragment) caller.requireContext() else caller as Context
}
