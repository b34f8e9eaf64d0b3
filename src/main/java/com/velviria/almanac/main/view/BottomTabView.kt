/*
 * Builds a bottom navigation bar. setButtonList stores the tab descriptors and inflates one
 * equal-width item per tab into clTab. Item clicks or setSelect update selectedIndex, restyle the
 * items through refreshTabStates and notify OnTabSelectListener. ivCenter is an extra center
 * button; showCenter toggles it and blanks the third slot of a five-item bar. Call setButtonList
 * before selecting, because refreshTabStates reads buttons by child position.
 */
package com.velviria.almanac.main.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.almanac.util2.dp
import app.almanac.util3.ViewUtils
import app.image.loadAsses
import app.image.loadSVGA
import app.image.loadUrl
import com.velviria.almanac.main.R
import com.velviria.almanac.main.databinding.AlcLayoutBottomTabBinding
import com.velviria.almanac.main.databinding.MainLayoutTabItemBinding
import com.opensource.svgaplayer.SVGAImageView
import svga.log.SvgaLogConfig

/**
 * 通用底部导航视图
 */
class BottomTabView(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {
    /**
     * Describes one tab. The icon resource is used only when tabImage is null or blank. Custom
     * colors apply only when both color strings are non-blank, and they go through
     * Color.parseColor, so they must be valid color strings such as "#FF0000".
     */
    data class TabButton(
        val name: String, val icon: Int,
        val tabImage: String? = null,
        val tabSelectImage: String? = null,
        val tabTextColor: String? = null,
        val tabSelectedColor: String? = null
    )

    interface OnTabSelectListener {
        fun onCenterClick()

        /**
         * showCenter is the center visibility at the moment of selection. position is whatever
         * setSelect received, and nothing checks its range.
         */
        fun onTabSelect(position: Int, showCenter: Boolean)
    }

    private val binding: AlcLayoutBottomTabBinding =
        AlcLayoutBottomTabBinding.inflate(LayoutInflater.from(context), this, true)
    private var buttons: List<TabButton> = mutableListOf()
    /**
     * A value of -1 means the center button is active. Because the start value is 0, the first
     * rebuild marks the first tab as selected.
     */
    private var selectedIndex = 0
    var onTabSelectListener: OnTabSelectListener? = null
    private var centerShown: Boolean = false
    private var centerIconUrl: String? = null

    init {
        // Keeps the SVGA content instead of clearing it when the view is detached.
        binding.ivCenter.clearsAfterDetached = false
        // 点击中心按钮时取消所有选项卡的选中状态
        binding.ivCenter.setOnClickListener {
            // -1 matches no child index, so refreshTabStates deselects every item and reloads each
            // plain tabImage.
            selectedIndex = -1
            refreshTabStates()
            onTabSelectListener?.onCenterClick()
        }
    }

    /**
     * 重新构建选项卡的视图结构。
     */
    private fun rebuildTabs() {
        SvgaLogConfig.setLogEnabled(true)

        // 移除除中心图外的所有子视图，准备重新构建
        binding.clTab.removeAllViews()

        // 为每个按钮创建并添加一个新的导航项目
        buttons.forEachIndexed { index, tab ->
            // 构造布局
            val item = MainLayoutTabItemBinding.inflate(ViewUtils.getLayoutInflater(this))
            item.tvLabel.text = tab.name
            if (!tab.tabImage.isNullOrBlank()) {
                // Chooses the selected or plain image by comparing with selectedIndex at rebuild
                // time. The label is hidden because the image replaces it.
                item.ivIcon.loadUrl(if (index == selectedIndex) tab.tabSelectImage else tab.tabImage)
                item.tvLabel.visibility = GONE
            } else {
                item.ivIcon.setImageResource(tab.icon)
                item.tvLabel.visibility = VISIBLE
            }
            // If either color is blank, the label uses the selector color list, which follows
            // item.root.isSelected. Otherwise it gets a fixed parsed color, which refreshTabStates
            // must change by hand.
            if (tab.tabTextColor.isNullOrBlank() || tab.tabSelectedColor.isNullOrBlank()) {
                item.tvLabel.setTextColor(resources.getColorStateList(R.color.main_selector_tab_text_color))
            } else {
                val color = if (index == selectedIndex) tab.tabSelectedColor else tab.tabTextColor
                item.tvLabel.setTextColor(Color.parseColor(color))
            }
            item.root.isSelected = index == selectedIndex // 设置选中状态
            // In a five-tab bar with the center shown, the middle slot stays as an invisible
            // placeholder, so the other four keep their positions.
            if (index == 2 && centerShown && buttons.size == 5) {
                item.root.visibility = INVISIBLE
            }
            item.root.setOnClickListener {
                setSelect(index)
            }

            // 将新的项目添加到布局中
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            binding.clTab.addView(item.root, params)

            // 动态设置图标大小
            val iconParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            )
            // Image tabs are 40x54 dp because the image stands in for the label; icon tabs are
            // 24x24 dp.
            if (!tab.tabImage.isNullOrBlank()) {
                iconParams.width = 40.dp
                iconParams.height = 54.dp
            } else {
                iconParams.width = 24.dp
                iconParams.height = 24.dp
            }
            item.ivIcon.layoutParams = iconParams
        }
    }

    /**
     * 根据当前选择的索引更新每个选项项的状态。
     * 当选中的选项卡有自定义图像时，它还会动态加载和显示。
     */
    private fun refreshTabStates() {
        if (buttons.isEmpty()) return

        // 遍历每个选项 child
        for (i in 0 until binding.clTab.childCount) {
            val isSelected = selectedIndex == i
            // 获取当前索引对应的 TabButton
            val tabButton = buttons[i]
            // 设置选项的可选中状态
            binding.clTab.getChildAt(i).isSelected = isSelected
            // Only custom-colored labels need an explicit change; selector-colored labels follow
            // the isSelected value set just above.
            if (!tabButton.tabTextColor.isNullOrBlank() && !tabButton.tabSelectedColor.isNullOrBlank()) {
                val color = if (isSelected) tabButton.tabSelectedColor else tabButton.tabTextColor
                binding.clTab.getChildAt(i).findViewById<TextView>(R.id.tvLabel)
                    ?.setTextColor(Color.parseColor(color))
            }
            // Both branches reload their tab's image on every refresh, so changing selection swaps
            // the selected and plain images.
            if (isSelected) {
                // 如果当前选项被选中，并且有自定义的选中图片，则加载并显示
                if (!tabButton.tabSelectImage.isNullOrBlank()) {
                    val imageView = binding.clTab.getChildAt(i).findViewById<SVGAImageView>(R.id.ivIcon)!!
                    imageView.loadUrl(tabButton.tabSelectImage)
                }
            } else {
                if (!tabButton.tabImage.isNullOrBlank()) {
                    val imageView = binding.clTab.getChildAt(i).findViewById<SVGAImageView>(R.id.ivIcon)!!
                    imageView.loadUrl(tabButton.tabImage)
                }
            }
        }
    }

    /**
     * A blank url clears the image and makes the bar white. Otherwise the bar turns transparent so
     * ivBg shows through it.
     */
    fun setBottomBg(url: String?) {
        if (url.isNullOrBlank()) {
            binding.ivBg.setImageDrawable(null)
            binding.clTab.setBackgroundColor(Color.WHITE)
        } else {
            binding.ivBg.clearsAfterDetached = false
            binding.clTab.setBackgroundColor(Color.TRANSPARENT)
            binding.ivBg.loadUrl(url)
        }
    }

    fun setButtonList(list: List<TabButton>) {
        this.buttons = list
        rebuildTabs()
    }

    /**
     * The url is stored so showCenter knows whether to load the bundled asset.
     */
    fun setCenterIcon(url: String?) {
        this.centerIconUrl = url
        binding.ivCenter.loadSVGA(url)
    }

    fun setSelect(position: Int) {
        selectedIndex = position
        // Exceptions from restyling or from the listener are printed and swallowed. selectedIndex
        // keeps the new value even if the refresh stopped partway.
        try {
            refreshTabStates()
            onTabSelectListener?.onTabSelect(position, centerShown)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showCenter(isShow: Boolean) {
        centerShown = isShow
        binding.ivCenter.visibility = if (isShow) VISIBLE else GONE
        // Applies only when exactly five items exist. Item 2 is disabled and made invisible while
        // the center is shown, and restored when it is hidden.
        if (binding.clTab.childCount == 5) {
            binding.clTab.getChildAt(2).isEnabled = !isShow
            binding.clTab.getChildAt(2).visibility = if (isShow) INVISIBLE else VISIBLE
        }
        if (isShow) {
            // The bundled animation loads only if setCenterIcon gave no url. An earlier url is not
            // reloaded here.
            if (centerIconUrl.isNullOrBlank()) {
                binding.ivCenter.loadAsses("slg_bottom_btn.svga")
            }
        }
    }
}
