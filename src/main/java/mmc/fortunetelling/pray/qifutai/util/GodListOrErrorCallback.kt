/*
 * Passes a God list on to an optional list-and-message callback. Only a null list gets the
 * data-error string, so an empty list carries no message.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.qifutai.dao.God

internal class GodListOrErrorCallback(private val callback: ((List<God>?, String?) -> Unit)?) :
    (List<God>?) -> Unit {
    override fun invoke(res: List<God>?) {
        callback?.invoke(
            res,
            if (res == null) getStringForResExt(R.string.lingji_data_error) else null
        )
    }
}
