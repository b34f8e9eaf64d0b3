/*
 * Handles the server reply to buying a prop with fubi and maps it to a result code for the
 * callback. Status 1 deducts fubi, records a tracking event, adds num props locally and returns 1.
 * Status 21011 returns 2 with its own message. Any other status, or a request error, returns -1.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData
import net.garberix.ErrorInfoParser
import net.melsatia.StringCallback
import net.garberix.ApiResult
import app.evlenix.service.FuDeStore

internal class QifuPropBuyCallback(
    private val fubiAmount: Int?,
    private val propData: BuddhaPropData,
    private val context: Context?,
    private val num: Int,
    private val callback: (Int, String) -> Unit
) : StringCallback() {
    override fun onSuccess(data: ApiResult<String>?) {
        val baseBean = QifuOfferUtil.parseQftResponse(data?.body())
        when (baseBean.status) {
            1 -> {
                // The deduction happens only for a positive amount; the purchase still completes
                // without it.
                if (fubiAmount != null && fubiAmount > 0){
                    FuDeStore.task_UseFuBi(fubiAmount)
                }
                // A null or non-numeric prop type is reported as 0, for example "x" gives 0.
                val type = propData.type?.toIntOrNull() ?: 0
                BuddhaPropTracker.sendQFTPropDialogBuyClick(type, propData.name, fubiAmount?.toString())
                // Unlike the paid path, no amount is passed here, and success is reported only
                // after the database update.
                QifuOfferUtil.addUserPropNumToDB(context, num) {
                    callback.invoke(1, getStringForResExt(R.string.md_buy_success))
                }
            }
            21011 -> {
                // This status is kept apart from other failures so callers can react to code 2
                // differently from -1.
                callback.invoke(2, getStringForResExt(R.string.lj_plug_qf_fubibuzu))
            }
            else -> {
                callback.invoke(-1, getStringForResExt(R.string.lingji_data_error))
            }
        }
        
    }

    override fun onError(data: ApiResult<String>) {
        super.onError(data)
        val errorInfo = ErrorInfoParser.getErrorInfo(data)
        val errorStr = errorInfo?.msg ?: getStringForResExt(R.string.lingji_data_error)
        // Request errors share code -1 with unknown statuses but prefer the server's own message
        // text.
        callback.invoke(-1, errorStr)
    }
}
