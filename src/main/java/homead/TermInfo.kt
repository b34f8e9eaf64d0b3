package homead

/**
 * 一个节气的详情
 *
 * @param background_img 节气配图（也用作壁纸）的地址
 */
data class TermInfo(val background_img: String?)
