// Stand-in for the tooltip library that the remind screens import under the package `tooltip` (no registry
// serves it under that name): only the members the app calls.
package tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * 指向某个控件的气泡提示：内容 [Builder.contentView] 显示在锚点 [Builder.anchorView] 的 [Builder.gravity] 一侧
 * （TOP 在上方，其余在下方）。气泡就是内容控件自己的背景：这里不画箭头、不加遮罩、不高亮锚点，箭头、背景色、
 * 圆角与遮罩的设置不起作用
 */
class Tooltip private constructor(private val builder: Builder) {

    private val popupWindow: PopupWindow

    init {
        val contentView = builder.contentView ?: TextView(builder.context)
        if (contentView is TextView && builder.text != null) {
            contentView.text = builder.text
        }
        (contentView.parent as? ViewGroup)?.removeView(contentView)
        val container = FrameLayout(builder.context)
        container.addView(contentView)
        popupWindow = PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = builder.dismissOnOutsideTouch
        popupWindow.isFocusable = false
        if (!builder.animated) {
            popupWindow.animationStyle = 0
        }
        popupWindow.setOnDismissListener { builder.onDismissListener?.invoke(this) }
    }

    val isShowing: Boolean
        get() = popupWindow.isShowing

    fun show() {
        val anchor = builder.anchorView ?: return
        if (popupWindow.isShowing) {
            return
        }
        if (builder.gravity == Gravity.TOP) {
            val content = popupWindow.contentView
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            popupWindow.showAsDropDown(anchor, 0, -(anchor.height + content.measuredHeight))
        } else {
            popupWindow.showAsDropDown(anchor)
        }
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    class Builder(val context: Context) {
        var anchorView: View? = null
        var gravity: Int = Gravity.BOTTOM
        var text: CharSequence? = null
        var contentView: View? = null
        var dismissOnOutsideTouch: Boolean = true
        var onDismissListener: ((Tooltip?) -> Unit)? = null
        var animated: Boolean = true

        fun anchorView(view: View) = apply { anchorView = view }

        fun gravity(gravity: Int) = apply { this.gravity = gravity }

        fun text(text: CharSequence?) = apply { this.text = text }

        fun arrowColor(color: Int) = this

        fun backgroundColor(color: Int) = this

        fun cornerRadius(radius: Int) = this

        fun arrowWidth(width: Int) = this

        fun arrowHeight(height: Int) = this

        fun highlightShape(shape: Int) = this

        fun contentView(view: View) = apply { contentView = view }

        fun dismissOnOutsideTouch(dismiss: Boolean) = apply { dismissOnOutsideTouch = dismiss }

        fun onDismissListener(listener: (Tooltip?) -> Unit) = apply { onDismissListener = listener }

        fun animated(animated: Boolean) = apply { this.animated = animated }

        fun transparentOverlay(transparent: Boolean) = this

        fun build(): Tooltip = Tooltip(this)
    }
}
