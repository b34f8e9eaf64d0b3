package com.velviria.almanac.bean.folklore

import java.io.Serializable

/**
 * 十二时辰的民俗，list按时辰序号（子时为0）排列，每个时辰一组
 */
data class FolkloreData(
    val list: List<List<Folklore>>? = null
) : Serializable {

    /**
     * 序号为position的时辰的民俗，没有时为null
     */
    fun getFolkloreList(position: Int): List<Folklore?>? = list?.getOrNull(position)
}
