/*
 * Static View helpers for data-binding adapters. Every hide here uses GONE, so hidden views take
 * no layout space.
 */
package animation2

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import app.almanac.util3.ViewUtils
import com.bumptech.glide.Glide

/**
 * 数据绑定里用到的 View 设置：显示/隐藏、加载图片、防连点的点击
 */
object BindingUtils {

    @JvmStatic
    fun visible(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * 文字为空时隐藏
     */
    @JvmStatic
    fun visibleForTextEmpty(view: View, text: String?) {
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 数据为空时隐藏
     */
    @JvmStatic
    fun visibleForAnyEmpty(view: View, any: Any?) {
        // Only null hides; an empty string or list still shows the view.
        view.visibility = if (any == null) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, placeholder: Drawable?) {
        // Glide is bound to the ImageView's lifecycle.
        Glide.with(imageView).load(url).placeholder(placeholder).into(imageView)
    }

    @JvmStatic
    fun onClickWithDebouncing(view: View, listener: View.OnClickListener?) {
        // A null listener still installs the debounced handler, which then does nothing.
        ViewUtils.setMultipleClick(view) { listener?.onClick(it) }
    }
}
