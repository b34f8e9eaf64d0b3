package database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stored in Room table "dao". The id is the primary key, so each id names one row.
 */
@Entity(tableName = "dao")
data class DaoEntity(
    @PrimaryKey @ColumnInfo(name = "id")
    var id: Int,
    @ColumnInfo(name = "name") var name: String,
    @ColumnInfo(name = "month") var month: Int,
    @ColumnInfo(name = "day") var day: Int,
)
{
    override fun toString(): String {
        return "DaoEntity(id=$id, name=$name, month=$month, day=$day)"
    }
}
