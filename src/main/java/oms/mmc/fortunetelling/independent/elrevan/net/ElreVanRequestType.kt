/*
 * The constant name is sent as the filter, so renaming one changes the request the service
 * receives.
 */
package oms.mmc.fortunetelling.independent.elrevan.net

/**
 * 紫微数据请求的种类：名字即请求的 filter 参数，服务端按它给出对应的一段数据
 */
enum class ElreVanRequestType {
    mingPanKan,
    mingPanDetail,
    daShiZengYan,
    liuNianXiangPi,
    liuNianYunCheng,
    liuYueYunCheng,
    liuYueMingPan,
    liuRiMingPan,
    dailyYunCheng
}
