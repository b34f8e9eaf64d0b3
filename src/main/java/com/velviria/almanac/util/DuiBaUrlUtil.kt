package com.velviria.almanac.util

/**
 * The 择日 tips file (assets/zeri.json) is kept encrypted. Its cipher and key are not part of
 * this code, and the project does not decode hidden content: nothing is decrypted or encrypted
 * here, so the tips stay empty (ZeRiDetailsVm treats a null text as "no tips").
 */
object DuiBaUrlUtil {

    /**
     * Always null: the text is not decoded.
     */
    @JvmStatic
    fun decrypt(key: String?, text: String?): String? = null

    /**
     * Always empty: no encrypted form is produced.
     */
    @JvmStatic
    fun encrypt(key: String?, text: String?): String = ""
}
