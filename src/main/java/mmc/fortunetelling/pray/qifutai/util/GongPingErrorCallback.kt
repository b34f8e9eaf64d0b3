/*
 * Reports a GongPing list to an optional callback, taking the error message for a null list from
 * the stored network response.
 */
package mmc.fortunetelling.pray.qifutai.util

import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.qifutai.dao.GongPing
import net.garberix.ApiResult
import net.garberix.ErrorInfoParser

internal class GongPingErrorCallback(
    private val callback: ((List<GongPing>?, String?) -> Unit)?,
    private val response: ApiResult<String>?
) : (List<GongPing>?) -> Unit {

    override fun invoke(r: List<GongPing>?) {
        callback?.invoke(
            r,
            if (r == null) {
                val info = ErrorInfoParser.getErrorInfo(response)
                // If the response yields no error info or no message, the local data-error string
                // is used instead.
                info?.msg ?: getStringForResExt(R.string.lingji_data_error)
            } else {
                null
            }
        )
    }
}
