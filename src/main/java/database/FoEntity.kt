/*
 * Room row in table fo keyed by a caller-supplied id, holding a name, a month and day, and an
 * integer cal_type. Unlike DaoEntity, all of its fields are read-only.
 */
package database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "fo")
data class FoEntity(
    @PrimaryKey @ColumnInfo(name = "id")
    val id: Int, // id数据库主键
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "month") val month: Int,
    @ColumnInfo(name = "day") val day: Int,
    @ColumnInfo(name = "cal_type") val calType: Int,
) {
    override fun toString(): String {
        return "FoEntity(id=$id, name=$name, month=$month, day=$day, calType=$calType)"
    }
}
