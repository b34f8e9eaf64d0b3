/*
 * Lets the user configure the 2x3 lunar calendar widget. It shows a live preview of today's
 * almanac data, offers rule-provided color lists for title text, title background, content text
 * and content background, and can reveal an opacity slider. onCreate asks the view model for the
 * widget detail, whose rule_config JSON lists rule signs; each sign then loads a config that fills
 * one color list or shows the slider. Every color change, whether from a list item or from the
 * picker dialog, writes into the shared calendarConfig and repaints the preview. On save,
 * calendarConfig is serialized into the widget record, the record id is bound to the app widget
 * id, and a widget refresh is scheduled.
 */
package com.velviria.almanac.widget.activity

import android.content.ComponentName
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import almanac.appext.AnalyticsEvents

import color.HexColorValidator

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.adapter.WidgetColorAdapter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.CalendarConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetRule
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.dialog.ColorPickerDialog
import com.velviria.almanac.base.util.KeyboardUtils
import com.velviria.almanac.mvvm.BaseWidgetViewModel
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.ResStringUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcActivityLunar2x3Binding
import com.velviria.feast.core.Feast

import app.db.WidgetDbUtil

import config.DefaultConfigAccess

import app.graphics.round.RoundCornerBitmapMaker

import app.provider.ProviderRegistry

import app.almanac.util2.ScreenUtils2

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Calendar

/**
 * One calendarConfig per screen is shared by the four color adapters, the picker dialog and the
 * alpha slider, and saveWidget serializes it. List selections store Color.TRANSPARENT as -2, while
 * picker selections store the color itself.
 */
class Lunar2x3ConfigActivity : BaseWidgetConfigActivity<AlcActivityLunar2x3Binding>() {

    // region ViewModel
    private val viewModel: BaseWidgetViewModel by viewModels()
    // endregion

    private var calendarConfig: CalendarConfig? = null

    // region 颜色选择器 Adapter
    /** 标题文字颜色选择 adapter */
    private val titleTextColorAdapter: WidgetColorAdapter = WidgetColorAdapter(
        true,
        ({
            // 标题文字颜色选择弹窗
            showColorPicker(0)
        }),
        ({ color, index ->
            // 标题文字颜色选择回调
            if (color == Color.TRANSPARENT) {
                // A transparent pick is stored as -2 rather than as a color, and
                // applyTitleTextColors turns -2 into white for the preview.
                calendarConfig?.titleTextColor = -2
            } else {
                calendarConfig?.titleTextColor = color
            }
            applyTitleTextColors()
            if (fromSource == 1) {
                // Title text events number from 1, so the item at index 0 reports type2 +
                // "_标题文字颜色_1". A fromSource of 1 selects the edit event, and any other value
                // selects the desktop event.
                uploadEvent("V643_widgetDetails_edit", type2 + "_标题文字颜色_" + (index + 1))
            } else {
                uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_标题文字颜色_" + (index + 1))
            }
        })
    )

    /** 标题背景颜色选择 adapter */
    private val titleBgColorAdapter: WidgetColorAdapter = WidgetColorAdapter(
        true,
        ({
            // 标题背景颜色选择弹窗
            showColorPicker(1)
        }),
        ({ color, index ->
            // 标题背景颜色选择回调
            var bitmapColor = color
            if (color == Color.TRANSPARENT) {
                calendarConfig?.titleColor = -2
                // The config keeps -2, but the preview still needs a fill, so the bitmap is drawn
                // with the fixed color parsed here instead of transparent.
                bitmapColor = Color.parseColor("#B0230F")
            } else {
                calendarConfig?.titleColor = color
            }
            // The helper is created only inside the post in bindPreview. A selection that arrives
            // before then stores the color but leaves the preview image unchanged.
            topBitmapHelper?.getTopRoundBitmap(
                bitmapColor,
                ScreenUtils2.dp2px(22f)
            )?.let {
                viewBinding.rlPreview.ivTopBg.setImageBitmap(it)
            }
            if (fromSource == 1) {
                // Background events number from 2, e.g. index 0 reports type2 + "_标题背景颜色_2".
                uploadEvent("V643_widgetDetails_edit", type2 + "_标题背景颜色_" + (index + 2))
            } else {
                uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_标题背景颜色_" + (index + 2))
            }
        })
    )

    /** 内容文字颜色选择 adapter */
    private val textColorAdapter: WidgetColorAdapter = WidgetColorAdapter(
        true,
        ({
            // 内容文字颜色选择弹窗
            showColorPicker(2)
        }),
        ({ color, index ->
            // 内容文字颜色选择回调
            if (color == Color.TRANSPARENT) {
                // Same -2 rule as the title text; applyTextColors then restores the per-view
                // default colors.
                calendarConfig?.textColor = -2
            } else {
                calendarConfig?.textColor = color
            }
            applyTextColors()
            if (fromSource == 1) {
                // For example, the item at index 2 reports type2 + "_文字颜色_3".
                uploadEvent("V643_widgetDetails_edit", type2 + "_文字颜色_" + (index + 1))
            } else {
                uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_文字颜色_" + (index + 1))
            }
        })
    )

    /** 内容背景颜色选择 adapter */
    private val bgColorAdapter: WidgetColorAdapter = WidgetColorAdapter(
        true,
        ({
            // 内容背景颜色选择弹窗
            showColorPicker(3)
        }),
        ({ color, index ->
            // 内容背景颜色选择回调
            var bitmapColor = color
            if (color == Color.TRANSPARENT) {
                calendarConfig?.bgColor = -2
                // A transparent content background is stored as -2 and previewed with a white
                // rounded bitmap.
                bitmapColor = Color.WHITE
            } else {
                calendarConfig?.bgColor = color
            }
            bottomBitmapHelper?.getBottomRoundBitmap(
                bitmapColor,
                ScreenUtils2.dp2px(22f)
            )?.let {
                viewBinding.rlPreview.ivBottomBg.setImageBitmap(it)
            }
            if (fromSource == 1) {
                // Numbered from 2 like the title background, so the item at index 0 reports type2
                // + "_背景颜色_2".
                uploadEvent("V643_widgetDetails_edit", type2 + "_背景颜色_" + (index + 2))
            } else {
                uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_背景颜色_" + (index + 2))
            }
        })
    )
    // endregion

    // region 主题圆角图片生成
    /** 顶部图片(标题部分)生成帮助类 */
    private var topBitmapHelper: RoundCornerBitmapMaker? = null
    /** 底部图片(内容部分)生成帮助类 */
    private var bottomBitmapHelper: RoundCornerBitmapMaker? = null
    // endregion

    override fun initBinding(binding: AlcActivityLunar2x3Binding) {
    }

    /**
     * The component handed to the base class comes from the registered widget provider's 2x3
     * entry.
     */
    override fun getWidgetComponent(): ComponentName =
        ComponentName(this, ProviderRegistry.getInstance().widgetProvider.widgetComponent2x3)

    /**
     * The slider max is set to 100 before bindPreview assigns the stored alpha, so progress reads
     * directly as a percentage from 0 to 100.
     */
    override fun initViews() {
        // 设置标题
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_lunar_2x3))
        // 标题左边按钮点击事件
        viewBinding.titleBar.setLeftIconClick { onBackClick() }
        // 右边按钮点击事件
        viewBinding.titleBar.setRightIconClick { onRightClick() }

        // 最大值100
        viewBinding.sbAlpha.max = 100

        // 预览界面设置
        bindPreview()

        // 显示不同的事件
        if (fromSource == 1) {
            // A fromSource of 1 shows the first save label and the edit-flow show event; any other
            // value shows the desktop variant.
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V643_widgetDetails_show", type2)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V643_widgetDetails_desktop_show", type2)
        }

        viewBinding.btnSave.setOnClickListener { onSaveClick() }

        // 监听输入框回车事件
        viewBinding.tvName.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.closeKeybord(this, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                // The name is captured here only on the Done action, and onSaveClick rereads and
                // trims the field anyway.
                widgetName = viewBinding.tvName.text.toString()
            }
            // Returning false lets the default editor-action handling continue after the keyboard
            // is closed.
            false
        }
    }

    /**
     * Loading happens in two stages: the widget detail yields a list of rule signs, and each sign
     * then loads its own config, which the widgetConfig observer below handles.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 请求规则列表
        viewModel.loadWidgetDetail(type2)
        // rule_config is parsed as a JSON array of sign strings. A null detail or a null
        // rule_config gives null, which the emptiness check below treats like an empty list.
        viewModel.widgetDetail.observe(this) {
            //规则的sign值
            val ruleSigns: ArrayList<String>? = it?.rule_config?.let { ruleConfig ->
                Gson().fromJson<ArrayList<String>>(
                    ruleConfig,
                    object : TypeToken<ArrayList<String>>() {}.rawType as Type
                )
            }
            // One load is started per sign, and each result arrives separately through
            // widgetConfig.
            ruleSigns?.forEach { ruleSign ->
                viewModel.loadWidgetConfig(ruleSign)
            }
            // 没有规则时关闭加载弹窗
            if (ruleSigns.isNullOrEmpty()) {
                // With no signs, no config load starts, so the loading dialog is closed here
                // directly.
                dismissLoadingDialog()
            }
        }

        // Signs not matched here are ignored. Each color branch keeps only valid hex contents
        // before passing the list to its setup method.
        viewModel.widgetConfig.observe(this) { configBean ->
            when (configBean.sign) {
                "btbjys" -> {
                    // 标题背景颜色
                    val colorList = collectValidColors(configBean.rules)
                    setupTitleBgColorList(colorList)
                }

                "wzys" -> {
                    // 内容文字颜色
                    val colorList = collectValidColors(configBean.rules)
                    setupTextColorList(colorList)
                }

                "bjys" -> {
                    // 内容背景颜色
                    val colorList = collectValidColors(configBean.rules)
                    setupBgColorList(colorList)
                }
                "btys" -> {
                    // 标题文字颜色
                    val colorList = collectValidColors(configBean.rules)
                    setupTitleTextColorList(colorList)
                }

                "tmd" -> {
                    // 透明度
                    viewBinding.tvAlpha.visibility = View.VISIBLE
                    // The opacity controls appear only when the rules include this sign. Otherwise
                    // the slider stays hidden, but calendarConfig.alpha keeps its stored value.
                    viewBinding.sbAlpha.visibility = View.VISIBLE
                }
            }
        }

        // Any state other than LOADING closes the dialog, so any non-loading state dismisses it.
        viewModel.pullState.observe(this) { pullState ->
            if (pullState.loadingState == LoadingState.LOADING) {
                // loading
                showLoadingDialog()
            } else {
                // 关闭加载弹窗
                dismissLoadingDialog()
            }
        }
    }

    /**
     * 规则列表，只从content中取颜色值
     */
    private fun collectValidColors(rules: List<WidgetRule>?): MutableList<String> {
        // Keeps the rule order, and drops null or blank contents and any content HexColorValidator
        // rejects. A null rules list yields an empty list. For example, contents of null, "  " and
        // one accepted hex string produce a one-element list.
        val list = mutableListOf<String>()
        rules?.forEach { rule ->
            if (!rule.content.isNullOrBlank() && HexColorValidator.isValidHex(rule.content!!)) {
                list.add(rule.content!!)
            }
        }
        return list
    }

    /** 绑定预览数据 */
    private fun bindPreview() {
        // A widget without a saved config starts from a new CalendarConfig(100), so calendarConfig
        // is non-null for the rest of the screen; the later !! uses rely on this.
        calendarConfig = widget?.calendarConfig
        if (calendarConfig == null) {
            calendarConfig = CalendarConfig(100)
        }

        // Falls back to the localized 2x3 title when there is no widget or it has no name.
        widgetName = widget?.name ?: getString(R.string.alc_wdt_lunar_2x3)
        viewBinding.tvName.setText(widgetName)
        viewBinding.tvName.clearFocus()

        // The preview always shows the current date, not a date stored with the widget.
        val avatar = Calendar.getInstance()
        val almanacData = AlmanacDataProvider.getFullData(this, avatar)
        // The month is shown with 1 added, so a solarMonth of 0 reads as 1月.
        val dateStr = almanacData.solarYear.toString() + "年" + (almanacData.solarMonth + 1) + "月"
        viewBinding.rlPreview.alcWdtDateText.text = dateStr
        viewBinding.rlPreview.alcWdtWeekText.text =
            ResourceUtils.getStringArray(R.array.almanac_week_cn)[avatar[Calendar.DAY_OF_WEEK] - 1]
        val lunarStr =
            Lunar.getLunarMonthString(almanacData.lunarMonth) + almanacData.lunarDayStr
        viewBinding.rlPreview.alcWdtLunarText.text = lunarStr
        // A solar term name wins. Otherwise the first festival's name is used, and with no
        // festivals the text is empty.
        val feast = if (!TextUtils.isEmpty(almanacData.jieQiStr)) {
            almanacData.jieQiStr
        } else {
            val feasts = ArrayList<Feast>()
            feasts.addAll(almanacData.festivalList)
            if (feasts.size > 0) feasts[0].name else ""
        }
        viewBinding.rlPreview.alcWdtFesText.text = feast
        viewBinding.rlPreview.alcWdtYiContentText.text = ResStringUtil.optString(almanacData.yidata.toString())
        viewBinding.rlPreview.alcWdtJiContentText.text = ResStringUtil.optString(almanacData.jidata.toString())

        // Alpha is stored as a percentage, so 60 becomes an image alpha of 0.6. A null config
        // falls back to 100, which is fully opaque.
        viewBinding.rlPreview.ivTopBg.alpha = (calendarConfig?.alpha ?: 100) / 100f
        viewBinding.rlPreview.ivBottomBg.alpha = (calendarConfig?.alpha ?: 100) / 100f

        // 应用标题文字颜色
        applyTitleTextColors()
        // 应用内容文字颜色
        applyTextColors()

        // 顶部和底部圆角背景
        viewBinding.rlPreview.root.post {
            // 顶部图片 - 只绘制上圆角
            topBitmapHelper = RoundCornerBitmapMaker(
                viewBinding.rlPreview.rlTop.width,
                viewBinding.rlPreview.rlTop.height
            )

            // With -2 no bitmap is drawn, so the layout's own image stays in place until the user
            // picks a color.
            if (calendarConfig?.titleColor != -2) {
                topBitmapHelper?.getTopRoundBitmap(
                    calendarConfig!!.titleColor,
                    ScreenUtils2.dp2px(22f)
                )?.let {
                    viewBinding.rlPreview.ivTopBg.setImageBitmap(it)
                }
            }

            bottomBitmapHelper = RoundCornerBitmapMaker(
                viewBinding.rlPreview.rlBottom.width,
                viewBinding.rlPreview.rlBottom.height
            )

            if (calendarConfig?.bgColor != -2) {
                bottomBitmapHelper?.getBottomRoundBitmap(
                    calendarConfig!!.bgColor,
                    ScreenUtils2.dp2px(22f)
                )?.let {
                    viewBinding.rlPreview.ivBottomBg.setImageBitmap(it)
                }
            }
        }

        // The progress is assigned before the listener is attached, so the initial value does not
        // pass back through onProgressChanged.
        viewBinding.sbAlpha.progress = calendarConfig?.alpha ?: 100
        viewBinding.tvAlphaValue.text = "${calendarConfig?.alpha ?: 100}%"
        viewBinding.sbAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Every change, whether from the user or from code, updates both preview images, the
            // config alpha and the label. For example, progress 45 gives an alpha of 0.45 and the
            // text "45%".
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewBinding.rlPreview.ivTopBg.alpha = progress / 100f
                viewBinding.rlPreview.ivBottomBg.alpha = progress / 100f
                calendarConfig?.alpha = progress
                viewBinding.tvAlphaValue.text = "${progress}%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    /** 设置内容背景颜色列表 */
    private fun setupBgColorList(bgColorList: MutableList<String>) {
        // Prepends an empty entry as the first item, so the list is never empty and both the label
        // and the list are always shown.
        bgColorList.add(0, "")
        viewBinding.rvBgColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = bgColorAdapter
        // currentType is set to 1 only on the two background adapters.
        bgColorAdapter.currentType = 1
        // A missing config selects -2, the same value that a transparent pick stores.
        bgColorAdapter.currentColor = calendarConfig?.bgColor ?: -2
        bgColorAdapter.setData(bgColorList)
        viewBinding.tvBgColor.visibility = if (bgColorList.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvBgColor.visibility = if (bgColorList.isEmpty()) View.GONE else View.VISIBLE
    }

    /** 应用内容文字颜色（-2 时使用默认颜色） */
    private fun applyTextColors() {
        // A value of -2 restores the default per-view colors, with the day text colored
        // differently from the other four views. Any other value colors all five views alike.
        if (calendarConfig?.textColor == -2) {
            setTextColor(R.id.alc_wdt_day_text, Color.parseColor("#B0230F"))
            setTextColor(R.id.alc_wdt_lunar_text, Color.parseColor("#35373F"))
            setTextColor(R.id.alc_wdt_fes_text, Color.parseColor("#35373F"))
            setTextColor(R.id.alc_wdt_yi_content_text, Color.parseColor("#35373F"))
            setTextColor(R.id.alc_wdt_ji_content_text, Color.parseColor("#35373F"))
        } else {
            // The elvis default applies only when calendarConfig is null, because a value of -2
            // already took the first branch.
            val color = calendarConfig?.textColor ?: Color.parseColor("#35373F")
            setTextColor(R.id.alc_wdt_day_text, color)
            setTextColor(R.id.alc_wdt_lunar_text, color)
            setTextColor(R.id.alc_wdt_fes_text, color)
            setTextColor(R.id.alc_wdt_yi_content_text, color)
            setTextColor(R.id.alc_wdt_ji_content_text, color)
        }
    }

    /** 设置内容文字颜色列表 */
    private fun setupTextColorList(textColorList: MutableList<String>) {
        viewBinding.rvTextColor.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvTextColor.adapter = textColorAdapter
        // Unlike the background lists, the text lists get no leading empty entry, and they fall
        // back to white when there is no config.
        textColorAdapter.currentColor = calendarConfig?.textColor ?: Color.WHITE
        textColorAdapter.setData(textColorList)
        viewBinding.tvTextColor.visibility =
            if (textColorList.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvTextColor.visibility =
            if (textColorList.isEmpty()) View.GONE else View.VISIBLE
    }

    /** 设置标题背景颜色列表 */
    private fun setupTitleBgColorList(titleBgColorList: MutableList<String>) {
        // Same leading empty entry as the content background list, so the label and list are
        // always visible.
        titleBgColorList.add(0, "")
        viewBinding.rvTitleBgColor.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvTitleBgColor.adapter = titleBgColorAdapter
        titleBgColorAdapter.currentType = 1
        titleBgColorAdapter.currentColor = calendarConfig?.titleColor ?: -2
        titleBgColorAdapter.setData(titleBgColorList)
        viewBinding.tvTitleBgColor.visibility =
            if (titleBgColorList.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvTitleBgColor.visibility =
            if (titleBgColorList.isEmpty()) View.GONE else View.VISIBLE
    }

    /** 应用标题文字颜色（-2 时使用默认白色） */
    private fun applyTitleTextColors() {
        // Both -2 and a null config give white for the date and week text.
        val color = if (calendarConfig?.titleTextColor == -2) Color.WHITE else calendarConfig?.titleTextColor ?: Color.WHITE
        setTextColor(R.id.alc_wdt_date_text, color)
        setTextColor(R.id.alc_wdt_week_text, color)
    }

    /** 设置标题文字颜色列表 */
    private fun setupTitleTextColorList(titleTextColorList: MutableList<String>) {
        viewBinding.rvTitleTextColor.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvTitleTextColor.adapter = titleTextColorAdapter
        titleTextColorAdapter.currentColor = calendarConfig?.titleTextColor ?: Color.WHITE
        titleTextColorAdapter.setData(titleTextColorList)
        viewBinding.tvTitleTextColor.visibility =
            if (titleTextColorList.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvTitleTextColor.visibility =
            if (titleTextColorList.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 显示颜色选择器
     * @param type 0=标题文字 1=标题背景 2=内容文字 3=内容背景
     */
    private fun showColorPicker(type: Int) {
        // 根据类型拿到当前颜色值传给颜色选择器
        val currentColor = when (type) {
            // Each picker type opens at its adapter's current color, and an unknown type falls
            // back to the content background adapter.
            0 -> titleTextColorAdapter.currentColor
            1 -> titleBgColorAdapter.currentColor
            2 -> textColorAdapter.currentColor
            3 -> bgColorAdapter.currentColor
            else -> bgColorAdapter.currentColor
        }
        val di = ColorPickerDialog.newInstance(currentColor)
        di.setColorPickListener(object : ColorPickerDialog.ColorPickListener {
            // The picked color is stored as it is and never mapped to -2, and the alpha argument
            // is not used. Each branch also updates its adapter's currentColor, so the next picker
            // opens at this color. It reports its event with the "_00" suffix instead of an item
            // number.
            override fun onColorPicked(color: Int, alpha: Int) {
                when (type) {
                    0 -> {
                        // 标题文字颜色
                        calendarConfig?.titleTextColor = color
                        titleTextColorAdapter.currentColor = color
                        applyTitleTextColors()
                        if (fromSource == 1) {
                            uploadEvent(
                                "V643_widgetDetails_edit",
                                type2 + "_标题文字颜色_00"
                            )
                        } else {
                            uploadEvent(
                                "V643_widgetDetails_desktop_edit",
                                type2 + "_标题文字颜色_00"
                            )
                        }
                    }

                    1 -> {
                        // 标题背景颜色
                        calendarConfig?.titleColor = color
                        // As with list selection, nothing repaints if the post in bindPreview has
                        // not yet created the helper.
                        topBitmapHelper?.getTopRoundBitmap(
                            color,
                            ScreenUtils2.dp2px(22f)
                        )?.let {
                            viewBinding.rlPreview.ivTopBg.setImageBitmap(it)
                        }
                        titleBgColorAdapter.currentColor = color
                        if (fromSource == 1) {
                            uploadEvent(
                                "V643_widgetDetails_edit",
                                type2 + "_标题背景颜色_00"
                            )
                        } else {
                            uploadEvent(
                                "V643_widgetDetails_desktop_edit",
                                type2 + "_标题背景颜色_00"
                            )
                        }
                    }

                    2 -> {
                        // 内容文字颜色
                        calendarConfig?.textColor = color
                        textColorAdapter.currentColor = color
                        applyTextColors()
                        if (fromSource == 1) {
                            uploadEvent("V643_widgetDetails_edit", type2 + "_文字颜色_00")
                        } else {
                            uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_文字颜色_00")
                        }
                    }

                    else -> {
                        // 内容背景颜色
                        calendarConfig?.bgColor = color
                        // Type 3 and any other type reach this branch, so they all change the
                        // content background.
                        bottomBitmapHelper?.getBottomRoundBitmap(
                            color,
                            ScreenUtils2.dp2px(22f)
                        )?.let {
                            viewBinding.rlPreview.ivBottomBg.setImageBitmap(it)
                        }
                        bgColorAdapter.currentColor = color
                        if (fromSource == 1) {
                            uploadEvent("V643_widgetDetails_edit", type2 + "_背景颜色_00")
                        } else {
                            uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_背景颜色_00")
                        }
                    }
                }
            }
        })
        // showNow adds the dialog immediately instead of queuing the fragment transaction.
        di.showNow(supportFragmentManager, "colorPicker")
    }

    /** 返回按钮事件 */
    private fun onBackClick() {
        finish()
    }

    /** 右边按钮事件，显示操作弹窗 */
    private fun onRightClick() {
        AnalyticsEvents.onEvent(this, "V643_widgetDetails_rightBtn")
        // The operation dialog comes from the registered widget provider and is attached to this
        // activity's fragment manager.
        ProviderRegistry.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
    }

    /** 保存按钮事件 */
    private fun onSaveClick() {
        if (fromSource == 1) {
            uploadEvent("V643_widgetDetails_save", type2)
        } else {
            uploadEvent("V643_widgetDetails_desktop_save", type2)
        }
        viewBinding.tvName.clearFocus()
        // The name is trimmed here, unlike on the Done-key path, so leading and trailing spaces
        // never reach the saved record.
        widgetName = viewBinding.tvName.text.toString().trim()
        // The screen stays open when addWidgetToDesktop returns false.
        if (addWidgetToDesktop(this)) finish()
    }

    override fun saveWidget(id: Int) {

        // Reuses the edited widget bean when there is one, so its other fields carry over;
        // otherwise a new bean is built.
        val newWiget: WidgetBean = widget ?: WidgetBean()
        // An id of -1 keeps the bean's own id.
        if (id != -1) {
            // 指定了 id 时使用该 id
            newWiget.id = id
        }
        newWiget.apply {
            // Size is fixed at 3 for this layout, and it is also the value posted in
            // WidgetSaveEvent below.
            size = 3
            // The icon is a capture of the preview as it is rendered at save time, including the
            // chosen colors and alpha.
            this.icon = WidgetUtils.getViewBitmapByte(viewBinding.rlPreview.root)
            name = widgetName
            type = type2

            // The whole calendarConfig goes into config as JSON, including any -2 values.
            config = GsonUtils.toJson(calendarConfig)

        }

        // The result of insertOrUpdate becomes widgetDbId. The preference calls below bind it to
        // appWidgetId, so these steps must run in this order.
        WidgetDbUtil.getInstance(this).insertOrUpdate(newWiget).run {
            widgetDbId = this
        }
        // Binds the app widget id to the row id and then records the pair as installed. Both
        // happen before the save event is posted and before the delayed refresh reads widgetDbId.
        WidgetPrefs.saveWidgetDbId(appWidgetId, widgetDbId)

        // 记录安装到桌面的 widget
        WidgetPrefs.addInstallWidget(widgetDbId, appWidgetId)

        // 通知 widget 已保存
        DefaultConfigAccess.getDefault().post(WidgetSaveEvent(newWiget.size))

        // 更新widget
        Handler().postDelayed({
            // This runs 1500 ms after saving with the saved row id.
            ProviderRegistry.getInstance().widgetProvider.updateLunar2x3Widget(this, widgetDbId, -1)
        }, 1500)
    }
}
