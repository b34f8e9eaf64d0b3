/*
 * Looks up day-selection entries in string-array resources, using a day's branch or its stem and
 * branch together. getDongGongZeRi walks twelve numbered arrays by name and collects each matching
 * range with a month label. The other two lookups scan one fixed array and return the first entry
 * that contains the stem-branch text. Resource or parsing failures end the search rather than
 * propagating.
 */
package app.almanac.history

import android.content.Context
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.feature.R
import com.velviria.almanac.util.res.ResourceUtils

object ZeRiLookup {

    /**
     * 查询冬宫择日
     *
     * @param context       上下文
     * @param dayZhi        日支
     */
    @JvmStatic
    fun getDongGongZeRi(context: Context, dayZhi: String?): MutableList<String> {
        val openLucks: MutableList<String> = ArrayList()
        // index runs from 1 to 12. It names the array suffix, and index minus one picks the month
        // label, so index 3 uses DATA_MOTH_LUNAR[2].
        var index = 1
        while (index < 13) {
            try {
                val item = ResourceUtils.getIdentifier(context, "array", "alc_donggong_zeri_$index")
                val donggongZeRisArray: Array<String> = context.resources.getStringArray(item)
                for (donggongZeRiStr: String in donggongZeRisArray) {
                    val split: List<String> = donggongZeRiStr.split("#")
                    // 取第二段的第二个字与日支比较
                    val range = split[1]
                    val luck = range.substring(1, 2)
                    if (luck == dayZhi) {
                        openLucks.add("${Lunar.DATA_MOTH_LUNAR[index - 1]}\n$range\n")
                    }
                }
                index++
            } catch (e: Exception) {
                break
            }
        }
        return openLucks
    }

    /**
     * 法师择日
     *
     * @param gan      日干
     * @param zhi      日支
     */
    @JvmStatic
    fun getFaShiZeRi(context: Context, gan: String?, zhi: String?): String {
        try {
            val array = context.resources.getStringArray(R.array.alc_fashi_zeri)
            for (day in array) {
                // This is a substring match, so the first entry containing the joined stem and
                // branch wins. A null argument is inserted as the text "null".
                if (day.contains("$gan$zhi")) {
                    return day
                }
            }
        } catch (e: Exception) {
        }
        // An empty string means there was no match or the resource read failed.
        return ""
    }

    /**
     * 许真君择日
     */
    @JvmStatic
    fun getXuZhenJunZeRi(context: Context, gan: String?, zhi: String?): String {
        try {
            val array = context.resources.getStringArray(R.array.alc_xuzhenjun_zeri)
            for (day in array) {
                // Matches the same way as getFaShiZeRi, but against a different array.
                if (day.contains("$gan$zhi")) {
                    return day
                }
            }
        } catch (e: Exception) {
        }
        return ""
    }
}
