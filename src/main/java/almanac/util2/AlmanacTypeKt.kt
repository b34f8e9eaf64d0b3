/*
 * Maps a string to an AlmanacType by comparing it with each constant's action value in turn. A
 * null string or one that matches no action falls through to YiJi, so the result is never null.
 */
package almanac.util2

import com.velviria.almanac.base.enum_.AlmanacType

/** 获取万年历宜忌类型枚举. */
fun String?.getAlmanacType(): AlmanacType {
    // The `when` checks its branches top to bottom, so if two constants shared an action value,
    // the earlier branch would win.
    return when (this) {
        AlmanacType.ChongSha.action -> AlmanacType.ChongSha
        AlmanacType.JiShen.action -> AlmanacType.JiShen
        AlmanacType.XiongSha.action -> AlmanacType.XiongSha
        AlmanacType.HuangDao.action -> AlmanacType.HuangDao
        AlmanacType.SiZhu.action -> AlmanacType.SiZhu
        AlmanacType.XingYunShengXiao.action -> AlmanacType.XingYunShengXiao
        AlmanacType.WuXing.action -> AlmanacType.WuXing
        AlmanacType.ErShiBaXiu.action -> AlmanacType.ErShiBaXiu
        AlmanacType.TaiShen.action -> AlmanacType.TaiShen
        AlmanacType.PengZuBaiJi.action -> AlmanacType.PengZuBaiJi
        AlmanacType.ShiErShen.action -> AlmanacType.ShiErShen
        AlmanacType.WuHou.action -> AlmanacType.WuHou
        AlmanacType.RiLu.action -> AlmanacType.RiLu
        AlmanacType.LiuYao.action -> AlmanacType.LiuYao
        AlmanacType.JinFuJing.action -> AlmanacType.JinFuJing
        else -> AlmanacType.YiJi
    }
}
