/*
 * Cancels the wrapped request call when invoked, ignoring the throwable argument.
 */
package com.velviria.almanac.im.vm

import net.eltaria.RequestCall

class CancelHandler(private val call: RequestCall<*>) : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        call.cancel()
    }
}
