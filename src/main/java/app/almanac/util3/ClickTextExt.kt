package app.almanac.util3

import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * 显示 text，其中每个 clickTexts 出现处着色且可点击，点击回调被点的那段文字 (空项跳过)
 */
fun TextView.setClickText(@ColorInt color: Int, text: String?, clickTexts: Array<out String?>, click: (String) -> Unit) =
    ColorTextUtil.setClickText(this, color, text, clickTexts.filterNotNull().toTypedArray(), click)
