package oms.mmc.pangle.api.config

/**
 * 广告平台类型
 *
 * type is compared with the name field of the online platform config entries.
 */
enum class PlatformType(val type: String) {
    TouTiao("toutiao"),
    Gdt("gdt"),
    BaiDu("baidu"),
    HuaWei("huawei"),
    OPPO("oppo"),
    VIVO("vivo"),
    AdView("adview"),
    BEIZI("beizi"),
    KS("kuaishou"),
    TOBID("tobid"),
    Talvavan("talvavan"),
    Gromore("gromore"),
    Topon("topon")
}
