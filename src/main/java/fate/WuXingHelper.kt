/*
 * Maps element names, matched against the quatator_bzmp_* strings, to icon drawables and color
 * ints. It also pulls single fields out of '#'-separated strings. The index-based overloads first
 * take one field through getWuXing and then reuse the name-based lookups. The remaining helpers
 * join lists of ZhiShen or ShenSha entries into newline-separated text, and getCangGan also colors
 * each line.
 */
package fate

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.almanac.util3.textToSimpleEquals
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.quatator.R
import com.velviria.quatator.bean.DecX
import com.velviria.quatator.bean.ShenSha
import com.velviria.quatator.bean.ZhiShen

object WuXingHelper {

    fun getWuXingIcon(ganzhiWuXing: String?, index: Int): Drawable? {
        return getWuXingIcon(getWuXing(ganzhiWuXing, index))
    }

    /**
     * Compares str against the five name resources in order and loads the drawable of the first
     * match. Any other input, null included, yields null.
     */
    fun getWuXingIcon(str: String?): Drawable? {
        val icon = when {
            ResourceUtils.getString(R.string.quatator_bzmp_gold).textToSimpleEquals(str) -> R.drawable.quatator_bzpp_wuxing_jin
            ResourceUtils.getString(R.string.quatator_bzmp_mu).textToSimpleEquals(str) -> R.drawable.quatator_bzpp_wuxing_mu
            ResourceUtils.getString(R.string.quatator_bzmp_shui).textToSimpleEquals(str) -> R.drawable.quatator_bzpp_wuxing_shui
            ResourceUtils.getString(R.string.quatator_bzmp_huo).textToSimpleEquals(str) -> R.drawable.quatator_bzpp_wuxing_huo
            ResourceUtils.getString(R.string.quatator_bzmp_tu).textToSimpleEquals(str) -> R.drawable.quatator_bzpp_wuxing_tu
            else -> null
        }
        return icon?.let { ResourceUtils.getDrawable(it) }
    }

    fun getWuXingColor(ganzhiWuXing: String?, index: Int): Int {
        return getWuXingColor(getWuXing(ganzhiWuXing, index))
    }

    /**
     * Uses the same matching as getWuXingIcon. An unmatched or null name falls back to
     * quatator_color_333333, so a color int is always returned.
     */
    fun getWuXingColor(str: String?): Int {
        val color = when {
            ResourceUtils.getString(R.string.quatator_bzmp_gold).textToSimpleEquals(str) -> R.color.quatator_color_jin
            ResourceUtils.getString(R.string.quatator_bzmp_mu).textToSimpleEquals(str) -> R.color.quatator_color_mu
            ResourceUtils.getString(R.string.quatator_bzmp_shui).textToSimpleEquals(str) -> R.color.quatator_color_shui
            ResourceUtils.getString(R.string.quatator_bzmp_huo).textToSimpleEquals(str) -> R.color.quatator_color_huo
            ResourceUtils.getString(R.string.quatator_bzmp_tu).textToSimpleEquals(str) -> R.color.quatator_color_tu
            else -> null
        }
        return ResourceUtils.getColor(color ?: R.color.quatator_color_333333)
    }

    /**
     * A null dec or a null biZhong gives 0.
     */
    fun getWuXingProgress(dec: DecX?): Int {
        return dec?.biZhong?.toInt() ?: 0
    }

    /**
     * Only indexes 0 and 1 are read. Index 1 is null when the string has no '#', and any other
     * index gives null. For example, "a#b" with index 1 gives "b".
     */
    fun getWuXing(ganzhiWuXing: String?, index: Int): String? {
        return ganzhiWuXing?.split("#")?.let { gw ->
            if (gw.isEmpty()) return null
            when (index) {
                0 -> gw[0]
                1 -> gw.getOrNull(1)
                else -> null
            }
        }
    }

    /**
     * Unlike getWuXing, any index is accepted. An out-of-range index is caught, its stack trace is
     * printed, and null is returned.
     */
    fun getQianZao(qianzao: String?, index: Int): String? {
        return qianzao?.split("#")?.let { qian ->
            if (qian.isEmpty()) return null
            try {
                qian[index]
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Puts each value on its own line and then drops the trailing newline. A null or empty list
     * gives an empty string.
     */
    fun getFuXing(zhi: List<ZhiShen>?): CharSequence {
        val builder = StringBuilder()
        zhi?.forEach {
            builder.append(it.value).append("\n")
        }
        if (builder.isNotEmpty()) {
            builder.delete(builder.length - 1, builder.length)
        }
        return builder.toString()
    }

    /**
     * Each line is zangGan followed by wuxing, and the entry's color is applied to characters 0 to
     * 2. A color string that Color.parseColor rejects is caught and its stack trace printed. The
     * final newline is removed before the styled text is returned.
     */
    fun getCangGan(zhi: List<ZhiShen>?): CharSequence {
        val builder = SpannableStringBuilder()
        zhi?.forEach {
            val sb = SpannableStringBuilder("${it.zangGan}${it.wuxing}\n")
            val colorSpan = try {
                ForegroundColorSpan(Color.parseColor(it.color))
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            sb.setSpan(colorSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(sb)
        }
        if (builder.isNotEmpty()) {
            builder.delete(builder.length - 1, builder.length)
        }
        return builder
    }

    /**
     * Joins the ShenSha values the same way getFuXing joins ZhiShen values.
     */
    fun getShenSha(zhi: List<ShenSha>?): CharSequence {
        val builder = StringBuilder()
        zhi?.forEach {
            builder.append(it.value).append("\n")
        }
        if (builder.isNotEmpty()) {
            builder.delete(builder.length - 1, builder.length)
        }
        return builder.toString()
    }
}
