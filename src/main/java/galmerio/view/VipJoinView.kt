/*
 * Wraps a single TextView built in code at wrap_content size. setText replaces its text, and
 * TextView shows a null text as empty.
 */
package galmerio.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/**
 * 灯详情页和公益灯弹窗里的 VIP 入会条，文案由调用方 setText 给出
 */
class VipJoinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val textView = TextView(context)

    init {
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }
}
