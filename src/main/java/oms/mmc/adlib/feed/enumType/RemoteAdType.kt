package oms.mmc.adlib.feed.enumType

/**
 * 信息流广告的请求样式
 */
enum class RemoteAdType {
    /**
     * 自渲染：拿到广告素材后由应用自己布局
     */
    NATIVE
}
