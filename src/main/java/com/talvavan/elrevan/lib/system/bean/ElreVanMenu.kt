/*
 * Group rows report item type 0, while ElreVanSubMenu rows report 1, so one adapter can tell the
 * two kinds apart.
 */
package com.talvavan.elrevan.lib.system.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 侧边菜单的一组（可展开），type 为这组对应的页
 */
class ElreVanMenu(val title: String, val type: Int) : AbstractExpandableItem<ElreVanSubMenu>(), MultiItemEntity {
    override fun getItemType(): Int = 0

}
