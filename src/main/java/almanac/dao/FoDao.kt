/*
 * Room reads on the fo table, either every row or a month-and-day filter that also always includes
 * cal_type 1 rows.
 */
package almanac.dao

import androidx.room.Dao
import androidx.room.Query
import database.FoEntity

@Dao
interface FoDao {
    // 所有佛历
    @Query("SELECT * FROM fo")
    fun getAllFo(): List<FoEntity>
    // 指定月日或 cal_type = 1 的佛历
    @Query("SELECT * FROM fo WHERE (month = :month AND day = :day) OR cal_type = 1")
    fun getFoByMonthAndDay(month: Int, day: Int): List<FoEntity>
}
