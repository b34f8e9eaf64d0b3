/*
 * Adapts a one-argument GongPing list result to the list-and-message callback. A null list is
 * paired with the data-error string, and any other list with null.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.qifutai.dao.GongPing

internal class GongPingListErrorCallback(
    private val callback: ((List<GongPing>?, String?) -> Unit)?
) : (List<GongPing>?) -> Unit {

    override fun invoke(result: List<GongPing>?) {
        callback?.invoke(
            result,
            if (result == null) getStringForResExt(R.string.lingji_data_error) else null
        )
    }
}
