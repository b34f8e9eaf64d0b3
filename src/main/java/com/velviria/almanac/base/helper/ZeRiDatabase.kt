/*
 * Room database holding XieJiEntity rows behind ZeRiDao, opened once per process from the prebuilt
 * asset of the same name and then reused. destroyInstance only forgets the cached instance, so a
 * later getInstance rebuilds it.
 */
package com.velviria.almanac.base.helper

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.velviria.almanac.base.helper.dao.ZeRiDao
import com.velviria.almanac.base.helper.entity.XieJiEntity

@Database(entities = [XieJiEntity::class], version = 1, exportSchema = false)
abstract class ZeRiDatabase : RoomDatabase() {

    companion object {

        const val DATABASE_NAME = "zeri_db.db"

        @Volatile
        private var INSTANCE: ZeRiDatabase? = null

        fun getInstance(context: Context): ZeRiDatabase {
            var database = INSTANCE
            if (null == database) {
                synchronized(this) {
                    // The application context is passed rather than the caller's, and main-thread
                    // queries are allowed, so callers may query synchronously from UI code.
                    database = INSTANCE ?: Room.databaseBuilder(context.applicationContext,
                            ZeRiDatabase::class.java,
                            DATABASE_NAME)
                            .createFromAsset(DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build()
                    INSTANCE = database
                }
            }
            return database!!
        }

        fun destroyInstance() {
            INSTANCE = null
        }

    }

    abstract fun zeRiDao() : ZeRiDao
}
