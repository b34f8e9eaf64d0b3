package com.velviria.almanac.base.enum_

/**
 * 黄历详解的分类. action is the key that routes and the details screen's "TYPE" extra carry
 * (see almanac.util2.getAlmanacType); tabText is the tab's title.
 */
enum class AlmanacType(val action: String, val tabText: String) {
    YiJi("yiji", "宜忌"),
    ChongSha("chongsha", "冲煞"),
    JiShen("jishen", "吉神"),
    XiongSha("xiongsha", "凶煞"),
    HuangDao("huangdao", "黄道"),
    SiZhu("sizhu", "四柱"),
    XingYunShengXiao("xingyunshengxiao", "幸运生肖"),
    WuXing("wuxing", "五行"),
    ErShiBaXiu("ershibaxiu", "二十八宿"),
    TaiShen("taishen", "胎神"),
    PengZuBaiJi("pengzubaiji", "彭祖百忌"),
    ShiErShen("shiershen", "十二神"),
    WuHou("wuhou", "物候"),
    RiLu("rilu", "日禄"),
    LiuYao("liuyao", "六曜"),
    JinFuJing("jinfujing", "金符经"),

    /** 宜忌详情里的条目 */
    Yi("yi", "宜"),
    Ji("ji", "忌"),
    Intro("intro", "简介"),
}
