/*
 * Runs the settings screen for a 4x4 almanac home-screen widget, where the user renames the
 * widget, picks title and body text and background colours and sets background opacity while a
 * live preview updates. The view model loads a widget detail whose rule_config lists rule signs,
 * each sign loads a config, and each config fills one colour list or reveals the opacity controls.
 * Every edit writes into the shared calendarConfig and repaints the preview right away. On save
 * the config is serialised to JSON and stored with a snapshot of the preview, and the widget is
 * refreshed after a delay.
 */
package com.velviria.almanac.widget.activity

import android.content.ComponentName
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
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
import com.velviria.almanac.mvvm.BaseWidgetViewModel
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.LocaleManager
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.ResStringUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcActivityBelnetor4x4Binding
import config.DefaultConfigAccess
import app.db.WidgetDbUtil
import app.graphics.round.RoundCornerBitmapMaker
import app.lunar.LunarCalendarUtil
import app.provider.ProviderRegistry
import app.almanac.util2.ScreenUtils2
import state.PullState
import java.util.Calendar

class BelneTor4x4ConfigActivity : BaseWidgetConfigActivity<AlcActivityBelnetor4x4Binding>() {

    /**
     * Supplies widgetDetail, widgetConfig and pullState; the observers set up in onCreate drive
     * the loading dialog and the colour lists.
     */
    private val viewModel: BaseWidgetViewModel by viewModels()

    /**
     * Holds the user's current choices; every colour and opacity handler writes here and
     * saveWidget serialises it. A value of -2 in a colour field means the layout's default colour.
     */
    private var calendarConfig: CalendarConfig? = null

    /**
     * Both helpers stay null until refreshRoundBitmaps runs after layout, so a colour chosen
     * before then changes calendarConfig but not the preview bitmap, because of the ?. calls.
     */
    private var bottomRoundHelper: RoundCornerBitmapMaker? = null
    private var topRoundHelper: RoundCornerBitmapMaker? = null

    /**
     * For each adapter the first lambda opens the free colour picker and the second receives a
     * preset colour with its list index. The four adapters differ only in which handler they call.
     */
    private val titleTextColorAdapter =
        WidgetColorAdapter(true, { openTitleTextColorPicker() },
            { color, index -> onTitleTextColorSelected(color, index) })

    private val titleBgColorAdapter = WidgetColorAdapter(true,
        { openTitleBgColorPicker() },
        { color, index -> onTitleBgColorSelected(color, index) })

    private val textColorAdapter = WidgetColorAdapter(true,
        { openTextColorPicker() },
        { color, index -> onTextColorSelected(color, index) })

    private val bgColorAdapter = WidgetColorAdapter(true,
        { openBgColorPicker() },
        { color, index -> onBgColorSelected(color, index) })

    override fun getWidgetComponent(): ComponentName {
        // The component comes from the registered widget provider, so this screen is tied to
        // whichever 4x4 provider class that registry reports.
        return ComponentName(this, ProviderRegistry.getInstance().widgetProvider.widgetComponent4x4)
    }

    override fun initBinding(binding: AlcActivityBelnetor4x4Binding) {
    }

    override fun initViews() {
        // These two views are looked up by id rather than through the binding and must be set
        // before initPreview, which sets their alpha and bitmap.
        ivBottomBg = findViewById(R.id.ivBottomBg)
        llBottom = findViewById(R.id.llBottom)
        viewBinding!!.titleBar.setBarTitle(getString(R.string.alc_wdt_calendar_4x4))
        viewBinding!!.titleBar.setLeftIconClick { view: View? -> onLeftIconClick(view) }
        viewBinding!!.titleBar.setRightIconClick { view: View? -> onRightIconClick(view) }
        // The seek bar runs from 0 to 100 so that progress maps straight to the stored percentage
        // and to view alpha as progress / 100.
        viewBinding!!.sbAlpha.max = 100
        initPreview()
        // A fromSource of 1 picks the alternative save label and the non-desktop analytics events;
        // every other value takes the desktop variants.
        if (fromSource == 1) {
            viewBinding!!.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V643_widgetDetails_show", type2)
        } else {
            viewBinding!!.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V643_widgetDetails_desktop_show", type2)
        }
        viewBinding!!.btnSave.setOnClickListener { view: View -> onSaveClick(view) }
        viewBinding!!.tvName.setOnEditorActionListener { view: TextView, actionId: Int, event: KeyEvent? ->
            onNameEditorAction(
                view, actionId, event
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request is sent before the observers are attached; LiveData still hands its latest
        // value to an observer added later.
        viewModel.loadWidgetDetail(type2)
        viewModel.widgetDetail.observe(this) { detail: WidgetItemBean? -> onWidgetDetailLoaded(detail) }
        viewModel.widgetConfig.observe(this) { config: WidgetConfig -> onWidgetConfigLoaded(config) }
        viewModel.pullState.observe(this) { state: PullState ->
            onPullStateChanged(state)
        }
    }

    override fun saveWidget(appWidgetId: Int) {
        // Edits the existing widget bean when there is one, otherwise starts from a new one, so
        // saving again updates the same database row instead of adding a second one.
        var bean = widget
        if (bean == null) bean = WidgetBean()
        // -1 means no widget id was given, so the bean keeps whatever id it already had.
        if (appWidgetId != -1) {
            bean.id = appWidgetId
        }
        bean.size = 4
        // The icon is the preview view rendered to bytes, so it shows the colours and opacity
        // chosen at the moment of saving.
        bean.icon = WidgetUtils.getViewBitmapByte(viewBinding!!.rlPreview.root)
        bean.name = widgetName
        bean.type = type2
        bean.config = GsonUtils.toJson(calendarConfig)
        // insertOrUpdate returns the database id, and it is linked to the activity's appWidgetId
        // field, not to the parameter, in both preference calls below.
        widgetDbId = WidgetDbUtil.getInstance(this).insertOrUpdate(bean)
        WidgetPrefs.saveWidgetDbId(this.appWidgetId, widgetDbId)
        WidgetPrefs.addInstallWidget(widgetDbId, this.appWidgetId)
        DefaultConfigAccess.getDefault().post(WidgetSaveEvent(bean.size))
        // Refreshes the widget 1.5 seconds later on the main looper, passing widgetDbId to
        // refreshWidgetDelayed.
        Handler().postDelayed({ this.refreshWidgetDelayed(widgetDbId) }, 1500)
    }

    private fun initPreview() {
        calendarConfig = widget?.calendarConfig
        if (calendarConfig == null) {
            // Used when the widget has no stored config, so later code can treat calendarConfig as
            // present.
            calendarConfig = CalendarConfig(100)
        }
        widgetName = widget?.name ?: getString(R.string.alc_wdt_belnetor_4x4)
        viewBinding!!.tvName.setText(widgetName)
        viewBinding!!.tvName.clearFocus()
        val almData = AlmanacDataProvider.getFullData(this, Calendar.getInstance())
        // A lunar month with more than 29 days takes the first label and one with 29 or fewer
        // takes the second; for example a 30-day month gets the first.
        val days = LunarCalendarUtil.getLunarMonthDays(almData.lunarYear, almData.lunarMonth)
        viewBinding!!.rlPreview.alcWidgetCalendarLunar.text = getString(
            R.string.alc_widget_weth_lunar,
            Lunar.getLunarMonthString(almData.lunarMonth),
            if (days > 29) "大" else "小",
            almData.lunarDayStr
        )
        // Opacity is stored as a whole percent; for example 75 becomes an alpha of 0.75 on both
        // preview backgrounds.
        val alpha = (calendarConfig!!.alpha.toFloat()) / 100f
        viewBinding!!.rlPreview.ivTopBg.alpha = alpha
        ivBottomBg?.alpha = alpha
        bindAlmanacData()
        applyTitleTextColor()
        applyTextColor()
        // Posted so that it runs after layout, when llTitle and llBottom have real widths and
        // heights; before that they measure 0 and the rounded bitmaps would have no size.
        viewBinding!!.rlPreview.root.post { this.refreshRoundBitmaps() }
        // The progress is set before the listener is attached, so this first value does not go
        // through onProgressChanged.
        viewBinding!!.sbAlpha.progress = calendarConfig!!.alpha
        viewBinding!!.tvAlphaValue.text = "${calendarConfig!!.alpha}%"
        viewBinding!!.sbAlpha.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?, progress: Int, fromUser: Boolean
            ) {
                // Each drag step updates the preview alpha, the stored percentage and the label
                // together, so all three stay equal.
                val alpha = progress.toFloat() / 100f
                viewBinding!!.rlPreview.ivTopBg.alpha = alpha
                ivBottomBg?.alpha = alpha
                calendarConfig?.alpha = progress
                viewBinding!!.tvAlphaValue.text = "${progress}%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun refreshRoundBitmaps() {
        // The top bitmap matches the measured title bar and the bottom bitmap matches llBottom,
        // each with 22dp rounded corners on the matching edge.
        val w1 = viewBinding!!.rlPreview.llTitle.width
        val h1 = viewBinding!!.rlPreview.llTitle.height
        topRoundHelper = RoundCornerBitmapMaker(w1, h1)
        // When a colour is stored as -2 no bitmap is drawn, and the background image from the
        // layout stays as it is.
        if (calendarConfig == null || calendarConfig!!.titleColor != -2) {
            topRoundHelper?.getTopRoundBitmap(
                calendarConfig!!.titleColor, ScreenUtils2.dp2px(22f)
            )?.let {
                viewBinding!!.rlPreview.ivTopBg.setImageBitmap(it)
            }
        }
        val w2 = llBottom!!.width
        val h2 = llBottom!!.height
        bottomRoundHelper = RoundCornerBitmapMaker(w2, h2)
        if (calendarConfig == null || calendarConfig!!.bgColor != -2) {
            bottomRoundHelper?.getBottomRoundBitmap(
                calendarConfig!!.bgColor, ScreenUtils2.dp2px(22f)
            )?.let {
                ivBottomBg?.setImageBitmap(it)
            }
        }
    }

    private fun onLeftIconClick(view: View?) {
        // Closes without saving; edits exist only in calendarConfig and are lost.
        finish()
    }

    private fun onRightIconClick(view: View?) {
        AnalyticsEvents.onEvent(this, "V643_widgetDetails_rightBtn")
        ProviderRegistry.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
    }

    private fun onSaveClick(view: View?) {
        if (fromSource == 1) {
            uploadEvent("V643_widgetDetails_save", type2)
        } else {
            uploadEvent("V643_widgetDetails_desktop_save", type2)
        }
        viewBinding!!.tvName.clearFocus()
        // The name is trimmed here but not on the keyboard's done action, so the value saved is
        // the one read on this click.
        widgetName = viewBinding!!.tvName.text.toString().trim()
        // The screen closes only when addWidgetToDesktop reports success; otherwise the user stays
        // to try again.
        if (addWidgetToDesktop(this)) finish()
    }

    private fun onNameEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the done action is handled. Returning false lets the system go on with its default
        // handling of the key.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.closeKeybord(this, viewBinding!!.tvName)
            viewBinding!!.tvName.clearFocus()
            widgetName = viewBinding!!.tvName.text.toString()
        }
        return false
    }

    private fun onWidgetDetailLoaded(detail: WidgetItemBean?) {
        var ruleSigns: List<String>? = null
        if (detail?.rule_config != null) {
            val rawJson = detail.rule_config
            // rule_config is read as a JSON array of sign strings. rawType gives plain ArrayList,
            // so Gson builds the list from the raw JSON values.
            ruleSigns = Gson().fromJson<ArrayList<String>>(rawJson, object : TypeToken<ArrayList<String>>() {}.rawType)
        }
        if (ruleSigns != null) {
            for (sign in ruleSigns) {
                // One config request goes out per sign, and each reply comes back separately
                // through onWidgetConfigLoaded.
                viewModel.loadWidgetConfig(sign)
            }
        }
        // With no signs no config reply will come, so the loading dialog is closed here instead.
        if (ruleSigns == null || ruleSigns.isEmpty()) {
            dismissLoadingDialog()
        }
    }

    private fun onWidgetConfigLoaded(config: WidgetConfig) {
        // Each sign chooses one section: "btys" title text colour, "btbjys" title background,
        // "wzys" body text, "bjys" body background, and "tmd" only shows the opacity controls.
        // Unknown signs are ignored.
        when (config.sign) {
            "btys" -> setupTitleTextColorList(filterValidHexRules(config.rules))
            "btbjys" -> setupTitleBgColorList(filterValidHexRules(config.rules))
            "wzys" -> setupTextColorList(filterValidHexRules(config.rules))
            "bjys" -> setupBgColorList(filterValidHexRules(config.rules))
            "tmd" -> {
                viewBinding!!.tvAlpha.visibility = View.VISIBLE
                viewBinding!!.sbAlpha.visibility = View.VISIBLE
            }
        }
    }

    private fun onPullStateChanged(state: PullState) {
        // Every state other than LOADING, including errors, closes the dialog.
        if (state.loadingState == LoadingState.LOADING) {
            showLoadingDialog()
        } else {
            dismissLoadingDialog()
        }
    }

    private fun refreshWidgetDelayed(appWidgetId: Int) {
        // Asks the provider to redraw that widget; the trailing -1 is passed through unchanged.
        ProviderRegistry.getInstance().widgetProvider.updateBelneTor4x4Widget(
            this, appWidgetId, -1
        )
    }

    private fun setupTitleTextColorList(colors: MutableList<String>) {
        viewBinding!!.rvTitleTextColor.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        viewBinding!!.rvTitleTextColor.adapter = titleTextColorAdapter
        // With no stored colour, -1 is marked as selected in the adapter.
        titleTextColorAdapter.currentColor = calendarConfig?.titleTextColor ?: -1
        titleTextColorAdapter.setData(colors)
        // An empty filtered list hides both the section label and its list.
        viewBinding!!.tvTitleTextColor.visibility =
            if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding!!.rvTitleTextColor.visibility =
            if (colors.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun applyTitleTextColor() {
        val c =
            if (calendarConfig?.titleTextColor == null || calendarConfig!!.titleTextColor == -2) Color.WHITE else calendarConfig!!.titleTextColor
        // Each call looks up its view by id and sets its colour; together these calls cover every
        // title-area text in the preview.
        setTextColor(R.id.tv_lunar_year, c)
        setTextColor(R.id.alc_widget_calendar_lunar, c)
        setTextColor(R.id.tv_belnetor_jiexi, c)
        setTextColor(R.id.tv_belnetor_zeji, c)
    }

    private fun openTitleTextColorPicker() {
        openColorPicker(0)
    }

    private fun onTitleTextColorSelected(color: Int, index: Int) {
        // 0 selects the default color, stored as -2
        if (color == 0) {
            // The same -2 sentinel is read back in applyTitleTextColor, which then uses white.
            calendarConfig?.titleTextColor = -2
        } else {
            calendarConfig?.titleTextColor = color
        }
        applyTitleTextColor()
        if (fromSource == 1) {
            uploadEvent(
                "V643_widgetDetails_edit",
                type2 + "_标题文字颜色_" + (index + 1)
            )
        } else {
            uploadEvent(
                "V643_widgetDetails_desktop_edit",
                type2 + "_标题文字颜色_" + (index + 1)
            )
        }
    }

    private fun setupTitleBgColorList(colors: MutableList<String>) {
        // Puts an empty entry at the front of the list, so the filtered colours start at position
        // 1. The list is never empty after this, so the label and list are always shown.
        colors.add(0, "")
        viewBinding!!.rvTitleBgColor.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        viewBinding!!.rvTitleBgColor.adapter = titleBgColorAdapter
        // Set to 1 on both background lists only; the two text-colour lists leave currentType at
        // its default.
        titleBgColorAdapter.currentType = 1
        // With no stored colour, -2 is marked, so the default entry shows as selected.
        titleBgColorAdapter.currentColor = calendarConfig?.titleColor ?: -2
        titleBgColorAdapter.setData(colors)
        viewBinding!!.tvTitleBgColor.visibility =
            if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding!!.rvTitleBgColor.visibility =
            if (colors.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun openTitleBgColorPicker() {
        openColorPicker(1)
    }

    private fun onTitleBgColorSelected(color: Int, position: Int) {
        var c = color
        if (c == 0) {
            calendarConfig?.titleColor = -2
            // The -2 sentinel is saved, but the preview is painted with this fixed colour, since a
            // bitmap needs a real colour.
            c = Color.parseColor("#B0230F")
        } else {
            calendarConfig?.titleColor = c
        }
        topRoundHelper?.getTopRoundBitmap(c, ScreenUtils2.dp2px(22f))?.let {
            viewBinding!!.rlPreview.ivTopBg.setImageBitmap(it)
        }
        if (fromSource == 1) {
            uploadEvent(
                "V643_widgetDetails_edit",
                type2 + "_标题背景颜色_" + (position + 2)
            )
        } else {
            uploadEvent(
                "V643_widgetDetails_desktop_edit",
                type2 + "_标题背景颜色_" + (position + 2)
            )
        }
    }

    private fun setupTextColorList(colors: MutableList<String>) {
        viewBinding!!.rvTextColor.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        viewBinding!!.rvTextColor.adapter = textColorAdapter
        // Falls back to -1 as the selected colour, as the title text list does.
        textColorAdapter.currentColor = calendarConfig?.textColor ?: -1
        textColorAdapter.setData(colors)
        viewBinding!!.tvTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding!!.rvTextColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun applyTextColor() {
        val c =
            if (calendarConfig?.textColor == null || calendarConfig!!.textColor == -2) Color.parseColor(
                "#1B1E27"
            ) else calendarConfig!!.textColor
        // Covers every body text view filled by bindAlmanacData except tv_huangdao_label, which
        // keeps its layout colour.
        setTextColor(R.id.tv_huangdao, c)
        setTextColor(R.id.alc_normal_belnetor_jishen_cai_tv, c)
        setTextColor(R.id.alc_normal_belnetor_jishen_xi_tv, c)
        setTextColor(R.id.alc_normal_belnetor_jishen_gui_tv, c)
        setTextColor(R.id.alc_normal_belnetor_jishen_sheng_tv, c)
        setTextColor(R.id.alc_normal_belnetor_zhengchong_view, c)
        setTextColor(R.id.tv_yi, c)
        setTextColor(R.id.tv_ji, c)
        setTextColor(R.id.tv_pengzu, c)
        setTextColor(R.id.tv_tiangan, c)
        setTextColor(R.id.tv_dizhi, c)
        setTextColor(R.id.tv_nayin, c)
        setTextColor(R.id.tv_lucky_shengxiao, c)
        setTextColor(R.id.tv_taishen, c)
        setTextColor(R.id.tv_sizhu, c)
        setTextColor(R.id.tv_wuhou, c)
        setTextColor(R.id.tv_lucky_jixing, c)
        setTextColor(R.id.tv_rilu, c)
        setTextColor(R.id.tv_shier_shen, c)
    }

    private fun openTextColorPicker() {
        openColorPicker(2)
    }

    private fun onTextColorSelected(color: Int, index: Int) {
        if (color == 0) {
            // -2 is read back by applyTextColor as the fixed dark default.
            calendarConfig?.textColor = -2
        } else {
            calendarConfig?.textColor = color
        }
        applyTextColor()
        if (fromSource == 1) {
            uploadEvent(
                "V643_widgetDetails_edit",
                type2 + "_文字颜色_" + (index + 1)
            )
        } else {
            uploadEvent(
                "V643_widgetDetails_desktop_edit",
                type2 + "_文字颜色_" + (index + 1)
            )
        }
    }

    private fun setupBgColorList(colors: MutableList<String>) {
        // Same leading empty entry as the title background list, so the section is always visible.
        colors.add(0, "")
        viewBinding!!.rvBgColor.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        viewBinding!!.rvBgColor.adapter = bgColorAdapter
        bgColorAdapter.currentType = 1
        bgColorAdapter.currentColor = calendarConfig?.bgColor ?: -2
        bgColorAdapter.setData(colors)
        viewBinding!!.tvBgColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
        viewBinding!!.rvBgColor.visibility = if (colors.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun openBgColorPicker() {
        openColorPicker(3)
    }

    private fun onBgColorSelected(color: Int, index: Int) {
        var c = color
        if (c == 0) {
            calendarConfig?.bgColor = -2
            // The default body background is saved as -2 but previewed in white.
            c = Color.WHITE
        } else {
            calendarConfig?.bgColor = c
        }
        bottomRoundHelper?.getBottomRoundBitmap(c, ScreenUtils2.dp2px(22f))?.let {
            ivBottomBg?.setImageBitmap(it)
        }
        if (fromSource == 1) {
            uploadEvent(
                "V643_widgetDetails_edit",
                type2 + "_背景颜色_" + (index + 2)
            )
        } else {
            uploadEvent(
                "V643_widgetDetails_desktop_edit",
                type2 + "_背景颜色_" + (index + 2)
            )
        }
    }

    private fun openColorPicker(type: Int) {
        // The dialog opens on the colour currently selected in the matching adapter: 0 title text,
        // 1 title background, 2 body text, and any other value body background.
        val dialog = ColorPickerDialog.newInstance(
            when (type) {
                0 -> titleTextColorAdapter.currentColor
                1 -> titleBgColorAdapter.currentColor
                2 -> textColorAdapter.currentColor
                else -> bgColorAdapter.currentColor
            }
        )
        dialog.setColorPickListener(object : ColorPickerDialog.ColorPickListener {
            // A picked colour is stored as given, never as -2, and the adapter's currentColor is
            // updated so the next time the dialog opens it starts there. Every free pick is logged
            // with the suffix _00 instead of a preset number.
            override fun onColorPicked(color: Int, alpha: Int) {
                if (type == 0) {
                    calendarConfig?.titleTextColor = color
                    titleTextColorAdapter.currentColor = color
                    applyTitleTextColor()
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
                } else if (type == 1) {
                    calendarConfig?.titleColor = color
                    topRoundHelper?.getTopRoundBitmap(
                        color, ScreenUtils2.dp2px(22f)
                    )?.let {
                        viewBinding!!.rlPreview.ivTopBg.setImageBitmap(it)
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
                } else if (type == 2) {
                    calendarConfig?.textColor = color
                    textColorAdapter.currentColor = color
                    applyTextColor()
                    if (fromSource == 1) {
                        uploadEvent(
                            "V643_widgetDetails_edit",
                            type2 + "_文字颜色_00"
                        )
                    } else {
                        uploadEvent(
                            "V643_widgetDetails_desktop_edit",
                            type2 + "_文字颜色_00"
                        )
                    }
                } else {
                    calendarConfig?.bgColor = color
                    bottomRoundHelper?.getBottomRoundBitmap(
                        color, ScreenUtils2.dp2px(22f)
                    )?.let {
                        ivBottomBg?.setImageBitmap(it)
                    }
                    bgColorAdapter.currentColor = color
                    if (fromSource == 1) {
                        uploadEvent(
                            "V643_widgetDetails_edit",
                            type2 + "_背景颜色_00"
                        )
                    } else {
                        uploadEvent(
                            "V643_widgetDetails_desktop_edit",
                            type2 + "_背景颜色_00"
                        )
                    }
                }
            }
        })
        // showNow adds the dialog at once, so the listener attached above is already in place when
        // it appears.
        dialog.showNow(supportFragmentManager, "colorPicker")
    }

    /**
     * Keeps only non-null, non-blank rule contents that HexColorValidator accepts, in their
     * original order. Null rules give an empty list, never null.
     */
    private fun filterValidHexRules(rules: List<WidgetRule>?): MutableList<String> {
        val result: MutableList<String> = ArrayList()
        if (rules != null) {
            for (rule in rules) {
                val content = rule.content
                if (content != null && !content.isBlank()) {
                    if (HexColorValidator.isValidHex(content)) {
                        result.add(content)
                    }
                }
            }
        }
        return result
    }

    /**
     * Readable from outside but set only inside the class, in initViews.
     */
    var ivBottomBg: ImageView? = null
        private set

    var llBottom: LinearLayout? = null
        private set

    /**
     * Fills the preview with today's almanac data. Most fields are strings with "#" used as a
     * separator, which this method splits or strips per view. Everything is written through
     * setTextViewText by view id.
     */
    fun bindAlmanacData() {
        val almData = AlmanacDataProvider.getFullData(this, Calendar.getInstance())
        val lunarMonthDays = LunarCalendarUtil.getLunarMonthDays(
            almData.lunarYear, almData.lunarMonth
        )
        // The day's stem-branch string goes through optStringWithSpace before being formatted with
        // the year and month strings.
        val ganzhiLabel = ResStringUtil.optStringWithSpace(almData.cyclicalDayStr)
        setTextViewText(
            R.id.tv_lunar_year, getString(
                R.string.alc_yueli_gz,
                almData.cyclicalYearStr,
                almData.cyclicalMonthStr,
                ganzhiLabel
            )
        )
        setTextViewText(
            R.id.alc_widget_calendar_lunar, getString(
                R.string.alc_widget_weth_lunar,
                Lunar.getLunarMonthString(
                    almData.lunarMonth
                ),
                if (lunarMonthDays > 29) "大" else "小",
                almData.lunarDayStr
            )
        )
        setTextViewText(R.id.tv_huangdao_label, almData.huangdaoStr)
        setTextViewText(R.id.tv_huangdao, almData.xingshenStr)
        setTextViewText(R.id.alc_normal_belnetor_jishen_xi_tv, almData.xishenfwStr)
        setTextViewText(R.id.alc_normal_belnetor_jishen_cai_tv, almData.caishenfwStr)
        setTextViewText(R.id.alc_normal_belnetor_jishen_gui_tv, almData.guishenfwStr)
        setTextViewText(R.id.alc_normal_belnetor_jishen_sheng_tv, almData.shengmenfwStr)
        val zhengchongStr = almData.animalzcStr
        setTextViewText(R.id.alc_normal_belnetor_zhengchong_view, zhengchongStr)
        var yi = almData.yidata.toString()
        // When LANGUAGECODE is 4 the items are joined by spaces on one line; otherwise wrapLines
        // arranges them in a few short lines.
        yi = if (4 == LocaleManager.LANGUAGECODE) yi.replace("#", " ") else wrapLines(
            yi.split("#").toTypedArray())
        setTextViewText(R.id.tv_yi, yi)
        var ji = almData.jidata.toString()
        ji = if (4 == LocaleManager.LANGUAGECODE) ji.replace("#", " ") else wrapLines(
            ji.split("#").toTypedArray())
        setTextViewText(R.id.tv_ji, ji)
        val lang = LocaleManager.getResConfigCode(this)
        val ganStr = almData.tianGanWuXingStr.toString()
        val zhiStr = almData.diZhiWuXingStr.toString()
        // Unless the resource config code is 3, the five-element label is the second character of
        // the string; with code 3 it is everything from the first space on, space included.
        val ganWuXing =
            if (3 != lang) ganStr[1].toString() else ganStr.substring(ganStr.indexOf(" "))
                .toString()
        val zhiWuXing =
            if (3 != lang) zhiStr[1].toString() else zhiStr.subSequence(
                zhiStr.indexOf(" "),
                zhiStr.length
            ).toString()
        val ganzhi = almData.cyclicalDayStr
        // The day string is split at its "#": the part before it plus the stem element becomes
        // tiangan, and the part after it plus the branch element becomes dizhi.
        val tiangan = ganzhi.substring(0, ganzhi.indexOf("#")) + ganWuXing
        val dizhi = ganzhi.substring(ganzhi.indexOf("#") + 1, ganzhi.length) + zhiWuXing
        var nayin = almData.nayinwuxingStr
        if (nayin.contains("#")) nayin = nayin.substring(0, nayin.indexOf("#"))
        if (nayin.length >= 2) nayin = nayin.substring(2, nayin.length)
        nayin = "\u3000$nayin"
        setTextViewText(R.id.tv_tiangan, tiangan)
        setTextViewText(R.id.tv_dizhi, dizhi)
        setTextViewText(R.id.tv_nayin, nayin)
        val animals =
            getResources().getStringArray(R.array.oms_mmc_animals)
        val lucky = almData.luckyzodiac
        // luckyzodiac is treated as three indices into the animal array: the first goes on line
        // one, and the other two go on line two, separated by two spaces.
        val luckyZodiacText = "${animals[lucky[0]]}\n${animals[lucky[1]]}  ${animals[lucky[2]]}"
        setTextViewText(R.id.tv_lucky_shengxiao, luckyZodiacText)
        // With "#" removed, the first character of the year, month and day strings forms the stem
        // row and the second character forms the branch row, each ending with the hour's part; for
        // example "A#B" gives "A" for the first row and "B" for the second.
        val ygzStr = almData.cyclicalYearStr.replace("#", "").substring(0, 1)
        val mgzStr = almData.cyclicalMonthStr.replace("#", "").substring(0, 1)
        val dgzStr = almData.cyclicalDayStr.replace("#", "").substring(0, 1)
        val hgzStr = ygzStr + " " + mgzStr + " " + dgzStr + " " + almData.shichenGan
        val ydzStr = almData.cyclicalYearStr.replace("#", "").substring(1, 2)
        val mdzStr = almData.cyclicalMonthStr.replace("#", "").substring(1, 2)
        val ddzStr = almData.cyclicalDayStr.replace("#", "").substring(1, 2)
        val hdzStr = ydzStr + " " + mdzStr + " " + ddzStr + " " + almData.shichenZhi
        setTextViewText(R.id.tv_sizhu, "$hgzStr\n$hdzStr")
        val pzGan = almData.pzGanLabel
        val pzZhi = almData.pzZhiLabel
        setTextViewText(R.id.tv_pengzu, "$pzGan\n$pzZhi")
        val taishen = ResStringUtil.optContentStr(this, almData.taishen)
        if (4 != LocaleManager.LANGUAGECODE) {
            // Splits the text into everything except the last two characters and those last two
            // characters, on two lines. Text shorter than two characters throws, the catch
            // swallows it, and the view keeps its old text.
            try {
                val parts = arrayOf(
                    taishen.substring(0, taishen.length - 2),
                    taishen.substring(taishen.length - 2)
                )
                setTextViewText(R.id.tv_taishen, parts[0] + "\n" + parts[1])
            } catch (_: Exception) {
            }
        } else {
            setTextViewText(R.id.tv_taishen, taishen)
        }
        // almData.wuhou is used directly as an index into the wuhou string array.
        val wuhou = ResourceUtils.getStringArray(R.array.alc_data_wuhou)[almData.wuhou]
        setTextViewText(R.id.tv_wuhou, wuhou)
        try {
            val jishen = almData.jishen
            // The list is chunked into groups of four, but the loop flattens them back with
            // spaces, so the output is every item in order, each with a space before it.
            val chunks =
                if (jishen != null) Regex("#").split(jishen).chunked(4) else listOf<List<Any>>()
            var jishenText = ""
            for (chunk in chunks) {
                for (text in chunk) {
                    jishenText += " $text"
                }
            }
            // Drops the leading space. When jishen is null the text is empty, substring(1) throws,
            // and the catch leaves tv_lucky_jixing unchanged.
            jishenText = jishenText.substring(1)
            setTextViewText(R.id.tv_lucky_jixing, jishenText)
        } catch (e: Exception) {
        }
        val lulu = ResourceUtils.getStringArray(R.array.oms_mmc_di_zhi)
        setTextViewText(
            R.id.tv_rilu,
            ResourceUtils.getString(R.string.alc_card_feixing_hulu, lulu[almData.luHu])
        )
        setTextViewText(R.id.tv_shier_shen, almData.jianChuStr + "日")
    }

    // Lays out the items for the small preview, wrapping them onto a limited number of lines.
    fun wrapLines(strings: Array<String>): String {
        // length counts the lines used so far, startPos counts the short items on the current
        // line, and preType records whether the last item was a long one. Output never goes past
        // about two lines, and items that do not fit are dropped.
        val sb = StringBuilder()
        var length = 0
        var startPos = 0
        var preType = false
        for (k in strings.indices) {
            // Items of up to two characters go three to a line, each followed by a space; for
            // example ["aa","bb","cc","dd"] gives "aa bb cc \ndd ".
            if (strings[k].length <= 2) {
                if (preType) length += 1
                if (startPos < 3 && length <= 2) {
                    sb.append(strings[k])
                    sb.append(" ")
                    if (startPos == 0) length += 1
                } else if (startPos >= 3) {
                    val next = length + 1
                    if (next <= 2) {
                        sb.append("\n")
                        sb.append(strings[k])
                        sb.append(" ")
                        startPos = 0
                        length = next
                    }
                }
                startPos += 1
                preType = false
            } else if (strings[k].length > 2) {
                // A long item takes a line of its own and stops the loop when the count would pass
                // 2. A newline goes before it unless it is the first item or follows another long
                // item.
                val next = length + 1
                if (next > 2) break
                if (next != 1 && !preType) sb.append("\n")
                sb.append(strings[k])
                length += 2
                if (length <= 2 && length < strings.size) sb.append("\n")
                // Once a long item is placed, length is reset to next, and preType adds one more
                // when a short item follows. For example, a first long item leaves length 1, the
                // next short item raises it to 2 and then 3, and any later short items are
                // dropped.
                length = next
                preType = true
                startPos = 0
            }
        }
        return sb.toString()
    }
}
