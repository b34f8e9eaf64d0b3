package com.velviria.almanac.base.helper.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** 撷几原理 */
@Entity(tableName = "xjbfs")
data class XieJiEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String?,
    val type: String?,
    val yi:String?,
    val ji:String?
)
