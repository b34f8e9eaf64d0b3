/*
 * Immutable data holder whose fields are all nullable except title, which is typed Any.
 */
package com.velviria.quatator.bean.fate

import com.velviria.quatator.bean.ColorBaZiPan

data class DaYunPaiPan(
    val colorBaZiPan : ColorBaZiPan?,
    val daYunZouShi : List<String>?,
    val daYunZouShiLevel : List<Int>?,
    val qiDaYun : DaYunQiDaYun?,
    val title : Any
) {
}
