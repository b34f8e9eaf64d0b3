/*
 * Looks up the user's god record for the given godId through GodDataStore, as a no-argument data
 * source that may return null.
 */
package mmc.fortunetelling.pray.qifutai.util

import com.velviria.almanac.base.bean.qifu.UserGod

internal class OfferPropGiftGodSource constructor(
    private val godId: Int
) : () -> UserGod? {

    override fun invoke(): UserGod? {
        return GodDataStore.queryUserGodByGodId(godId)
    }
}
