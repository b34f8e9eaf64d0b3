/*
 * Room query returning dao rows matching a month and day, plus all rows with a negative day.
 */
package almanac.dao

import androidx.room.Dao
import androidx.room.Query
import database.DaoEntity

@Dao
interface DaoTableDao {
    @Query("SELECT * FROM dao WHERE (month = :month AND day = :day ) OR day < 0")
    fun getDaoByMonthAndDay(month: Int, day: Int): List<DaoEntity>
}
