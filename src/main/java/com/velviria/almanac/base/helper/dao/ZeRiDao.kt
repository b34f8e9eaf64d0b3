/*
 * Room DAO that returns the xjbfs row whose type matches, or null when no row does.
 */
package com.velviria.almanac.base.helper.dao

import androidx.room.Dao
import androidx.room.Query
import com.velviria.almanac.base.helper.entity.XieJiEntity

@Dao
interface ZeRiDao {
    @Query("SELECT * FROM xjbfs WHERE type = :type")
    fun findXieJi(type: String): XieJiEntity?
}
