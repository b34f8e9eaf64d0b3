/*
 * Wraps a result or a failure; success means throwable is null.
 */
package oms.mmc.fast.vm.model

import java.io.Serializable

class Response<T>(var data: T?, var throwable: Throwable?) : Serializable {
    var core: Int = 0
    var msg: String = ""
    fun isSuccessful() = throwable == null
}
