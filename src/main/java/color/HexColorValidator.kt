/*
 * Strings are checked with one regex before parsing, and colours are formatted as upper-case hex.
 */
package color

import android.graphics.Color

/**
 * 十六进制颜色串的校验与转换（#RRGGBB 或 #AARRGGBB，与 Color.parseColor 所认的写法相同）
 */
object HexColorValidator {

    /**
     * The anchors make the whole string match; "#ff0000" passes but "#fff" fails.
     */
    private val HEX_PATTERN = Regex("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$")

    fun isValidHex(hex: String): Boolean {
        return HEX_PATTERN.matches(hex)
    }

    /**
     * 颜色转成 "#RRGGBB"；withAlpha 为 true 时用 alpha（0–255）补上透明度，得 "#AARRGGBB"
     */
    fun color2Hex(color: Int, alpha: Int, withAlpha: Boolean = false): String {
        val rgb = String.format("%02X%02X%02X", Color.red(color), Color.green(color), Color.blue(color))
        return if (withAlpha) {
            // The alpha argument is used as given and is not read from color. For example, red
            // with alpha 128 gives "#80FF0000".
            String.format("#%02X", alpha) + rgb
        } else {
            "#$rgb"
        }
    }

    /**
     * 不合规的串返回 null
     */
    fun hex2Color(hex: String): Int? {
        return if (isValidHex(hex)) Color.parseColor(hex) else null
    }
}
