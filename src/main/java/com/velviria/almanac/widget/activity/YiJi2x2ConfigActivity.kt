/*
 * Configures the 2x2 yi/ji almanac widget: it builds a live preview from today's almanac data,
 * lets the user choose title text, title background, body text and background colors plus an
 * alpha, and saves the result. onCreate asks the view model for the widget detail, whose
 * rule_config lists rule signs; each sign is loaded as a WidgetConfig that decides which color row
 * or alpha control appears. Color picks from the four adapters or the picker dialog write into the
 * shared calendarConfig and repaint the preview. The two bitmap makers exist only after the
 * preview is laid out, so earlier background changes update the config but not the preview image.
 * On save the preview is snapshotted, the config is stored as JSON in the widget database and
 * registered in prefs, and the desktop widget is refreshed after a delay; a color field of -2
 * means "use the default".
 */
package com.velviria.almanac.widget.activity

import android.content.ComponentName
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.almanac.util2.ScreenUtils2
import app.db.WidgetDbUtil
import app.graphics.round.RoundCornerBitmapMaker
import app.lunar.LunarCalendarUtil
import app.provider.ProviderRegistry
import color.HexColorValidator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.adapter.WidgetColorAdapter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.CalendarConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetConfig
import com.velviria.almanac.base.bean.WidgetItemBean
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
import com.velviria.almanac.widget.databinding.AlcActivityYiji2x2Binding
import config.DefaultConfigAccess
import almanac.appext.AnalyticsEvents
import java.util.Calendar
import state.PullState

/**
 * 宜忌 2x2 小组件配置页。
 *
 * 提供标题文字颜色、标题背景颜色、正文文字颜色、背景颜色以及透明度等配置项，配置保存在 CalendarConfig 中，
 * 保存后通过 updateYiJi2x2Widget 刷新桌面小组件。
 */
class YiJi2x2ConfigActivity : BaseWidgetConfigActivity<AlcActivityYiji2x2Binding>() {
    
    /**
     * Supplies the widget detail, per-rule configs and loading state that the observers set up in
     * onCreate react to.
     */
    private val viewModel: BaseWidgetViewModel by viewModels()
    
    /**
     * Shared edit state: every adapter and picker callback writes here, and saveWidget serializes
     * it. The value -2 in a color field stands for the default color.
     */
    private var calendarConfig: CalendarConfig? = null
    
    /**
     * Created in applyPreviewBitmaps once the preview has a size; until then it is null and the ?.
     * calls skip redrawing the title background.
     */
    private var topRoundBitmapMaker: RoundCornerBitmapMaker? = null
    private var bottomRoundBitmapMaker: RoundCornerBitmapMaker? = null
    
    // 标题文字颜色列表适配器
    private val titleTextColorAdapter = WidgetColorAdapter(true,
        { showTitleTextColorPicker() },
        { color, pos ->
            if (color == 0) {
                // A color of 0 from the adapter is stored as -2, which updateTitleTextColor draws
                // as white.
                calendarConfig?.titleTextColor = -2
            } else {
                calendarConfig?.titleTextColor = color
            }
            updateTitleTextColor()
            // The event group depends on fromSource; the label joins type2, the setting name and
            // the 1-based position, e.g. position 0 gives suffix _1.
            val base = if (fromSource == 1) "V643_widgetDetails_edit" else "V643_widgetDetails_desktop_edit"
            uploadEvent(base, "${type2}_标题文字颜色_${pos + 1}")
        })
    
    // 标题背景颜色列表适配器
    private val titleBgColorAdapter = WidgetColorAdapter(true,
        { showTitleBgColorPicker() },
        { color, pos ->
            val actualColor = if (color == 0) {
                calendarConfig?.titleColor = -2
                // The config keeps -2, but the preview still needs a real color, so the default
                // title background #B0230F is drawn here.
                Color.parseColor("#B0230F")
            } else {
                calendarConfig?.titleColor = color
                color
            }
            // The bitmap is sized to the title area and given 22dp converted to pixels as its
            // second argument.
            topRoundBitmapMaker?.getTopRoundBitmap(actualColor, ScreenUtils2.dp2px(22f))?.let {
                viewBinding.rlPreview.ivTopBg.setImageBitmap(it)
            }
            val base = if (fromSource == 1) "V643_widgetDetails_edit" else "V643_widgetDetails_desktop_edit"
            uploadEvent(base, "${type2}_标题背景颜色_${pos + 2}")
        })
    
    // 文字颜色列表适配器
    private val textColorAdapter = WidgetColorAdapter(true,
        { showTextColorPicker() },
        { color, pos ->
            if (color == 0) {
                calendarConfig?.textColor = -2
            } else {
                calendarConfig?.textColor = color
            }
            updateTextColors()
            val base = if (fromSource == 1) "V643_widgetDetails_edit" else "V643_widgetDetails_desktop_edit"
            uploadEvent(base, "${type2}_文字颜色_${pos + 1}")
        })
    
    // 背景颜色列表适配器
    private val bgColorAdapter = WidgetColorAdapter(true,
        { showBgColorPicker() },
        { color, pos ->
            val actualColor = if (color == 0) {
                // The config keeps -2 while the preview draws the default white background.
                calendarConfig?.bgColor = -2
                Color.WHITE
            } else {
                calendarConfig?.bgColor = color
                color
            }
            bottomRoundBitmapMaker?.getBottomRoundBitmap(actualColor, ScreenUtils2.dp2px(22f))?.let {
                viewBinding.rlPreview.ivBottomBg.setImageBitmap(it)
            }
            val base = if (fromSource == 1) "V643_widgetDetails_edit" else "V643_widgetDetails_desktop_edit"
            uploadEvent(base, "${type2}_背景颜色_${pos + 2}")
        })
    
    /**
     * Resolves the 2x2 widget component through the provider registry rather than a fixed class.
     */
    override fun getWidgetComponent(): ComponentName {
        return ComponentName(this, ProviderRegistry.getInstance().widgetProvider.getWidgetComponent2x2())
    }
    
    override fun initBinding(binding: AlcActivityYiji2x2Binding) {
    }
    
    /**
     * The seek bar max of 100 matches alpha stored as a percentage.
     */
    override fun initViews() {
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_yiji_2x2))
        viewBinding.titleBar.setLeftIconClick { onBackClick(it) }
        viewBinding.titleBar.setRightIconClick { onMoreClick(it) }
        viewBinding.sbAlpha.max = 100
        
        initPreview()
        
        // fromSource 1 switches both the save button label and the analytics event names used
        // throughout this screen.
        if (fromSource == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V643_widgetDetails_show", type2)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V643_widgetDetails_desktop_show", type2)
        }
        viewBinding.btnSave.setOnClickListener { onSaveClick(it) }
        viewBinding.tvName.setOnEditorActionListener { v, actionId, event -> onNameEditorAction(v, actionId, event) }
    }
    
    /**
     * The three observers drive the rest of setup: detail triggers per-rule config loads, each
     * config shows a control, and the pull state toggles the loading dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadWidgetDetail(type2)
        viewModel.widgetDetail.observe(this) { onWidgetDetailChanged(it) }
        viewModel.widgetConfig.observe(this) { onWidgetConfigChanged(it) }
        viewModel.pullState.observe(this) { onPullStateChanged(it) }
    }
    
    /**
     * An id of -1 keeps the widget's existing id; otherwise the given id replaces it.
     */
    override fun saveWidget(id: Int) {
        val widget = widget ?: WidgetBean()
        if (id != -1) widget.id = id
        widget.size = 1
        // The stored icon is a bitmap snapshot of the current preview, so the preview must show
        // the final colors before this runs.
        val viewBitmapByte = WidgetUtils.getViewBitmapByte(viewBinding.rlPreview.root)
        widget.icon = viewBitmapByte
        widget.name = widgetName
        widget.type = type2
        widget.config = GsonUtils.toJson(calendarConfig)
        // The database id returned here is mapped to appWidgetId in prefs so the widget can later
        // find its saved config.
        widgetDbId = WidgetDbUtil.getInstance(this).insertOrUpdate(widget)
        WidgetPrefs.saveWidgetDbId(appWidgetId, widgetDbId)
        WidgetPrefs.addInstallWidget(widgetDbId, appWidgetId)
        DefaultConfigAccess.getDefault().post(WidgetSaveEvent(widget.size))
        // The refresh waits 1.5 seconds and then reads the widgetDbId field as it stands when the
        // delayed task runs.
        Handler().postDelayed({ updateWidget(widgetDbId) }, 1500L)
    }
    
    /**
     * Falls back to CalendarConfig(100) and the default title when the widget has no saved config
     * or name.
     */
    private fun initPreview() {
        calendarConfig = widget?.calendarConfig
        if (calendarConfig == null) {
            calendarConfig = CalendarConfig(100)
        }
        widgetName = widget?.name ?: getString(R.string.alc_wdt_yiji_2x2)
        viewBinding.tvName.setText(widgetName)
        viewBinding.tvName.clearFocus()
        
        // 初始化日期预览数据
        val calendar = Calendar.getInstance()
        val almanacData = AlmanacDataProvider.getFullData(this, calendar)
        // solarMonth is zero-based, so solarDay 5 and solarMonth 2 give "5/3月".
        val day = "${almanacData.solarDay}/${almanacData.solarMonth + 1}月"
        val dateSpannable = SpannableString(day)
        val dayLength = almanacData.solarDay.toString().length
        // Only the day digits get the 24dip size: for "15/3月" dayLength is 2, so the span covers
        // characters 0 to 2.
        dateSpannable.setSpan(AbsoluteSizeSpan(24, true), 0, dayLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        viewBinding.rlPreview.alcWidgetDate.text = dateSpannable
        
        val weekArray = ResourceUtils.getStringArray(R.array.almanac_week_cn)
        // DAY_OF_WEEK runs 1 to 7 starting from Sunday, so subtracting 1 gives indexes 0 to 6 into
        // the week array.
        viewBinding.rlPreview.alcWidgetWeek.text = weekArray[calendar.get(Calendar.DAY_OF_WEEK) - 1]
        
        // A lunar month longer than 29 days is labeled 大, otherwise 小.
        val lunarDays = LunarCalendarUtil.getLunarMonthDays(almanacData.lunarYear, almanacData.lunarMonth)
        viewBinding.rlPreview.alcWidgetLunarDate.text = getString(
            R.string.alc_widget_weth_lunar,
            Lunar.getLunarMonthString(almanacData.lunarMonth),
            if (lunarDays > 29) "大" else "小",
            almanacData.lunarDayStr
        )
        
        viewBinding.rlPreview.alcWidgetYiText.text = ResStringUtil.optString(almanacData.yidata.toString())
        viewBinding.rlPreview.alcWidgetJiText.text = ResStringUtil.optString(almanacData.jidata.toString())
        
        // Alpha 0 to 100 maps to view alpha 0f to 1f, e.g. 60 becomes 0.6f.
        viewBinding.rlPreview.ivTopBg.setAlpha((calendarConfig?.alpha ?: 100) / 100f)
        viewBinding.rlPreview.ivBottomBg.setAlpha((calendarConfig?.alpha ?: 100) / 100f)
        
        updateTitleTextColor()
        updateTextColors()
        
        // Posted so that llTitle and llBottom already have their measured width and height when
        // the bitmap makers are sized.
        viewBinding.rlPreview.root.post { applyPreviewBitmaps() }
        
        // The progress is set before the listener is attached, so loading the saved alpha does not
        // run the listener.
        viewBinding.sbAlpha.setProgress(calendarConfig?.alpha ?: 100)
        viewBinding.tvAlphaValue.text = "${calendarConfig?.alpha ?: 100}%"
        viewBinding.sbAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                viewBinding.rlPreview.ivTopBg.setAlpha(progress / 100f)
                viewBinding.rlPreview.ivBottomBg.setAlpha(progress / 100f)
                calendarConfig?.alpha = progress
                viewBinding.tvAlphaValue.text = "$progress%"
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
    
    /**
     * Sizes each bitmap maker to its preview area, then draws the saved color unless it is -2,
     * which leaves that image view unchanged.
     */
    private fun applyPreviewBitmaps() {
        topRoundBitmapMaker = RoundCornerBitmapMaker(
            viewBinding.rlPreview.llTitle.width,
            viewBinding.rlPreview.llTitle.height
        )
        if (calendarConfig?.titleColor != -2) {
            topRoundBitmapMaker?.getTopRoundBitmap(calendarConfig!!.titleColor, ScreenUtils2.dp2px(22f))?.let {
                viewBinding.rlPreview.ivTopBg.setImageBitmap(it)
            }
        }
        
        bottomRoundBitmapMaker = RoundCornerBitmapMaker(
            viewBinding.rlPreview.llBottom.width,
            viewBinding.rlPreview.llBottom.height
        )
        if (calendarConfig?.bgColor != -2) {
            bottomRoundBitmapMaker?.getBottomRoundBitmap(calendarConfig!!.bgColor, ScreenUtils2.dp2px(22f))?.let {
                viewBinding.rlPreview.ivBottomBg.setImageBitmap(it)
            }
        }
    }
    
    private fun onBackClick(view: View?) {
        finish()
    }
    
    /**
     * Logs the tap and hands the operation dialog to the widget provider.
     */
    private fun onMoreClick(view: View?) {
        AnalyticsEvents.onEvent(this, "V643_widgetDetails_rightBtn")
        ProviderRegistry.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
    }
    
    /**
     * The trimmed name becomes widgetName, and the screen closes only when addWidgetToDesktop
     * reports success.
     */
    private fun onSaveClick(view: View?) {
        if (fromSource == 1) {
            uploadEvent("V643_widgetDetails_save", type2)
        } else {
            uploadEvent("V643_widgetDetails_desktop_save", type2)
        }
        viewBinding.tvName.clearFocus()
        widgetName = viewBinding.tvName.text.toString().trim()
        if (addWidgetToDesktop(this)) {
            finish()
        }
    }
    
    /**
     * Returning false lets the editor's default handling of the action continue after the keyboard
     * is closed.
     */
    private fun onNameEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.closeKeybord(this, viewBinding.tvName)
            viewBinding.tvName.clearFocus()
            widgetName = viewBinding.tvName.text.toString()
        }
        return false
    }
    
    /**
     * Each sign selects one control; the four color signs fill a row with validated colors, and
     * signs not listed are ignored.
     */
    private fun onWidgetConfigChanged(widgetConfig: WidgetConfig) {
        when (widgetConfig.sign) {
            "btys" -> setupTitleTextColorList(getValidHexColors(widgetConfig.rules))
            "btbjys" -> setupTitleBgColorList(getValidHexColors(widgetConfig.rules))
            "wzys" -> setupTextColorList(getValidHexColors(widgetConfig.rules))
            "bjys" -> setupBgColorList(getValidHexColors(widgetConfig.rules))
            "tmd" -> {
                viewBinding.tvAlpha.visibility = View.VISIBLE
                viewBinding.sbAlpha.visibility = View.VISIBLE
            }
        }
    }
    
    private fun onPullStateChanged(pullState: PullState) {
        if (pullState.loadingState == LoadingState.LOADING) {
            showLoadingDialog()
        } else {
            dismissLoadingDialog()
        }
    }
    
    /**
     * rule_config is a JSON array of strings; each entry starts one config load, and an empty or
     * missing list closes the loading dialog because no load will follow.
     */
    private fun onWidgetDetailChanged(widgetItemBean: WidgetItemBean?) {
        val ruleList: List<String>? = widgetItemBean?.rule_config?.let {
            Gson().fromJson<ArrayList<String>>(it, object : TypeToken<ArrayList<String>>() {}.rawType)
        }
        ruleList?.forEach { viewModel.loadWidgetConfig(it) }
        if (ruleList.isNullOrEmpty()) {
            dismissLoadingDialog()
        }
    }
    
    private fun updateWidget(widgetDbId: Int) {
        ProviderRegistry.getInstance().widgetProvider.updateYiJi2x2Widget(this, widgetDbId, -1)
    }
    
    /**
     * A leading empty entry is added, so this list is never empty afterwards and the row is always
     * shown.
     */
    private fun setupBgColorList(colors: MutableList<String>) {
        colors.add(0, "")
        viewBinding.rvBgColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = bgColorAdapter
        bgColorAdapter.currentType = 1
        // With no config the current color defaults to -2, unlike the text rows, which default to
        // -1.
        bgColorAdapter.currentColor = calendarConfig?.bgColor ?: -2
        bgColorAdapter.setData(colors)
        viewBinding.tvBgColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvBgColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }
    
    /**
     * No leading entry is added here, so an empty list hides the text color row.
     */
    private fun setupTextColorList(colors: MutableList<String>) {
        viewBinding.rvTextColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTextColor.adapter = textColorAdapter
        textColorAdapter.currentColor = calendarConfig?.textColor ?: -1
        textColorAdapter.setData(colors)
        viewBinding.tvTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }
    
    /**
     * Same leading empty entry and currentType 1 as the background row, so this row is always
     * shown.
     */
    private fun setupTitleBgColorList(colors: MutableList<String>) {
        colors.add(0, "")
        viewBinding.rvTitleBgColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTitleBgColor.adapter = titleBgColorAdapter
        titleBgColorAdapter.currentType = 1
        titleBgColorAdapter.currentColor = calendarConfig?.titleColor ?: -2
        titleBgColorAdapter.setData(colors)
        viewBinding.tvTitleBgColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTitleBgColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }
    
    private fun setupTitleTextColorList(colors: MutableList<String>) {
        viewBinding.rvTitleTextColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTitleTextColor.adapter = titleTextColorAdapter
        titleTextColorAdapter.currentColor = calendarConfig?.titleTextColor ?: -1
        titleTextColorAdapter.setData(colors)
        viewBinding.tvTitleTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTitleTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }
    
    /**
     * Keeps only non-blank rule contents that pass HexColorValidator; null rules give an empty
     * list.
     */
    private fun getValidHexColors(rules: List<WidgetRule>?): MutableList<String> {
        return rules?.filter { rule ->
            !rule.content.isNullOrBlank() && HexColorValidator.isValidHex(rule.content!!)
        }?.mapNotNull { it.content }?.toMutableList() ?: mutableListOf()
    }
    
    private fun showTitleTextColorPicker() {
        showColorPicker(0)
    }
    
    private fun showTitleBgColorPicker() {
        showColorPicker(1)
    }
    
    private fun showTextColorPicker() {
        showColorPicker(2)
    }
    
    private fun showBgColorPicker() {
        showColorPicker(3)
    }
    
    /**
     * Type 0 to 3 selects title text, title background, body text or background; any other value
     * falls to the background branch.
     */
    private fun showColorPicker(type: Int) {
        val currentColor = when (type) {
            0 -> titleTextColorAdapter.currentColor
            1 -> titleBgColorAdapter.currentColor
            2 -> textColorAdapter.currentColor
            else -> bgColorAdapter.currentColor
        }
        val dialog = ColorPickerDialog.newInstance(currentColor)
        dialog.setColorPickListener(object : ColorPickerDialog.ColorPickListener {
            // A picked color is stored as is, without the 0 to -2 mapping, and logged with suffix
            // _00.
            override fun onColorPicked(color: Int, alpha: Int) {
                when (type) {
                    0 -> {
                        calendarConfig?.titleTextColor = color
                        titleTextColorAdapter.currentColor = color
                        updateTitleTextColor()
                        val base = if (fromSource == 1) "V643_widgetDetails_edit" else "V643_widgetDetails_desktop_edit"
                        uploadEvent(base, "${type2}_标题文字颜色_00")
                    }
                    1 -> {
                        calendarConfig?.titleColor = color
                        topRoundBitmapMaker?.getTopRoundBitmap(color, ScreenUtils2.dp2px(22f))?.let {
                            viewBinding.rlPreview.ivTopBg.setImageBitmap(it)
                        }
                        titleBgColorAdapter.currentColor = color
                        val base = if (fromSource == 1) "V643_widgetDetails_edit" else "V643_widgetDetails_desktop_edit"
                        uploadEvent(base, "${type2}_标题背景颜色_00")
                    }
                    2 -> {
                        calendarConfig?.textColor = color
                        textColorAdapter.currentColor = color
                        updateTextColors()
                        val base = if (fromSource == 1) "V643_widgetDetails_edit" else "V643_widgetDetails_desktop_edit"
                        uploadEvent(base, "${type2}_文字颜色_00")
                    }
                    else -> {
                        calendarConfig?.bgColor = color
                        bottomRoundBitmapMaker?.getBottomRoundBitmap(color, ScreenUtils2.dp2px(22f))?.let {
                            viewBinding.rlPreview.ivBottomBg.setImageBitmap(it)
                        }
                        bgColorAdapter.currentColor = color
                        val base = if (fromSource == 1) "V643_widgetDetails_edit" else "V643_widgetDetails_desktop_edit"
                        uploadEvent(base, "${type2}_背景颜色_00")
                    }
                }
            }
        })
        // showNow adds the dialog immediately instead of queuing the transaction.
        dialog.showNow(supportFragmentManager, "colorPicker")
    }
    
    /**
     * -2 or a missing config both give white for the date and week text.
     */
    private fun updateTitleTextColor() {
        val color = if (calendarConfig?.titleTextColor == -2) Color.WHITE else (calendarConfig?.titleTextColor ?: Color.WHITE)
        setTextColor(R.id.alc_widget_date, color)
        setTextColor(R.id.alc_widget_week, color)
    }
    
    /**
     * -2 restores per-view defaults and returns early: lunar date #B0230F, yi and ji text #35373F.
     * A missing config paints all three #35373F.
     */
    private fun updateTextColors() {
        val color = when {
            calendarConfig?.textColor == -2 -> {
                setTextColor(R.id.alc_widget_lunar_date, Color.parseColor("#B0230F"))
                setTextColor(R.id.alc_widget_yi_text, Color.parseColor("#35373F"))
                setTextColor(R.id.alc_widget_ji_text, Color.parseColor("#35373F"))
                return
            }
            calendarConfig?.textColor != null -> calendarConfig!!.textColor
            else -> Color.parseColor("#35373F")
        }
        setTextColor(R.id.alc_widget_lunar_date, color)
        setTextColor(R.id.alc_widget_yi_text, color)
        setTextColor(R.id.alc_widget_ji_text, color)
    }
}
