package app.almanac.display

import com.velviria.almanac.setting.FeiXingMode

/**
 * FeiXingMode 对应的皮肤信息
 */
class FeiXingModeStyle(
    val mode: FeiXingMode,
    val img: Int,
    var textColor: Int
)
