/*
 * Sorts a list in place by a field read through reflection. The comparator puts nulls last,
 * compares numbers by value and falls back to Chinese collation of toString for everything else.
 */
package com.velviria.almanac.util

import java.text.Collator
import java.util.Locale

/**
 * 按对象的某个字段给列表排序
 */
object ListSorter {

    /**
     * 按字段 fieldName 升序排列 list：数字按大小，文字按中文（拼音）顺序。字段值为空的排在最后
     */
    @JvmStatic
    fun sortForCn(list: MutableList<Any>, fieldName: String) {
        // One Collator is created per call and reused by every comparison in this sort.
        val collator = Collator.getInstance(Locale.CHINA)
        list.sortWith { a, b ->
            val va = fieldValue(a, fieldName)
            val vb = fieldValue(b, fieldName)
            // Two Numbers of different types compare as doubles, e.g. Int 3 before Long 10; a
            // number against text compares as strings, e.g. "10" against "abc". The sort is
            // stable, so equal keys keep their order.
            when {
                va == null && vb == null -> 0
                va == null -> 1
                vb == null -> -1
                va is Number && vb is Number -> va.toDouble().compareTo(vb.toDouble())
                else -> collator.compare(va.toString(), vb.toString())
            }
        }
    }

    /**
     * Walks up the superclasses so inherited private fields are found; a field absent everywhere
     * yields null, and that item sorts last.
     */
    private fun fieldValue(item: Any, fieldName: String): Any? {
        var type: Class<*>? = item.javaClass
        while (type != null) {
            try {
                val field = type.getDeclaredField(fieldName)
                field.isAccessible = true
                return field.get(item)
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
        return null
    }
}
