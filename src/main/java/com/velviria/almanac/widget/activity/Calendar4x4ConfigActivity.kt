/*
 * Runs the setup screen for the 4x4 calendar home-screen widget: it draws a live preview and lets
 * the user rename the widget, set background alpha and pick colors. It then saves the result as a
 * widget record. onCreate asks the view model for the widget detail, whose rule_config lists
 * config ids; each id is loaded, and its sign decides which color row or the alpha slider is
 * shown. Every color pick writes the shared CalendarConfig, where -2 means "use the default
 * palette", and redraws the matching preview part. saveWidget serializes that config to JSON and
 * stores it in the database and prefs. It then asks the widget provider to refresh the widget 1.5
 * s later.
 */
package com.velviria.almanac.widget.activity

import android.content.ComponentName
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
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
import com.velviria.almanac.base.bean.WidgetConfig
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
import com.velviria.almanac.widget.databinding.AlcActivityCalendar4x4Binding
import com.velviria.feast.core.Feast
import config.DefaultConfigAccess
import app.db.WidgetDbUtil
import app.graphics.round.RoundCornerBitmapMaker
import java.lang.reflect.Type
import java.util.Calendar
import app.lunar.LunarCalendarUtil
import app.provider.ProviderRegistry
import state.PullState
import app.almanac.util2.ScreenUtils2
import app.almanac.util.AlmanacTextUtils
import app.almanac.util.DateUtils

/**
 * 日历4x4 配置页（数据驱动）
 */
class Calendar4x4ConfigActivity : BaseWidgetConfigActivity<AlcActivityCalendar4x4Binding>() {

    /**
     * Supplies widget detail, per-id widget config and loading state as LiveData; all of these are
     * observed in onCreate.
     */
    private val viewModel: BaseWidgetViewModel by viewModels()

    /**
     * Bottom background and bottom container are looked up with findViewById in initViews rather
     * than through the binding. updateRoundBitmaps measures the container and paints a rounded
     * bitmap into the image.
     */
    private var bottomBgView: ImageView? = null
    private var bottomLayout: LinearLayout? = null

    /**
     * Both bitmap makers are sized from measured views, so they stay null until updateRoundBitmaps
     * runs after layout. Before that, the ?. calls in the pick handlers simply skip redrawing the
     * preview.
     */
    private var topRoundHelper: RoundCornerBitmapMaker? = null
    private var bottomRoundHelper: RoundCornerBitmapMaker? = null

    /**
     * Holds the editable widget settings (alpha, title/body/background colors). bindPreview sets
     * it to a non-null value before anything reads it with !!, and saveWidget writes it out as
     * JSON.
     */
    private var config: CalendarConfig? = null

    /**
     * Builds the component from this package and the 4x4 provider class that the registry returns.
     */
    override fun getWidgetComponent(): ComponentName {
        return ComponentName(this, ProviderRegistry.getInstance().widgetProvider.getWidgetComponent4x4())
    }

    /**
     * Sets up the title bar, the alpha range and the save button, then fills the preview from the
     * stored config.
     */
    override fun initViews() {
        bottomBgView = findViewById(R.id.ivBottomBg)
        bottomLayout = findViewById(R.id.llBottom)

        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_calendar_4x4))
        viewBinding.titleBar.setLeftIconClick { v -> this.onBackClick(v) }
        viewBinding.titleBar.setRightIconClick { v -> this.onMoreClick(v) }

        // The slider works in whole percent, and that value is divided by 100f to give a view
        // alpha.
        viewBinding.sbAlpha.max = 100

        bindPreview()
        // A fromSource of 1 selects the alternative button label and the in-app event names; any
        // other value selects the desktop event names.
        if (fromSource == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V643_widgetDetails_show", type2)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V643_widgetDetails_desktop_show", type2)
        }
        viewBinding.btnSave.setOnClickListener { v -> this.onSaveClick(v) }
        viewBinding.tvName.setOnEditorActionListener { v, actionId, event -> this.onNameEditorAction(v, actionId, event) }
    }

    /**
     * Loads or creates the config, fills the name field, title texts, week header and day grid,
     * then wires the alpha slider. The rounded backgrounds are drawn only after layout, through
     * post.
     */
    private fun bindPreview() {
        config = widget?.calendarConfig
        // No saved config means a fresh CalendarConfig(100), so later config!! uses cannot hit
        // null.
        if (config == null) config = CalendarConfig(100)

        // Falls back to the localized "calendar 4x4" title when the widget has no name yet.
        val date = widget?.name ?: getString(R.string.alc_wdt_calendar_4x4)
        widgetName = date
        viewBinding.tvName.setText(widgetName)
        viewBinding.tvName.clearFocus()

        val c = Calendar.getInstance()
        val month = c.get(Calendar.MONTH)
        updateTitleTextColor()
        // A null text color is treated as -2, which makes the week header use its default
        // red/black palette.
        bindWeekHeader(config?.textColor ?: -2)

        val calendarData = AlmanacDataProvider.getFullData(this, c)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes the weekday name array
        // from Sunday at 0.
        val dateFormat = ResourceUtils.getStringArray(R.array.almanac_week_cn)[c.get(Calendar.DAY_OF_WEEK) - 1]
        // Calendar.MONTH is zero-based, hence month + 1; for example, March gives 2 and is shown
        // as 3.
        viewBinding.rlPreview.alcWidgetCalendarDate.text = getString(R.string.alc_widget_calendar_date1, calendarData.solarYear, month + 1, c.get(Calendar.DAY_OF_MONTH), dateFormat)

        // A lunar month with more than 29 days is labelled 大, otherwise 小; for example, 30 days
        // gives 大 and 29 gives 小.
        val lunarDays = LunarCalendarUtil.getLunarMonthDays(calendarData.lunarYear, calendarData.lunarMonth)
        viewBinding.rlPreview.alcWidgetCalendarLunar.text =
            getString(R.string.alc_widget_weth_lunar, Lunar.getLunarMonthString(calendarData.lunarMonth), if (lunarDays > 29) "大" else "小", calendarData.lunarDayStr)

        val v = viewBinding.rlPreview.ivTopBg
        // Stored alpha is a percentage; for example, 60 becomes a view alpha of 0.6 on both the
        // top and bottom backgrounds.
        v.alpha = (config?.alpha ?: 100) / 100f
        bottomBgView?.alpha = (config?.alpha ?: 100) / 100f
        bindCalendarGrid(config?.textColor ?: -2)
        // Posting defers the work until the preview has been laid out, so the title and bottom
        // layouts report real widths and heights.
        viewBinding.rlPreview.root.post { updateRoundBitmaps() }

        viewBinding.sbAlpha.progress = config?.alpha ?: 100
        viewBinding.tvAlphaValue.text = "${config?.alpha ?: 100}%"
        // Dragging updates both backgrounds and config.alpha at once, so the value saved later
        // always matches what the preview shows.
        viewBinding.sbAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewBinding.rlPreview.ivTopBg.alpha = progress / 100f
                bottomBgView?.alpha = progress / 100f
                config?.alpha = progress
                viewBinding.tvAlphaValue.text = "$progress%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * Creates bitmap makers at the measured sizes and draws rounded top and bottom backgrounds in
     * the configured colors, using a 22dp radius for both. A color of -2 leaves the layout's own
     * background image in place.
     */
    private fun updateRoundBitmaps() {
        val titleLayoutWidth = viewBinding.rlPreview.llTitle.width
        val titleLayoutHeight = viewBinding.rlPreview.llTitle.height
        topRoundHelper = RoundCornerBitmapMaker(titleLayoutWidth, titleLayoutHeight)
        // The title background is repainted only when a custom title color is stored.
        if (config!!.titleColor != -2) {
            val bitmap = topRoundHelper?.getTopRoundBitmap(config!!.titleColor, ScreenUtils2.dp2px(22f))
            if (bitmap != null) viewBinding.rlPreview.ivTopBg.setImageBitmap(bitmap)
        }

        val bottomLayoutWidth = bottomLayout!!.width
        val bottomLayoutHeight = bottomLayout!!.height
        bottomRoundHelper = RoundCornerBitmapMaker(bottomLayoutWidth, bottomLayoutHeight)
        // The bottom background is repainted only when a custom background color is stored.
        if (config!!.bgColor != -2) {
            val bitmap = bottomRoundHelper?.getBottomRoundBitmap(config!!.bgColor, ScreenUtils2.dp2px(22f))
            if (bitmap != null) bottomBgView?.setImageBitmap(bitmap)
        }
    }

    fun onBackClick(v: View?) {
        finish()
    }

    /**
     * Logs the right-button event, then shows the provider's operation dialog on this activity's
     * fragment manager.
     */
    fun onMoreClick(v: View?) {
        AnalyticsEvents.onEvent(this, "V643_widgetDetails_rightBtn")

        ProviderRegistry.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
    }

    /**
     * Logs the save event for the current source, commits the trimmed name, and closes the screen
     * only when addWidgetToDesktop reports success.
     */
    fun onSaveClick(v: View?) {
        if (fromSource == 1) {
            uploadEvent("V643_widgetDetails_save", type2)
        } else {
            uploadEvent("V643_widgetDetails_desktop_save", type2)
        }
        viewBinding.tvName.clearFocus()
        widgetName = viewBinding.tvName.getText().toString().trim()
        if (addWidgetToDesktop(this)) {
            finish()
        }
    }

    /**
     * On the keyboard's Done action, hides the keyboard and stores the untrimmed text as the
     * widget name. Returning false lets the editor run its default handling for every action.
     */
    fun onNameEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.closeKeybord(this, viewBinding.tvName)
            viewBinding.tvName.clearFocus()
            widgetName = viewBinding.tvName.getText().toString()
        }
        return false
    }

    override fun initBinding(binding: AlcActivityCalendar4x4Binding) {
    }

    /**
     * Starts loading the widget detail for type2 and observes three streams: the detail (which
     * fans out config loads), each loaded config (which builds a section of the screen), and the
     * pull state (which drives the loading dialog).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.loadWidgetDetail(type2)
        viewModel.widgetDetail.observe(this) { detail: WidgetItemBean? ->
            val ruleConfig = detail?.rule_config
            // rule_config is parsed as a JSON array of config id strings; a null rule_config gives
            // no ids.
            val configItems: ArrayList<String>? = if (ruleConfig != null) Gson().fromJson<ArrayList<String>>(ruleConfig, object : TypeToken<ArrayList<String>>() {}.rawType as Type) else null
            if (configItems != null) {
                // Each id starts its own config load, and each result reaches the widgetConfig
                // observer below separately.
                for (configId in configItems) {
                    viewModel.loadWidgetConfig(configId)
                }
            }
            // With no ids, no config load follows, so the loading dialog is closed here.
            if (configItems == null || configItems.isEmpty()) {
                dismissLoadingDialog()
            }
        }
        // The config sign picks the section: tmd reveals the alpha slider; btys, btbjys, wzys and
        // bjys fill the title text, title background, body text and background color rows. Any
        // other sign is ignored.
        viewModel.widgetConfig.observe(this) { widgetConfig: WidgetConfig ->
            when (widgetConfig.sign) {
                "tmd" -> {
                    viewBinding.tvAlpha.visibility = View.VISIBLE
                    viewBinding.sbAlpha.visibility = View.VISIBLE
                }

                "btys" -> setupTitleTextColorList(collectValidHexColors(widgetConfig.rules))
                "btbjys" -> setupTitleBgColorList(collectValidHexColors(widgetConfig.rules))
                "wzys" -> setupTextColorList(collectValidHexColors(widgetConfig.rules))
                "bjys" -> setupBgColorList(collectValidHexColors(widgetConfig.rules))
            }
        }
        // Shows the loading dialog while the state is LOADING and dismisses it for any other
        // state.
        viewModel.pullState.observe(this) { pullState: PullState ->
            if (pullState.loadingState == LoadingState.LOADING) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    /**
     * Reuses the loaded widget record or creates one; widgetId -1 keeps the record's current id.
     * Size, preview snapshot, name, type and JSON config are filled in and written to the
     * database. The returned row id is then linked to appWidgetId in WidgetPrefs.
     */
    override fun saveWidget(widgetId: Int) {
        val widget = widget ?: WidgetBean()
        if (widgetId != -1) {
            widget.id = widgetId
        }
        widget.size = 4
        // The preview root is captured as image bytes and stored as the widget's icon.
        widget.icon = WidgetUtils.getViewBitmapByte(viewBinding.rlPreview.root)
        widget.name = widgetName
        widget.type = type2
        widget.config = GsonUtils.toJson(config)
        widgetDbId = WidgetDbUtil.getInstance(this).insertOrUpdate(widget)
        WidgetPrefs.saveWidgetDbId(appWidgetId, widgetDbId)
        WidgetPrefs.addInstallWidget(widgetDbId, appWidgetId)

        // Announces the save with the widget size (4) to whatever listens on the default config
        // bus.
        DefaultConfigAccess.getDefault().post(WidgetSaveEvent(widget.size))
        val handler = Handler()
        // The provider redraws the 4x4 widget for this database id after a 1500 ms delay on this
        // thread's handler.
        handler.postDelayed({
            ProviderRegistry.getInstance().widgetProvider.updateCalendar4x4Widget(this, widgetDbId, -1)
        }, 1500)
    }

    /**
     * Keeps rule contents that are non-blank and pass HexColorValidator.isValidHex, in their
     * original order. A null rule list yields an empty list.
     */
    private fun collectValidHexColors(rules: List<WidgetRule?>?): MutableList<String> {
        val result = ArrayList<String>()
        if (rules != null) {
            for (rule in rules) {
                val content = rule!!.content
                if (content == null || content.isBlank()) continue
                if (HexColorValidator.isValidHex(content)) {
                    result.add(content)
                }
            }
        }
        return result
    }

    /**
     * Fills the background color row. An empty string is put first so position 0 is a "default"
     * entry, and the adapter starts on the stored bgColor (or -2).
     */
    private fun setupBgColorList(colors: MutableList<String>) {
        colors.add(0, "")
        viewBinding.rvBgColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = bgColorAdapter
        bgColorAdapter.currentType = 1
        bgColorAdapter.currentColor = if (config != null) config!!.bgColor else -2
        bgColorAdapter.setData(colors)
        // The label and row are hidden only when the list is empty, which cannot happen here
        // because of the inserted entry.
        viewBinding.tvBgColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvBgColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Fills the body text color row with the valid colors as given, with no default entry, and
     * highlights the stored textColor.
     */
    private fun setupTextColorList(colors: MutableList<String>) {
        viewBinding.rvTextColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvTextColor.adapter = textColorAdapter
        textColorAdapter.currentColor = if (config != null) config!!.textColor else Color.WHITE
        textColorAdapter.setData(colors)
        viewBinding.tvTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Fills the title background row the same way as the background row: a leading "default"
     * entry, type 1, and the stored titleColor as current.
     */
    private fun setupTitleBgColorList(colors: MutableList<String>) {
        colors.add(0, "")
        viewBinding.rvTitleBgColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvTitleBgColor.adapter = titleBgColorAdapter
        titleBgColorAdapter.currentType = 1
        titleBgColorAdapter.currentColor = if (config != null) config!!.titleColor else -2
        titleBgColorAdapter.setData(colors)
        viewBinding.tvTitleBgColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTitleBgColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Fills the title text color row without a default entry; the row and its label are hidden
     * when no valid colors came back.
     */
    private fun setupTitleTextColorList(colors: MutableList<String>) {
        viewBinding.rvTitleTextColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvTitleTextColor.adapter = titleTextColorAdapter
        titleTextColorAdapter.currentColor = if (config != null) config!!.titleTextColor else Color.WHITE
        titleTextColorAdapter.setData(colors)
        viewBinding.tvTitleTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTitleTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 打开自定义颜色选择器。
     * type: 0=标题文字色 1=标题背景色 2=正文文字色 3=背景色
     */
    private fun showColorPicker(type: Int) {
        // The picker opens on whatever color the matching adapter currently marks as selected.
        val defaultColor = when (type) {
            0 -> titleTextColorAdapter.currentColor
            1 -> titleBgColorAdapter.currentColor
            2 -> textColorAdapter.currentColor
            else -> bgColorAdapter.currentColor
        }
        val dialog = ColorPickerDialog.newInstance(defaultColor)
        dialog.setColorPickListener(object : ColorPickerDialog.ColorPickListener {
            override fun onColorPicked(color: Int, alphaProgress: Int) {
                // Each type updates config, the preview and the adapter's current color, and logs
                // an edit event ending in _00, which marks a custom pick.
                when (type) {
                    0 -> {
                        config?.titleTextColor = color
                        viewBinding.rlPreview.alcWidgetCalendarDate.setTextColor(color)
                        viewBinding.rlPreview.alcWidgetCalendarLunar.setTextColor(color)
                        titleTextColorAdapter.currentColor = color
                        // The grid is redrawn because today's cell uses titleTextColor when a
                        // custom body text color is set.
                        bindCalendarGrid(config?.textColor ?: -2)
                        if (fromSource == 1) uploadEvent("V643_widgetDetails_edit", type2 + "_标题文字颜色_00")
                        else uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_标题文字颜色_00")
                    }
                    1 -> {
                        config?.titleColor = color
                        topRoundHelper?.getTopRoundBitmap(color, ScreenUtils2.dp2px(22f))?.let {
                            viewBinding.rlPreview.ivTopBg.setImageBitmap(it)
                        }
                        titleBgColorAdapter.currentColor = color
                        if (fromSource == 1) uploadEvent("V643_widgetDetails_edit", type2 + "_标题背景颜色_00")
                        else uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_标题背景颜色_00")
                    }
                    2 -> {
                        config?.textColor = color
                        bindWeekHeader(color)
                        bindCalendarGrid(color)
                        textColorAdapter.currentColor = color
                        if (fromSource == 1) uploadEvent("V643_widgetDetails_edit", type2 + "_文字颜色_00")
                        else uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_文字颜色_00")
                    }
                    else -> {
                        config?.bgColor = color
                        bottomRoundHelper?.getBottomRoundBitmap(color, ScreenUtils2.dp2px(22f))?.let {
                            bottomBgView?.setImageBitmap(it)
                        }
                        bgColorAdapter.currentColor = color
                        if (fromSource == 1) uploadEvent("V643_widgetDetails_edit", type2 + "_背景颜色_00")
                        else uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_背景颜色_00")
                    }
                }
            }
        })
        dialog.showNow(supportFragmentManager, "colorPicker")
    }

    /**
     * Adapter callbacks: the first lambda opens the custom color picker, and the second receives a
     * color tapped in the list with its position.
     */
    private val titleBgColorAdapter: WidgetColorAdapter =
        WidgetColorAdapter(true, { openTitleBgColorPicker() }) { color, position ->
            onTitleBgColorPicked(color, position)
        }

    fun openTitleBgColorPicker() { showColorPicker(1) }

    /**
     * Color 0 stands for the default entry: config.titleColor becomes -2 and the preview is
     * painted with a fixed literal color. Any other color is stored and painted as is. The event
     * suffix is position + 2.
     */
    fun onTitleBgColorPicked(color: Int, position: Int) {
        var intColor = color
        if (intColor == 0) {
            config?.titleColor = -2
            intColor = Color.parseColor("#B0230F")
        } else {
            config?.titleColor = intColor
        }

        topRoundHelper?.getTopRoundBitmap(intColor, ScreenUtils2.dp2px(22f))?.let {
            viewBinding.rlPreview.ivTopBg.setImageBitmap(it)
        }

        if (fromSource == 1) uploadEvent("V643_widgetDetails_edit", type2 + "_标题背景颜色_" + (position + 2))
        else uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_标题背景颜色_" + (position + 2))
    }

    private val titleTextColorAdapter: WidgetColorAdapter =
        WidgetColorAdapter(true, { openTitleTextColorPicker() }) { color, position ->
            onTitleTextColorPicked(color, position)
        }

    fun openTitleTextColorPicker() { showColorPicker(0) }

    /**
     * Color 0 resets titleTextColor to -2, which updateTitleTextColor turns into white. The grid
     * is redrawn because today's cell can use the title text color. The event suffix is position +
     * 1.
     */
    fun onTitleTextColorPicked(color: Int, position: Int) {
        if (color == 0) {
            config?.titleTextColor = -2
        } else {
            config?.titleTextColor = color
        }

        updateTitleTextColor()
        bindCalendarGrid(if (config != null) config!!.textColor else -2)
        if (fromSource == 1) uploadEvent("V643_widgetDetails_edit", type2 + "_标题文字颜色_" + (position + 1))
        else uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_标题文字颜色_" + (position + 1))
    }

    /**
     * Applies the title text color to the date and lunar lines, using white when the config has
     * none or holds -2.
     */
    private fun updateTitleTextColor() {
        val titleTextColor = config?.titleTextColor
        val defaultColor = if (titleTextColor != null && titleTextColor != -2) titleTextColor else Color.WHITE
        setTextColor(R.id.alc_widget_calendar_date, defaultColor)
        setTextColor(R.id.alc_widget_calendar_lunar, defaultColor)
    }

    private val textColorAdapter: WidgetColorAdapter =
        WidgetColorAdapter(true, { openTextColorPicker() }) { color, position ->
            onTextColorPicked(color, position)
        }

    fun openTextColorPicker() { showColorPicker(2) }

    /**
     * Color 0 resets textColor to -2, so the grid goes back to its default palette. The week
     * header, however, receives a fixed literal color for every weekday rather than -2. Any other
     * color is stored and applied to both.
     */
    fun onTextColorPicked(color: Int, position: Int) {
        var intColor = color
        if (intColor == 0) {
            config?.textColor = -2
            bindCalendarGrid(-2)
            intColor = Color.parseColor("#1B1E27")
        } else {
            config?.textColor = intColor
            bindCalendarGrid(intColor)
        }

        bindWeekHeader(intColor)
        if (fromSource == 1) uploadEvent("V643_widgetDetails_edit", type2 + "_文字颜色_" + (position + 1))
        else uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_文字颜色_" + (position + 1))
    }

    private val bgColorAdapter: WidgetColorAdapter =
        WidgetColorAdapter(true, { openBgColorPicker() }) { color, position ->
            onBgColorPicked(color, position)
        }

    fun openBgColorPicker() { showColorPicker(3) }

    /**
     * Color 0 resets bgColor to -2 and the preview bottom is painted white; any other color is
     * stored and painted. The event suffix is position + 2.
     */
    fun onBgColorPicked(color: Int, position: Int) {
        var intColor = color
        if (intColor == 0) {
            config?.bgColor = -2
            intColor = Color.WHITE
        } else {
            config?.bgColor = intColor
        }

        val bitmap = bottomRoundHelper?.getBottomRoundBitmap(intColor, ScreenUtils2.dp2px(22f))
        if (bitmap != null) bottomBgView?.setImageBitmap(bitmap)

        if (fromSource == 1) uploadEvent("V643_widgetDetails_edit", type2 + "_背景颜色_" + (position + 2))
        else uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_背景颜色_" + (position + 2))
    }

    /**
     * 依据当前月份所占的周数，逐格绑定日期格子
     */
    fun bindCalendarGrid(textColor: Int) {
        // Fetches the current month's day list and binds only as many rows as countWeekRows
        // returns. Cells are read in row-major order, so data must hold at least rows × 7 entries.
        val c = Calendar.getInstance()
        val data = AlmanacDataProvider.getMonthDatas(this, c)
        val week = countWeekRows(data)

        for (weekNum in 0..<week) {
            for (dayOfWeek in 0..6) {
                // Row 1, column 3 maps to index 1 * 7 + 2 = 9; bindDayCell gets 1-based row and
                // column numbers to build its view ids.
                val index = weekNum * 7 + dayOfWeek
                val almanacData = data[index]
                bindDayCell(textColor, weekNum + 1, dayOfWeek + 1, almanacData)
            }
        }
    }

    /**
     * Binds one grid cell. View ids are looked up by resource name from the 1-based row and
     * column, and the colors come from either textColor or the default palette. Cell text, the
     * holiday marker and colors then depend on whether the date is today, in the current month, a
     * holiday, or a lunar day.
     */
    fun bindDayCell(textColor: Int, week: Int, day: Int, almanacData: AlmanacData) {
        val dateId = ResourceUtils.getIdentifier(this, java.lang.String.format("alc_grid_date_%d_%d", week, day))
        val lunarId = ResourceUtils.getIdentifier(this, java.lang.String.format("alc_grid_jieri_%d_%d", week, day))
        val bgId = ResourceUtils.getIdentifier(this, java.lang.String.format("alc_widget_calendar_grid_item_%d_%d", week, day))
        val festId = ResourceUtils.getIdentifier(this, java.lang.String.format("alc_grid_fest_%d_%d", week, day))
        // Dates outside the current month get the faded color variants.
        val isSameMonth = DateUtils.isSameMonth(almanacData.solar, Calendar.getInstance())
        val isSameDay = DateUtils.isSameDay(almanacData.solar, Calendar.getInstance())
        val isHoliday = almanacData.isHoliday
        val isTerm = almanacData.isLunarDay

        val weekendColor: Int
        val fadeWeekendColor: Int
        val lunarColor: Int
        val fadeLunarColor: Int
        val dayColor: Int
        val fadeDayColor: Int
        val jieriColor: Int
        val fadeJieriColor: Int
        // -2 表示沿用默认配色
        if (textColor != -2) {
            weekendColor = textColor
            fadeWeekendColor = Color.parseColor(HexColorValidator.color2Hex(textColor, 125, true))
            lunarColor = textColor
            fadeLunarColor = Color.parseColor(HexColorValidator.color2Hex(textColor, 125, true))
            dayColor = textColor
            fadeDayColor = Color.parseColor(HexColorValidator.color2Hex(textColor, 125, true))
            jieriColor = textColor
            fadeJieriColor = Color.parseColor(HexColorValidator.color2Hex(textColor, 125, true))
        } else {
            weekendColor = resources.getColor(R.color.alc_widget_calendar_weekend_text)
            fadeWeekendColor = Color.parseColor("#66B0230F")
            lunarColor = resources.getColor(R.color.alc_widget_calendar_lunar_text)
            fadeLunarColor = Color.parseColor("#665A5859")
            dayColor = resources.getColor(R.color.alc_widget_calendar_day_text)
            fadeDayColor = Color.parseColor("#66232323")
            jieriColor = resources.getColor(R.color.alc_widget_calendar_jieri_text)
            fadeJieriColor = Color.parseColor("#66B0230F")
        }

        setViewVisibility(bgId, View.VISIBLE)
        setTextViewText(dateId, almanacData.solarDay.toString())

        // Priority for the lower line: solar term first, then the first festival, then the lunar
        // day string.
        var lunarText = almanacData.lunarDayStr
        if (!TextUtils.isEmpty(almanacData.jieQiStr)) {
            lunarText = almanacData.jieQiStr
        } else {
            val feasts = ArrayList<Feast>()
            feasts.addAll(almanacData.festivalList)
            if (feasts.size > 0) {
                lunarText = feasts[0].name
            }
        }
        // Long labels are cut to 4 characters; for example, a 6-character festival name shows only
        // its first 4.
        if (lunarText.length > 4) {
            lunarText = lunarText.substring(0, 4)
        }
        setTextViewText(lunarId, lunarText)

        // The festival marker is INVISIBLE rather than GONE, so the cell keeps its layout.
        if (almanacData.isPublicHoliday) {
            setViewVisibility(festId, View.VISIBLE)
        } else {
            setViewVisibility(festId, View.INVISIBLE)
        }

        // Today gets a rounded red background with white text under the default palette. With a
        // custom body color it gets no background and takes the title text color instead.
        if (isSameDay) {
            if (textColor == -2) {
                setViewBackground(bgId, R.drawable.widget_bg_red_r4)
                setTextColor(dateId, Color.WHITE)
                setTextColor(lunarId, Color.WHITE)
            } else {
                setViewBackground(bgId, 0)
                setTextColor(dateId, if (config != null) config!!.titleTextColor else Color.WHITE)
                setTextColor(lunarId, if (config != null) config!!.titleTextColor else Color.WHITE)
            }
        } else {
            setViewBackground(bgId, 0)
            if (isSameMonth) {
                if (isHoliday) {
                    setTextColor(dateId, weekendColor)
                } else {
                    setTextColor(dateId, dayColor)
                }
                // Lunar line color: when isLunarDay is false the jieri color is used; otherwise
                // the holiday color or the plain lunar color.
                if (!isTerm) {
                    setTextColor(lunarId, jieriColor)
                } else if (isHoliday) {
                    setTextColor(lunarId, weekendColor)
                } else {
                    setTextColor(lunarId, lunarColor)
                }
            } else {
                if (isHoliday) {
                    setTextColor(dateId, fadeWeekendColor)
                } else {
                    setTextColor(dateId, fadeDayColor)
                }
                if (!isTerm) {
                    setTextColor(lunarId, fadeJieriColor)
                } else if (isHoliday) {
                    setTextColor(lunarId, fadeWeekendColor)
                } else {
                    setTextColor(lunarId, fadeLunarColor)
                }
            }
        }
    }

    /**
     * Counts entries in the previous or current month and rounds up to whole weeks. For example, 3
     * leading days plus 31 days gives 34, which is 4 full weeks plus 6, so 5 rows. Entries from
     * the following month are not counted.
     */
    fun countWeekRows(datas: List<AlmanacData>): Int {
        var count = 0
        val now = Calendar.getInstance()[Calendar.MONTH]
        // January's previous month wraps to December (11).
        val lastMonth = if (0 == now) 11 else (now - 1)
        for (item in datas) {
            if (lastMonth == item.solar[Calendar.MONTH]) {
                count++
                continue
            }
            if (now == item.solar[Calendar.MONTH]) {
                count++
            }
        }
        return if (count % 7 == 0) count / 7 else (count / 7 + 1)
    }

    /**
     * Writes the localized weekday names into the header, with index 0 as Sunday. A value of -2
     * selects the default red/black palette; any other value colors all seven labels the same.
     */
    fun bindWeekHeader(defaultColor: Int) {
        val weeks = AlmanacTextUtils.getWeekDay(this, LocaleManager.getResConfigCode(this))
        for (d in weeks.indices) {
            val id = getWeekdayViewId(d)
            val txt = weeks[d]
            setTextViewText(id, txt)

            // Under the default palette, Sunday and (when LocaleManager.REGION is not 1) Saturday
            // are shown in red.
            if (d == 0 || (d == 6 && LocaleManager.REGION != 1)) {
                // 周日（以及 REGION 不为 1 时的周六）显示红色
                setTextColor(
                    id,
                    if (defaultColor == -2) ResourceUtils.getColor(R.color.alc_base_red_text) else defaultColor
                )
            } else {
                setTextColor(
                    id,
                    if (defaultColor == -2) ResourceUtils.getColor(R.color.alc_base_black) else defaultColor
                )
            }
        }
    }

    /**
     * Maps 0 (Sunday) to 6 (Saturday) onto the header view ids; any other index returns 0.
     */
    fun getWeekdayViewId(day: Int): Int {
        return when (day) {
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
}
