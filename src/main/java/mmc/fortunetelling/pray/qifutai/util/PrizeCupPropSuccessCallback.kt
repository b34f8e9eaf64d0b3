/*
 * Adapts an Int finish callback to report success with a fixed message. The received number is
 * ignored.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R

internal class PrizeCupPropSuccessCallback(private val callback: (Boolean, String?) -> Unit) : (Int) -> Unit {

    override fun invoke(num: Int) {
        callback(true, getStringForResExt(R.string.qifu_gongping_fuzhou_text1))
    }

}
