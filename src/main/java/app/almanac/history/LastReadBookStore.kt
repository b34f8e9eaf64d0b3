/*
 * Saves the last-read BookHistory as JSON under one key through MmkvSettings and reads it back.
 * Reading returns null when nothing is stored or the JSON fails to parse.
 */
package app.almanac.history

import com.google.gson.Gson
import com.velviria.almanac.base.ext.beanToJson
import com.velviria.almanac.feature.course.bean.BookHistory
import app.almanac.util2.MmkvSettings

/**
 * 上次阅读对象存储
 */
class LastReadBookStore {
    companion object {
        const val KEY_LAST_READ = "key_last_read_book"
        val instance by lazy { LastReadBookStore() }
    }

    /**
     * Decodes on every access and keeps no cached copy, so the next read sees a save.
     */
    val lastReadBook: BookHistory? get() {
        val bookStr = MmkvSettings.getStringData(KEY_LAST_READ, "")
        return if (bookStr.isNullOrEmpty()) null else try {
            Gson().fromJson<BookHistory?>(bookStr, BookHistoryTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun saveBookHistory(book: BookHistory) {
        MmkvSettings.saveData(KEY_LAST_READ, book.beanToJson())
    }
}
