/*
 * Configures a 4x2 week-view home-screen widget and shows a live preview of today's solar and
 * lunar date and the current week's row of days. The user can pick the title text, title
 * background, body text and body background colors, and set an alpha level. In onCreate the view
 * model loads the widget detail, whose rule_config JSON lists config keys; each key is loaded in
 * turn, and its result decides which color strips or the alpha slider appear. Every pick writes
 * into calendarConfig and repaints the preview, but the rounded background bitmaps need makers
 * that are built only after the preview has been laid out. Saving serializes calendarConfig and a
 * snapshot of the preview into the widget database, maps the ids in WidgetPrefs, posts a save
 * event and asks the provider to redraw the widget 1.5 seconds later.
 */
package com.velviria.almanac.widget.activity

import android.content.ComponentName
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.base.bean.WidgetRule
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.dialog.ColorPickerDialog
import com.velviria.almanac.base.util.KeyboardUtils
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.BaseWidgetViewModel
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.LocaleManager
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcActivityWeek4x2Binding
import config.DefaultConfigAccess
import app.db.WidgetDbUtil
import app.graphics.round.RoundCornerBitmapMaker
import app.lunar.LunarCalendarUtil
import app.provider.ProviderRegistry
import app.almanac.util2.ScreenUtils2
import app.almanac.util.AlmanacTextUtils
import app.almanac.util.DateUtils
import java.util.ArrayList
import java.util.Calendar

/**
 * 4x2 周视图小部件配置页
 */
class Week4x2ConfigActivity : BaseWidgetConfigActivity<AlcActivityWeek4x2Binding>() {

    /**
     * Working copy of the widget's style, filled in setupPreview from the stored widget or a new
     * CalendarConfig(100). Every picker changes it, and saveWidget serializes it to JSON. A color
     * field holding -2 means the default style.
     */
    private var calendarConfig: CalendarConfig? = null

    /**
     * Sized in layoutPreviewBitmaps from the measured top and content areas, so they stay null
     * until that posted callback runs. A color chosen before then is still stored in
     * calendarConfig, but no bitmap is drawn for it.
     */
    private var topBitmapMaker: RoundCornerBitmapMaker? = null
    private var bottomBitmapMaker: RoundCornerBitmapMaker? = null

    /**
     * Provides widgetDetail, widgetConfig and pullState, which onCreate observes to build the
     * color strips and to show or hide the loading dialog.
     */
    private val viewModel: BaseWidgetViewModel by viewModels()

    // 颜色值 -2 表示未选择颜色（使用默认样式）
    private val titleTextColorAdapter = WidgetColorAdapter(true, {
        // The first lambda handles the strip's custom-color entry and opens the picker seeded with
        // this adapter's current color; the second lambda handles a tap on a swatch.
        showColorPicker(TITLE_TEXT_COLOR)
    } ) { color, position ->
        if (color == 0) {
            calendarConfig?.titleTextColor = -2
        } else {
            calendarConfig?.titleTextColor = color
        }
        refreshTitleTextColors()
        // When fromSource is 1 the widgetDetails_edit event names are used; any other value uses
        // the desktop_edit names. Every event in this class follows the same split.
        if (fromSource == 1) {
            uploadEvent("V643_widgetDetails_edit", type2 + "_标题文字颜色_" + (position + 1))
        } else {
            uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_标题文字颜色_" + (position + 1))
        }
    }

    /**
     * setupTitleBgColorList inserts an empty entry at index 0 of this strip's list, and this
     * handler's event label adds 2 to the position instead of 1.
     */
    private val titleBgColorAdapter = WidgetColorAdapter(true, {
        showColorPicker(TITLE_BG_COLOR)
    }) { color, position ->
        var topColor = color
        // For 0 the stored value becomes -2, but the preview still needs a concrete color, so the
        // top bitmap is drawn in #B0230F. For example, a swatch reporting 0 saves -2 and paints
        // the top bar #B0230F.
        if (color == 0) {
            calendarConfig?.titleColor = -2
            topColor = Color.parseColor("#B0230F")
        } else {
            calendarConfig?.titleColor = color
        }
        // Asks topBitmapMaker for a bitmap with a 22dp radius. While the maker is null the result
        // is null and the current image is left as it is.
        val topBitmap = topBitmapMaker?.getTopRoundBitmap(
            topColor,
            ScreenUtils2.dp2px(22f)
        )
        if (topBitmap != null) {
            viewBinding.rlPreview.ivTopBg.setImageBitmap(topBitmap)
        }
        if (fromSource == 1) {
            uploadEvent("V643_widgetDetails_edit", type2 + "_标题背景颜色_" + (position + 2))
        } else {
            uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_标题背景颜色_" + (position + 2))
        }
    }

    private val textColorAdapter = WidgetColorAdapter(true, {
        showColorPicker(TEXT_COLOR_POS)
    }) { color, position ->
        if (color == 0) {
            calendarConfig?.textColor = -2
        } else {
            calendarConfig?.textColor = color
        }
        refreshTextColors()
        if (fromSource == 1) {
            uploadEvent("V643_widgetDetails_edit", type2 + "_文字颜色_" + (position + 1))
        } else {
            uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_文字颜色_" + (position + 1))
        }
    }

    private val bgColorAdapter = WidgetColorAdapter(true, {
        showColorPicker(BG_COLOR_POS)
    }) { color, position ->
        var bottomColor = color
        // For 0 the stored value becomes -2, while the preview bitmap is drawn in white so the
        // body area still has a fill.
        if (color == 0) {
            calendarConfig?.bgColor = -2
            bottomColor = Color.WHITE
        } else {
            calendarConfig?.bgColor = color
        }
        val bottomBitmap = bottomBitmapMaker?.getBottomRoundBitmap(
            bottomColor,
            ScreenUtils2.dp2px(22f)
        )
        if (bottomBitmap != null) {
            viewBinding.rlPreview.ivBottomBg.setImageBitmap(bottomBitmap)
        }
        if (fromSource == 1) {
            uploadEvent("V643_widgetDetails_edit", type2 + "_背景颜色_" + (position + 2))
        } else {
            uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_背景颜色_" + (position + 2))
        }
    }

    /**
     * No extra binding setup is needed; the views are wired in initViews.
     */
    override fun initBinding(binding: AlcActivityWeek4x2Binding) {

    }

    /**
     * Wires the title bar, slider, preview, save button and name field. setupPreview runs from
     * here, so calendarConfig and the preview texts are set before any listener can fire.
     */
    override fun initViews() {
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_week_4x2))
        viewBinding.titleBar.setLeftIconClick { finish() }
        viewBinding.titleBar.setRightIconClick {
            AnalyticsEvents.onEvent(this, "V643_widgetDetails_rightBtn")
            ProviderRegistry.getInstance().getWidgetProvider()
                .showOperationDialog(supportFragmentManager)
        }
        // The range 0..100 matches the alpha stored in calendarConfig, which the preview divides
        // by 100f.
        viewBinding.sbAlpha.max = 100
        setupPreview()
        if (fromSource == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V643_widgetDetails_show", type2)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V643_widgetDetails_desktop_show", type2)
        }
        viewBinding.btnSave.setOnClickListener {
            if (fromSource == 1) {
                uploadEvent("V643_widgetDetails_save", type2)
            } else {
                uploadEvent("V643_widgetDetails_desktop_save", type2)
            }
            // 保存widget 部件
            viewBinding.tvName.clearFocus()
            widgetName = viewBinding.tvName.text.toString().trim()
            if (addWidgetToDesktop(this@Week4x2ConfigActivity)) {
                finish()
            }
        }
        viewBinding.tvName.setOnEditorActionListener { view: TextView?, actionId: Int, event: KeyEvent? ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    KeyboardUtils.closeKeybord(this@Week4x2ConfigActivity, viewBinding.tvName)
                    viewBinding.tvName.clearFocus()
                    // On Done the keyboard is closed and the name is stored untrimmed. Returning
                    // false leaves the action unconsumed, so the default editor handling still
                    // runs.
                    widgetName = viewBinding.tvName.text.toString()
                }

                else -> {}
            }
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the load chain: the observer below parses rule_config as a JSON array of strings
        // and issues one loadWidgetConfig for each entry.
        viewModel.loadWidgetDetail(type2)
        viewModel.widgetDetail.observe(this) { widgetItemBean: WidgetItemBean? ->
            val list: List<String>? = widgetItemBean?.rule_config?.let {
                // Parsed with Gson against the TypeToken's raw type. A null bean or a null
                // rule_config leaves list null.
                Gson().fromJson<ArrayList<String>>(it, object : TypeToken<ArrayList<String>>(){}.rawType) 
            }
            // 逐个加载配置项
            list?.forEach {
                viewModel.loadWidgetConfig(it)
            }
            // With no keys no config load follows, so the loading dialog is dismissed here;
            // otherwise it stays until pullState reports a state other than LOADING.
            if (list.isNullOrEmpty()) {
                dismissLoadingDialog()
            }
        }
        viewModel.widgetConfig.observe(this) {
            // Each config result is routed by its sign. Four signs each fill one color strip with
            // the valid hex colors from their rules, and "tmd" makes the alpha label and slider
            // visible; other signs are ignored.
            when (it.sign) {
                "wzys" -> setupTextColorList(getValidColorRules(it.rules))
                "bjys" -> setupBgColorList(getValidColorRules(it.rules))
                "btys" -> setupTitleTextColorList(getValidColorRules(it.rules))
                "btbjys" -> setupTitleBgColorList(getValidColorRules(it.rules))
                "tmd" -> {
                    viewBinding.tvAlpha.visibility = View.VISIBLE
                    viewBinding.sbAlpha.visibility = View.VISIBLE
                }
                else -> {

                }
            }
        }
        viewModel.pullState.observe(this) {
            // Any state other than LOADING dismisses the dialog.
            if (it.loadingState == LoadingState.LOADING) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }

    }

    /**
     * Resolves the widget component from the 4x2 provider class that ProviderRegistry returns.
     */
    override fun getWidgetComponent(): ComponentName {
        return ComponentName(this,
            ProviderRegistry.getInstance().getWidgetProvider().getWidgetComponent4x2())
    }

    /**
     * Reuses the loaded widget or creates a new WidgetBean, and a widgetId of -1 keeps the bean's
     * existing id. Size 2, a bitmap of the preview as the icon, the name, the type and the JSON
     * config are stored. insertOrUpdate returns the database id, which WidgetPrefs then links to
     * appWidgetId in both directions.
     */
    override fun saveWidget(widgetId: Int) {
        var widget = widget
        if (widget == null) {
            widget = WidgetBean()
        }
        if (widgetId != -1) {
            widget.id = widgetId
        }
        widget.size = 2
        widget.icon = WidgetUtils.getViewBitmapByte(viewBinding.rlPreview.root)
        widget.name = widgetName
        widget.type = type2
        widget.config = GsonUtils.toJson(calendarConfig)
        widgetDbId = WidgetDbUtil.getInstance(this).insertOrUpdate(widget)
        WidgetPrefs.saveWidgetDbId(appWidgetId, widgetDbId)
        WidgetPrefs.addInstallWidget(widgetDbId, appWidgetId)
        DefaultConfigAccess.getDefault().post(WidgetSaveEvent(widget.size))
        // The redraw is posted 1.5 seconds later on a Handler bound to the calling thread's
        // looper, with -1 as the last argument.
        Handler().postDelayed({
            ProviderRegistry.getInstance().getWidgetProvider()
                .updateWeek4x2Widget(this, widgetDbId, -1)
        }, 1500)
    }

    /**
     * Copies the stored config or creates CalendarConfig(100), fills the name field, writes
     * today's solar and lunar lines into the preview, applies alpha and colors, and wires the
     * slider.
     */
    private fun setupPreview() {
        val widget = widget
        calendarConfig = widget?.calendarConfig
        if (calendarConfig == null) {
            calendarConfig = CalendarConfig(100)
        }
        widgetName = widget?.name ?: getString(R.string.alc_wdt_week_4x2)
        viewBinding.tvName.setText(widgetName)
        viewBinding.tvName.clearFocus()
        // 获取当前的黄历数据
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so the date line uses whichMonth + 1; for example, March
        // gives 2 and is shown as 3.
        val whichMonth = calendar[Calendar.MONTH]
        val data = AlmanacDataProvider.getFullData(this, calendar)
        val weeks = ResourceUtils.getStringArray(R.array.almanac_week_cn)
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the weeks
        // array from 0, and Sunday picks weeks[0].
        val week = weeks[calendar[Calendar.DAY_OF_WEEK] - 1]
        setTextViewText(R.id.alc_widget_calendar_date, getString(R.string.alc_widget_calendar_date2,
                data.solarYear, whichMonth + 1, calendar[Calendar.DAY_OF_MONTH], week))
        // A lunar month with more than 29 days is labelled 大, and any other is labelled 小. For
        // example, 30 days gives 大 and 29 gives 小.
        val monthDays = LunarCalendarUtil.getLunarMonthDays(data.lunarYear, data.lunarMonth)
        setTextViewText(R.id.alc_widget_calendar_lunar, getString(R.string.alc_widget_weth_lunar,
                Lunar.getLunarMonthString(data.lunarMonth),
                (when {
                    monthDays > 29 -> { "大"} else -> {"小" }
                }),
                data.lunarDayStr))
        // Alpha is stored as 0..100 while View alpha is 0..1, so a stored 80 becomes 0.8. A null
        // config falls back to 100, which is fully opaque.
        viewBinding.rlPreview.ivTopBg.alpha = (calendarConfig?.alpha ?: 100) / 100f
        viewBinding.rlPreview.ivBottomBg.alpha = (calendarConfig?.alpha ?: 100) / 100f
        // refreshTitleTextColors ends by calling refreshTextColors, so this single call paints the
        // date lines, the week header and the day row.
        refreshTitleTextColors()
        // layout完毕重新设置
        viewBinding.rlPreview.root.post { layoutPreviewBitmaps() }
        // The slider and label show the stored alpha. The listener is attached after progress is
        // set, so this initial value does not go through it.
        viewBinding.sbAlpha.progress = calendarConfig?.alpha ?: 100
        viewBinding.tvAlphaValue.text = "${calendarConfig?.alpha ?: 100}%"
        viewBinding.sbAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Every change, whether from the user or not, updates both backgrounds and
                // calendarConfig.alpha together.
                viewBinding.rlPreview.ivTopBg.alpha = progress / 100f
                viewBinding.rlPreview.ivBottomBg.alpha = progress / 100f
                calendarConfig?.alpha = progress
                viewBinding.tvAlphaValue.text = "$progress%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // NO OP
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // NO OP
            }
        })
    }

    /**
     * Runs from the callback posted after layout, so the makers take the measured sizes of the top
     * and content areas.
     */
    private fun layoutPreviewBitmaps() {
        topBitmapMaker = RoundCornerBitmapMaker(
            viewBinding.rlPreview.rlTop.width, viewBinding.rlPreview.rlTop.height
        )
        // A stored -2 skips drawing and leaves ivTopBg with whatever the layout gives it; any
        // other value is drawn with a 22dp radius.
        if (calendarConfig?.titleColor != -2) {
            val topBitmap = topBitmapMaker?.getTopRoundBitmap(
                calendarConfig!!.titleColor, ScreenUtils2.dp2px(22f)
            )
            if (topBitmap != null) {
                viewBinding.rlPreview.ivTopBg.setImageBitmap(topBitmap)
            }
        }
        // 底部背景
        bottomBitmapMaker = RoundCornerBitmapMaker(
            viewBinding.rlPreview.rlContent.width, viewBinding.rlPreview.rlContent.height
        )
        // Same rule for the body: -2 keeps the layout's background, and any other color is drawn
        // into ivBottomBg.
        if (calendarConfig?.bgColor != -2) {
            val bottomBitmap = bottomBitmapMaker?.getBottomRoundBitmap(
                calendarConfig!!.bgColor, ScreenUtils2.dp2px(22f)
            )
            if (bottomBitmap != null) {
                viewBinding.rlPreview.ivBottomBg.setImageBitmap(bottomBitmap)
            }
        }
    }

    /**
     * Keeps only non-blank contents that HexColorValidator accepts, in rule order, and a null list
     * gives an empty result. A new mutable list is returned, so the background setups can insert
     * into it.
     */
    private fun getValidColorRules(rules: List<WidgetRule>?): MutableList<String> {
        val list: MutableList<String> = ArrayList()
        // 收集有效的十六进制颜色值
        rules?.forEach {
            val content = it.content
            if (!content.isNullOrBlank()) {
                if (HexColorValidator.isValidHex(content)) {
                    list.add(content)
                }
            }
        }
        return list
    }

    /**
     * Text strips show only the rule colors. The adapter starts from the stored color, which may
     * be -2, or from white when the config is null.
     */
    private fun setupTitleTextColorList(list: MutableList<String>) {
        viewBinding.rvTitleTextColor.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTitleTextColor.adapter = titleTextColorAdapter
        titleTextColorAdapter.currentColor = calendarConfig?.titleTextColor ?: Color.WHITE
        titleTextColorAdapter.setData(list)
        // The label and the strip are hidden together when no valid color came back.
        viewBinding.tvTitleTextColor.visibility =
            if (list.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvTitleTextColor.visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun refreshTitleTextColors() {
        // Both -2 and a null config end up white, so the date lines always get a concrete color.
        val color: Int = if (calendarConfig?.titleTextColor == -2) {
            Color.WHITE
        } else {
            calendarConfig?.titleTextColor ?: Color.WHITE
        }
        setTextColor(R.id.alc_widget_calendar_date, color)
        setTextColor(R.id.alc_widget_calendar_lunar, color)
        // Chained so that a title color change also repaints the day row, whose today cell uses
        // titleTextColor whenever a custom text color is set.
        refreshTextColors()
    }

    private fun setupTitleBgColorList(list: MutableList<String>) {
        // An empty entry is put first, so the list has at least one item when visibility is
        // checked below. currentType = 1 is set only on the two background adapters.
        list.add(0, "")
        viewBinding.rvTitleBgColor.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTitleBgColor.adapter = titleBgColorAdapter
        titleBgColorAdapter.currentType = 1
        // A null config starts this strip at -2.
        titleBgColorAdapter.currentColor = calendarConfig?.titleColor ?: -2
        titleBgColorAdapter.setData(list)
        viewBinding.tvTitleBgColor.visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTitleBgColor.visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setupTextColorList(list: MutableList<String>) {
        viewBinding.rvTextColor.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTextColor.adapter = textColorAdapter
        textColorAdapter.currentColor = calendarConfig?.textColor ?: Color.WHITE
        textColorAdapter.setData(list)
        viewBinding.tvTextColor.visibility =
            if (list.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvTextColor.visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setupBgColorList(list: MutableList<String>) {
        list.add(0, "")
        viewBinding.rvBgColor.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = bgColorAdapter
        bgColorAdapter.currentType = 1
        bgColorAdapter.currentColor = calendarConfig?.bgColor ?: -2
        bgColorAdapter.setData(list)
        viewBinding.tvBgColor.visibility =
            if (list.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvBgColor.visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun refreshTextColors() {
        // -2 is passed through unchanged, so the header and each cell choose their own resource
        // colors; otherwise a null config falls back to #35373F.
        if (calendarConfig?.textColor == -2) {
            applyWeekHeaderColors(-2)
            fillCalendarGrid(-2)
            return
        }
        val textColor = calendarConfig?.textColor ?: Color.parseColor("#35373F")
        applyWeekHeaderColors(textColor)
        fillCalendarGrid(textColor)
    }

    /**
     * Reads the current week's seven days out of the month data. Weeks start on Sunday, and one
     * day is enough to form a first week, so the week holding the 1st counts as 1. For example, if
     * the 1st is a Friday, the 5th is in week 2, whichWeek is 1, and indexes 7 to 13 are read.
     */
    private fun fillCalendarGrid(color: Int) {
        // 日历数值
        val datas = AlmanacDataProvider.getMonthDatas(this, Calendar.getInstance())
        val nowDate = Calendar.getInstance()
        nowDate.firstDayOfWeek = Calendar.SUNDAY
        nowDate.minimalDaysInFirstWeek = 1
        val whichWeek = nowDate[Calendar.WEEK_OF_MONTH] - 1
        // 最大显示的列
        val MAX_COL = 7
        // 显示数据
        for (j in 1..MAX_COL) {
            // Column j reads index whichWeek * 7 + j - 1, and every day is drawn into row 1 of the
            // preview grid.
            val data = datas[whichWeek * 7 + j - 1]
            fillDayCell(color, 1, j, data!!)
        }
    }

    private fun fillDayCell(color: Int, row: Int, col: Int, data: AlmanacData) {
        // Views of cell (row, col) are looked up by resource name; for example, row 1 and col 3
        // look up alc_grid_date_1_3.
        val solarDayStrId = ResourceUtils.getIdentifier(this, String.format("alc_grid_date_%d_%d", row, col))
        val lunarDayStrId= ResourceUtils.getIdentifier(this, String.format("alc_grid_jieri_%d_%d", row, col))
        val containerId =
                ResourceUtils.getIdentifier(this, String.format("alc_widget_calendar_grid_item_%d_%d", row, col))
        val festId =
                ResourceUtils.getIdentifier(this, String.format("alc_grid_fest_%d_%d", row, col))
        val isToday = DateUtils.isSameDay(data.solar, Calendar.getInstance())
        val isHoliday = data.isHoliday
        val isLunar = data.isLunarDay
        // With -2 each role takes its own resource color; with a custom color all four roles use
        // that one color.
        val weekColor =
            if (color != -2) color else resources.getColor(R.color.alc_widget_calendar_weekend_text)
        val lunarColor =
            if (color != -2) color else resources.getColor(R.color.alc_widget_calendar_lunar_text)
        val dayColor =
            if (color != -2) color else resources.getColor(R.color.alc_widget_calendar_day_text)
        val festColor =
            if (color != -2) color else resources.getColor(R.color.alc_widget_calendar_jieri_text)
        setViewVisibility(containerId, View.VISIBLE)
        setTextViewText(solarDayStrId, data.solarDay.toString())
        setTextViewText(lunarDayStrId, data.lunarDayStr)

        // 法定节假日标记
        if (data.isPublicHoliday) {
            setViewVisibility(festId, View.VISIBLE)
        } else {
            setViewVisibility(festId, View.INVISIBLE)
        }
        // In the default style, today gets the widget_bg_red_r4 background with white text. With a
        // custom text color the background is cleared and today uses the title text color, or
        // white when the config is null.
        if (isToday) {
            if (color == -2) {
                setViewBackground(containerId, R.drawable.widget_bg_red_r4)
                setTextColor(solarDayStrId, Color.WHITE)
                setTextColor(lunarDayStrId, Color.WHITE)
            } else {
                setViewBackground(containerId, 0)
                setTextColor(solarDayStrId, calendarConfig?.titleTextColor ?: Color.WHITE)
                setTextColor(lunarDayStrId, calendarConfig?.titleTextColor ?: Color.WHITE)
            }
        } else {
            // For other days, holidays use the weekend color for the solar number. The lower line
            // uses the festival color when isLunarDay is false, and otherwise the weekend or lunar
            // color.
            setViewBackground(containerId, 0)
            setTextColor(solarDayStrId, if (isHoliday) weekColor else dayColor)
            if (!isLunar) {
                setTextColor(lunarDayStrId, festColor)
            } else {
                setTextColor(lunarDayStrId, if (isHoliday) weekColor else lunarColor)
            }
        }
    }

    private fun applyWeekHeaderColors(color: Int) {
        // Writes the weekday names for the current locale code into the header and colors each
        // one.
        val weekdays =
            AlmanacTextUtils.getWeekDay(this, LocaleManager.getResConfigCode(this))
        var i = 0
        while (i < weekdays.size) {
            val viewId = getWeekViewId(i)
            setTextViewText(viewId, weekdays[i]!!)
            // && binds tighter than ||, so index 0 always gets alc_base_red_text (or the custom
            // color), while index 6 gets it only when LocaleManager.REGION is not 1.
            if (i == 0 || i == 6 && LocaleManager.REGION != 1) {
                setTextColor(
                    viewId, if (color == -2) ResourceUtils.getColor(
                        R.color.alc_base_red_text
                    ) else color
                )
            } else {
                setTextColor(
                    viewId, if (color == -2) ResourceUtils.getColor(
                        R.color.alc_base_black
                    ) else color
                )
            }
            i++
        }
    }

    /**
     * Maps indexes 0..6 to the Sunday..Saturday header views; any other index gives 0.
     */
    private fun getWeekViewId(index: Int): Int {
        return when (index) {
            0 -> R.id.alc_week_sun
            1 -> R.id.alc_week_mon
            2 -> R.id.alc_week_tue
            3 -> R.id.alc_week_wed
            4 -> R.id.alc_week_thu
            5 -> R.id.alc_week_fri
            6 -> R.id.alc_week_sat
            else -> 0
        }
    }

    /**
     * 打开颜色选择器
     */
    private fun showColorPicker(target: Int) {
        // The picker starts from the matching adapter's current color. Any target other than the
        // first three is treated as the body background.
        val initial: Int = when (target) {
            TITLE_TEXT_COLOR -> titleTextColorAdapter.currentColor
            TITLE_BG_COLOR -> titleBgColorAdapter.currentColor
            TEXT_COLOR_POS -> textColorAdapter.currentColor
            else -> bgColorAdapter.currentColor
        }
        val dialog = ColorPickerDialog.newInstance(initial)
        dialog.setColorPickListener(object : ColorPickerDialog.ColorPickListener {
            // A picked color is stored as it is, never as -2, and the adapter's currentColor is
            // updated to match. Events for picker choices use the label 00 instead of a position.
            override fun onColorPicked(color: Int, alpha: Int) {
                when (target) {
                    TITLE_TEXT_COLOR -> {
                        calendarConfig?.titleTextColor = color
                        titleTextColorAdapter.currentColor = color
                        refreshTitleTextColors()
                        if (fromSource == 1) {
                            uploadEvent("V643_widgetDetails_edit", type2 + "_标题文字颜色_" + "00")
                        } else {
                            uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_标题文字颜色_" + "00")
                        }
                    }
                    TITLE_BG_COLOR -> {
                        calendarConfig?.titleColor = color
                        val top =
                            topBitmapMaker?.getTopRoundBitmap(color, ScreenUtils2.dp2px(22f))
                        if (top != null) {
                            viewBinding.rlPreview.ivTopBg.setImageBitmap(top)
                        }
                        titleBgColorAdapter.currentColor = color
                        if (fromSource == 1) {
                            uploadEvent("V643_widgetDetails_edit", type2 + "_标题背景颜色_" + "00")
                        } else {
                            uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_标题背景颜色_" + "00")
                        }
                    }
                    TEXT_COLOR_POS -> {
                        calendarConfig?.textColor = color
                        textColorAdapter.currentColor = color
                        refreshTextColors()
                        if (fromSource == 1) {
                            uploadEvent("V643_widgetDetails_edit", type2 + "_文字颜色_" + "00")
                        } else {
                            uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_文字颜色_" + "00")
                        }
                    }
                    else -> {
                        calendarConfig?.bgColor = color
                        val bottom =
                            bottomBitmapMaker?.getBottomRoundBitmap(color, ScreenUtils2.dp2px(22f))
                        if (bottom != null) {
                            viewBinding.rlPreview.ivBottomBg.setImageBitmap(bottom)
                        }
                        bgColorAdapter.currentColor = color
                        if (fromSource == 1) {
                            uploadEvent("V643_widgetDetails_edit", type2 + "_背景颜色_" + "00")
                        } else {
                            uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_背景颜色_" + "00")
                        }
                    }
                }
            }
        })
        // showNow adds the dialog right away under the tag colorPicker.
        dialog.showNow(supportFragmentManager, "colorPicker")
    }

    /**
     * Picker targets passed to showColorPicker and compared in its when blocks; only their being
     * distinct matters.
     */
    companion object {
        // 颜色选择目标
        private const val TITLE_TEXT_COLOR = 0
        private const val TITLE_BG_COLOR = 1
        private const val TEXT_COLOR_POS = 2
        private const val BG_COLOR_POS = 3
    }
}
