/*
 * Adapts a one-argument God list result to the list-and-message callback, adding the localized
 * data-error string only when the list is null.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.qifutai.dao.God

internal class GodListErrorCallback(
    private val callback: ((List<God>?, String?) -> Unit)?
) : (List<God>?) -> Unit {

    override fun invoke(result: List<God>?) {
        callback?.invoke(
            result,
            if (result == null) getStringForResExt(R.string.lingji_data_error) else null
        )
    }
}
