/*
 * Keeps five fixed groups of activity ids. An id becomes a ZeriType named by the entry at that
 * index of almanac_yiji_list. Lookups by group take a 1-based position; getYijiListData builds
 * every group at once, as yi or ji.
 */
package almanac.zeri2

import android.content.Context
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.util.res.ResourceUtils

/**
 * 择日事项的分组：每组一个名字和它的事项编号。
 * 编号是择日各处用来区分事项的号码，也是事项名在 almanac_yiji_list 里的位置（如 13 结婚、47 装修、77 安香、78 安门）。
 */
object ZeriGroups {

    private class Group(val name: String, val ids: IntArray)

    private val GROUPS = listOf(
        Group("婚嫁", intArrayOf(13, 28)),
        Group("生活", intArrayOf(6, 5, 18, 42, 48, 49, 55)),
        Group("建筑", intArrayOf(47)),
        Group("工商", intArrayOf(21, 22, 14, 27, 40)),
        Group("祭祀", intArrayOf(33, 77, 78))
    )

    /**
     * 第 position 组（从 1 起）的事项编号；没有这一组时为空
     */
    @JvmStatic
    fun getGroupLabel(position: Int): IntArray {
        /**
         * Position 1 is index 0. Position 0, or any position above 5, makes getOrNull return null,
         * which gives an empty array.
         */
        return GROUPS.getOrNull(position - 1)?.ids ?: IntArray(0)
    }

    /**
     * 第 position 组（从 1 起）里编号为 id 的宜做事项；组里没有这个编号时为 null
     */
    @JvmStatic
    fun getYiZeRiType(position: Int, id: Int): ZeriType? {
        // A missing group and a missing id both fail this check: position 3, which holds only 47,
        // returns null for id 13.
        if (GROUPS.getOrNull(position - 1)?.ids?.contains(id) != true) return null
        return newType(ResourceUtils.getStringArray(R.array.almanac_yiji_list), id, true)
    }

    /**
     * 所有分组，isYi 为 true 时是宜做的事项，否则是忌做的事项
     */
    @JvmStatic
    fun getYijiListData(context: Context?, isYi: Boolean): List<ZeriTabInfo> {
        val names = ResourceUtils.getStringArray(R.array.almanac_yiji_list)
        return GROUPS.map { group -> ZeriTabInfo(group.name, group.ids.map { newType(names, it, isYi) }) }
    }

    private fun newType(names: Array<String>, id: Int, isYi: Boolean): ZeriType {
        return ZeriType().apply {
            this.id = id
            // An id beyond the array's end throws ArrayIndexOutOfBoundsException.
            name = names[id]
            shownName = names[id]
            this.isYi = isYi
            isZeri = true
        }
    }
}
