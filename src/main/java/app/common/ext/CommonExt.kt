/*
 * Null-tolerant helpers for joining arrays and lists into strings, bounds-checked lookups, finding
 * elements by type, dp/px/sp conversion through the app's display metrics, color and JSON parsing,
 * picking a random wrapping window from a list, and trimming prices. Many of them return null or
 * an empty result on null or invalid input, and they catch exceptions by printing the stack trace
 * rather than throwing.
 */
package app.common.ext

import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.velviria.almanac.utils.Utils
import org.json.JSONObject

/**
 * Desc: 通用扩展方法
 */

/**
 * Desc：对象数组拼接
 *
 * @param jointFormat 拼接分割符
 * @param startStr 拼接个前拼接前缀，一般不用传
 *
 */
fun Array<String>?.arrayJointToStringExt(
    jointFormat: String,
    startStr: String = ""
): String {
    // A separator follows each element except the last one and any empty one, so ["a", "", "b"]
    // joined with "," gives "a,b". startStr is put before every element, and a null array gives an
    // empty string.
    val sb = StringBuffer()
    this?.forEachIndexed { index, item ->
        sb.append(startStr).append(item)
        if ((index != this.size - 1) && (item.isNotEmpty())) {
            sb.append(jointFormat)
        }
    }
    return sb.toString()
}

/**
 * Desc：【扩展函数】获取列表中第一个类型为 T 的元素的位置，未找到则返回 null
 */
inline fun <reified T> List<Any>?.findListItemTypeForPositionExt(): Int? {
    this?.apply {
        forEachIndexed { i, any ->
            if (any is T) {
                // Returning from inside the inline lambda leaves the whole function, so the first
                // match wins.
                return i
            }
        }
    }

    return null
}

/**
 * Desc：【扩展函数】getArrayItemExt获取数组中指定位置上的元素
 *
 * @param position 指定位置
 *
 *
 */
fun <T> Array<T>?.getArrayItemExt(position: Int): T? {
    if (this.isNullOrEmpty()) return null

    // A negative or too large position gives null instead of an exception.
    return if (position >= 0 && this.size > position) {
        this[position]
    } else null
}

/**
 * Desc：【扩展函数】获取列表中指定位置上的元素，越界或位置为空时返回 null
 */
fun <T> List<T>?.getListItemExt(index: Int?): T? {
    if (index != null) {
        try {
            if (!this.isNullOrEmpty() && this.size > index && index >= 0) {
                return this[index]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return null
}

// Dp转px
fun Float.dp2pxExt(): Int {
    val density = Utils.getApp().resources.displayMetrics.density
    // Adding 0.5 before truncating rounds positive results to the nearest integer: at density
    // 2.75, 10f becomes 27.5 + 0.5 = 28.
    return (this * density + 0.5f).toInt()
}

// px转dp
fun Float.px2dpExt(): Int {
    val density = Utils.getApp().resources.displayMetrics.density
    return (this / density + 0.5f).toInt()
}

// px转sp
fun Float.px2spExt(): Int {
    // Uses scaledDensity, which includes the user's font scale, unlike the dp conversions.
    val density = Utils.getApp().resources.displayMetrics.scaledDensity
    return (this / density + 0.5f).toInt()
}

// sp转px
fun Float.sp2pxExt(): Int {
    val scaledDensity = Utils.getApp().resources.displayMetrics.scaledDensity
    return (this * scaledDensity + 0.5f).toInt()
}

/**
 * Desc：colorStr to colorInt
 *
 * */
fun String?.parseColorExt(): Int? {
    return if (this.isNullOrEmpty()) null
    else {
        try {
            // An unrecognised color string is caught and becomes null.
            Color.parseColor(this)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

/**
 * Desc：【集合类】（负责数据处理）找到集合（列表）中类型为 [T] 的第一个元素，并使用其索引和找到的元素调用回调 [callback] 。如果未找到元素，则使用 null 调用回调 [callback] 。
 *
 * @param callback 回调函数，返回字段：element：类型为 T 的元素或 null （如果不存在该类型的元素）。 index：集合中 element 的索引。
 *
 *  callback(
 *              element:  T?,
 *              index: Int?
 *          )
 *
 *
 */
inline fun <reified T> List<Any>?.findListItemTypeForItemExt(callback: Function2<T?, Int?, Unit>) {
    run {
        this?.withIndex()?.forEach {

            val item = it.value
            if (item is T) {
                callback(item, it.index)
                // This return exits the whole function, so the null callback below runs only when
                // no element of type T exists.
                return
            }
        }
    }

    callback(null, null)
}

/**
 * Desc：【集合类】整数列表拼接为字符串，通过分割符
 *
 */
fun listIntJointToStringExt(list: List<Int>?, jointFormat: String, startStr: String = ""): String {
    val sb = StringBuffer()
    list?.forEachIndexed { index, itemInt ->
        sb.append(startStr).append(itemInt)
        // No element is skipped here, so [1, 2, 3] joined with "-" gives "1-2-3".
        if (index != list.size - 1) {
            sb.append(jointFormat)
        }
    }
    return sb.toString()
}

/**
 * Desc：【集合类】数组拼接——列表
 *
 * @param list 欲拼接的原来所有的元素列表
 * @param jointFormat 拼接分割符
 * @param startStr 每个元素前拼接的前缀，一般不用传
 *
 */
fun listJointToStringExt(list: List<String>?, jointFormat: String, startStr: String = ""): String {
    val sb = StringBuffer()
    list?.forEachIndexed { index, item ->
        sb.append(startStr).append(item)
        // Same separator rule as arrayJointToStringExt: an empty element gets no separator after
        // it.
        if ((index != list.size - 1) && (item.isNotEmpty())) {
            sb.append(jointFormat)
        }
    }
    return sb.toString()
}

/**
 * Desc：【安全运行】值对等的Object均非空判断，当所有Obj均非空时才执行
 * @param block (...objectParams:Object) -> R?  返回含有非空参数的block
 *
 *
 *
 */
inline fun <T1, T2, R> safeNoNullExt(
    obj1: T1?, obj2: T2?,
    block: (T1, T2) -> R?
): R? =
    if (obj1 != null && obj2 != null)
        block(obj1, obj2)
    else {
        null
    }

inline fun <T1, T2, T3, R> safeNoNullExt(
    obj1: T1?, obj2: T2?, obj3: T3?,
    block: (T1, T2, T3) -> R?
): R? =
    if (obj1 != null && obj2 != null && obj3 != null)
        block(obj1, obj2, obj3)
    else {
        null
    }

inline fun <T1, T2, T3, T4, R> safeNoNullExt(
    obj1: T1?, obj2: T2?, obj3: T3?, obj4: T4?,
    block: (T1, T2, T3, T4) -> R?
): R? =
    if (obj1 != null && obj2 != null && obj3 != null && obj4 != null)
        block(obj1, obj2, obj3, obj4)
    else {
        null
    }


/**
 * Desc：【字符串】String to List<String> 根據 jointFormat 进行split
 *
 * */
fun String?.stringToListExt(jointFormat: String): List<String> {
    val itemList = arrayListOf<String>()
    try {
        if (!this.isNullOrEmpty()) {
           // Kotlin's split keeps empty pieces, so "a,,b" gives ["a", "", "b"]. Null or empty
           // input gives an empty list, not a list holding one empty string.
           itemList.addAll(this.split(jointFormat))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return itemList
}

/**
 * Desc：【集合】根據 randomSize 从指定集合中随机获取s数组
 *
 * @param OriginalList 源集合
 * @param randomListSize 欲随机获取子类的大小
 *
 * 问题1.数量不够则重复补齐??
 * 2.内置的random()函数,也返回一个0到1之间的随机数
 *
 */
fun <T> randomSubmitListExt(
    OriginalList: List<T>? = null,
    randomListSize: Int
): List<T>? {
    if (OriginalList == null) return null

    var newList: ArrayList<T> = arrayListOf()

    var currentList = OriginalList

    // A list no longer than randomListSize is returned unchanged, and a null list gives null.
    if (OriginalList.size > randomListSize) {
        (Math.random() * OriginalList.size).toInt().let { randomStart ->
            val endIndex = randomStart + randomListSize
            // The window wraps to the start when it runs past the end. For size 5, randomListSize
            // 3 and randomStart 4, it takes index 4 and then indices 0 and 1.
            if (endIndex > OriginalList.size - 1) {
                //真正的截取分两步走
                //1.截取原来剩下的。
                //2.从原来列表开头重新截取剩下的。
                //1.
                newList.addAll(OriginalList.subList(randomStart, OriginalList.size))
                //2.
                newList.addAll(
                    OriginalList.subList(
                        0, randomListSize - (OriginalList.size - randomStart)
                    )
                )
            } else {
                newList.addAll(OriginalList.subList(randomStart, endIndex))
            }

            currentList = newList
        }
    }

    return currentList
}

/**
 * Desc：【String2Json】获取 json 中 key 对应的字符串值
 *
 * */
fun String?.getDataForJsonExt(key: String?): String? {
    try {
        if (!this.isNullOrEmpty()) {
            // A missing key or malformed JSON throws inside the try and ends as null.
            return JSONObject(this).getString(key)
        }
    }catch (e:Exception){
        e.printStackTrace()
    }

    return null
}

/// 【字符串】param String to json obj
fun String?.paramsToJsonParamsExt(): JsonObject? {
    if (this.isNullOrEmpty()) {
        return null
    }

    try {
        val jsonParams: JsonObject = Gson().fromJson(this, JsonObject::class.java)
        return jsonParams
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

fun String?.isManExt(): Boolean {
    // Only the exact, case-sensitive value "male" gives true.
    return if (this == "male") true else false
}

/**
 * Desc：【价格】去掉小数点后末尾多余的 0，以及末尾的小数点
 */
fun String?.priceRemove0Ext(): String {
    var price = this ?: ""
    if (price.contains(".")) {
        if (price.endsWith("0")) {
            // Each call drops one trailing zero while a dot is present, and then a bare trailing
            // dot is removed. So "12.500" gives "12.5", "10.0" gives "10", and "100" stays as it
            // is.
            return price.substring(0, price.length - 1).priceRemove0Ext()
        }
        if (price.endsWith(".")) {
            price = price.substring(0, price.length - 1)
        }
    }
    return price
}
