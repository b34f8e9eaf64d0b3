package oms.mmc.pangle.type

/**
 * 广告位类型，用于取在线配置和打点
 */
enum class EventType {
    Splash,
    Banner,
    Feed,
    Popups,
    Reward,
    Video
}
