/*
 * Each slot pairs a tracking module name with element codes 1 to 6 in declaration order.
 */
package oms.mmc.pangle.type

/**
 * 广告位类型，用于取在线配置和打点；module 是打点的模块名，element 是打点的元素类型
 */
enum class EventType(val module: String, val element: Int) {
    Splash("splash", 1),
    Banner("banner", 2),
    Feed("feed", 3),
    Popups("insert", 4),
    Reward("reward", 5),
    Video("video", 6)
}
