/*
 * Handles the reply to buying a gift with points. On status 1 it records the spent fuBi, adds the
 * bought count to the local store and then reports success. Any other status, or a network error,
 * reports failure with a message.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import net.garberix.ErrorInfoParser
import net.melsatia.StringCallback as TextCallback
import net.garberix.ApiResult as HttpResponse
import app.evlenix.service.FuDeStore

/**
 * 使用积分购买道具
 */
internal class BuyGiftPropScoreCallback(
    private val fuBi: Int?,
    private val context: Context?,
    private val giftId: String?,
    private val giftNum: String?,
    private val callback: (Boolean, String) -> Unit
) : TextCallback() {
    override fun onError(response: HttpResponse<String>?) {
        super.onError(response)
        val errorInfo = ErrorInfoParser.getErrorInfo(response)
        // The server's parsed message is preferred, and the resource string is the fallback.
        callback.invoke(false, errorInfo?.msg ?: getStringForResExt(R.string.lingji_data_error))
    }

    override fun onSuccess(response: HttpResponse<String>?) {
        val data = BuddhaDataManage.parseResponse(response?.body())
        if (data.status == 1) {
            //购买成功
            if ((fuBi ?: 0) > 0) {
                FuDeStore.task_UseFuBi((fuBi ?: 0))
            }
            (giftId?.toIntOrNull() ?: 0).let {
                (giftNum?.toIntOrNull() ?: 0).let { num ->
                    BuddhaDataManage.addUserGiftNumToDB(context, it, num) {
                        callback.invoke(true, getStringForResExt(R.string.md_buy_success))
                    }
                }
            }
        } else {
            callback.invoke(false, getStringForResExt(R.string.lingji_data_error))
        }
    }
}
