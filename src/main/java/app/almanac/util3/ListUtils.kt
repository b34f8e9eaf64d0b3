package app.almanac.util3

/**
 * 用 separator 拼接各项；null 得到空字符串
 */
fun Collection<*>?.joinToString(separator: String): String {
    return this?.joinToString(separator = separator) { it?.toString() ?: "" } ?: ""
}

/**
 * 以 args 填入格式文字；格式文字为 null 时得到 null
 */
fun String?.formatText(vararg args: Any?): String? {
    return this?.let { String.format(it, *args) }
}

/**
 * 去掉小数末尾的 0 与多余的小数点，如 "12.50" 得 "12.5"，"12.0" 得 "12"
 */
fun String?.removePointZero(): String? {
    if (this == null || !contains(".")) return this
    return trimEnd('0').trimEnd('.')
}

/**
 * 第 index 个字符
 */
fun String.subStringAt(index: Int): String = substring(index, index + 1)
