/*
 * Keeps one BuddhaLastOfferBean per account in MMKV as JSON, under a key made of a fixed prefix
 * plus the current userId. Saving overwrites the previous entry, and reading parses it back.
 */
package com.velviria.almanac.util

import account.AccountManager
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.base.bean.qifu.BuddhaLastOfferBean
import app.almanac.util2.MmkvSettings

object BuddhaLastOfferStore {

    fun getLastOfferGod(): BuddhaLastOfferBean? {
        val msgHandler = AccountManager.getMsgHandler()
        // With no message handler, the template writes the text null, so reads and saves made
        // without one share a single key. A missing or empty value returns null without calling
        // Gson.
        val lastOfferGodJson = MmkvSettings.getStringData("key_qft_last_offer_god${msgHandler?.userId}")
        return if (lastOfferGodJson.isNullOrEmpty()) null else
            GsonUtils.fromJson(lastOfferGodJson, BuddhaLastOfferBean::class.java)
    }

    fun saveLastOfferGod(buddhaLastOfferBean: BuddhaLastOfferBean) {
        val msgHandler = AccountManager.getMsgHandler()
        MmkvSettings.saveData(
            "key_qft_last_offer_god${msgHandler?.userId}",
            GsonUtils.toJson(buddhaLastOfferBean)
        )
    }
}
