/*
 * Lets the user configure a 4x3 lunar almanac widget through a live preview built from today's
 * almanac data. onCreate asks the view model for the widget detail of type2. Its rule_config keys
 * each trigger a config load, and each resulting WidgetConfig is routed by its sign either to one
 * of four color lists or to the alpha slider. Color lists, the custom color dialog and the slider
 * all write into the shared calendarConfig and redraw the preview. saveWidget then snapshots the
 * preview, stores calendarConfig as JSON with the widget row and schedules a widget refresh.
 */
package com.velviria.almanac.widget.activity

import android.content.ComponentName
import android.content.Context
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
import app.almanac.util.DateUtils
import app.almanac.util2.ScreenUtils2
import app.db.WidgetDbUtil
import app.graphics.round.RoundCornerBitmapMaker
import app.provider.ProviderRegistry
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
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.ResStringUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcActivityLunar4x3Binding
import config.DefaultConfigAccess
import state.PullState
import java.lang.reflect.Type
import java.util.Calendar

class Lunar4x3ConfigActivity : BaseWidgetConfigActivity<AlcActivityLunar4x3Binding>() {

    /**
     * Obtained through the viewModels() delegate, so it is scoped to this activity and survives
     * configuration changes; all detail, config and loading-state data come through it.
     */
    private val viewModel: BaseWidgetViewModel by viewModels()

    /**
     * Holds every user choice (four colors and alpha) and is serialized as-is in saveWidget. A
     * color field equal to -2 means the layout or code default is used instead of a stored color.
     */
    private var calendarConfig: CalendarConfig? = null
    /**
     * Created in initRoundBitmaps once the preview has been laid out; stays null before that,
     * which is why the color handlers check it before redrawing.
     */
    private var bottomRoundHelper: RoundCornerBitmapMaker? = null
    private var topRoundHelper: RoundCornerBitmapMaker? = null


    /**
     * Sizes each bitmap maker from the measured preview halves, so it must run after layout
     * (populateViews posts it). The top half gets top-rounded corners and the bottom half
     * bottom-rounded corners, both with a 22dp radius. A -2 color leaves the existing image
     * untouched.
     */
    private fun initRoundBitmaps() {
        val rlTop = viewBinding.rlPreview.rlTop
        topRoundHelper = RoundCornerBitmapMaker(rlTop.width, rlTop.height)
        // -2 keeps the layout's default background
        if (calendarConfig == null || calendarConfig!!.titleColor != -2) {
            val topRoundBitmap =
                topRoundHelper!!.getTopRoundBitmap(calendarConfig!!.titleColor, ScreenUtils2.dp2px(22f))
            if (topRoundBitmap != null) viewBinding.rlPreview.ivTopBg.setImageBitmap(topRoundBitmap)
        }

        val rlBottom = viewBinding.rlPreview.rlBottom
        // The bottom maker is sized from rlBottom independently of the top one, so the two halves
        // can have different heights.
        bottomRoundHelper = RoundCornerBitmapMaker(rlBottom.width, rlBottom.height)
        if (calendarConfig == null || calendarConfig!!.bgColor != -2) {
            val bottomRoundBitmap =
                bottomRoundHelper!!.getBottomRoundBitmap(calendarConfig!!.bgColor, ScreenUtils2.dp2px(22f))
            if (bottomRoundBitmap != null) viewBinding.rlPreview.ivBottomBg.setImageBitmap(bottomRoundBitmap)
        }
    }
    //初始化
    override fun initViews() {
        // Title bar clicks go to onBackClick and onMoreClick; the save button and the name field's
        // IME action are wired after populateViews has restored the name.
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_lunar_4x3))
        viewBinding.titleBar.setLeftIconClick { view: View -> this.onBackClick(view) }
        viewBinding.titleBar.setRightIconClick { view: View -> this.onMoreClick(view) }
        // A range of 0 to 100 lets the progress double as the percentage stored in
        // calendarConfig.alpha, e.g. progress 40 becomes a view alpha of 0.4.
        viewBinding.sbAlpha.setMax(100)

        populateViews()

        // fromSource 1 selects the save1 label and the plain widgetDetails event names; any other
        // value selects the desktop variants. Every event in this class follows the same split.
        if (fromSource == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V643_widgetDetails_show", type2)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V643_widgetDetails_desktop_show", type2)
        }
        viewBinding.btnSave.setOnClickListener { view: View -> this.onSaveClick(view) }

        // onNameEditorAction returns false, so the field's default editor-action handling still
        // runs after the name is captured.
        viewBinding.tvName.setOnEditorActionListener { view: TextView?, actionId: Int, event: KeyEvent? ->
            this.onNameEditorAction(view, actionId, event)
        }
    }

    override fun initBinding(binding: AlcActivityLunar4x3Binding) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1. Observe Widget Detail
        viewModel.loadWidgetDetail(type2)
        viewModel.widgetDetail.observe(this) { widgetItemBean: WidgetItemBean? ->
            this.onWidgetDetailLoaded(widgetItemBean)
        }

        // 2. Observe Widget Config (Rules)
        viewModel.widgetConfig.observe(this) { widgetConfig: WidgetConfig ->
            this.onWidgetConfigChanged(widgetConfig)
        }

        // 3. Observe Loading State
        viewModel.pullState.observe(this) { pullState: PullState ->
            this.onPullStateChanged(pullState)
        }
    }

    /**
     * The first callback opens the custom color dialog for slot 0 (title text); the second
     * receives a preset color and its list position.
     */
    private val titleTextColorAdapter =
        WidgetColorAdapter(
            true,
            { this.openTitleTextColorPicker() },
            { color: Int, position: Int ->
                this.onTitleTextColorPicked(
                    color,
                    position
                )
            })

    private fun openTitleTextColorPicker() {
        showColorPicker(0)
    }

    /**
     * A picked value of 0 is stored as -2, which updateTitleTextColors maps to white. The event
     * suffix is position + 1, e.g. position 0 logs "_标题文字颜色_1".
     */
    private fun onTitleTextColorPicked(pickedColor: Int, position: Int) {
        if (pickedColor == 0) {
            if (calendarConfig != null) calendarConfig!!.titleTextColor = -2
        } else {
            if (calendarConfig != null) calendarConfig!!.titleTextColor = pickedColor
        }
        updateTitleTextColors()

        if (fromSource == 1) {
            uploadEvent("V643_widgetDetails_edit", type2 + "_标题文字颜色_" + (position + 1))
        } else {
            uploadEvent("V643_widgetDetails_desktop_edit", type2 + "_标题文字颜色_" + (position + 1))
        }
    }

    /**
     * Adapter for the bottom background colors; its custom entry opens dialog slot 3.
     */
    private val bgColorAdapter =
        WidgetColorAdapter(
            true,
            { this.openBgColorPicker() },
            { color: Int, position: Int ->
                this.onBgColorPicked(
                    color,
                    position
                )
            })

    private fun openBgColorPicker() {
        showColorPicker(3)
    }

    /**
     * The default entry (0) stores -2 but redraws the preview in white, so the preview shows that
     * color while the saved config keeps -2. The suffix is position + 2, e.g. position 1 logs
     * "_背景颜色_3".
     */
    private fun onBgColorPicked(pickedColor: Int, position: Int) {
        var colorToSet = pickedColor
        if (pickedColor == 0) {
            if (calendarConfig != null) calendarConfig!!.bgColor = -2
            colorToSet = Color.WHITE
        } else {
            if (calendarConfig != null) calendarConfig!!.bgColor = pickedColor
        }

        // Skipped when the posted layout pass has not yet created the bottom bitmap maker; the
        // config change is still kept.
        if (bottomRoundHelper != null) {
            val bitmap =
                bottomRoundHelper!!.getBottomRoundBitmap(colorToSet, ScreenUtils2.dp2px(22f))
            if (bitmap != null) viewBinding.rlPreview.ivBottomBg.setImageBitmap(bitmap)
        }
        if (fromSource == 1) uploadEvent(
            "V643_widgetDetails_edit",
            type2 + "_背景颜色_" + (position + 2)
        )
        else uploadEvent(
            "V643_widgetDetails_desktop_edit",
            type2 + "_背景颜色_" + (position + 2)
        )
    }


    /**
     * Adapter for the title background colors; its custom entry opens dialog slot 1.
     */
    private val titleBgColorAdapter =
        WidgetColorAdapter(
            true,
            { this.openTitleBgColorPicker() },
            { color: Int, position: Int ->
                this.onTitleBgColorPicked(
                    color,
                    position
                )
            })

    private fun openTitleBgColorPicker() {
        showColorPicker(1)
    }

    /**
     * The default entry (0) stores -2 in titleColor and draws the top preview in the fixed color
     * #B0230F; any other value is stored and drawn directly.
     */
    private fun onTitleBgColorPicked(pickedColor: Int, position: Int) {
        var colorToSet = pickedColor
        if (pickedColor == 0) {
            if (calendarConfig != null) calendarConfig!!.titleColor = -2
            colorToSet = Color.parseColor("#B0230F")
        } else {
            if (calendarConfig != null) calendarConfig!!.titleColor = pickedColor
        }

        if (topRoundHelper != null) {
            val bitmap = topRoundHelper!!.getTopRoundBitmap(colorToSet, ScreenUtils2.dp2px(22f))
            if (bitmap != null) viewBinding.rlPreview.ivTopBg.setImageBitmap(bitmap)
        }

        // This is logged under the 标题背景颜色 label, with the same offset as onBgColorPicked.
        if (fromSource == 1) uploadEvent(
            "V643_widgetDetails_edit",
            type2 + "_标题背景颜色_" + (position + 2)
        )
        else uploadEvent(
            "V643_widgetDetails_desktop_edit",
            type2 + "_标题背景颜色_" + (position + 2)
        )
    }

    /**
     * Adapter for the body text colors; its custom entry opens dialog slot 2.
     */
    private val textColorAdapter =
        WidgetColorAdapter(
            true,
            { this.openTextColorPicker() },
            { color: Int, position: Int ->
                this.onTextColorPicked(
                    color,
                    position
                )
            })

    private fun openTextColorPicker() {
        showColorPicker(2)
    }

    /**
     * The default entry (0) stores -2; updateTextColors then applies the default scheme, where the
     * day text differs from the other labels.
     */
    private fun onTextColorPicked(pickedColor: Int, position: Int) {
        if (pickedColor == 0) {
            if (calendarConfig != null) calendarConfig!!.textColor = -2
        } else {
            if (calendarConfig != null) calendarConfig!!.textColor = pickedColor
        }
        updateTextColors()
        if (fromSource == 1) uploadEvent(
            "V643_widgetDetails_edit",
            type2 + "_文字颜色_" + (position + 1)
        )
        else uploadEvent(
            "V643_widgetDetails_desktop_edit",
            type2 + "_文字颜色_" + (position + 1)
        )
    }

    /**
     * Restores saved state and fills the preview with today's data. When there is no widget, or it
     * has no calendarConfig, a new CalendarConfig(100) is used, so calendarConfig is non-null for
     * the rest of this method and for the handlers.
     */
    private fun populateViews() {
        // 恢复配置
        calendarConfig = if (widget != null) widget!!.calendarConfig else null
        if (calendarConfig == null) calendarConfig = CalendarConfig(100)

        // An existing widget keeps its saved name; otherwise the widget title string becomes the
        // editable name.
        val name = widget?.name ?: getString(R.string.alc_wdt_lunar_4x3)
        widgetName = name
        viewBinding.tvName.setText(widgetName)
        viewBinding.tvName.clearFocus()

        // The preview reflects the moment the screen opens; it is not refreshed if the date
        // changes while the screen is open.
        val cal = Calendar.getInstance()
        val data = AlmanacDataProvider.getFullData(this, cal)

        // 2. 顶部正中：日期
        val dateStr =
            data.solarYear.toString() + "年" + (data.solarMonth + 1) + "月"
        viewBinding.rlPreview.alcWdtDateText.text = dateStr

        // 3. 顶部正下：星期
        val weekIndex = cal.get(Calendar.DAY_OF_WEEK) - 1
        val weeks =
            ResourceUtils.getStringArray(R.array.almanac_week_cn)
        val weekStr = weeks[weekIndex]

        viewBinding.rlPreview.alcWdtWeekText.text = weekStr

        // 5. 底部正上：农历月份、农历日期
        val lunarMonthStr = Lunar.getLunarMonthString(data.lunarMonth)
        val lunarDayStr = data.lunarDayStr

        viewBinding.rlPreview.alcWdtLunarText.text = lunarMonthStr + lunarDayStr

        // 6. 节气判断
        if (data.jieqi == -1) {
            // 距离xx多少天
            val jdata = findJieQiData(this, data, true)
            val strJieQi = Lunar.getJieQiString(jdata.jieqi)
            // dis is the day offset from today to the found term; abs keeps the shown count
            // non-negative, e.g. a term 5 days away gives "距" + name + "5天".
            val dis = DateUtils.offsetDays(data.solar, jdata.solar)
            val cal_jq = data.solar.clone() as Calendar
            cal_jq.add(Calendar.DATE, dis)

            val distanceStr =
                String.format("距%s%s天", strJieQi, Math.abs(dis))
            setTextViewText(R.id.alc_wdt_fes_text, distanceStr)
        } else {
            setTextViewText(R.id.alc_wdt_fes_text, data.jieQiTimeStr)
        }

        // 7. 神位
        setTextViewText(R.id.alc_normal_belnetor_jishen_xi_tv, data.xishenfwStr)
        setTextViewText(R.id.alc_normal_belnetor_jishen_cai_tv, data.caishenfwStr)
        setTextViewText(R.id.alc_normal_belnetor_jishen_gui_tv, data.guishenfwStr)
        setTextViewText(R.id.alc_normal_belnetor_jishen_sheng_tv, data.shengmenfwStr)

        // 8. 宜、忌
        viewBinding.rlPreview.alcWdtYiContentText.text =
            ResStringUtil.optString(data.yidata.toString())
        viewBinding.rlPreview.alcWdtJiContentText.text =
            ResStringUtil.optString(data.jidata.toString())

        // The stored alpha is a percentage, and views take 0 to 1, e.g. 100 gives 1.0 and 35 gives
        // 0.35. The same value is applied to both background halves.
        viewBinding.rlPreview.ivTopBg.setAlpha((if (calendarConfig == null) 100 else calendarConfig!!.alpha) / 100f)

        viewBinding.rlPreview.ivBottomBg.setAlpha((if (calendarConfig == null) 100 else calendarConfig!!.alpha) / 100f)

        // Text colors can be applied now, but the rounded backgrounds need measured sizes, so they
        // wait for the posted initRoundBitmaps.
        updateTitleTextColors()
        updateTextColors()

        viewBinding.rlPreview.root.post {
            initRoundBitmaps()
        }

        // 11. SeekBar 初始化与监听
        viewBinding.sbAlpha.progress =
            if (calendarConfig == null) 100 else calendarConfig!!.alpha
        viewBinding.tvAlphaValue.text =
            (if (calendarConfig == null) 100 else calendarConfig!!.alpha).toString() + "%"
        viewBinding.sbAlpha.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Runs for user drags and programmatic changes alike, keeping both preview halves, the
            // stored alpha and the percentage label in step.
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                viewBinding.rlPreview.ivTopBg.setAlpha(progress / 100f)
                viewBinding.rlPreview.ivBottomBg.setAlpha(progress / 100f)

                if (calendarConfig != null) calendarConfig!!.alpha = progress
                viewBinding.tvAlphaValue.text = "$progress%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * With textColor -2 (or no config), the day text gets #B0230F and every other label gets
     * #1B1E27. With a custom color, every listed label, day text included, gets that color.
     */
    fun updateTextColors() {
        val defaultColor = Color.parseColor("#1B1E27")
        val textColor =
            if (calendarConfig != null && calendarConfig!!.textColor == -2) Color.parseColor("#B0230F") else defaultColor

        val currentColor =
            if (calendarConfig == null || calendarConfig!!.textColor == -2) defaultColor else calendarConfig!!.textColor
        if (calendarConfig != null && calendarConfig!!.textColor != -2) {
            setTextColor(R.id.alc_wdt_day_text, currentColor)
        } else {
            setTextColor(R.id.alc_wdt_day_text, textColor)
        }
        setTextColor(R.id.alc_wdt_lunar_text, currentColor)
        setTextColor(R.id.alc_wdt_fes_text, currentColor)

        setTextColor(R.id.alc_wdt_yi_content_text, currentColor)
        setTextColor(R.id.alc_wdt_ji_content_text, currentColor)

        setTextColor(R.id.alc_normal_belnetor_jishen_xi_tv, currentColor)
        setTextColor(R.id.alc_normal_belnetor_jishen_cai_tv, currentColor)
        setTextColor(R.id.alc_normal_belnetor_jishen_gui_tv, currentColor)
        setTextColor(R.id.alc_normal_belnetor_jishen_sheng_tv, currentColor)
    }

    /**
     * Only the date and week labels in the top half are affected; -2 or a missing config falls
     * back to white.
     */
    fun updateTitleTextColors() {
        val defaultColor = Color.WHITE
        val currentColor =
            if (calendarConfig == null || calendarConfig!!.titleTextColor == -2) defaultColor else calendarConfig!!.titleTextColor
        setTextColor(R.id.alc_wdt_date_text, currentColor)
        setTextColor(R.id.alc_wdt_week_text, currentColor)
    }

    /**
     * Only the Done action closes the keyboard and commits the typed name; other actions leave
     * widgetName unchanged.
     */
    private fun onNameEditorAction(
        view: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.closeKeybord(this, viewBinding.tvName)
            viewBinding.tvName.clearFocus()
            widgetName = viewBinding.tvName.text.toString()
        }
        return false
    }

    /**
     * The name is re-read and trimmed here, so edits made without pressing Done are still saved.
     * The activity closes only when addWidgetToDesktop returns true.
     */
    private fun onSaveClick(view: View) {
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
     * Reuses the loaded widget bean when there is one, so its row is updated in place. An id of -1
     * leaves the bean's id as it was; any other value overwrites it.
     */
    override fun saveWidget(id: Int) {
        // 保存数据
        val bean = if (widget != null) widget!! else WidgetBean()
        if (id != -1) { // 更新
            bean.id = id
        }
        // Size is fixed at 5 for this widget, and the same value goes into the WidgetSaveEvent.
        bean.size = 5
        // The stored icon is a bitmap snapshot of the whole preview as currently drawn, so it
        // includes the chosen colors and alpha.
        val bitmap = viewBinding.rlPreview.root
        bean.icon = WidgetUtils.getViewBitmapByte(bitmap)
        bean.name = widgetName
        bean.type = type2
        // 保存配置为JSON
        bean.config = GsonUtils.toJson(calendarConfig)
        // 保存数据库
        widgetDbId = WidgetDbUtil.getInstance(this).insertOrUpdate(bean)
        // 记录已安装
        WidgetPrefs.saveWidgetDbId(appWidgetId, widgetDbId)
        WidgetPrefs.addInstallWidget(widgetDbId, appWidgetId)
        // 发送保存事件
        val source = WidgetSaveEvent(bean.size)
        DefaultConfigAccess.getDefault().post(source)

        // The refresh runs 1.5 s later on the main thread. It passes the saved row id, widgetDbId.
        Handler().postDelayed(Runnable {
            ProviderRegistry.getInstance().widgetProvider.updateLunar4x3Widget(this, widgetDbId, -1)
        }, 1500)
    }

    /**
     * Returns the 4x3 widget provider component registered in ProviderRegistry.
     */
    override fun getWidgetComponent(): ComponentName {
        return ComponentName(this, ProviderRegistry.getInstance().widgetProvider.widgetComponent4x3)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onMoreClick(view: View) {
        AnalyticsEvents.onEvent(this, "V643_widgetDetails_rightBtn")

        ProviderRegistry.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
    }

    /**
     * Returns a new list, empty for null rules, that keeps rule contents in their original order
     * when they are non-blank and accepted by HexColorValidator. For example, the contents null, "
     * " and one accepted hex string yield a single-entry list.
     */
    private fun collectValidColors(rules: List<WidgetRule>?): MutableList<String> {
        val list: MutableList<String> = ArrayList()
        if (rules == null) return list

        for (wr in rules) {
            val color = wr.content
            if (color?.isNotBlank() == true && HexColorValidator.isValidHex(color)) {
                list.add(color)
            }
        }
        return list
    }

    /**
     * rule_config is parsed as a JSON array of strings, and each string is requested as a config
     * key. Each result arrives in onWidgetConfigChanged.
     */
    private fun onWidgetDetailLoaded(bean: WidgetItemBean?) {
        // 根据返回结果，自动调用配置请求
        val configJson = bean?.rule_config
        var configBeans: ArrayList<String>? = null
        if (bean != null && configJson != null) {
            val gson = Gson()
            val listType: Type = object : TypeToken<ArrayList<String>>() {}.rawType
            configBeans = gson.fromJson<ArrayList<String>>(configJson, listType)
        }
        if (configBeans != null) {
            for (key in configBeans) {
                viewModel.loadWidgetConfig(key)
            }
        }
        // no config keys to load: stop loading
        if (configBeans == null || configBeans.isEmpty()) {
            dismissLoadingDialog()
        }
    }

    /**
     * Each config sign selects which control it fills: four signs build the color lists and "tmd"
     * reveals the alpha label and slider. A null or unrecognized sign changes nothing.
     */
    private fun onWidgetConfigChanged(widgetConfig: WidgetConfig) {
        // 完成数据绑定
        // Switch sign
        val sign = widgetConfig.sign

        if (sign != null) {
            when (sign) {
                "btbjys" -> setupTitleBgColorList(collectValidColors(widgetConfig.rules))
                "bjys" -> setupBgColorList(collectValidColors(widgetConfig.rules))
                "wzys" -> setupTextColorList(collectValidColors(widgetConfig.rules))
                "btys" -> setupTitleTextColorList(collectValidColors(widgetConfig.rules))
                "tmd" -> {
                    viewBinding.tvAlpha.visibility = View.VISIBLE
                    viewBinding.sbAlpha.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Any state other than LOADING dismisses the dialog, including states that follow errors.
     */
    private fun onPullStateChanged(pullState: PullState) {
        if (pullState.loadingState === LoadingState.LOADING) {
            showLoadingDialog()
        } else {
            dismissLoadingDialog()
        }
    }

    /**
     * Because the empty default entry is inserted first, the list reaches the adapter non-empty,
     * and the label and list are shown even when no rule color passed validation.
     */
    private fun setupBgColorList(bgColorList: MutableList<String>) {
        bgColorList.add(0, "") // Empty entry selects the default color
        viewBinding.rvBgColor.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            )
        )
        viewBinding.rvBgColor.setAdapter(bgColorAdapter)

        // set original bg color
        bgColorAdapter.currentType = 1
        // The current background color is preselected; -2 marks the default entry as the current
        // choice.
        val origColor = if (calendarConfig != null) calendarConfig!!.bgColor else -2
        bgColorAdapter.currentColor = origColor
        bgColorAdapter.setData(bgColorList)

        viewBinding.tvBgColor.visibility = if (bgColorList.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvBgColor.visibility = if (bgColorList.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setupTextColorList(textColorList: MutableList<String>) {
        viewBinding.rvTextColor.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            )
        )
        viewBinding.rvTextColor.setAdapter(textColorAdapter)

        // No default entry is inserted for text colors, and -1 is used as the current color when
        // there is no config.
        val origColor = if (calendarConfig != null) calendarConfig!!.textColor else -1
        textColorAdapter.currentColor = origColor
        textColorAdapter.setData(textColorList)

        val isNotEmpty = textColorList != null && !textColorList.isEmpty()
        viewBinding.tvTextColor.visibility = if (isNotEmpty) View.VISIBLE else View.GONE
        viewBinding.rvTextColor.visibility = if (isNotEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Mirrors setupBgColorList for the top half: the default entry comes first and titleColor is
     * preselected.
     */
    private fun setupTitleBgColorList(titleBgColorList: MutableList<String>) {
        titleBgColorList.add(0, "") // Empty entry selects the default color
        viewBinding.rvTitleBgColor.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            )
        )
        viewBinding.rvTitleBgColor.setAdapter(titleBgColorAdapter)

        // set original bg color
        titleBgColorAdapter.currentType = 1
        val origColor = if (calendarConfig != null) calendarConfig!!.titleColor else -2
        titleBgColorAdapter.currentColor = origColor
        titleBgColorAdapter.setData(titleBgColorList)

        viewBinding.tvTitleBgColor.visibility =
            if (titleBgColorList.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTitleBgColor.visibility =
            if (titleBgColorList.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Like setupTextColorList, with no default entry and titleTextColor preselected.
     */
    private fun setupTitleTextColorList(titleTextColorList: MutableList<String>) {
        viewBinding.rvTitleTextColor.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            )
        )
        viewBinding.rvTitleTextColor.setAdapter(titleTextColorAdapter)

        val origColor = if (calendarConfig != null) calendarConfig!!.titleTextColor else -1
        titleTextColorAdapter.currentColor = origColor
        titleTextColorAdapter.setData(titleTextColorList)

        val isNotEmpty = titleTextColorList != null && !titleTextColorList.isEmpty()
        viewBinding.tvTitleTextColor.visibility = if (isNotEmpty) View.VISIBLE else View.GONE
        viewBinding.rvTitleTextColor.visibility = if (isNotEmpty) View.VISIBLE else View.GONE
    }

    // 0: Title Text, 1: Title Bg, 2: Text, 3: Bg
    private fun showColorPicker(type: Int) {
        // The dialog opens on the color the matching adapter currently holds, so a second custom
        // pick starts from the first one. Any unknown type is treated as the background slot.
        val currentColor = when (type) {
            0 -> titleTextColorAdapter.currentColor
            1 -> titleBgColorAdapter.currentColor
            2 -> textColorAdapter.currentColor
            3 -> bgColorAdapter.currentColor
            else -> bgColorAdapter.currentColor
        }

        // 使用 ColorPickerDialog
        val dialog = ColorPickerDialog.newInstance(currentColor)
        // Each branch stores the color in calendarConfig, updates the adapter's current color and
        // the preview, and logs with suffix "_00", which sets custom picks apart from preset
        // positions. The alpha argument does not affect what is stored.
        dialog.setColorPickListener(object : ColorPickerDialog.ColorPickListener {
            override fun onColorPicked(color: Int, alpha: Int) {
                when (type) {
                    0 -> {
                        if (calendarConfig != null) calendarConfig!!.titleTextColor = color
                        titleTextColorAdapter.currentColor = color
                        updateTitleTextColors()
                        if (fromSource == 1) uploadEvent(
                            "V643_widgetDetails_edit",
                            type2 + "_标题文字颜色_00"
                        )
                        else uploadEvent(
                            "V643_widgetDetails_desktop_edit",
                            type2 + "_标题文字颜色_00"
                        )
                    }

                    1 -> {
                        if (calendarConfig != null) calendarConfig!!.titleColor = color
                        val titleBitmap =
                            topRoundHelper?.getTopRoundBitmap(color, ScreenUtils2.dp2px(22f))
                        if (titleBitmap != null) viewBinding.rlPreview.ivTopBg.setImageBitmap(
                            titleBitmap
                        )
                        titleBgColorAdapter.currentColor = color
                        if (fromSource == 1) uploadEvent(
                            "V643_widgetDetails_edit",
                            type2 + "_标题背景颜色_00"
                        )
                        else uploadEvent(
                            "V643_widgetDetails_desktop_edit",
                            type2 + "_标题背景颜色_00"
                        )
                    }

                    2 -> {
                        if (calendarConfig != null) calendarConfig!!.textColor = color
                        textColorAdapter.currentColor = color
                        updateTextColors()
                        if (fromSource == 1) uploadEvent(
                            "V643_widgetDetails_edit",
                            type2 + "_文字颜色_00"
                        )
                        else uploadEvent(
                            "V643_widgetDetails_desktop_edit",
                            type2 + "_文字颜色_00"
                        )
                    }

                    else -> {
                        if (calendarConfig != null) calendarConfig!!.bgColor = color
                        val bmp = bottomRoundHelper?.getBottomRoundBitmap(
                            color,
                            ScreenUtils2.dp2px(22f)
                        )
                        if (bmp != null) viewBinding.rlPreview.ivBottomBg.setImageBitmap(bmp)
                        bgColorAdapter.currentColor = color
                        if (fromSource == 1) uploadEvent(
                            "V643_widgetDetails_edit",
                            type2 + "_背景颜色_00"
                        )
                        else uploadEvent(
                            "V643_widgetDetails_desktop_edit",
                            type2 + "_背景颜色_00"
                        )
                    }
                }
            }
        })
        dialog.showNow(supportFragmentManager, "colorPicker")
    }

    /**
     * Returns data unchanged when yv is true and data is already a term day. Otherwise it returns
     * the almanac data of the next term: this month's jie if today is before it, else this month's
     * qi if today is before that, else the first term of next month.
     */
    fun findJieQiData(ctx: Context, data: AlmanacData, yv: Boolean): AlmanacData {
        var rd = data
        if (!yv || data.jieqi == -1) {
            // 向前查找下一个节气
            val c = Calendar.getInstance()
            c.setTime(data.solar.getTime())
            // A negative compareCalendar result is taken as "before", matching the branch
            // comments.
            if (DateUtils.compareCalendar(c, data.jieInMonth) < 0) {
                // 月节前
                rd = AlmanacDataProvider.getFullData(ctx, data.jieInMonth)
            } else if (DateUtils.compareCalendar(c, data.qiInMonth) < 0) {
                rd = AlmanacDataProvider.getFullData(ctx, data.qiInMonth)
            } else {
                // 当月月中已经过去
                c.add(Calendar.MONTH, 1)
                val month0 = c.get(Calendar.MONTH)
                val index = month0 * 2
                val c2 = Lunar.getSolarTermCalendar(
                    c.get(Calendar.YEAR),
                    index
                )
                rd = AlmanacDataProvider.getFullData(ctx, c2)
            }
        }
        return rd
    }
}
