/*
 * Lists the ad platforms the library can tell apart; each carries the lowercase string that
 * configuration entries are compared against.
 */
package oms.mmc.adlib.type

/**
 * 平台类型
 */
enum class PlatformType(val type: String) {

    /**
     * 头条
     */
    TouTiao("toutiao"),
    Gdt("gdt"),
    /**
     * AdView
     */
    AdView("adview"),
    Talvavan("talvavan"),
    ShunLi("shunli"),
    Donews("donews"),
    /**
     * 华为
     */
    HuaWei("huawei"),
    /**
     * 其他广告平台
     */
    Other("other")
}
