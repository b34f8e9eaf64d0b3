package app.almanac.display

import com.velviria.almanac.almanac.AlmanacMode

/**
 * AlmanacMode 对应的皮肤信息
 */
class AlmanacModeStyle(
    val mode: AlmanacMode,
    val img: Int,
    val bgImg: Int,
    var textColor: Int
)
