/*
 * Handles the server reply to buying offerings with fubi. Status 1 deducts fubiAmount through
 * FuDeStore when it is positive, then raises the user's prop count locally before reporting
 * success. Any other status, or a request error, reports failure with a message.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import net.garberix.ErrorInfoParser
import net.melsatia.StringCallback
import net.garberix.ApiResult
import app.evlenix.service.FuDeStore

internal class QifuFubiBuyCallback(
    private val fubiAmount: Int?,
    private val context: Context?,
    private val gongpingProductIdText: String?,
    private val countText: String?,
    private val callback: (Boolean, String) -> Unit
) : StringCallback() {
    override fun onSuccess(data: ApiResult<String>?) {
        val baseBean = QifuOfferUtil.parseQftResponse(data?.body())
        if (baseBean.status == 1) {
            // A null or zero fubiAmount skips the deduction but still credits the props.
            if (fubiAmount != null && fubiAmount > 0){
                FuDeStore.task_UseFuBi(fubiAmount)
            }
            // Unparsable or null text becomes 0, for example a countText of "abc" adds 0 props to
            // item 0.
            val gongpingId = gongpingProductIdText?.toIntOrNull() ?: 0
            val gongpingNum = countText?.toIntOrNull() ?: 0
            QifuOfferUtil.increaseUserPropNum(context, gongpingNum, gongpingId){
                // Success is reported only after the local count update finishes.
                callback.invoke(true, getStringForResExt(R.string.md_buy_success))
            }
        } else {
            callback.invoke(false, getStringForResExt(R.string.lingji_data_error))
        }
    }

    override fun onError(data: ApiResult<String>) {
        super.onError(data)
        val errorInfo = ErrorInfoParser.getErrorInfo(data)
        val errorStr = errorInfo?.msg ?: getStringForResExt(R.string.lingji_data_error)
        callback.invoke(false, errorStr)
    }
}
