/*
 * Adapts a loaded god list into a two-argument callback, attaching an error message only when the
 * list is null.
 */
package mmc.fortunetelling.pray.qifutai.util

import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import net.garberix.ErrorInfoParser
import mmc.fortunetelling.pray.qifutai.dao.God
import net.garberix.ApiResult as HttpResponse

internal class GodErrorCallback(
    private val callback: ((List<God>?, String?) -> Unit)?,
    private val response: HttpResponse<String>?
) : (List<God>?) -> Unit {
    override fun invoke(list: List<God>?) {
        // The parsed response message comes first, with the resource string as fallback; a null
        // callback does nothing.
        callback?.invoke(
            list,
            if (list == null) ErrorInfoParser.getErrorInfo(response)?.msg ?: getStringForResExt(R.string.lingji_data_error) else null
        )
    }
}
