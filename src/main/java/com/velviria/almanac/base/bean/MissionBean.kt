/*
 * Room entity storing a mission record per user, keyed by its own generated id rather than
 * missionId.
 */
package com.velviria.almanac.base.bean

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class MissionBean {

    /**
     * Left at 0 on insert so Room assigns the next key.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    var id = 0

    @ColumnInfo(name = "mission_id")
    var missionId = 0

    /**
     * The schema default is an empty string, the same as the Kotlin default, so rows created
     * without this column still hold a value.
     */
    @ColumnInfo(name = "user_id", defaultValue = "")
    var userId: String? = ""

    @ColumnInfo(name = "forever")
    var forever = 0

    @ColumnInfo(name = "sign")
    var sign: String? = null

    @ColumnInfo(name = "extend_sign")
    var extendSign: String? = null

    @ColumnInfo(name = "mission_type")
    var missionType: String? = null

    /**
     * Starts at 0 until a finish time is stored.
     */
    @ColumnInfo(name = "finish_time")
    var finishTime: Long = 0

    @ColumnInfo(name = "is_has_vip")
    var hasVip = 0
}
