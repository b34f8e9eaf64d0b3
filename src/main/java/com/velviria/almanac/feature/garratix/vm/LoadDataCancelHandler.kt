/*
 * Cancels the list request call when its waiting coroutine is cancelled.
 */
package com.velviria.almanac.feature.garratix.vm

import net.eltaria.RequestCall

internal class LoadDataCancelHandler(private val call: RequestCall<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
