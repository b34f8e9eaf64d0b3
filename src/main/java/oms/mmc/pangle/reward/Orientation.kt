/*
 * Two constants, VERTICAL and HORIZONTAL, with no extra fields.
 */
package oms.mmc.pangle.reward

/**
 * 视频广告的播放方向
 */
enum class Orientation {
    VERTICAL,
    HORIZONTAL
}
