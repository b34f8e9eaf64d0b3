/*
 * Persists a nested list of WuXingColor groups as one JSON string under a single MmkvSettings key,
 * and maps a series index to a fixed colour. Saving serialises the whole list, with null stored as
 * an empty JSON array. Loading parses it back with Gson, and each index lookup reloads and
 * reparses the full list.
 */
package app.almanac.wuxing2

import android.graphics.Color
import app.almanac.util2.MmkvSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.ext.beanToJson
import com.velviria.almanac.dress.bean.WuXingColor

object WuXingColorStore {
    private const val KEY = "wu_xing_colors"

    /**
     * 获取所有的 WuXingColor 信息
     */
    fun loadWuXingColors(): MutableList<MutableList<WuXingColor>> {
        MmkvSettings.getStringData(KEY)?.let {
            var result: MutableList<MutableList<WuXingColor>>? = null
            if (it.isNotEmpty()) {
                try {
                    // Parse errors are caught and printed, so an empty, missing or malformed value
                    // gives a new empty list instead of an exception.
                    result = Gson().fromJson(it, WuXingColorListType().type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (result != null) {
                return result
            }
        }
        return mutableListOf()
    }

    /**
     * 按序号获取系列颜色
     */
    fun getColorSeries(index: Int): Int {
        // Indices 0 to 3 have their own colours, and every other value falls to the last one.
        return when (index) {
            0 -> Color.parseColor("#F1D25A")
            1 -> Color.parseColor("#5FC274")
            2 -> Color.parseColor("#4C66B2")
            3 -> Color.parseColor("#DD4942")
            else -> Color.parseColor("#C38E56")
        }
    }

    /**
     * 按序号获取 WuXingColor 列表
     */
    fun getWuXingColor(index: Int): MutableList<WuXingColor> {
        val all = loadWuXingColors()
        return if (index >= all.size) {
            mutableListOf()
        } else {
            return all[index]
        }
    }


    /**
     * 保存所有的 WuXingColor 信息
     */
    fun saveWuXingColors(colors: MutableList<MutableList<WuXingColor>>?) {
        MmkvSettings.saveData(KEY, colors?.beanToJson() ?: "[]")
    }

    /**
     * The TypeToken subclass keeps the nested generic type, so Gson builds WuXingColor elements
     * rather than untyped maps.
     */
    class WuXingColorListType : TypeToken<MutableList<MutableList<WuXingColor>>>()
}
