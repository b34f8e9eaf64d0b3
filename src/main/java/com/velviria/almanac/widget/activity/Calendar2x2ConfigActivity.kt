/*
 * Configures a 2x2 calendar widget by showing a live preview of today's solar and lunar date and
 * letting the user change title text colour, title background, body text colour, background colour
 * and background opacity. On creation the view model loads the widget detail. Its rule_config
 * lists tags, and each tag loads a WidgetConfig whose sign decides which colour row is filled or
 * whether the opacity slider appears. Preset picks and custom picks both write into the shared
 * CalendarConfig, where -2 marks the default colour, and then redraw the preview. The rounded
 * background bitmaps need laid-out sizes, so they are built in a posted call. saveWidget turns the
 * config into JSON, stores a WidgetBean, records the id mappings and schedules a widget refresh.
 */
package com.velviria.almanac.widget.activity

import android.content.ComponentName
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import almanac.appext.AnalyticsEvents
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
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcActivityCalendar2x2Binding
import config.DefaultConfigAccess
import app.db.WidgetDbUtil
import app.graphics.round.RoundCornerBitmapMaker
import app.lunar.LunarCalendarUtil
import app.provider.ProviderRegistry
import app.almanac.util2.ScreenUtils2
import color.HexColorValidator
import java.lang.reflect.Type
import java.util.Calendar

class Calendar2x2ConfigActivity : BaseWidgetConfigActivity<AlcActivityCalendar2x2Binding>() {

    /**
     * Holds the single edited state that the preview, both kinds of picker and saveWidget all
     * read. It comes from the existing widget or from a fresh CalendarConfig(100). Its colour
     * fields use -2 for "use the default".
     */
    private var config: CalendarConfig? = null
    /**
     * Both makers stay null until refreshRoundBitmaps runs after layout. A colour picked before
     * then updates config but does not redraw the rounded backgrounds.
     */
    private var topRound: RoundCornerBitmapMaker? = null
    private var bottomRound: RoundCornerBitmapMaker? = null
    private var bottomBgView: ImageView? = null
    private var bottomLayout: RelativeLayout? = null
    private val viewModel by viewModels<BaseWidgetViewModel>()

    /**
     * Keeps only rule contents that are non-blank and pass the hex check, in their original order.
     * A null list yields an empty result. The result is a new mutable list, so the setup methods
     * can insert their leading "" entry into it.
     */
    private fun filterValidColors(rules: List<WidgetRule>?): MutableList<String> {
        val result = mutableListOf<String>()
        rules?.forEach { rule ->
            val content = rule.content
            if (!content.isNullOrBlank()) {
                if (HexColorValidator.isValidHex(content)) {
                    result.add(content)
                }
            }
        }
        return result
    }

    /**
     * The first lambda opens the custom colour dialog. The second receives a preset colour and its
     * list position.
     */
    private val titleTextColorAdapter: WidgetColorAdapter = WidgetColorAdapter(true, {
        openTitleTextColorPicker()
    }, { color, pos ->
        onTitleTextColorPicked(color, pos)
    })

    private val titleBgColorAdapter: WidgetColorAdapter = WidgetColorAdapter(true, {
        openTitleBgColorPicker()
    }, { color, pos ->
        onTitleBgColorPicked(color, pos)
    })

    private val textColorAdapter: WidgetColorAdapter = WidgetColorAdapter(true, {
        openTextColorPicker()
    }, { color, pos ->
        onTextColorPicked(color, pos)
    })

    private val bgColorAdapter: WidgetColorAdapter = WidgetColorAdapter(true, {
        openBgColorPicker()
    }, { color, pos ->
        onBgColorPicked(color, pos)
    })

    /**
     * Names the 2x2 widget class that the provider registry exposes for this configuration screen.
     */
    override fun getWidgetComponent(): ComponentName {
        return ComponentName(this, ProviderRegistry.getInstance().widgetProvider.widgetComponent2x2)
    }

    override fun initBinding(binding: AlcActivityCalendar2x2Binding) {
    }

    override fun initViews() {
        // The bottom background view and layout are looked up by id and kept in fields, because
        // the round-bitmap code reads their size and draws into them.
        bottomBgView = findViewById(R.id.ivBottomBg)
        bottomLayout = findViewById(R.id.rlBottom)
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_calendar_2x2))
        viewBinding.titleBar.setLeftIconClick {
            finish()
        }
        viewBinding.titleBar.setRightIconClick {
            AnalyticsEvents.onEvent(this@Calendar2x2ConfigActivity, "V643_widgetDetails_rightBtn")
            ProviderRegistry.getInstance().widgetProvider.showOperationDialog(this@Calendar2x2ConfigActivity.supportFragmentManager)
        }
        // With a maximum of 100, progress is the opacity percent directly, and progress / 100f
        // turns it into a view alpha.
        viewBinding.sbAlpha.max = 100
        initPreview()
        // A fromSource of 1 picks the first button label and the non-desktop analytics names.
        // Every other value uses the desktop variants.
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
            // Clearing focus first commits any pending edit before the name is read and trimmed.
            // The screen closes only when addWidgetToDesktop reports success, so on failure the
            // user can try again.
            viewBinding.tvName.clearFocus()
            widgetName = viewBinding.tvName.text.toString().trim()
            if (addWidgetToDesktop(this@Calendar2x2ConfigActivity)) {
                finish()
            }
        }
        viewBinding.tvName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.closeKeybord(this@Calendar2x2ConfigActivity, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                widgetName = viewBinding.tvName.text.toString()
            }
            // Returning false leaves the IME action to the default handling as well.
            false
        }
    }

    /**
     * Fills the preview from today's date and the current config. It attaches the opacity listener
     * only after setting the initial progress, so that setup does not fire onProgressChanged.
     */
    private fun initPreview() {
        config = widget?.calendarConfig
        if (config == null) {
            config = CalendarConfig(100)
        }
        widgetName = widget?.name ?: getString(R.string.alc_wdt_calendar_2x2)

        viewBinding.tvName.setText(widgetName)
        viewBinding.tvName.clearFocus()
        val almanacData = AlmanacDataProvider.getFullData(this, Calendar.getInstance())
        // solarMonth is shown plus one, so for example a stored 4 appears as "5月".
        val dateText = "${almanacData.solarYear}年${almanacData.solarMonth + 1}月"
        val maxDay = LunarCalendarUtil.getLunarMonthDays(
            almanacData.lunarYear,
            almanacData.lunarMonth
        )
        viewBinding.rlPreview.alcWdtDateText.text = dateText
        viewBinding.rlPreview.alcWdtDayText.text = almanacData.solarDay.toString()
        // A lunar month longer than 29 days (30) is labelled 大, otherwise 小.
        viewBinding.rlPreview.alcWdtLunarText.text = getString(
            R.string.alc_widget_weth_lunar,
            Lunar.getLunarMonthString(almanacData.lunarMonth),
            if (maxDay > 29) "大" else "小",
            almanacData.lunarDayStr
        )
        // Stored opacity is a percent. For example, 60 becomes alpha 0.6 on both the top and
        // bottom backgrounds, and a missing config falls back to fully opaque.
        viewBinding.rlPreview.ivTopBg.alpha = (config?.alpha ?: 100) / 100f
        bottomBgView?.alpha = (config?.alpha ?: 100) / 100f
        refreshTitleTextColor()
        refreshTextColors()
        // The preview sizes are only known after layout
        viewBinding.rlPreview.root.post {
            refreshRoundBitmaps()
        }
        viewBinding.sbAlpha.progress = config?.alpha ?: 100
        viewBinding.tvAlphaValue.text = (config?.alpha ?: 100).toString() + "%"
        viewBinding.sbAlpha.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                viewBinding.rlPreview.ivTopBg.alpha = progress / 100f
                bottomBgView?.alpha = progress / 100f
                // The percent is written back into config so that saveWidget persists the slider
                // value.
                config?.alpha = progress
                viewBinding.tvAlphaValue.text = progress.toString() + "%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Inserts an empty entry at index 0 to stand for the default colour. After that insert the
     * list is never empty, so the label and row are always shown once this config arrives.
     */
    private fun setupBgColorList(rules: MutableList<String>) {
        rules.add(0, "")
        viewBinding.rvBgColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = bgColorAdapter
        bgColorAdapter.currentType = 1
        // Without a config the adapter starts on -2, the default marker.
        bgColorAdapter.currentColor = config?.bgColor ?: -2
        bgColorAdapter.setData(rules)
        viewBinding.tvBgColor.visibility = if (rules.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvBgColor.visibility = if (rules.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Unlike the background lists there is no leading default entry here. If no valid colours come
     * back, the label and row are hidden.
     */
    private fun setupTextColorList(rules: MutableList<String>) {
        viewBinding.rvTextColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTextColor.adapter = textColorAdapter
        textColorAdapter.currentColor = config?.textColor ?: Color.WHITE
        textColorAdapter.setData(rules)
        viewBinding.tvTextColor.visibility = if (rules.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvTextColor.visibility = if (rules.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Seeds the dialog with the matching adapter's current colour. The type decides which setting
     * receives the pick, and any type not listed falls to the background branch. The alpha
     * argument from the dialog is not used. Custom picks log the suffix "_00" in place of a list
     * position.
     */
    private fun showColorPicker(type: Int) {
        val currentColor = when (type) {
            PICKER_TITLE_TEXT_COLOR -> titleTextColorAdapter.currentColor
            PICKER_TITLE_BG_COLOR -> titleBgColorAdapter.currentColor
            PICKER_TEXT_COLOR -> textColorAdapter.currentColor
            else -> bgColorAdapter.currentColor
        }
        ColorPickerDialog.newInstance(currentColor).apply {
            setColorPickListener(object : ColorPickerDialog.ColorPickListener {
                override fun onColorPicked(color: Int, alpha: Int) {
                    when (type) {
                        PICKER_TITLE_TEXT_COLOR -> {
                            config?.titleTextColor = color
                            titleTextColorAdapter.currentColor = color
                            refreshTitleTextColor()
                            if (fromSource == 1) {
                                uploadEvent("V643_widgetDetails_edit", type2 + "_标题文字颜色_00")
                            } else {
                                uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_标题文字颜色_00")
                            }
                        }

                        PICKER_TITLE_BG_COLOR -> {
                            config?.titleColor = color
                            // If layout has not yet produced topRound, only config and the adapter
                            // are updated.
                            if (topRound != null) {
                                val bitmap = topRound!!.getTopRoundBitmap(color, ScreenUtils2.dp2px(22f))
                                if (bitmap != null) {
                                    this@Calendar2x2ConfigActivity.viewBinding.rlPreview.ivTopBg.setImageBitmap(bitmap)
                                }
                            }
                            titleBgColorAdapter.currentColor = color
                            if (fromSource == 1) {
                                uploadEvent("V643_widgetDetails_edit", type2 + "_标题背景颜色_00")
                            } else {
                                uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_标题背景颜色_00")
                            }
                        }

                        PICKER_TEXT_COLOR -> {
                            config?.textColor = color
                            textColorAdapter.currentColor = color
                            refreshTextColors()
                            if (fromSource == 1) {
                                uploadEvent("V643_widgetDetails_edit", type2 + "_文字颜色_00")
                            } else {
                                uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_文字颜色_00")
                            }
                        }

                        else -> {
                            config?.bgColor = color
                            if (bottomRound != null) {
                                val bitmap = bottomRound!!.getBottomRoundBitmap(color, ScreenUtils2.dp2px(22f))
                                if (bitmap != null) {
                                    bottomBgView?.setImageBitmap(bitmap)
                                }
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
        }.showNow(supportFragmentManager, "colorPicker")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the load chain: detail first, then one config request for each tag listed in that
        // detail.
        viewModel.loadWidgetDetail(type2)
        viewModel.widgetDetail.observe(this) { data: WidgetItemBean? ->
            val ruleType: Type = object : TypeToken<ArrayList<String>?>() {}.rawType
            // rule_config is parsed as a JSON array of tags. A null rule_config leaves rules null,
            // so no config loads are made.
            val rules = if (data?.rule_config != null) Gson().fromJson<ArrayList<String>>(data.rule_config, ruleType) else null
            rules?.forEach { tag: String ->
                viewModel.loadWidgetConfig(tag)
            }
            // When there are no tags no further loads follow, so the loading dialog is dismissed
            // here directly.
            if (rules.isNullOrEmpty()) dismissLoadingDialog()
        }
        // Each sign fills one colour row or reveals the opacity controls, as the when maps them. A
        // sign that matches nothing changes nothing.
        viewModel.widgetConfig.observe(this) {  config:WidgetConfig->
            when (config.sign) {
                "wzys" -> setupTextColorList(filterValidColors(config.rules))
                "btys" -> setupTitleTextColorList(filterValidColors(config.rules))
                "bjys" -> setupBgColorList(filterValidColors(config.rules))
                "btbjys" -> setupTitleBgColorList(filterValidColors(config.rules))
                "tmd" -> {
                    this.viewBinding.tvAlpha.visibility = View.VISIBLE
                    this.viewBinding.sbAlpha.visibility = View.VISIBLE
                }
            }
        }
        // Shows the loading dialog while the view model reports LOADING and hides it for any other
        // state.
        viewModel.pullState.observe(this) { state ->
            if (state.loadingState == LoadingState.LOADING) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    // A colour of -2 means the default colour is used
    private fun refreshTextColors() {
        // A null config or null colour also falls back to #35373F. The same colour goes to both
        // the day and the lunar text.
        val textColor = if (config?.textColor == -2) Color.parseColor("#35373F") else config?.textColor ?: Color.parseColor("#35373F")
        this.setTextColor(R.id.alc_wdt_day_text, textColor)
        this.setTextColor(R.id.alc_wdt_lunar_text, textColor)
    }

    /**
     * Runs after layout so that the widths and heights are real. The top bitmap is sized to the
     * date text and the bottom bitmap to rlBottom. A rounded bitmap is drawn only when the stored
     * colour is not -2, so default colours keep whatever the layout already shows.
     */
    private fun refreshRoundBitmaps() {
        var w = viewBinding.rlPreview.alcWdtDateText.width
        var h = viewBinding.rlPreview.alcWdtDateText.height
        topRound = RoundCornerBitmapMaker(w, h)
        if (config == null || config!!.titleColor != -2) {
            if (topRound != null) {
                // The corner radius is 22dp, the same value every top and bottom bitmap call uses.
                val bitmap = topRound!!.getTopRoundBitmap(config!!.titleColor, ScreenUtils2.dp2px(22f))
                if (bitmap != null) {
                    viewBinding.rlPreview.ivTopBg.setImageBitmap(bitmap)
                }
            }
        }
        w = bottomLayout!!.width
        h = bottomLayout!!.height
        bottomRound = RoundCornerBitmapMaker(w, h)
        if (config == null || config!!.bgColor != -2) {
            if (bottomRound != null) {
                val bitmap = bottomRound!!.getBottomRoundBitmap(config!!.bgColor, ScreenUtils2.dp2px(22f))
                if (bitmap != null) {
                    bottomBgView?.setImageBitmap(bitmap)
                }
            }
        }
    }

    /**
     * Mirrors setupBgColorList for the title background. The leading "" entry is the default, and
     * a missing config starts the selection at -2.
     */
    private fun setupTitleBgColorList(rules: MutableList<String>) {
        rules.add(0, "")
        viewBinding.rvTitleBgColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTitleBgColor.adapter = titleBgColorAdapter
        titleBgColorAdapter.currentType = 1
        titleBgColorAdapter.currentColor = config?.titleColor ?: -2
        titleBgColorAdapter.setData(rules)
        viewBinding.tvTitleBgColor.visibility = if (rules.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvTitleBgColor.visibility = if (rules.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun refreshTitleTextColor() {
        // Both -2 and a missing value render the title text white.
        val titleTextColor = if (config?.titleTextColor == -2) Color.WHITE else config?.titleTextColor ?: Color.WHITE
        this.setTextColor(R.id.alc_wdt_date_text, titleTextColor)
    }

    private fun setupTitleTextColorList(rules: MutableList<String>) {
        viewBinding.rvTitleTextColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTitleTextColor.adapter = titleTextColorAdapter
        // Falls back to white when there is no config value to preselect.
        titleTextColorAdapter.currentColor = if (config?.titleTextColor != null) config!!.titleTextColor else Color.WHITE
        titleTextColorAdapter.setData(rules)
        viewBinding.tvTitleTextColor.visibility = if (rules.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvTitleTextColor.visibility = if (rules.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Builds or reuses the WidgetBean and persists it. A widgetId of -1 keeps the bean's existing
     * id. size 1 is saved and is also carried by the save event.
     */
    override fun saveWidget(widgetId: Int) {
        val bean = widget ?: WidgetBean()
        if (widgetId != -1) {
            bean.id = widgetId
        }
        bean.size = 1
        // The icon is a byte snapshot of the current preview view, so it reflects whatever colours
        // are shown at save time.
        bean.icon = WidgetUtils.getViewBitmapByte(viewBinding.rlPreview.root)
        bean.name = widgetName
        bean.type = type2
        // The whole config is stored as JSON, including -2 defaults and the opacity percent.
        bean.config = GsonUtils.toJson(config)
        widgetDbId = WidgetDbUtil.getInstance(this).insertOrUpdate(bean)
        // The returned database id is mapped to appWidgetId before the save event is posted.
        WidgetPrefs.saveWidgetDbId(appWidgetId, widgetDbId)
        WidgetPrefs.addInstallWidget(widgetDbId, appWidgetId)
        DefaultConfigAccess.getDefault().post(WidgetSaveEvent(bean.size))
        // The widget refresh runs 1500 ms later on a Handler, passing the database id and -1.
        Handler().postDelayed({
            ProviderRegistry.getInstance().widgetProvider.updateCalendar2x2Widget(
                this@Calendar2x2ConfigActivity,
                widgetDbId, -1
            )
        }, 1500)
    }

    private fun openTitleTextColorPicker() {
        showColorPicker(PICKER_TITLE_TEXT_COLOR)
    }

    /**
     * A preset value of 0 is stored as -2, the default marker. Any other value is stored as
     * picked, and the title text is then repainted.
     */
    private fun onTitleTextColorPicked(color: Int, pos: Int) {
        if (color == 0) {
            config?.titleTextColor = -2
        } else {
            config?.titleTextColor = color
        }
        refreshTitleTextColor()
        if (fromSource == 1) {
            // The analytics suffix is pos + 1. For example, position 0 logs "_标题文字颜色_1".
            uploadEvent("V643_widgetDetails_edit", type2 + "_标题文字颜色_" + (pos + 1))
        } else {
            uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_标题文字颜色_" + (pos + 1))
        }
    }

    private fun openTitleBgColorPicker() {
        showColorPicker(PICKER_TITLE_BG_COLOR)
    }

    /**
     * On 0 the config stores -2, but the preview is drawn in #B0230F so the default is still
     * visible.
     */
    private fun onTitleBgColorPicked(color: Int, pos: Int) {
        var bitmapColor = color
        if (color == 0) {
            config?.titleColor = -2
            bitmapColor = Color.parseColor("#B0230F")
        } else {
            config?.titleColor = color
        }
        if (topRound != null) {
            val bitmap = topRound!!.getTopRoundBitmap(bitmapColor, ScreenUtils2.dp2px(22f))
            if (bitmap != null) {
                viewBinding.rlPreview.ivTopBg.setImageBitmap(bitmap)
            }
        }
        if (fromSource == 1) {
            // This row logs pos + 2 rather than pos + 1. For example, position 0 logs "_标题背景颜色_2".
            uploadEvent("V643_widgetDetails_edit", type2 + "_标题背景颜色_" + (pos + 2))
        } else {
            uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_标题背景颜色_" + (pos + 2))
        }
    }

    private fun openTextColorPicker() {
        showColorPicker(PICKER_TEXT_COLOR)
    }

    /**
     * Same 0-to-(-2) mapping as the title text. refreshTextColors then shows #35373F for the
     * default.
     */
    private fun onTextColorPicked(color: Int, pos: Int) {
        if (color == 0) {
            config?.textColor = -2
        } else {
            config?.textColor = color
        }
        refreshTextColors()
        if (fromSource == 1) {
            uploadEvent("V643_widgetDetails_edit", type2 + "_文字颜色_" + (pos + 1))
        } else {
            uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_文字颜色_" + (pos + 1))
        }
    }

    private fun openBgColorPicker() {
        showColorPicker(PICKER_BG_COLOR)
    }

    /**
     * On 0 the config stores -2 and the bottom preview is drawn white. As with the title
     * background, nothing is drawn until bottomRound exists.
     */
    private fun onBgColorPicked(color: Int, pos: Int) {
        var bitmapColor = color
        if (color == 0) {
            config?.bgColor = -2
            bitmapColor = Color.WHITE
        } else {
            config?.bgColor = color
        }
        if (bottomRound != null) {
            val bitmap = bottomRound!!.getBottomRoundBitmap(bitmapColor, ScreenUtils2.dp2px(22f))
            if (bitmap != null) {
                bottomBgView?.setImageBitmap(bitmap)
            }
        }
        if (fromSource == 1) {
            // Like the title background row, the logged position is pos + 2.
            uploadEvent("V643_widgetDetails_edit", type2 + "_背景颜色_" + (pos + 2))
        } else {
            uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_背景颜色_" + (pos + 2))
        }
    }

    /**
     * Picker type codes that are read only by showColorPicker. PICKER_BG_COLOR is the value its
     * else branch handles.
     */
    companion object {
        private const val PICKER_TITLE_TEXT_COLOR = 0
        private const val PICKER_TITLE_BG_COLOR = 1
        private const val PICKER_TEXT_COLOR = 2
        private const val PICKER_BG_COLOR = 3
    }
}
