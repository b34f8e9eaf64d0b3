/*
 * Turns one AlmanacData day and the ZeriType being searched for into a ResultData.Item for
 * display. It copies date, lunar and almanac strings, scores the day through AlmanacScoreUtil, and
 * attaches one detail entry when clash text remains. The type's shownName, when non-empty,
 * replaces its name in the label and the detail text, while scoring always uses name.
 */
package almanac.zeri

import android.annotation.SuppressLint
import android.text.TextUtils
import almanac.fortune.AlmanacScoreUtil
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.zeri.bean.ResultData
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.util.res.ResourceUtils

object ZeriResultBuilder {
    @SuppressLint("StringFormatInvalid")
    fun createResult(zeriType: ZeriType, belnetor: AlmanacData): ResultData.Item {

        val item =  ResultData.Item()

        item.zeriType = zeriType
        var jiazi = "${belnetor.cyclicalYearStr}年 ${belnetor.cyclicalMonthStr}月 ${belnetor.cyclicalDayStr}日";
        // Strips # separators from the sexagenary strings, e.g. "A#B年" becomes "AB年".
        jiazi = jiazi.replace("#", "")
        item.jia_zi = jiazi
        item.yi = zeriType.name
        if (!TextUtils.isEmpty(zeriType.shownName)) {
            item.yi = zeriType.shownName
        }
        item.year = belnetor.solarYear.toString()
        // solarMonth is treated as zero-based, so 0 is stored as "1", here and in the formatted
        // solar string.
        item.month = (belnetor.solarMonth + 1).toString()
        item.day = belnetor.solarDay.toString()
        item.weekIndex = belnetor.week
        item.week = belnetor.weekCNStr
        item.lunar = belnetor.lunarMonthStr + belnetor.lunarDayStr
        item.solar = ResourceUtils.getString(R.string.alc_base_date_format_ym2, belnetor.solarYear.toString(), (belnetor.solarMonth + 1).toString())
        item.xing_chen = belnetor.xingshenStr
        item.jian_chu = belnetor.jianChuStr
        item.xing_xiu = belnetor.xingXiuFullStr
        var mAnimaz: String = belnetor.animalzcStr
        // Drops the first three characters of animalzcStr and keeps the rest. A three-character
        // value leaves it empty, which skips the detail entry below.
        mAnimaz = mAnimaz.substring(3)
        item.noAnaimal = mAnimaz
        item.timeStamp = belnetor.solar.timeInMillis

        // The score and the normal-day flag both key on name, not shownName.
        item.score = AlmanacScoreUtil.getFinalScore(belnetor, zeriType.name)
        item.isNormal = AlmanacScoreUtil.isNormalDay(belnetor, zeriType.name)


        // The detail list is only created here when clash text exists, and it holds exactly one
        // entry that names the clash and the chosen type.
        if (!TextUtils.isEmpty(item.noAnaimal)) {
            item.detail = ArrayList()

            val ext = ResultData.Ext()
            ext.title = ResourceUtils.getString(R.string.alc_almanac_zeri_item_status2, item.noAnaimal)

            ext.description = ResourceUtils.getString(R.string.alc_almanac_zeri_chong_content, item.noAnaimal, item.noAnaimal,
                if (TextUtils.isEmpty(zeriType.shownName)) zeriType.name else zeriType.shownName)
            item.detail.add(ext)
        }
        return item
    }
}
