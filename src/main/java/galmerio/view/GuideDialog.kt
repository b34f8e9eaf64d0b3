/*
 * Builds the guide dialog's content when it is created. It sets the layout, adds one text row per
 * string of the guide array into a list container, and then shows or hides the close button.
 */
package galmerio.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velviria.almanac.qifu.R

/**
 * 明灯说明弹窗：逐条列出点灯须知。themeResId 为 0 时用默认弹窗主题；showClose 为 false 时不显示关闭按钮
 */
class GuideDialog(context: Context, themeResId: Int, private val showClose: Boolean) : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qfmd_guide_layout_dialog)

        // One row per entry of the guide array, in array order.
        val list = findViewById<LinearLayout>(R.id.qfmdGuideList)
        context.resources.getStringArray(R.array.md_guide_items).forEach { item ->
            val row = LayoutInflater.from(context).inflate(R.layout.qfmd_guide_layout_item, list, false)
            row.findViewById<TextView>(R.id.qfmdGuideItemText).text = item
            // The row was inflated against the list without attaching, so it gets the list's
            // layout params; it is added here explicitly.
            list.addView(row)
        }

        val close = findViewById<View>(R.id.qfmdGuideClose)
        if (showClose) {
            close.visibility = View.VISIBLE
            close.setOnClickListener { dismiss() }
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            close.visibility = View.GONE
        }
    }
}
