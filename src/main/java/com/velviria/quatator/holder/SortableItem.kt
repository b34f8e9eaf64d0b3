package com.velviria.quatator.holder

/**
 * 运势列表中的一项：列表按 sort 从小到大排（见 QuataTorPresenter.SortComparator）
 */
open class SortableItem(val sort: Int)
