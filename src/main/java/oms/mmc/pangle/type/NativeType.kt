package oms.mmc.pangle.type

/**
 * 信息流渲染方式：模板渲染或自渲染；type 为广告配置里 render 的取值
 */
enum class NativeType(val type: String) {
    EXPRESS("template"),
    NATIVE("customer")
}
