/*
 * Extension helpers for date formatting and for turning a list of text lines into HTML for a
 * TextView. The two date functions catch any parse or format exception and return an empty string
 * instead. reMark wraps lines starting with "*" in a grey font tag and produces markup that
 * htmlToText can render.
 */
package datetext

import android.annotation.SuppressLint
import android.text.Html
import android.widget.TextView
import com.velviria.almanac.base.AlmanacApplication
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import oms.mmc.util.AlbumUtils

@SuppressLint("SimpleDateFormat")
fun Calendar.format(format:String): String {
    // An invalid pattern makes SimpleDateFormat throw, which yields "" instead of an exception.
    val formatStr = try {
        SimpleDateFormat(format).format( Date(this.timeInMillis))
    } catch (e: Exception) {
        ""
    }
    return formatStr
}


fun formatStrTime(source:String?,inputFormat:String,outFormat:String):String{
    var str:String = ""
    try {
        // A null source, an unparsable source or a bad pattern all end up returning "".
        if(source!=null){
            val date = SimpleDateFormat(inputFormat).parse(source)
            str = SimpleDateFormat(outFormat).format(date)
        }
    } catch (e: Exception) {
    }
    return str
}


fun TextView.htmlToText(str: String) {
    this.text = Html.fromHtml(str)
}

fun MutableList<String>.reMark():String{
    val iterator = this.iterator()
    val buffer = StringBuffer("")
    // i follows the iterator, so this[i + 1] reads the element the iterator will return next. It
    // is incremented even for skipped blank entries, which keeps the two aligned.
    var i = 0
    // 12 dp converted to pixels, used as the font size attribute.
    val size = AlbumUtils.dipTopx(AlmanacApplication.mApplication, 12f)
    while (iterator.hasNext()) {
        val content = iterator.next().trim()
        if (content.length > 0 && !content.endsWith("\n")) {
            // Worked example: ["A", "*n", "B"] gives "A<br>", because the next item starts with *.
            // Then comes the grey-font "*n" plus <br><br>, and finally plain "B" as the last item.
            if (!iterator.hasNext()) {
                if (content.startsWith("*")) {
                    buffer.append("<font size=\"" + size + "\" color=\"#999999\">" + content + "</font>")
                } else {
                    buffer.append(content)
                }
            } else if (this[i + 1] != null && this[i + 1].length > 0 && !this[i + 1].endsWith("\n")) {
                val split = "*"
                // Only a line followed by a starred line gets a single <br>. Plain lines otherwise
                // join with no separator.
                if (split.length > 0 && this[i + 1].startsWith(split)) {
                    buffer.append(content + "<br>")
                } else {
                    // 包含小注释的增加灰色
                    if (content.startsWith("*")) {
                        buffer.append("<font size=\"" + size + "\" color=\"#999999\">" + content + "</font><br><br>")
                    } else {
                        buffer.append(content)
                    }
                }
            } else {
                if (content.startsWith("*")) {
                    buffer.append("<font size=\"" + size + "\" color=\"#999999\">" + content + "</font><br><br>")
                } else {
                    buffer.append(content)
                }
            }
        }
        i++
    }
    return buffer.toString()
}
