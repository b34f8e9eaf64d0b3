package almanac.zeri

/**
 * 命卦: 由出生年算出的八宅命卦, 男女算法不同. 返回 alc_base_minggong_items 的下标,
 * 依次为 坎(1) 坤(2) 震(3) 巽(4) 乾(6) 兑(7) 艮(8) 离(9); 五黄(5) 男寄坤, 女寄艮.
 */
object MingGongUtil {

    /**
     * 男命卦: (11 - 年 mod 9) mod 9, 0 作 9. 例如 1984 年为 7(兑).
     */
    @JvmStatic
    fun getNanming(year: Int): Int {
        var gua = (11 - year % 9) % 9
        if (gua == 0) gua = 9
        if (gua == 5) gua = 2
        return indexOf(gua)
    }

    /**
     * 女命卦: (年 mod 9 + 4) mod 9, 0 作 9. 例如 1984 年为 8(艮).
     */
    @JvmStatic
    fun getNvming(year: Int): Int {
        var gua = (year % 9 + 4) % 9
        if (gua == 0) gua = 9
        if (gua == 5) gua = 8
        return indexOf(gua)
    }

    private fun indexOf(gua: Int): Int = if (gua < 5) gua - 1 else gua - 2
}
