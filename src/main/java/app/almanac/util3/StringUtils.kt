/*
 * Joins items into one string, splits a string into its non-empty parts and builds log tags from
 * an object's class name. The top-level joinStr extension hands its work to StringUtils.joinStr.
 */
package app.almanac.util3

/**
 * 字符串拼接、拆分与日志标签
 */
object StringUtils {

    /**
     * 用 separator 拼接各项；null 或空列表得到空字符串
     */
    @JvmStatic
    fun joinStr(list: Iterable<*>?, separator: String): String = list?.joinToString(separator) ?: ""

    /**
     * 按 separator 拆分，去掉空项；null 或空文字得到空列表
     */
    @JvmStatic
    fun toList(text: String?, separator: String): List<String> {
        if (text.isNullOrEmpty()) {
            return emptyList()
        }
        // split keeps the empty pieces that leading, trailing or doubled separators produce. For
        // example, ",a,,b" split on "," gives ["", "a", "", "b"], and the filter leaves ["a",
        // "b"].
        return text.split(separator).filter { it.isNotEmpty() }
    }

    /**
     * 日志标签：对象的完整类名
     */
    @JvmStatic
    fun getLogTag(any: Any): String = any.javaClass.name

    /**
     * 日志标签：对象的简单类名
     */
    fun Any.getSimpleLogTag(): String = javaClass.simpleName
}

/**
 * 用 separator 拼接各项，同 StringUtils.joinStr
 */
fun Iterable<*>?.joinStr(separator: String): String = StringUtils.joinStr(this, separator)
