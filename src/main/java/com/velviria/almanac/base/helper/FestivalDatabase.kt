/*
 * Room database over the festival tables holding FoEntity and DaoEntity rows, kept as one
 * process-wide instance. getInstance opens it on first use and copies the prebuilt asset named
 * DATABASE_NAME into place when no database file exists yet. destroyInstance drops the cached
 * reference, so the next call builds a fresh one.
 */
package com.velviria.almanac.base.helper

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import almanac.dao.DaoTableDao
import almanac.dao.FoDao

import database.DaoEntity
import database.FoEntity

@Database(entities = [FoEntity::class, DaoEntity::class], version = 1, exportSchema = false)
abstract class FestivalDatabase : RoomDatabase() {

    abstract fun foDao(): FoDao
    abstract fun daoDao(): DaoTableDao

    companion object {

        const val DATABASE_NAME = "fd_festival.db"

        @Volatile
        private var INSTANCE: FestivalDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database is built, and
         * the second check inside the lock stops two threads from both building it.
         */
        fun getInstance(context: Context): FestivalDatabase {
            var database = INSTANCE
            if (null == database) {
                synchronized(this) {
                    database = INSTANCE ?: Room.databaseBuilder(context.applicationContext,
                            FestivalDatabase::class.java,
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

}
