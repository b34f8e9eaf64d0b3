/*
 * Passes a GongPing list to an optional list-and-message callback, attaching the localized
 * data-error string only when the list is null. Nothing happens without a callback.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.qifutai.dao.GongPing

internal class GongPingListOrErrorCallback(private val callback: ((List<GongPing>?, String?) -> Unit)?) :
    (List<GongPing>?) -> Unit {
    override fun invoke(res: List<GongPing>?) {
        callback?.invoke(
            res,
            if (res == null) getStringForResExt(R.string.lingji_data_error) else null
        )
    }
}
