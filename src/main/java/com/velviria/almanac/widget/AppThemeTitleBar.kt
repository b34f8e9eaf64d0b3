/*
 * FrameLayout that inflates a fixed title-bar layout into itself and exposes setters for its back
 * button, title, right icon and right text. The right icon and text can be preset from XML
 * attributes at construction. Later setters write straight into fullBinding's views, and several
 * toggle visibility on whether a value is present.
 */
package com.velviria.almanac.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.velviria.almanac.base.R
import com.velviria.almanac.base.databinding.TitleThemeFullBarBinding

/**
 * 主题标题栏：返回键、标题、右侧图标与右侧文字菜单
 */
class AppThemeTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This must stay above init, because Kotlin runs initializers in order and init's setters need
     * these views already inflated and attached.
     */
    val fullBinding: TitleThemeFullBarBinding =
        TitleThemeFullBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // 布局里给的右侧图标与右侧文字（各页面的帮助、设置、我的灵签等入口）
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppThemeTitleBar)
        // Unset attributes give null, so the views keep the visibility the layout gives them.
        typedArray.getDrawable(R.styleable.AppThemeTitleBar_rightIcon)?.let { setRightIcon(it) }
        typedArray.getText(R.styleable.AppThemeTitleBar_rightText)?.let { setRightMenu(it) }
        // recycle returns the TypedArray to the pool; it must not be read after this.
        typedArray.recycle()
    }

    fun setBarTitle(title: CharSequence?) {
        fullBinding.titleText.text = title
    }

    fun setTitleClick(onClick: (View) -> Unit) {
        fullBinding.titleText.setOnClickListener(onClick)
    }

    /**
     * null 隐藏返回键
     */
    fun setLeftIcon(@DrawableRes icon: Int?) {
        if (icon == null) {
            fullBinding.back.visibility = View.GONE
        } else {
            fullBinding.back.setImageResource(icon)
            fullBinding.back.visibility = View.VISIBLE
        }
    }

    fun setLeftIconClick(onClick: (View) -> Unit) {
        fullBinding.back.setOnClickListener(onClick)
    }

    /**
     * 返回键的着色；null 显示图标原色
     */
    var leftIconTint: ColorStateList?
        get() = fullBinding.back.imageTintList
        set(value) {
            fullBinding.back.imageTintList = value
        }

    /**
     * null 隐藏右侧图标
     */
    fun setRightIcon(icon: Drawable?) {
        fullBinding.rightImage.setImageDrawable(icon)
        fullBinding.rightImage.visibility = if (icon == null) View.GONE else View.VISIBLE
    }

    /**
     * 右侧图标改为网络图片，宽高单位px
     */
    fun setRightIconUrl(url: String, width: Int, height: Int) {
        // Editing and reassigning the params requests a new layout at the given pixel size before
        // Glide fills the image.
        val params = fullBinding.rightImage.layoutParams
        params.width = width
        params.height = height
        fullBinding.rightImage.layoutParams = params
        fullBinding.rightImage.visibility = View.VISIBLE
        Glide.with(fullBinding.rightImage).load(url).into(fullBinding.rightImage)
    }

    fun setRightIconClick(onClick: (View) -> Unit) {
        fullBinding.rightImage.setOnClickListener(onClick)
    }

    /**
     * 右侧文字菜单，空时隐藏
     */
    fun setRightMenu(text: CharSequence?) {
        fullBinding.rightText.text = text
        // Both null and "" hide the text, so setRightMenu("") removes a menu preset from XML.
        fullBinding.rightText.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setRightMenuClick(onClick: (View) -> Unit) {
        fullBinding.rightText.setOnClickListener(onClick)
    }
}
