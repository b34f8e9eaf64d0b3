package item

/**
 * 首页卡片列表中的一项：sort 是卡片的排序值，列表按它从小到大排
 */
open class SortableItem(val sort: Float)
