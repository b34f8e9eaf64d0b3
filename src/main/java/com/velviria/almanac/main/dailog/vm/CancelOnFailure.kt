/*
 * A Throwable handler that cancels the wrapped call and ignores the throwable itself.
 */
package com.velviria.almanac.main.dailog.vm

import net.eltaria.RequestCall

class CancelOnFailure(private val call: RequestCall<*>) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        call.cancel()
    }
}
