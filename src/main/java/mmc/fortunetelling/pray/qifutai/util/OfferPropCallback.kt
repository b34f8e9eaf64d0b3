/*
 * Checks whether an offering may be made today and either reports a refusal or starts the
 * offering. When BuddhaDataManage.isOfferedToday is true, the callback gets false, false, three
 * zeros and one of three guide strings, chosen by type and the god's package state. Otherwise an
 * OfferPropResultCallback is built and passed, with the constructor's propData and userGod, to
 * offerPropNotClear or clearOfferProp depending on type.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import com.velviria.almanac.base.bean.qifu.UserGod
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData

internal class OfferPropCallback constructor(
    private val callback: (Boolean, Boolean, Int, Int, Int, String?) -> Unit,
    private val propData: BuddhaPropData?,
    private val userGod: UserGod?,
    private val context: Context?
) : (BuddhaPropData, Int, UserGod) -> Unit {

    override fun invoke(buddhaPropData: BuddhaPropData, type: Int, mGod: UserGod) {
        if (BuddhaDataManage.isOfferedToday(type, mGod)) {
            // Branch order matters. For type 3 the positive taocanId check comes first, then
            // getPropSecondType above 1, and both give qifu_guide_text7. Any other type 3 gives
            // text6, and every non-3 type gives text5.
            if (type == 3 && mGod.taocanId.toInt() > 0) {
                // 今天已经供奉属于套餐供奉了
                callback(
                    false, false,
                    0, 0, 0,
                    getStringForResExt(R.string.qifu_guide_text7)
                )
            } else if (type == 3 && BuddhaDataManage.getPropSecondType(mGod, 3) > 1) {
                callback(
                    false, false,
                    0, 0, 0,
                    getStringForResExt(R.string.qifu_guide_text7)
                )
            } else if (type == 3) {
                // 套餐供奉
                callback(
                    false, false,
                    0, 0, 0,
                    getStringForResExt(R.string.qifu_guide_text6)
                )
            } else {
                // 其他供品
                callback(
                    false, false,
                    0, 0, 0,
                    getStringForResExt(R.string.qifu_guide_text5)
                )
            }
        } else {
            // The result callback gets the invoke arguments buddhaPropData and mGod, while the
            // offer calls below use the constructor's propData and userGod.
            val resultCallback = OfferPropResultCallback(
                propData, context, type, buddhaPropData, mGod, callback
            )
            // Type 7 uses offerPropNotClear; every other type uses clearOfferProp.
            if (type == 7) {
                BuddhaDataManage.offerPropNotClear(
                    propData,
                    userGod,
                    resultCallback
                )
            } else {
                BuddhaDataManage.clearOfferProp(
                    propData,
                    userGod,
                    resultCallback
                )
            }
        }
    }
}
