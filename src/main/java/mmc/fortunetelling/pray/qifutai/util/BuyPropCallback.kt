/*
 * Handles the reply to buying a prop with points and maps it to an int code for callback. Code 1
 * means success and comes after recording spent fuBi, sending a tracking event and adding the prop
 * locally. Code 2 is sent for status 21011, and -1 for any other status or a network error.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import net.garberix.ErrorInfoParser
import net.melsatia.StringCallback as TextCallback
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData
import net.garberix.ApiResult as HttpResponse
import app.evlenix.service.FuDeStore

/**
 * 用积分购买道具
 */
internal class BuyPropCallback(
    private val fuBi: Int?,
    private val prop: BuddhaPropData,
    private val context: Context?,
    private val propId: Int,
    private val callback: (Int, String) -> Unit
) : TextCallback() {
    override fun onError(response: HttpResponse<String>?) {
        super.onError(response)
        val code = -1
        val errorInfo = ErrorInfoParser.getErrorInfo(response)
        // The parsed server message is used when present, otherwise the generic resource string.
        callback.invoke(code, errorInfo?.msg ?: getStringForResExt(R.string.lingji_data_error))
    }

    override fun onSuccess(response: HttpResponse<String>?) {
        val data = BuddhaDataManage.parseResponse(response?.body())
        when (data.status) {
            1 -> {
                //购买成功
                if ((fuBi ?: 0) > 0) {
                    FuDeStore.task_UseFuBi((fuBi ?: 0))
                }

                // 发送 用功德币道具次数
                (prop.type?.toIntOrNull() ?: 0).run {
                    BuddhaPropTracker.sendQFTPropDialogBuyClick(this,prop.name,fuBi?.toString())
                }

                // Code 1 goes out only from the store's completion, after the local count is
                // updated.
                BuddhaDataManage.addUserPropNumToDB(context, propId) {
                    callback.invoke(1, getStringForResExt(R.string.md_buy_success))
                }
            }
            21011 -> {// 积分不足
                callback.invoke(2, getStringForResExt(R.string.lj_plug_qf_fubibuzu))
            }
            else -> {
                callback.invoke(-1, getStringForResExt(R.string.lingji_data_error))
            }
        }
    }
}
