/*
 * Converts FestivalType constants to a display color, and turns text labels or status strings back
 * into constants. Because of JvmName, Java callers reach these functions through the FestivalTypes
 * class. The two string lookups differ in their fallback. Matching by text returns null when
 * nothing matches. Matching by status returns MySubscribed, so a caller cannot tell an unknown
 * status from a real MySubscribed one.
 */
@file:JvmName("FestivalTypes")

package almanac.util2

import android.graphics.Color
import com.velviria.almanac.base.enum_.FestivalType

//拓展函数的写法 文本和颜色

/** 获取节日类型颜色. */
fun FestivalType?.getFestivalTypeColor(): Int {
   // The hex string is parsed again on every call. MySubscribed, QianQiu, QinLin, FengHuang,
   // Native and Recommend have no branch, so they get the same default color as null.
   return when (this) {
        FestivalType.JieQi -> Color.parseColor("#4FAEAB")
        FestivalType.FastDay -> Color.parseColor("#D55232")
        FestivalType.ChuanTong -> Color.parseColor("#F9B145")
        FestivalType.ChuYiShiWu -> Color.parseColor("#557BD4")
        FestivalType.GuoJI -> Color.parseColor("#439B5F")
        else -> Color.parseColor("#F77C2F")
    }
}

/** 字符串转黄历节日枚举. */
fun String?.getFestivalTypeForText(): FestivalType? {
    // A null or unmatched string returns null here, so callers must handle that case.
    return when (this) {
        FestivalType.MySubscribed.text-> FestivalType.MySubscribed
        FestivalType.ChuYiShiWu.text-> FestivalType.ChuYiShiWu
        FestivalType.ChuanTong.text -> FestivalType.ChuanTong
        FestivalType.FastDay.text-> FestivalType.FastDay
        FestivalType.JieQi.text-> FestivalType.JieQi
        FestivalType.QianQiu.text-> FestivalType.QianQiu
        FestivalType.GuoJI.text-> FestivalType.GuoJI
        FestivalType.QinLin.text-> FestivalType.QinLin
        FestivalType.FengHuang.text-> FestivalType.FengHuang
        FestivalType.Native.text-> FestivalType.Native
        FestivalType.Recommend.text-> FestivalType.Recommend
        else -> null
    }
}
/** 字符串转黄历节日枚举状态 */
fun String?.getFestivalTypeForStatus(): FestivalType {
    // MySubscribed has no status branch. It is reached only through the else, which also catches
    // null and any unknown status.
    return when (this) {
        FestivalType.ChuYiShiWu.status-> FestivalType.ChuYiShiWu
        FestivalType.ChuanTong.status -> FestivalType.ChuanTong
        FestivalType.FastDay.status-> FestivalType.FastDay
        FestivalType.JieQi.status-> FestivalType.JieQi
        FestivalType.QianQiu.status-> FestivalType.QianQiu
        FestivalType.GuoJI.status-> FestivalType.GuoJI
        FestivalType.QinLin.status-> FestivalType.QinLin
        FestivalType.FengHuang.status-> FestivalType.FengHuang
        FestivalType.Native.status-> FestivalType.Native
        FestivalType.Recommend.status-> FestivalType.Recommend
        else -> FestivalType.MySubscribed
    }
}
