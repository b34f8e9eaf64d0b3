/*
 * Room database holding MissionBean rows, reached through the lazily built, process-wide database
 * property, which hands out missionDao.
 */
package com.velviria.almanac.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.velviria.almanac.base.bean.MissionBean
import com.velviria.almanac.utils.Utils
import app.db.MissionDao

@Database(entities = [MissionBean::class], version = 1, exportSchema = false)
abstract class MissionHelper : RoomDatabase() {

    abstract fun missionDao(): MissionDao

    companion object {
        val database: MissionHelper
            get() = synchronized(this) {
                INSTANCE ?: synchronized(this) {
                    val helper = Room.databaseBuilder(
                        Utils.getApp(),
                        MissionHelper::class.java,
                        "mission"
                    ).allowMainThreadQueries().build()
                    INSTANCE = helper
                    helper
                }
            }

        @Volatile
        private var INSTANCE: MissionHelper? = null
    }

}
