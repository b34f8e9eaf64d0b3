/*
 * Loads remote header and icon artwork for the home, wish-card and tools screens, all gated by one
 * shared switch. Each method reads the mutable enabled flag at call time. When it is on, a fixed
 * URL constant is passed to ImageLoader2, or returned for wish cards. When it is off, an empty
 * string is used instead, with the same fallback drawable either way. Flipping enabled affects
 * only later calls.
 */
package animation2

import android.app.Activity
import android.widget.ImageView

import com.velviria.almanac.qifu.R

import image.ImageLoader2

object TopBgStyler {

    //首页顶部背景图
    const val IMG_HOME_TOP_BG =
        "https://img.example/image/dc8f391b8f90f6-750x550.png"
    //首页许愿卡顶部背景
    const val IMG_HOME_WISH_TOP_BG =
        "https://img.example/image/26f9fa75fc6c92-750x636.png"

    const val IMG_MORE_UTIL_TOP_BG =
        "https://img.example/image/96f98967180175-750x388.png"

    const val IMG_WISH_POWER_CARD_ICON_DIANDENGGE =
        "https://img.example/image/6785794b8243e8-82x88.png"
    const val IMG_WISH_POWER_CARD_ICON_CANGBAOGE =
        "https://img.example/image/89540d11bfd9cb-82x88.png"
    const val IMG_WISH_POWER_CARD_ICON_LINGQIANGE =
        "https://img.example/image/3cb281d6dbed6e-82x88.png"
    const val IMG_WISH_POWER_CARD_ICON_YONGHUFULI =
        "https://img.example/image/3477cff1fae497-82x88.png"
    const val IMG_WISH_POWER_CARD_ICON_XUYUANSHU =
        "https://img.example/image/9ec4bb3afa0c64-82x88.png"

    @JvmField
    var enabled = false

    /**
     * The fallback resource is the bundled lj_service_home_top_bg drawable, whichever URL is
     * chosen.
     */
    fun styleForHomeTopBg(activity: Activity?, imageView: ImageView) {
        ImageLoader2.getInstance()
            .loadUrlImage(
                activity, if (enabled) IMG_HOME_TOP_BG else "",
                imageView, R.drawable.lj_service_home_top_bg
            )
    }
    /**
     * Maps a 1-based card slot to an icon URL; for example, position 3 with enabled on yields the
     * DIANDENGGE constant. Positions outside 1..5, or any position while disabled, return the
     * empty string.
     */
    fun styleForHomeWishCardImgUrl(position: Int): String {
        var imgUrl = ""
        if (enabled) {
            when (position) {
                1 -> {
                    imgUrl = IMG_WISH_POWER_CARD_ICON_YONGHUFULI
                }
                2 -> {
                    imgUrl = IMG_WISH_POWER_CARD_ICON_XUYUANSHU
                }
                3 -> {
                    imgUrl = IMG_WISH_POWER_CARD_ICON_DIANDENGGE
                }
                4 -> {
                    imgUrl = IMG_WISH_POWER_CARD_ICON_CANGBAOGE
                }
                5 -> {
                    imgUrl = IMG_WISH_POWER_CARD_ICON_LINGQIANGE
                }
            }
        }

        return imgUrl
    }
    fun styleForHomeWishTopBg(activity: Activity?, imageView: ImageView, defaultRes: Int) {
        ImageLoader2.getInstance()
            .loadUrlImage(
                activity, if (enabled) IMG_HOME_WISH_TOP_BG else "",
                imageView, defaultRes
            )
    }
    /**
     * If defaultRes is omitted, resource id 0 is passed to the loader.
     */
    fun styleForMoreUtilTopBg(activity: Activity?, imageView: ImageView, defaultRes: Int = 0) {
        ImageLoader2.getInstance()
            .loadUrlImage(
                activity, if (enabled) IMG_MORE_UTIL_TOP_BG else "",
                imageView, defaultRes
            )
    }
}
