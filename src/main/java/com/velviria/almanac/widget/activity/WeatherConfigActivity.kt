/*
 * Runs a setup screen for a 4x2 weather home-screen widget. It shows a live preview with the
 * clock, the Gregorian and lunar date, the day's yi and ji entries, and the current weather for
 * the first saved city. The user can rename the widget and change four colours and a background
 * opacity. Which controls appear depends on server data: the view model loads the widget detail,
 * whose rule_config lists the config entries to fetch, and each returned WidgetConfig is routed by
 * its sign to the opacity bar or to one colour row. Every choice is written into calendarConfig
 * and shown on the preview at once. Saving stores that config and a snapshot of the preview in the
 * widget database, links the launcher widget id to the database id, and refreshes the widget after
 * a delay.
 */
package com.velviria.almanac.widget.activity

import android.content.ComponentName
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import almanac.appext.AnalyticsEvents
import weather.callback.DetailCallback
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
import com.velviria.almanac.widget.databinding.AlcActivityWeatherConfigBinding
import config.DefaultConfigAccess
import app.db.WidgetDbUtil
import app.graphics.round.RoundCornerBitmapMaker
import java.lang.reflect.Type
import java.util.Calendar
import state.PullState
import app.lunar.LunarCalendarUtil
import httperror.ApiError
import app.provider.ProviderRegistry
import app.almanac.util2.ScreenUtils2
import app.weather.WeatherFacade
import app.weather4.WeatherResponse

/**
 * widget, widgetName, type2, fromSource, appWidgetId, widgetDbId and addWidgetToDesktop come from
 * the base class; saveWidget below overrides its hook.
 */
class WeatherConfigActivity : BaseWidgetConfigActivity<AlcActivityWeatherConfigBinding>() {

    /**
     * Supplies three streams (widget detail, config entries and pull state); created lazily on
     * first access in onCreate.
     */
    private val viewModel: BaseWidgetViewModel by viewModels()
    /**
     * Working copy of colours and opacity. initPreview sets it to the widget's own config or a new
     * one, so it is non-null afterwards, which the !! in updateRoundBitmaps relies on. Colour
     * fields use -2 as the default-swatch marker.
     */
    private var calendarConfig: CalendarConfig? = null
    /**
     * Sized from the measured preview rows in updateRoundBitmaps. It is null until that posted
     * call runs, so a colour change before then skips the repaint through the safe call.
     */
    private var topBitmapHelper: RoundCornerBitmapMaker? = null
    private var bottomBitmapHelper: RoundCornerBitmapMaker? = null

    /**
     * Points the base class at the 4x2 widget provider component taken from the registry.
     */
    override fun getWidgetComponent(): ComponentName =
        ComponentName(this, ProviderRegistry.getInstance().widgetProvider.getWidgetComponent4x2())

    override fun initBinding(binding: AlcActivityWeatherConfigBinding) {}

    override fun initViews() {
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_weth_name4x2))
        viewBinding.titleBar.setLeftIconClick { onBackClicked(it) }
        viewBinding.titleBar.setRightIconClick { onMoreClicked(it) }
        // Max must be 100 before initPreview sets the progress, so the progress reads directly as
        // a percentage.
        viewBinding.sbAlpha.max = 100
        initPreview()
        // fromSource 1 and every other value pick different save labels and analytics names; the
        // same two-way split repeats in each handler below.
        if (fromSource == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V643_widgetDetails_show", type2)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V643_widgetDetails_desktop_show", type2)
        }
        viewBinding.btnSave.setOnClickListener { onSaveClicked(it) }
        viewBinding.tvName.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The detail request goes out before the observers are attached. Its result reaches
        // onWidgetDetail, which requests each config entry, and those results arrive one by one in
        // onWidgetConfig.
        viewModel.loadWidgetDetail(type2)
        viewModel.widgetDetail.observe(this) { onWidgetDetail(it) }
        viewModel.widgetConfig.observe(this) { onWidgetConfig(it) }
        // Drives the loading dialog while the view model is fetching.
        viewModel.pullState.observe(this) { onPullState(it) }
    }

    private fun initPreview() {
        calendarConfig = widget?.calendarConfig
        // A widget without stored config starts from a fresh CalendarConfig built with 100.
        if (calendarConfig == null) {
            calendarConfig = CalendarConfig(100)
        }
        // A missing name falls back to the default 4x2 title, which the user can then edit.
        widgetName = widget?.name ?: getString(R.string.alc_wdt_weth_name4x2)
        viewBinding.tvName.setText(widgetName)
        viewBinding.tvName.clearFocus()

        // time
        val now = Calendar.getInstance()
        // alcData supplies the lunar year, month and day string and the yi and ji data for the
        // preview.
        val alcData = AlmanacDataProvider.getFullData(this, now)
        viewBinding.rlPreview.alcWidgetWethTimeText.setText(
            getString(
                R.string.alc_widget_weth_time,
                formatTwoDigits(now[Calendar.HOUR_OF_DAY]),
                formatTwoDigits(now[Calendar.MINUTE])
            )
        )
        // Calendar months are zero-based, so March (2) is shown as 3.
        val date = ResourceUtils.getString(R.string.alc_widget_weth_date, now[Calendar.YEAR], now[Calendar.MONTH] + 1)
        val day = now[Calendar.DAY_OF_MONTH].toString()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives indexes 0 to 6; the array
        // must hold seven names with Sunday first.
        val week = ResourceUtils.getStringArray(R.array.almanac_week_cn)[now[Calendar.DAY_OF_WEEK] - 1]
        viewBinding.rlPreview.alcWidgetWethDateText.text = date
        viewBinding.rlPreview.alcWidgetWethWeekText.text = week
        viewBinding.rlPreview.alcWidgetWethDateDay.text = day

        // lunar
        val lunarDays = LunarCalendarUtil.getLunarMonthDays(alcData.lunarYear, alcData.lunarMonth)
        // A lunar month longer than 29 days is labelled "大", otherwise "小"; for example 30 days
        // gives "大" and 29 gives "小".
        val monthSize = if (lunarDays > 29) "大" else "小"
        viewBinding.rlPreview.alcWidgetWethLunarText.text = ResourceUtils.getString(
            R.string.alc_widget_weth_lunar, Lunar.getLunarMonthString(alcData.lunarMonth), monthSize,
            alcData.lunarDayStr
        )
        viewBinding.rlPreview.alcWidgetWethYiText.text = ResStringUtil.optString(alcData.yidata.toString())
        viewBinding.rlPreview.alcWidgetWethJiText.text = ResStringUtil.optString(alcData.jidata.toString())

        // Applies the stored colours before any weather data arrives, so the callback only changes
        // text, not colours.
        refreshTitleTextColor()
        refreshTextColor()

        // weather
        val allCity = WeatherFacade.getAllCity(this)
        // Only the first city is used; with no city, the weather views keep their layout defaults.
        if (!allCity.isNullOrEmpty()) {
            val cityInfo = allCity[0]
            val sb = SpannableStringBuilder()
            sb.append(cityInfo.city)
            // The lookup is asynchronous: the city name is set right away, while the condition,
            // temperature and icon are filled in only on success. A failure leaves them unchanged.
            WeatherFacade.getWeatherNowData(cityInfo.city, WeatherFacade.getWeatherPlginName(),
                object : DetailCallback {
                    override fun onFail(apiError: ApiError) {
                    }

                    override fun onSuccess(entry: WeatherResponse.WeatherEntry) {
                        // A response with no current entry or no condition text leaves the preview
                        // untouched.
                        val now1 = entry.now ?: return
                        if (now1.text == null) return
                        viewBinding.rlPreview.alcWidgetWethWethnameText.text = now1.text
                        // For example, a temperature of 23 is shown as "23°".
                        viewBinding.rlPreview.alcWidgetWethTempText.text = "${now1.temperature}°"
                        val icon = WeatherFacade.getWeatherIconResId(this@WeatherConfigActivity, now1.code)
                        viewBinding.rlPreview.alcWidgetWethIconImage.setImageResource(icon)
                    }
                })
            viewBinding.rlPreview.alcWidgetWethCityText.text = sb
        }
        // Posted so that it runs after layout, when llTitle and llBottom report real sizes for the
        // bitmaps.
        viewBinding.rlPreview.root.post { updateRoundBitmaps() }
        // Opacity defaults to 100 when unset; a stored 60 gives the bar 60, both backgrounds alpha
        // 0.6 and the label "60%".
        viewBinding.sbAlpha.progress = calendarConfig?.alpha ?: 100
        viewBinding.rlPreview.ivTopBg.alpha = (calendarConfig?.alpha ?: 100) / 100f
        viewBinding.rlPreview.ivBottomBg.alpha = (calendarConfig?.alpha ?: 100) / 100f
        viewBinding.tvAlphaValue.text = "${calendarConfig?.alpha ?: 100}%"
        // The listener is attached after the initial progress is set, so only later changes, by
        // the user or in code, write back into calendarConfig.
        viewBinding.sbAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                viewBinding.rlPreview.ivTopBg.alpha = progress / 100f
                viewBinding.rlPreview.ivBottomBg.alpha = progress / 100f
                calendarConfig?.alpha = progress
                viewBinding.tvAlphaValue.text = "$progress%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * Builds both corner-rounding helpers from the current row sizes and paints each background
     * with a 22dp radius. A colour of -2 skips painting, so the layout's own background stays
     * visible.
     */
    private fun updateRoundBitmaps() {
        topBitmapHelper = RoundCornerBitmapMaker(
            viewBinding.rlPreview.llTitle.width,
            viewBinding.rlPreview.llTitle.height
        )
        if (calendarConfig?.titleColor != -2) {
            topBitmapHelper?.getTopRoundBitmap(calendarConfig!!.titleColor, ScreenUtils2.dp2px(22f))
                ?.let { viewBinding.rlPreview.ivTopBg.setImageBitmap(it) }
        }
        bottomBitmapHelper = RoundCornerBitmapMaker(
            viewBinding.rlPreview.llBottom.width,
            viewBinding.rlPreview.llBottom.height
        )
        if (calendarConfig?.bgColor != -2) {
            bottomBitmapHelper?.getBottomRoundBitmap(calendarConfig!!.bgColor, ScreenUtils2.dp2px(22f))
                ?.let { viewBinding.rlPreview.ivBottomBg.setImageBitmap(it) }
        }
    }

    /**
     * Pads single digits for the clock: 7 becomes "07" and 15 stays "15".
     */
    fun formatTwoDigits(i: Int): String = if (i <= 9) "0$i" else i.toString()

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onMoreClicked(view: View) {
        AnalyticsEvents.onEvent(this, "V643_widgetDetails_rightBtn")
        // Analytics are logged first, then the provider's operation dialog opens on this
        // activity's fragment manager.
        ProviderRegistry.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
    }

    /**
     * Logs the save event, then saves the trimmed name. The screen closes only when
     * addWidgetToDesktop reports success; otherwise it stays open.
     */
    private fun onSaveClicked(view: View) {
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
     * On the IME Done action, hides the keyboard and takes the untrimmed text. Returning false
     * leaves the event unconsumed, so the editor's own handling still runs.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.closeKeybord(this, viewBinding.tvName)
            viewBinding.tvName.clearFocus()
            widgetName = viewBinding.tvName.text.toString()
        }
        return false
    }

    /**
     * "tmd" only reveals the opacity controls, each colour sign fills its row with valid hex
     * entries, and any other sign is ignored.
     */
    private fun onWidgetConfig(config: WidgetConfig) {
        when (config.sign) {
            "tmd" -> {
                viewBinding.tvAlpha.visibility = View.VISIBLE
                viewBinding.sbAlpha.visibility = View.VISIBLE
            }

            "wzys" -> bindTextColorList(toValidHexColors(config.rules))
            "btys" -> bindTitleTextColorList(toValidHexColors(config.rules))
            "btbjys" -> bindTitleBgColorList(toValidHexColors(config.rules))
            "bjys" -> bindBgColorList(toValidHexColors(config.rules))
        }
    }

    private fun onPullState(state: PullState) {
        // Every state other than LOADING dismisses the dialog.
        if (state.loadingState == LoadingState.LOADING) {
            showLoadingDialog()
        } else {
            dismissLoadingDialog()
        }
    }

    /**
     * rule_config is parsed as a JSON array of strings, and each entry triggers one config
     * request. If it is null or empty, no request follows, so the loading dialog is dismissed
     * here.
     */
    private fun onWidgetDetail(widgetItem: WidgetItemBean?) {
        val list: ArrayList<String>? = widgetItem?.rule_config?.let {
            val rawType: Type = object : TypeToken<ArrayList<String>>() {}.rawType
            Gson().fromJson<ArrayList<String>>(it, rawType)
        }
        list?.forEach { viewModel.loadWidgetConfig(it) }
        if (list.isNullOrEmpty()) {
            dismissLoadingDialog()
        }
    }

    /**
     * The first callback opens the custom colour picker; the second receives a tapped swatch's
     * colour and its position.
     */
    private val titleTextColorAdapter = WidgetColorAdapter(true,
        { pickTitleTextColor() },
        { color, pos -> onTitleTextColorChanged(color, pos) }
    )

    private fun pickTitleTextColor() {
        showColorPicker(COLOR_TITLE_TEXT)
    }

    private fun onTitleTextColorChanged(color: Int, position: Int) {
        // A colour of 0 from the adapter is the default swatch. It is stored as the -2 marker,
        // which refreshTitleTextColor renders as white.
        if (color == 0) {
            calendarConfig?.titleTextColor = -2
        } else {
            calendarConfig?.titleTextColor = color
        }
        refreshTitleTextColor()
        // position + 1 makes the event suffix one-based, so the first swatch logs "_1".
        if (fromSource == 1) {
            uploadEvent("V643_widgetDetails_edit", type2 + "_标题文字颜色_" + (position + 1))
        } else {
            uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_标题文字颜色_" + (position + 1))
        }
    }

    private fun refreshTitleTextColor() {
        // Both a -2 marker and a missing config fall back to white.
        val textColor = if (calendarConfig?.titleTextColor == -2) {
            Color.WHITE
        } else {
            calendarConfig?.titleTextColor ?: Color.WHITE
        }
        // Only these five preview views follow the title text colour; the others follow
        // refreshTextColor.
        viewBinding.rlPreview.alcWidgetWethTimeText.setTextColor(textColor)
        viewBinding.rlPreview.alcWidgetWethLunarText.setTextColor(textColor)
        viewBinding.rlPreview.alcWidgetWethTempText.setTextColor(textColor)
        viewBinding.rlPreview.alcWidgetWethCityText.setTextColor(textColor)
        viewBinding.rlPreview.alcWidgetWethWethnameText.setTextColor(textColor)
    }

    private fun bindTitleTextColorList(list: MutableList<String>) {
        viewBinding.rvTitleTextColor.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvTitleTextColor.adapter = titleTextColorAdapter
        // With no config, the adapter is seeded with -1, whereas the background rows use -2.
        titleTextColorAdapter.currentColor = calendarConfig?.titleTextColor ?: -1
        titleTextColorAdapter.setData(list)
        // An empty list hides both the row's label and its list.
        viewBinding.tvTitleTextColor.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTitleTextColor.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    private val titleBgColorAdapter = WidgetColorAdapter(true,
        { pickTitleBgColor() },
        { color, pos -> onTitleBgColorChanged(color, pos) }
    )

    private fun pickTitleBgColor() {
        showColorPicker(COLOR_TITLE_BG)
    }

    /**
     * A 0 from the adapter paints the preview with a fixed default colour and stores -2, which
     * updateRoundBitmaps later leaves unpainted.
     */
    private fun onTitleBgColorChanged(color: Int, position: Int) {
        var bgColor = color
        if (color == 0) {
            bgColor = Color.parseColor("#B0230F")
            calendarConfig?.titleColor = -2
        } else {
            calendarConfig?.titleColor = color
        }
        topBitmapHelper?.getTopRoundBitmap(bgColor, ScreenUtils2.dp2px(22f))
            ?.let { viewBinding.rlPreview.ivTopBg.setImageBitmap(it) }
        if (fromSource == 1) {
            // position + 2 here, so the first entry (the empty one added in bindTitleBgColorList)
            // logs "_2".
            uploadEvent("V643_widgetDetails_edit", type2 + "_标题背景颜色_" + (position + 2))
        } else {
            uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_标题背景颜色_" + (position + 2))
        }
    }

    private fun bindTitleBgColorList(list: MutableList<String>) {
        // Puts an empty entry at the front of the list. Because of it, the list is never empty
        // below, so this row is always shown.
        list.add(0, "")
        viewBinding.rvTitleBgColor.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvTitleBgColor.adapter = titleBgColorAdapter
        // currentType is set to 1 only on the two background adapters.
        titleBgColorAdapter.currentType = 1
        titleBgColorAdapter.currentColor = calendarConfig?.titleColor ?: -2
        titleBgColorAdapter.setData(list)
        viewBinding.tvTitleBgColor.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTitleBgColor.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    private val textColorAdapter = WidgetColorAdapter(true,
        { pickTextColor() },
        { color, pos -> onTextColorChanged(color, pos) }
    )

    private fun pickTextColor() {
        showColorPicker(COLOR_TEXT)
    }

    /**
     * A 0 stores the -2 marker and paints the body text a fixed dark default while the day number
     * gets a separate fixed colour. Any other colour is used for the day number too.
     */
    private fun onTextColorChanged(color: Int, position: Int) {
        var textColor = color
        if (color == 0) {
            textColor = Color.parseColor("#1B1E27")
            calendarConfig?.textColor = -2
        } else {
            calendarConfig?.textColor = color
        }
        viewBinding.rlPreview.alcWidgetWethDateText.setTextColor(textColor)
        viewBinding.rlPreview.alcWidgetWethWeekText.setTextColor(textColor)
        viewBinding.rlPreview.alcWidgetWethYiText.setTextColor(textColor)
        viewBinding.rlPreview.alcWidgetWethJiText.setTextColor(textColor)
        viewBinding.rlPreview.alcWidgetWethDateDay.setTextColor(if (color == 0) Color.parseColor("#B0230F") else color)
        if (fromSource == 1) {
            // As with the title text row, position 0 logs "_1".
            uploadEvent("V643_widgetDetails_edit", type2 + "_文字颜色_" + (position + 1))
        } else {
            uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_文字颜色_" + (position + 1))
        }
    }

    private fun bindTextColorList(list: MutableList<String>) {
        viewBinding.rvTextColor.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvTextColor.adapter = textColorAdapter
        // The body text adapter also falls back to -1 when there is no config.
        textColorAdapter.currentColor = calendarConfig?.textColor ?: -1
        textColorAdapter.setData(list)
        viewBinding.tvTextColor.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTextColor.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Both -2 and a missing config give the dark default, but only the -2 marker gives the day
     * number its separate colour; any other value colours it like the rest.
     */
    private fun refreshTextColor() {
        val textColor = if (calendarConfig?.textColor == -2) {
            Color.parseColor("#1B1E27")
        } else {
            calendarConfig?.textColor ?: Color.parseColor("#1B1E27")
        }
        viewBinding.rlPreview.alcWidgetWethDateText.setTextColor(textColor)
        viewBinding.rlPreview.alcWidgetWethWeekText.setTextColor(textColor)
        viewBinding.rlPreview.alcWidgetWethYiText.setTextColor(textColor)
        viewBinding.rlPreview.alcWidgetWethJiText.setTextColor(textColor)
        viewBinding.rlPreview.alcWidgetWethDateDay.setTextColor(
            if (calendarConfig?.textColor == -2) Color.parseColor("#B0230F") else textColor
        )
    }

    private val bgColorAdapter = WidgetColorAdapter(true,
        { pickBgColor() },
        { color, pos -> onBgColorChanged(color, pos) }
    )

    private fun pickBgColor() {
        showColorPicker(COLOR_BG)
    }

    private fun onBgColorChanged(color: Int, position: Int) {
        var bgColor = color
        // The default swatch stores -2 while the preview is painted white.
        if (color == 0) {
            bgColor = Color.WHITE
            calendarConfig?.bgColor = -2
        } else {
            calendarConfig?.bgColor = color
        }
        // Repaints the bottom background only once bottomBitmapHelper exists, that is, after the
        // posted updateRoundBitmaps has run.
        bottomBitmapHelper?.getBottomRoundBitmap(bgColor, ScreenUtils2.dp2px(22f))
            ?.let { viewBinding.rlPreview.ivBottomBg.setImageBitmap(it) }
        if (fromSource == 1) {
            // As with the title background, the empty first entry at position 0 logs "_2".
            uploadEvent("V643_widgetDetails_edit", type2 + "_背景颜色_" + (position + 2))
        } else {
            uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_背景颜色_" + (position + 2))
        }
    }

    private fun bindBgColorList(list: MutableList<String>) {
        // Same empty leading entry as the title background row, so this row also always stays
        // visible.
        list.add(0, "")
        viewBinding.rvBgColor.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = bgColorAdapter
        bgColorAdapter.currentType = 1
        bgColorAdapter.currentColor = calendarConfig?.bgColor ?: -2
        bgColorAdapter.setData(list)
        viewBinding.tvBgColor.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvBgColor.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * A null list yields an empty one. Blank or invalid hex entries are dropped and the rest keep
     * their order.
     */
    private fun toValidHexColors(list: List<WidgetRule>?): MutableList<String> {
        val arrayList = ArrayList<String>()
        list?.forEach {
            val content = it.content
            if (!content.isNullOrBlank() && HexColorValidator.isValidHex(content)) {
                arrayList.add(content)
            }
        }
        return arrayList
    }

    /**
     * The dialog opens on the matching adapter's current colour. Any type other than the first
     * three is treated as the background.
     */
    private fun showColorPicker(type: Int) {
        val color = when (type) {
            COLOR_TITLE_TEXT -> titleTextColorAdapter.currentColor
            COLOR_TITLE_BG -> titleBgColorAdapter.currentColor
            COLOR_TEXT -> textColorAdapter.currentColor
            else -> bgColorAdapter.currentColor
        }
        val colorPickerDialog = ColorPickerDialog.newInstance(color)
        colorPickerDialog.setColorPickListener(object : ColorPickerDialog.ColorPickListener {
            // The picked colour is stored exactly as given, with no mapping to -2. The preview and
            // the adapter's currentColor are updated, and the event suffix is "_00" in place of a
            // position.
            override fun onColorPicked(color: Int, alpha: Int) {
                when (type) {
                    COLOR_TITLE_TEXT -> {
                        calendarConfig?.titleTextColor = color
                        refreshTitleTextColor()
                        titleTextColorAdapter.currentColor = color
                        if (fromSource == 1) {
                            uploadEvent("V643_widgetDetails_edit", type2 + "_标题文字颜色_00")
                        } else {
                            uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_标题文字颜色_00")
                        }
                    }

                    COLOR_TITLE_BG -> {
                        calendarConfig?.titleColor = color
                        topBitmapHelper?.getTopRoundBitmap(color, ScreenUtils2.dp2px(22f))
                            ?.let { viewBinding.rlPreview.ivTopBg.setImageBitmap(it) }
                        titleBgColorAdapter.currentColor = color
                        if (fromSource == 1) {
                            uploadEvent("V643_widgetDetails_edit", type2 + "_标题背景颜色_00")
                        } else {
                            uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_标题背景颜色_00")
                        }
                    }

                    COLOR_TEXT -> {
                        calendarConfig?.textColor = color
                        textColorAdapter.currentColor = color
                        refreshTextColor()
                        if (fromSource == 1) {
                            uploadEvent("V643_widgetDetails_edit", type2 + "_文字颜色_00")
                        } else {
                            uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_文字颜色_00")
                        }
                    }

                    else -> {
                        calendarConfig?.bgColor = color
                        bottomBitmapHelper?.getBottomRoundBitmap(color, ScreenUtils2.dp2px(22f))
                            ?.let { viewBinding.rlPreview.ivBottomBg.setImageBitmap(it) }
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
        // showNow commits the dialog transaction at once instead of queueing it.
        colorPickerDialog.showNow(supportFragmentManager, "colorPicker")
    }

    /**
     * Asks the provider to redraw the weather widget with the given id and -1 as its last
     * argument.
     */
    private fun refreshWidget(widgetId: Int) {
        ProviderRegistry.getInstance().widgetProvider.updateWeatherWidget(this, widgetId, -1)
    }

    override fun saveWidget(id: Int) {
        // Reuses the widget being edited or creates a new bean; its id is overwritten only when
        // the caller passes something other than -1.
        val widget = widget ?: WidgetBean()
        if (id != -1) {
            widget.id = id
        }
        widget.size = 2
        // The stored icon is a byte snapshot of the preview as currently laid out, so it reflects
        // the latest colours and opacity.
        widget.icon = WidgetUtils.getViewBitmapByte(viewBinding.rlPreview.root)
        widget.name = widgetName
        widget.type = type2
        // calendarConfig is saved as JSON, carrying the -2 markers and the alpha percentage as
        // they are.
        widget.config = GsonUtils.toJson(calendarConfig)
        // insertOrUpdate returns the database id. It is then mapped both ways with the launcher
        // widget id in WidgetPrefs, and a WidgetSaveEvent is posted with the size 2.
        widgetDbId = WidgetDbUtil.getInstance(this).insertOrUpdate(widget)
        WidgetPrefs.saveWidgetDbId(appWidgetId, widgetDbId)
        WidgetPrefs.addInstallWidget(widgetDbId, appWidgetId)
        DefaultConfigAccess.getDefault().post(WidgetSaveEvent(widget.size))
        // The widget refresh waits 1500 ms on the handler of the calling thread's looper.
        Handler().postDelayed({
            refreshWidget(widgetDbId)
        }, 1500L)
    }

    /**
     * Keys for showColorPicker that say which colour row the picked colour belongs to.
     */
    companion object {
        private const val COLOR_TITLE_TEXT = 0
        private const val COLOR_TITLE_BG = 1
        private const val COLOR_TEXT = 2
        private const val COLOR_BG = 3
    }
}
