/*
 * SQLiteOpenHelper for the widget database file at schema version 2. getInstance builds a new
 * helper on each call. onCreate creates the widget table the first time the file is opened.
 */
package app.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class WidgetDbHelper(context: Context?, name: String?, factory: SQLiteDatabase.CursorFactory?, version: Int) : SQLiteOpenHelper(context, name, factory, version) {

    companion object {
        const val DB_NAME = "db_widget.db"
        const val TABLE_NAME = "widget"
        const val CREATE_TABLE = "create table $TABLE_NAME (id integer primary key autoincrement, widgets text,size integer,name text,type text, icon blob, config text)"
        @JvmStatic
        fun getInstance(context: Context?): WidgetDbHelper {
            return WidgetDbHelper(context, DB_NAME, null, 2)
        }
    }

    val context: Context? = context

    /**
     * Left empty, so opening a file at an older version keeps its existing table and data
     * unchanged.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {

    }

    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL(CREATE_TABLE)
    }
}
