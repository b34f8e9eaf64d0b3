/*
 * Hides a view's soft keyboard, and keeps a label showing how many characters an EditText holds
 * against its length limit.
 */
package app.almanac.util3

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

/**
 * 输入框的字数与软键盘
 */
object TextLengthUtils {

    /**
     * 收起 view 的软键盘
     */
    @JvmStatic
    fun hideSoftInputFromWindow(view: View?) {
        // A null view does nothing, and so does a context with no InputMethodManager.
        view ?: return
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * lengthView 跟着 editText 显示 已输入字数/最多字数，format 如 "%s/%s"；最多字数取自 editText 的长度限制
     */
    @JvmStatic
    fun lengthLinkage(editText: EditText, lengthView: TextView, format: String) {
        // Only the first LengthFilter counts. With none, max is null and the limit renders as an
        // empty string, so "%s/%s" shows "3/".
        val max = editText.filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max
        val update = {
            lengthView.text = String.format(format, editText.length(), max?.toString() ?: "")
        }
        // Runs once so the label is correct before the first edit.
        update()
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Only afterTextChanged updates, because by then editText.length() includes the
            // change. Each call adds another watcher, so linking the same field twice updates it
            // twice.
            override fun afterTextChanged(s: Editable?) {
                update()
            }
        })
    }
}
