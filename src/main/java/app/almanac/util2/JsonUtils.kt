/*
 * Wraps Gson to turn JSON text into objects, lists and maps, and objects back into JSON. Each call
 * creates a new Gson. Every reader except getGoodsMap catches parse failures, logs them and
 * returns null, so a null result can mean either bad input or a null/empty JSON string.
 */
package app.almanac.util2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import oms.mmc.util.LogUtil

/**
 * Json 转换格式
 */
object JsonUtils {

    /**
     * Json字符串--->javabean
     */
    fun <T> getBean(json: String?, t: Class<T>): T? {
        var bean: T? = null
        try {
            val gson = Gson()
            // Gson returns null for a null or empty json string, so callers get null without an
            // error being logged.
            bean = gson.fromJson(json, t)
        } catch (e: Exception) {
            LogUtil.e("JsonUtil", "数据解析失败:$e")
        }

        return bean
    }

    /**
     * Json字符串--->javabean
     * 返回try、catch
     */
    fun <T> getBeanTry(json: String?, t: Class<T>): T? {
        var bean: T? = null
        try {
            val gson = Gson()
            // Same behavior as getBean, including returning null on failure.
            bean = gson.fromJson(json, t)
        } catch (e: Exception) {
            LogUtil.e("JsonUtil", "数据解析失败:$e")
        }
        return bean
    }

    /**
     * @param json json格式数据
     * @param t 返回类别
     * @return 此处未catch异常
     */
    fun <T> getGoodsMap(json: String, t: Class<T>): Map<String, T>? {
        val gson = Gson()
        // The runtime type Map<String, t> is built from the class argument; no catch, so malformed
        // JSON throws to the caller.
        return gson.fromJson<Map<String, T>>(json,
                TypeToken.getParameterized(Map::class.java, String::class.java, t).type)
    }

    /**
     * Json字符串---> javabean的list集合
     */
    fun <T> getList(jsonArray: String, typeToken: TypeToken<List<T>>): List<T>? {
        var list: List<T>? = null// TypeToken: 表示泛型对象
        try {
            // The TypeToken keeps the element type that erasure would otherwise lose.
            list = Gson().fromJson(jsonArray, typeToken.type)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e("JsonUtil", "数据解析失败:$e")
        }
        return list
    }

    /**
     * 复杂json数据的 自动解析
     */
    fun <T> getTypeBean(json: String, typeToken: TypeToken<T>): T? {
        var list: T? = null
        try {
            list = Gson().fromJson(json, typeToken.type)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e("JsonUtil", "数据解析失败:$e")
        }
        return list
    }

    /**
     * 把数据类转化为Json 字符串
     */
    fun toJson(obj: Any): String {
        // Null fields are left out by default Gson settings.
        return Gson().toJson(obj)
    }
}
