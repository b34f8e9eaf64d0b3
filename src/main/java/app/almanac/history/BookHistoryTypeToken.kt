/*
 * Captures the BookHistory type so Gson can deserialize stored JSON into it.
 */
package app.almanac.history

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.feature.course.bean.BookHistory

class BookHistoryTypeToken : TypeToken<BookHistory>()
