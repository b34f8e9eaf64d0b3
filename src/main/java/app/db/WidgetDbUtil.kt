/*
 * Reads and writes rows of the widget table through WidgetDbHelper and maps columns to and from
 * WidgetBean objects. Each operation first calls openDb, which reassigns database to the helper's
 * writable database, so database stays null until an operation runs. close closes whichever
 * connection was opened last. insertOrUpdate asks queryById whether the row exists, then chooses
 * between updateById and a fresh insert. getInstance keeps one shared instance, built with the
 * context from the first call.
 */
package app.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.velviria.almanac.base.bean.WidgetBean
import oms.mmc.util.LogUtil

class WidgetDbUtil(val context: Context?) {
    private var dbHelper: WidgetDbHelper? = null
    private var database: SQLiteDatabase? = null

    init {
        dbHelper = WidgetDbHelper.getInstance(context)
    }

    fun openDb() {
        this.database = dbHelper?.writableDatabase
    }

    fun close() {
        if (null != database) {
            database!!.close()
        }
    }

    /**
     * 根据类型 查询几条数据
     */
    fun queryCountByType(type: String): Long {
        openDb()
        // Counts rows whose type column equals type; queryNumEntries gives 0 when none match.
        return DatabaseUtils.queryNumEntries(this.database, WidgetDbHelper.TABLE_NAME, "type=?", arrayOf(type))
    }

    /**
     * 根据尺寸查询widget
     */
    fun queryBySize(size: Int): MutableList<WidgetBean>? {
        openDb()
        val widgets = mutableListOf<WidgetBean>()
        var cursor: Cursor? = null
        try {
            // Matching rows come back highest id first, so the most recently inserted widgets lead
            // the list.
            cursor = database?.rawQuery("select * from ${WidgetDbHelper.TABLE_NAME} where size=? order by id desc", arrayOf(size.toString()))
            if (null != cursor && cursor.moveToFirst()) {
                do {
                    val id = cursor.getInt(cursor.getColumnIndex("id"))
                    val name = cursor.getString(cursor.getColumnIndex("name"))
                    val type = cursor.getString(cursor.getColumnIndex("type"))
                    val config = cursor.getString(cursor.getColumnIndex("config"))
                    val icon = cursor.getBlob(cursor.getColumnIndex("icon"))
                    val widgetBean = WidgetBean()
                    widgetBean.id = id
                    widgetBean.name = name
                    widgetBean.type = type
                    widgetBean.icon = icon
                    widgetBean.config = config
                    widgets.add(widgetBean)

                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
          LogUtil.e("WidgetDbUtil",e)
        } finally {
            if (null != cursor) {
                cursor.close()
            }
        }
        return widgets
    }

    /**
     * 插入 或者 更新
     * @param value WidgetBean
     * @return 操作所在行
     */
    fun insertOrUpdate(value: WidgetBean): Int {
        var index = -1
        // An id of -1 marks a bean that was never stored. Any other id is updated only if a row
        // with it still exists; otherwise a new row is inserted and receives a fresh autoincrement
        // id instead of value.id.
        if (value.id != -1 && queryById(value.id) != null) {
            //update
            updateById(value)
            // On update, the returned index is the bean's own id, e.g. 5 for a bean with id 5.
            index = value.id
        } else {
            //insert
            openDb()
            val contentValues = ContentValues()
            contentValues.put("name", value.name)
            contentValues.put("type", value.type)
            contentValues.put("config", value.config)
            contentValues.put("icon", value.icon)
            contentValues.put("size", value.size)
            // insert yields the new row id, or -1 if SQLite rejects the row, and that value
            // becomes the returned index.
            val rowId = database?.insert(WidgetDbHelper.TABLE_NAME, null, contentValues)
            if (null != rowId) {
                index = rowId.toInt()
            }
        }
        return index
    }

    /**
     * 根据id更新widget数据
     */
    fun updateById(value: WidgetBean) {
        openDb()
        val contentValues = ContentValues()
        contentValues.put("name", value.name)
        contentValues.put("type", value.type)
        contentValues.put("config", value.config)
        contentValues.put("icon", value.icon)
        contentValues.put("size", value.size)
        // If no row has this id, nothing changes and nothing is reported.
        database?.update(WidgetDbHelper.TABLE_NAME, contentValues, "id=?", arrayOf(value.id.toString()))
    }

    /**
     * 根据id查询widget
     */
    fun queryById(id: Int): WidgetBean? {
        var cursor: Cursor? = null
        try {
            openDb()
            // Only name, type, config and size are selected, so the bean returned here has no icon
            // set.
            cursor = database?.query(WidgetDbHelper.TABLE_NAME, arrayOf("name", "type", "config", "size"),
                    "id=?", arrayOf(id.toString()), null, null, null)
            if (null != cursor && cursor.moveToFirst()) {
                val name = cursor.getString(cursor.getColumnIndex("name"))
                val type = cursor.getString(cursor.getColumnIndex("type"))
                val config = cursor.getString(cursor.getColumnIndex("config"))
                val size = cursor.getInt(cursor.getColumnIndex("size"))
                val widgetBean = WidgetBean()
                widgetBean.id = id
                widgetBean.name = name
                widgetBean.type = type
                widgetBean.size = size
                widgetBean.config = config
                cursor.close()
                return widgetBean
            }
        } catch (e: Exception) {

        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * Deletes the row with this id; a missing id deletes nothing, and failures are only logged.
     */
    fun delete(id: Int) {
        try {
            openDb()
            database?.delete(WidgetDbHelper.TABLE_NAME, "id=?", arrayOf(id.toString()))
        } catch (e: Exception) {
           LogUtil.e("WidgetDbUtil",e)
        }
    }

    companion object {
        /**
         * Synchronized so that concurrent first calls build just one instance; later calls ignore
         * their context argument.
         */
        @Synchronized
        fun getInstance(context: Context?): WidgetDbUtil {
            if (null == instance) {
                instance = WidgetDbUtil(context)
            }
            return instance!!
        }

        private var instance: WidgetDbUtil? = null
    }
}
