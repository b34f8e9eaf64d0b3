/*
 * When cancellation succeeds, logs the account out through AccountManager's message handler and
 * finishes the fragment's activity with RESULT_OK; the other callbacks do nothing.
 */
package com.velviria.talvavan.login.fragment

import android.app.Activity
import core.AccountManager
import callback.BooleanCallback
import net.HttpResponse
import httperror.ApiError

internal class LogoutCallback(private val fragment: CancellationConfirmFragment) :
    BooleanCallback<String?> {
    override fun onResponse(response: HttpResponse?) {

    }

    override fun onFinish() {

    }

    override fun onSuccess(t: String?) {
        // Logout runs before the activity closes, while fragment.activity is still set.
        AccountManager.getMsgHandler().logout(fragment.activity)
        fragment.apply {
            activity?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onError(error: ApiError?) {

    }
}
