package almanac.zeri2

import android.content.Context
import com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType

/**
 * 择日事项的分组：每组一个名字和它的事项（编号与名字）。
 * 编号是择日各处用来区分事项的号码（如 13 结婚、28 订婚、77 安香、78 安门）。
 */
object ZeriGroups {

    private class Group(val name: String, val items: List<Pair<Int, String>>)

    private val GROUPS = listOf(
        Group("婚嫁", listOf(13 to "结婚", 28 to "订婚")),
        Group("生活", listOf(6 to "出游", 5 to "买衣", 18 to "买车", 42 to "理发", 48 to "买房", 49 to "搬家", 55 to "求职")),
        Group("建筑", listOf(47 to "装修")),
        Group("工商", listOf(21 to "开张", 22 to "签约", 14 to "投资", 27 to "财富", 40 to "就职")),
        Group("祭祀", listOf(33 to "祈福", 77 to "安香", 78 to "安门"))
    )

    /**
     * 第 position 组（从 1 起）的事项编号；没有这一组时为空
     */
    @JvmStatic
    fun getGroupLabel(position: Int): IntArray {
        return GROUPS.getOrNull(position - 1)?.items?.map { it.first }?.toIntArray() ?: IntArray(0)
    }

    /**
     * 第 position 组（从 1 起）里编号为 id 的宜做事项；组里没有这个编号时为 null
     */
    @JvmStatic
    fun getYiZeRiType(position: Int, id: Int): ZeriType? {
        val item = GROUPS.getOrNull(position - 1)?.items?.firstOrNull { it.first == id } ?: return null
        return newType(item, true)
    }

    /**
     * 所有分组，isYi 为 true 时是宜做的事项，否则是忌做的事项
     */
    @JvmStatic
    fun getYijiListData(context: Context?, isYi: Boolean): List<ZeriTabInfo> {
        return GROUPS.map { group -> ZeriTabInfo(group.name, group.items.map { newType(it, isYi) }) }
    }

    private fun newType(item: Pair<Int, String>, isYi: Boolean): ZeriType {
        return ZeriType().apply {
            id = item.first
            name = item.second
            shownName = item.second
            this.isYi = isYi
            isZeri = true
        }
    }
}
