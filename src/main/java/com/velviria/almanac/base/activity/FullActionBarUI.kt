/*
 * Builds activity screens that show a title bar above the page content and binds that bar to a
 * DefaultTitleHelper, whose left and right clicks reach overridable handlers. The entry points
 * differ in where the bar comes from: passed in, found by id in one layout, inflated from
 * TitleFullActionbarBinding, or inflated from a layout id. Each path that sets content hands the
 * bar to initStatusBarHeight and calls setDayStatus once the content is set.
 */
package com.velviria.almanac.base.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.velviria.almanac.im.ext.layoutInflater
import com.velviria.almanac.base.R
import com.velviria.almanac.base.databinding.TitleFullActionbarBinding
import com.velviria.almanac.base.helper.DefaultTitleHelper

/**
 * 最基础的 [androidx.appcompat.app.AppCompatActivity]
 * 默认没有Action Bar,传入或设置默认的Action Bar
 */
open class FullActionBarUI : FullUI() {
    /**
     * Stays null until one of the setup methods below creates a helper; each such call replaces
     * the previous one.
     */
    var titleHelper: DefaultTitleHelper? = null

    /**
     * One listener is shared by every helper made here; it only forwards, so subclasses change
     * behaviour by overriding the two handlers below.
     */
    protected val titleClickListener: DefaultTitleHelper.TitleClickListener =
        object : DefaultTitleHelper.TitleClickListener {
            override fun leftClick(v: View) = onActionbarLeftClick(v)
            override fun rightClick(v: View) = onActionbarRightClick(v)
        }

    protected open fun onActionbarLeftClick(v: View) {
        finish()
    }

    protected open fun onActionbarRightClick(v: View) {}

    /**
     * Stacks bar and content as the two children of a full-size vertical LinearLayout, bar first
     * so it sits on top; it creates no helper, so titleHelper is left as it was.
     */
    open fun setContentView(titleBar: ViewGroup, rootView: View) {
        val contentLayout = LinearLayout(this)
        contentLayout.orientation = LinearLayout.VERTICAL
        contentLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        contentLayout.addView(titleBar)
        contentLayout.addView(rootView)
        super.setContentView(contentLayout)
        initStatusBarHeight(titleBar)
        setDayStatus()
    }

    protected open fun setDefaultTitleBar(titleBar: ViewGroup) {
        val titleHelper = DefaultTitleHelper(titleBar, titleClickListener)
        titleHelper.titleGoneAll()
        this.titleHelper = titleHelper
        initStatusBarHeight(titleBar)
        setDayStatus()
    }

    protected fun setFullActionBarContentView(
        @IdRes fullBarId: Int,
        @LayoutRes layoutId: Int
    ) {
        super.setContentView(layoutId)
        // fullBarId must name a ViewGroup inside layoutId; if it is absent, the !! throws.
        val viewGroup = findViewById<ViewGroup>(fullBarId)!!
        titleHelper = DefaultTitleHelper(viewGroup, titleClickListener).also {
            it.titleGoneAll()
        }
        setDayStatus()
        initStatusBarHeight(viewGroup)
    }

    protected open fun setFullBarContentView(
        rootView: View,
        @ColorRes themeColor: Int
    ) {
        val inflate = TitleFullActionbarBinding.inflate(
            rootView.layoutInflater
        )
        val contentView = inflate.root
        setContentView(contentView, rootView)
        // The helper works on the same root that was just placed on screen, so the background
        // color lands on the visible bar.
        titleHelper = DefaultTitleHelper(inflate.root, titleClickListener).also {
            it.setActionBarBackground(themeColor)
            it.titleGoneAll()
        }
    }

    /**
     * 填充全屏Bar的布局内容
     * 点击事件:[titleClickListener]
     */
    @Deprecated("")
    protected fun setFullDefaultContentView(bgColor: Int, layoutId: Int) {
        val contentView = setFullContentView(R.layout.title_full_actionbar, layoutId)
        titleHelper = DefaultTitleHelper(contentView, titleClickListener).also {
            it.setActionBarBackground(bgColor)
            it.titleGoneAll()
        }
    }

    /**
     * 填充全屏Bar的布局内容
     */
    protected fun setFullContentView(
        @LayoutRes fullBarLayout: Int,
        @LayoutRes contentLayout: Int
    ): ViewGroup {
        // With a null parent the layout attributes on the bar's root are not applied, so it takes
        // the LinearLayout's default params.
        val titleBarView =
            LayoutInflater.from(this).inflate(fullBarLayout, null)
        val contentLayout0 = LinearLayout(this)
        contentLayout0.orientation = LinearLayout.VERTICAL
        contentLayout0.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        contentLayout0.addView(titleBarView)
        // attachToRoot set to true adds the content below the bar, keeping the content's own
        // layout attributes.
        LayoutInflater.from(this)
            .inflate(contentLayout, contentLayout0, true)
        super.setContentView(contentLayout0)
        // The root of fullBarLayout must be a ViewGroup, or this cast throws.
        val contentView = titleBarView as ViewGroup
        initStatusBarHeight(contentView)
        setDayStatus()
        return contentView
    }
}
