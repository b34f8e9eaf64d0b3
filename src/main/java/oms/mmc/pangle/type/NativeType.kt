package oms.mmc.pangle.type

/**
 * 信息流渲染方式：模板渲染或自渲染
 */
enum class NativeType {
    EXPRESS,
    NATIVE
}
