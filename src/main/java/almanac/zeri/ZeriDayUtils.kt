/*
 * Looks up day-selection text for an AlmanacData in string-array resources, and flags ill-omened
 * days from a BelneTor's yi and ji text. Each of the three lookups scans its array and returns the
 * first match. Each one swallows any exception and falls back to a fixed string. They share no
 * state and can be called in any order.
 */
package almanac.zeri

import android.content.Context
import app.almanac.util3.textToSimpleContains
import com.velviria.alg.belnetor.core.BelneTor
import com.velviria.almanac.almanac.R
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.res.ResourceUtils

import kotlin.jvm.JvmStatic

object ZeriDayUtils {
    @JvmStatic
    fun getDongGongZeRi(context: Context, almanacData: AlmanacData): String {
        // 任一数组读取或解析出错时停止查找
        try {
            // The arrays alc_donggong_zeri_1 to _12 are resolved by name at runtime. An id that
            // does not resolve, or a malformed entry, throws and ends the whole search.
            for (i in 1..12) {
                val labelID = ResourceUtils.getIdentifier(context, "array", "alc_donggong_zeri_$i")
                val array_id = context.resources.getStringArray(labelID)
                for (str in array_id) {
                    // An entry is read as number#text, e.g. "3#XY..." matches when jianchu is 3
                    // and the third character of cyclicalDayStr is Y.
                    val texts = str.split("#")
                    val jianchu = texts[0].toInt()
                    val zeri = texts[1]
                    val zeriZhi = zeri.substring(1, 2)
                    val dayZhi = almanacData.cyclicalDayStr.substring(2, 3)
                    if (almanacData.jianchu == jianchu && zeriZhi == dayZhi) {
                        return zeri
                    }
                }
            }
        } catch (e: Exception) {
        }
        // Returned when no entry matches or any step throws.
        return "暂无内容"
    }

    @JvmStatic
    fun getFaShiZeRi(context: Context, almanacData: AlmanacData): String {
        try {
            val array_id = context.resources.getStringArray(R.array.alc_fashi_zeri)
            for (str in array_id) {
                // The # separator is removed so the plain day pair can be found anywhere inside an
                // entry, and the whole entry is returned.
                if (str.contains(almanacData.cyclicalDayStr.replace("#", ""))) {
                    return str
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    @JvmStatic
    fun getXuZhenJunZeRi(context: Context, almanacData: AlmanacData): String {
        try {
            val array_id = context.resources.getStringArray(R.array.alc_xuzhenjun_zeri)
            for (str in array_id) {
                if (str.contains(almanacData.cyclicalDayStr.replace("#", ""))) {
                    return str
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * 是否为凶日（宜忌中含有诸事不宜等字样）
     */
    @JvmStatic
    fun isJiDay(belnetor: BelneTor): Boolean {
        val yi = belnetor.yidata.toString()
        val ji = belnetor.jidata.toString()
        // Only yi is checked for the first nine phrases and only ji for the last two, so a phrase
        // found in the other list does not count.
        return yi.textToSimpleContains("日值月破")
                || yi.textToSimpleContains("日值岁破")
                || yi.textToSimpleContains("日值上朔")
                || yi.textToSimpleContains("日值四废")
                || yi.textToSimpleContains("日值四绝")
                || yi.textToSimpleContains("日值四离")
                || yi.textToSimpleContains("诸事不宜")
                || yi.textToSimpleContains("大事勿用")
                || yi.textToSimpleContains("大事不宜")
                || ji.textToSimpleContains("诸事不利")
                || ji.textToSimpleContains("大事勿用")
    }
}
