/*
 * Reports item type 1, against 0 for ElreVanMenu group rows, in the same list.
 */
package com.talvavan.elrevan.lib.system.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 侧边菜单组里的一项，type 为这项对应的页
 */
class ElreVanSubMenu(val name: String, val type: Int) : MultiItemEntity {
    override fun getItemType(): Int = 1
}
