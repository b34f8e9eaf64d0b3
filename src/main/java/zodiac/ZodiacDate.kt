/*
 * Holds two optional strings; toString prints the type as ShengXiaoDate.
 */
package zodiac

data class ZodiacDate(
    var firstString: String? = null,
    var secondString: String? = null
) {
    override fun toString(): String =
        "ShengXiaoDate(firstString=$firstString, secondString=$secondString)"
}
