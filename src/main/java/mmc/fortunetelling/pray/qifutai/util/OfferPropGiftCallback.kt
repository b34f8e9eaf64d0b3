/*
 * Receives a possibly null UserGod and decides whether a prop gift may be offered to it. Refusals
 * go to the five-argument callback as false, three zeros and a message. The network request is
 * sent only when a god exists, the prop count is positive and neither the flower nor the fruit
 * time falls on today. OfferPropGiftHttpCallback then handles the reply.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import com.velviria.almanac.base.bean.qifu.UserGod
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import java.util.Date
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData
import mmc.fortunetelling.pray.qifutai.http.PlusNetManager

internal class OfferPropGiftCallback(private val propData: BuddhaPropData, private val callback: (isSuc: Boolean, score: Int, propNum: Int, incrScore: Int, msg: String?) -> Unit, private val context: Context?) : (UserGod?) -> Unit {
    override fun invoke(god: UserGod?) {
        if (god != null) {
            val callback1: (isSuc: Boolean, score: Int, propNum: Int, incrScore: Int, msg: String?) -> Unit = callback
            // A null or non-numeric nums string counts as 0, so it is refused like an empty stock.
            val propDataNum: Int = propData.nums?.toIntOrNull() ?: 0
            if (propDataNum <= 0) {
                callback1(false, 0, 0, 0, getStringForResExt(R.string.lj_plug_qf_no_enough_gift_num))
            } else {
                val today = DateUtils.getStringDateShort()
                // flowerTime and friutTime hold seconds and are multiplied by 1000 for Date. A
                // null time becomes the epoch, which never matches today.
                val giftToday = DateUtils.dateToStr(Date((god.flowerTime ?: 0L) * 1000L))
                val fruitToday = DateUtils.dateToStr(Date((god.friutTime ?: 0L) * 1000L))
                if (today == giftToday || today == fruitToday) {
                    // 已送过鲜花或水果
                    callback1(false, 0, 0, 0, getStringForResExt(R.string.qifu_guide_text5))
                } else {
                    PlusNetManager.requestQFTOfferGift(god.id?.toString(), god.godid?.toString(), god.wishid?.toString(), propData.id?.toString(), OfferPropGiftHttpCallback(propData, context, god, callback1))
                }
            }
        } else {
            val callback1: (isSuc: Boolean, score: Int, propNum: Int, incrScore: Int, msg: String?) -> Unit = callback
            callback1(false, 0, 0, 0, getStringForResExt(R.string.qifutai_gongfeng_no_god_error))
        }
    }

}
