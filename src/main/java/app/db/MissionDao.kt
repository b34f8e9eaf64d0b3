/*
 * Room access interface for the missionbean table. Inserts replace any row with the same key, and
 * updates return how many rows changed. Reads fetch every row, the rows of one user_id, their
 * count, or the single row matching a sign and user_id.
 */
package app.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velviria.almanac.base.bean.MissionBean

@Dao
interface MissionDao {
    @Delete
    fun delete(missionBean: MissionBean)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
     fun addMission(missionBean: MissionBean)
    @Update
    fun updateAll(vararg user: MissionBean): Int
    @Update
    fun updateMission(user: MissionBean): Int

    @Query("SELECT * FROM missionbean")
    fun queryAll(): MutableList<MissionBean>

    /**
     * A null userId compares as SQL NULL here, so it matches no rows and the count is 0.
     */
    @Query("SELECT * FROM missionbean WHERE user_id = :userId")
    fun queryMissions(userId: String?): MutableList<MissionBean>

    @Query("SELECT COUNT(*) FROM missionbean WHERE user_id = :userId")
    fun queryCount(userId: String?): Int

    @Query("DELETE FROM missionbean")
    fun deleteAll()

    @Query("SELECT * FROM missionbean WHERE sign = :sign AND user_id = :userId")
    fun queryMission(sign: String, userId: String?): MissionBean?
}
