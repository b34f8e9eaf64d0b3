/*
 * Decides from one AlmanacData record whether a day is favourable or unfavourable for an-men.
 * isAnMenDay only picks one of the two checks. The favourable check chooses a lunar-day list by
 * month length and then requires the unfavourable check to fail, so no day passes both.
 */
package almanac.fortune

import app.almanac.util3.textToSimpleContains
import app.lunar.LunarCalendarUtil
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData

/**
 * 安门日
 */
object AnMenDays {
    /**
     * 是否是安门日
     * @param belnetor 查询日数据
     * @param isYi true-宜安门，false-忌安门
     */
    @JvmStatic
    fun isAnMenDay(isYi: Boolean, belnetor: AlmanacData): Boolean {
        return if (isYi) {
            isAnMenYiDay(belnetor)
        } else {
            isAnMenJiDay(belnetor)
        }
    }

    /**
     * 是否是忌安门
     */
    @JvmStatic
    fun isAnMenJiDay(almanacData: AlmanacData): Boolean {
        val cyclicalDay = almanacData.cyclicalDay
        // The day cycle is taken modulo 10 and modulo 12 for the final test, which needs 6 and 2.
        // For example, cyclicalDay 26 gives 6 and 2, and within 0 to 59 only 26 matches.
        val tgIndex = cyclicalDay % 10
        val dzIndex = cyclicalDay % 12
        // Missing yi or ji data becomes an empty string, so the phrase checks just fail instead of
        // throwing.
        val yiStr = almanacData.yidata?.toString() ?: ""
        val jiStr = almanacData.jidata?.toString() ?: ""
        // Most phrases are checked only in the yi text, 诸事不利 only in the ji text, and 大事勿用 in
        // both. Because && binds tighter than ||, the last pair forms one term.
        return yiStr.textToSimpleContains("日值月破")
                || yiStr.textToSimpleContains("日值岁破")
                || yiStr.textToSimpleContains("日值上朔")
                || yiStr.textToSimpleContains("日值四废")
                || yiStr.textToSimpleContains("日值四离")
                || yiStr.textToSimpleContains("日值四绝")
                || yiStr.textToSimpleContains("诸事不宜")
                || jiStr.textToSimpleContains("诸事不利")
                || yiStr.textToSimpleContains("大事勿用")
                || jiStr.textToSimpleContains("大事勿用")
                || tgIndex == 6 && dzIndex == 2
    }

    /**
     * 是否是宜安门
     */
    @JvmStatic
    fun isAnMenYiDay(almanacData: AlmanacData): Boolean {
        val lunarYear = almanacData.lunarYear
        val lunarMonth = almanacData.lunarMonth
        val maxDay =  LunarCalendarUtil.getLunarMonthDays(lunarYear, lunarMonth)
        val day = almanacData.lunarDay
        // 大月与小月的宜安门日不同
        if (maxDay > 29) {
            // A 30-day month lists fifteen days, including day 30. A short month lists fourteen,
            // so day 3 passes here but not there.
            return (day == 1 || day == 2 || day == 3
                    || day == 7 || day == 8
                    || day == 11
                    || day == 13 || day == 14
                    || day == 18 || day == 19 || day == 20
                    || day == 24 || day == 25
                    || day == 29 || day == 30)
                    && !isAnMenJiDay(almanacData)
        } else {
            return (day == 1 || day == 2
                    || day == 6 || day == 7
                    || day == 11 || day == 12 || day == 13
                    || day == 17 || day == 18 || day == 19
                    || day == 23 || day == 24
                    || day == 28 || day == 29)
                    && !isAnMenJiDay(almanacData)
        }
    }
}
