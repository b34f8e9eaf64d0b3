/*
 * Festival categories, each carrying a display label, a status code and a flag key.
 */
package com.velviria.almanac.base.enum_

enum class FestivalType(val text:String , val status: String, val flag:String) {
    Recommend("推荐","0", "festival_recommend"),
    /**
     * MySubscribed shares status 0 with Recommend, so status alone cannot tell them apart, while
     * flag differs for every entry.
     */
    MySubscribed("我的节日订阅","0", "festival_my_subscribed"),
    ChuYiShiWu("初一十五","1","festival_chuyishiwu"),
    ChuanTong("传统节日","2","festival_chuantong"),
    FastDay("斋日","3" , "festival_fastday"),
    JieQi("二十四节气","4" , "festival_jieqi"),
    QianQiu("神佛诞辰","5" , "festival_qianqiudanchen"),
    GuoJI("国际节日","6" , "festival_guoji"),
    QinLin("麒麟日","7" , "festival_kirin"),
    FengHuang("凤凰日","8","festival_phoenix"),
    Native("国内节日","9" , "festival_native"),
}
