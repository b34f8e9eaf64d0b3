/*
 * Launches a caller-built Intent unchanged and returns its result code and data as an
 * ActivityResult.
 */
package com.velviria.almanac.system

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.CallSuper

/**
 * 通用 ActivityResult
 */
class IntentResult : ActivityResultContract<Intent, ActivityResult>() {

    @CallSuper
    override fun createIntent(context: Context, input: Intent): Intent {
        // Returned as given, so the caller sets the action, extras and target itself.
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
