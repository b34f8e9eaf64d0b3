/*
 * Joins lists of strings into one string, placing separators between items and skipping blank
 * entries.
 */
package com.velviria.almanac.base.ext

/**
 * @param jointFormat 需要添加的连接字符
 * */
inline fun listJointToStringExt(list: List<String>, jointFormat: String): String {

    val stringBuffer = StringBuffer()
    list.forEachIndexed { index, str ->
        stringBuffer.append(str)

        // No separator follows the last item or an empty item. For example, ["a","","b"] joined
        // with "," gives "a,b".
        if (index != list.size - 1 && str.isNotEmpty()) stringBuffer.append(jointFormat)
    }

    return stringBuffer.toString()
}

/**
 * 处理输出repeat
 * */
fun MutableList<String>.string(cutSign: String, lineStartSign: String = "", startWithSign: String = "", startWithSignCut: String = ""): String {
    val iterator = this.iterator()

    val sb = StringBuffer("")
    var index = 0
    while (iterator.hasNext()) {
        val text = iterator.next().trim()
        // The separator goes by the next item that is not blank, as blank items are skipped.
        val next = drop(index + 1).firstOrNull { it.trim().isNotEmpty() }
        // Blank items are dropped entirely, without a separator.
        if (text.isNotEmpty() && text.isNotEmpty() && !text.endsWith("\n")) {
            // The last item gets no separator.
            if (!iterator.hasNext()) {
                sb.append(lineStartSign + text)
            } else if (next != null && !next.endsWith("\n")) {
                // For example, with cutSign "," and startWithSign "#", ["a","#b"] gives "a" +
                // startWithSignCut + "#b", while ["a","b"] gives "a,b".
                if (startWithSign.isNotEmpty() && next.startsWith(startWithSign)) {
                    sb.append(lineStartSign + text + startWithSignCut)
                } else {
                    sb.append(lineStartSign + text + cutSign)
                }
            } else {
                sb.append(lineStartSign + text)
            }
        }
        index++
    }
    return sb.toString()
}
