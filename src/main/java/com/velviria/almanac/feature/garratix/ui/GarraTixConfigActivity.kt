/*
 * Lets the user set up a 4x2 fortune-poem widget and saves it. It shows a live preview of the poem
 * text, background and icon, and offers tabs for content type, style icons and background and text
 * color lists. onCreate asks BaseWidgetViewModel for the widget detail, then loads one
 * WidgetConfig per sign listed in it, and onWidgetConfigLoaded sends each one to the matching
 * setup method by sign. Every selection writes into the shared config object, updates the preview
 * and reports an edit event. saveWidget turns config into JSON, stores a snapshot of the preview
 * with it, and schedules a refresh of the widget.
 */
package com.velviria.almanac.feature.garratix.ui

import android.content.ComponentName
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import color.HexColorValidator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.adapter.WidgetColorAdapter
import com.velviria.almanac.base.bean.GarraTixWidgetConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetConfig
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.base.bean.WidgetRule
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.dialog.ColorPickerDialog
import com.velviria.almanac.base.util.KeyboardUtils
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.AlcActivityGarraTixBinding
import com.velviria.almanac.mvvm.BaseWidgetViewModel
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import app.db.WidgetDbUtil
import config.DefaultConfigAccess
import app.graphics.round.RoundCornerBitmapMaker
import app.image.load
import app.garratix.GarraTixCache
import oms.mmc.util.LogUtil
import app.provider.ProviderRegistry
import app.almanac.util2.ScreenUtils2

class GarraTixConfigActivity : BaseWidgetConfigActivity<AlcActivityGarraTixBinding>() {

    /**
     * Supplies both the widget detail and the per-sign configs that onCreate observes.
     */
    private val viewModel by viewModels<BaseWidgetViewModel>()

    override fun getWidgetComponent(): ComponentName =
        ComponentName(this, ProviderRegistry.getInstance().widgetProvider.getWidgetComponent4x2())

    private var config: GarraTixWidgetConfig? = null
    /**
     * Draws the preview background as a bitmap from a color; the size is 329x155 dp, converted to
     * pixels once when the activity is created.
     */
    private val bitmapRenderer = RoundCornerBitmapMaker(
        ScreenUtils2.dp2px(329f),
        ScreenUtils2.dp2px(155f)
    )
    /**
     * Used for the preview background whenever config or its bgColor is missing, and as the
     * background of the fallback config built in loadConfig.
     */
    private val defaultBgColor = Color.parseColor("#37270D")

    /**
     * Holds the "lqpf" rules in the order their image views were added, so an index here is used
     * to pick the matching child of llStyle.
     */
    private val styleRules = ArrayList<WidgetRule>()
    private var useDefaultStyle = true
    /**
     * Holds only the "qwnr" rules, in the same order as the tabs in llContent, so
     * selectContentType can turn a content key into a tab index.
     */
    private val contentRules = ArrayList<WidgetRule>()
    /**
     * The first lambda opens the free color picker; the second receives a color picked from the
     * list together with its adapter position.
     */
    private val textColorAdapter = WidgetColorAdapter(
        false,
        { openTextColorPicker() },
        { color, pos -> onTextColorChanged(color, pos) }
    )

    private val bgColorAdapter = WidgetColorAdapter(
        true,
        { openBgColorPicker() },
        { color, pos -> onBgColorChanged(color, pos) }
    )

    override fun initBinding(binding: AlcActivityGarraTixBinding) {}

    override fun initViews() {
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_ling_qian))
        viewBinding.titleBar.setLeftIconClick { onBackClick() }
        viewBinding.titleBar.setRightIconClick { onMoreClick() }

        // Must run before the preview background below, which reads config.bgColor.
        loadConfig()
        // 上报事件
        if (fromSource == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V642_widgetDetails_show", type)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V642_widgetDetails_desktop_show", type)
        }

        // 诗文透明度 70%
        viewBinding.tvPoe1.alpha = 0.7f
        viewBinding.tvPoe2.alpha = 0.7f

        viewBinding.btnSave.setOnClickListener { onSaveClick() }
        // Returning false leaves the editor action unconsumed, so the default keyboard handling
        // still runs after onNameEditorAction.
        viewBinding.tvName.setOnEditorActionListener { _, actionId, _ ->
            onNameEditorAction(actionId)
            false
        }

        // 设置默认背景
        viewBinding.ivBg.setImageBitmap(
            bitmapRenderer.getBimap(config?.bgColor ?: defaultBgColor, 88)
        )
    }

    private fun loadConfig() {
        // A saved widget gives its stored config; otherwise a fallback is built from the hdxlq
        // content key, defaultBgColor and a fixed text color, so later code can treat config as
        // present.
        config = widget?.getGarraTixConfig()
        if (config == null) {
            config = GarraTixWidgetConfig(0, "", "hdxlq", defaultBgColor, Color.parseColor("#FFD493"))
        }

        // The name resource is used only when there is no saved widget or its name is null.
        widgetName = widget?.name ?: getString(R.string.alc_wdt_ling_qian)
        viewBinding.tvName.setText(widgetName)

        // 获取签文
        val contentType = config?.contentType ?: "hdxlq"
        loadPoemContent(contentType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The detail is requested before the observers are attached; the LiveData observers still
        // receive a value that was set earlier.
        viewModel.loadWidgetDetail(type)
        viewModel.widgetDetail.observe(this) { onWidgetDetailLoaded(it) }
        // The !! means a null config value posted to widgetConfig throws here.
        viewModel.widgetConfig.observe(this) { config ->
            onWidgetConfigLoaded(config!!)
        }
    }

    private fun onWidgetDetailLoaded(it: WidgetItemBean?) {
        // rule_config is expected to be a JSON array of sign strings, for example ["bjys","qwnr"];
        // each one starts a separate loadWidgetConfig call, and the results arrive one by one
        // through the widgetConfig observer.
        val ruleConfig = it?.rule_config ?: return
        val list = Gson().fromJson<ArrayList<String>>(ruleConfig, object : TypeToken<ArrayList<String>>() {}.rawType)
        list?.forEach {
            viewModel.loadWidgetConfig(it)
        }
    }

    private fun onWidgetConfigLoaded(it: WidgetConfig) {
        // Unknown signs are ignored. The two color signs pass their rules through filterHexColors
        // first, so invalid entries never reach an adapter.
        when (it.sign) {
            // 底色颜色
            "bjys" -> setupBgColorList(filterHexColors(it.rules))
            // 签文风格
            "lqpf" -> setupStyleList(it)
            // 签文内容
            "qwnr" -> setupContentTabs(it)
            // 文字颜色
            "wzys" -> setupTextColorList(filterHexColors(it.rules))
        }
    }

    private fun onBackClick() {
        finish()
    }

    private fun onMoreClick() {
        ProviderRegistry.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
    }

    private fun onSaveClick() {
        if (fromSource == 1) {
            uploadEvent("V642_widgetDetails_save", type)
        } else {
            uploadEvent("V642_widgetDetails_desktop_save", type)
        }
        viewBinding.tvName.clearFocus()
        // The name is trimmed here but not in onNameEditorAction, so the trimmed value is the one
        // saved. The activity closes only when addWidgetToDesktop returns true.
        widgetName = viewBinding.tvName.text.toString().trim()
        if (addWidgetToDesktop(this)) {
            finish()
        }
    }

    private fun onNameEditorAction(actionId: Int) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.closeKeybord(this, viewBinding.tvName)
            viewBinding.tvName.clearFocus()
            widgetName = viewBinding.tvName.text.toString()
        }
    }

    private fun setupContentTabs(it: WidgetConfig) {
        // The list and its views are cleared first, so a repeated delivery of the "qwnr" config
        // rebuilds the tabs instead of adding to them.
        contentRules.clear()
        viewBinding.llContent.removeAllViews()

        it.rules?.forEach {
            if (it.rule_sign == "qwnr") {
                contentRules.add(it)
                // Only "mzlq" and "hdxlq" get a label; any other content key still gets a tab,
                // with empty text.
                val contentStr = when(it.content) {
                    "mzlq" -> {
                        ResourceUtils.getString(R.string.garratix_widget_mz)
                    }
                    "hdxlq" -> {
                        ResourceUtils.getString(R.string.garratix_widget_hdx)
                    }
                    else -> {
                        ""
                    }
                }
                addContentTab(contentStr, it.content)
            }
        }

        // Selects the saved content type; this also reloads the poem and sends an edit event, even
        // though the user has not clicked anything.
        val contentRule = config?.contentType ?: "hdxlq"
        selectContentType(contentRule)
    }

    private fun addContentTab(content: String, contentType: String?) {
        val textView = TextView(this)
        textView.setPadding(
            ScreenUtils2.dp2px(10f),
            ScreenUtils2.dp2px(10f),
            ScreenUtils2.dp2px(10f),
            ScreenUtils2.dp2px(10f)
        )
        textView.text = content
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        textView.setTextColor(ResourceUtils.getColor(R.color.alc_base_black))
        textView.setBackgroundResource(R.drawable.alc_wdt_radio_style)

        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.rightMargin = ScreenUtils2.dp2px(12f)
        textView.setOnClickListener { onContentItemClick(contentType, it) }
        viewBinding.llContent.addView(textView, layoutParams)

        // The label and the tab row are shown as soon as the first tab exists.
        viewBinding.tvContent.visibility = if (viewBinding.llContent.childCount == 0) View.GONE else View.VISIBLE
        viewBinding.llContent.visibility = if (viewBinding.llContent.childCount == 0) View.GONE else View.VISIBLE
    }

    private fun onContentItemClick(contentType: String?, view: View) {
        selectContentType(contentType)
    }

    private fun selectContentType(contentType: String?) {
        viewBinding.tvName.clearFocus()
        // Stays 0 when no rule matches. With duplicate contents the last match wins, because the
        // loop keeps overwriting: rules [hdxlq, mzlq, hdxlq] and "hdxlq" give index 2.
        var selectPosition = 0
        contentRules.forEachIndexed { index, widgetRule ->
            if (widgetRule.content == contentType) {
                selectPosition = index
            }
        }

        for (i in 0 until viewBinding.llContent.childCount) {
            val view = viewBinding.llContent.getChildAt(i)
            view.isSelected = i == selectPosition
        }
        // Stored before loadPoemContent, so saveWidget keeps this key even if loading the poem
        // fails.
        config?.contentType = contentType
        if (fromSource == 1) {
            uploadEvent("V642_widgetDetails_edit", type + "_签文内容_" + selectPosition)
        } else {
            uploadEvent("V642_widgetDetails_desktop_edit", type + "_签文内容_" + selectPosition)
        }
        loadPoemContent(contentType)
    }

    /**
     * 加载签文内容和标题
     *
     * @param contentType 签文类型：mzlq 或 hdxlq
     */
    private fun loadPoemContent(contentType: String?) {
        // 加载签文数据
        try {
            // A failure is only printed; the getters below still run and may return null, which
            // leaves the matching text views as they were.
            GarraTixCache.loadQianData(this, contentType)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only the zh language with country cn gives 0; every other locale, such as zh-TW or
        // en-US, gives 1. The value goes to every cache getter below.
        val locale = applicationContext.resources.configuration.locale
        val language = locale.language
        val country = locale.country.lowercase()
        val type = if (language == "zh" && country == "cn") {
            0
        } else {
            1
        }

        // 获取当前签文内容和标题
        val poem: Array<String>?
        val qianTitle: String?
        val interpret: String?

        if(contentType == "hdxlq"){
            poem = GarraTixCache.getHdxGarraTixPoemContent(applicationContext, type)
            qianTitle = GarraTixCache.getHdxGarraTixTitle(applicationContext, 0, type)
            interpret = GarraTixCache.getHdxGarraTixTitle(applicationContext, 2, type)
        } else {
            poem = GarraTixCache.getMzGarraTixPoemContent(applicationContext, type)
            qianTitle = GarraTixCache.getMzGarraTixTitle(applicationContext, 0, type)
            interpret = GarraTixCache.getMzGarraTixTitle(applicationContext, 2, type)
        }

        // 设置四句签文内容
        if (poem != null) {
            // Each line is filled only if the array is long enough, so a two-line array sets
            // tvQian0 and tvQian1 and leaves tvQian2 and tvQian3 unchanged.
            if (poem.size >= 4) {
                viewBinding.tvQian3.text = poem[3]
            }
            if (poem.size >= 3) {
                viewBinding.tvQian2.text = poem[2]
            }
            if (poem.size >= 2) {
                viewBinding.tvQian1.text = poem[1]
            }
            if (poem.isNotEmpty()) {
                viewBinding.tvQian0.text = poem[0]
            }
        }

        // 含逗号时按逗号分成两行显示
        if (interpret != null && interpret.contains("，")) {
            val split = interpret.split("，")
            viewBinding.tvPoe1.text = split[0]
            viewBinding.tvPoe2.text = split[1]
        } else {
            viewBinding.tvPoe1.text = interpret
            viewBinding.tvPoe2.text = ""
        }

        // 设置第几签
        viewBinding.tvQianIndex.text = qianTitle
    }

    private fun setupStyleList(it: WidgetConfig) {
        viewBinding.llStyle.removeAllViews()
        styleRules.clear()
        it.rules?.forEach {
            if (it.rule_sign == "lqpf") {
                styleRules.add(it)
            }
        }

        styleRules.forEachIndexed { index, widgetRule ->
            val icon = widgetRule.content ?: return@forEachIndexed

            val imageView = ImageView(this)
            imageView.load(icon)
            val padding = ScreenUtils2.dp2px(6f)
            imageView.setPadding(padding, padding, padding, padding)
            imageView.setBackgroundResource(R.drawable.alc_wdt_style_select)
            val layoutParams = FrameLayout.LayoutParams(
                ScreenUtils2.dp2px(62f),
                ScreenUtils2.dp2px(62f)
            )
            layoutParams.rightMargin = ScreenUtils2.dp2px(12f)
            imageView.setOnClickListener { onStyleItemClick(index, widgetRule, it) }
            viewBinding.llStyle.addView(imageView, layoutParams)
        }

        // 样式
        if (styleRules.isNotEmpty()) {
            // Finds the rule whose id matches the saved style. When none matches, indexOfFirst
            // gives -1, which is turned into 0, so the first style is selected.
            val position = styleRules.indexOfFirst { config?.style == it.id }.takeIf { it >= 0 } ?: 0
            selectStyle(position, styleRules[position])
        }

        // The label and the row are hidden when no "lqpf" rules arrived.
        viewBinding.tvStyle.visibility = if (styleRules.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.llStyle.visibility = if (styleRules.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun onStyleItemClick(index: Int, widgetRule: WidgetRule, view: View) {
        selectStyle(index, widgetRule)
    }

    private fun selectStyle(index: Int, widgetRule: WidgetRule) {
        // The catch logs any exception thrown in this block, and the steps after the failing one
        // are skipped, including the style save; for example, a null config stops the method at
        // textColor.
        try {
            viewBinding.tvName.clearFocus()

            // Marks only the child at index as selected; the drawable set through
            // alc_wdt_style_select can use this state.
            for (i in 0 until viewBinding.llStyle.childCount) {
                val it = viewBinding.llStyle.getChildAt(i)
                it.isSelected = i == index
            }

            val icon = widgetRule.content
            viewBinding.ivIcon.load(icon)
            // The background is redrawn together with the text color, so the preview matches the
            // saved colors each time a style is chosen.
            viewBinding.ivBg.setImageBitmap(
                bitmapRenderer.getBimap(config?.bgColor ?: defaultBgColor, 88)
            )
            val textColor = config!!.textColor
            viewBinding.tvQian0.setTextColor(textColor)
            viewBinding.tvQian1.setTextColor(textColor)
            viewBinding.tvQian2.setTextColor(textColor)
            viewBinding.tvQian3.setTextColor(textColor)
            viewBinding.tvPoe1.setTextColor(textColor)
            viewBinding.tvPoe2.setTextColor(textColor)
            viewBinding.divider1.setBackgroundColor(textColor)
            viewBinding.divider2.setBackgroundColor(textColor)
            viewBinding.tvQianIndex.setTextColor(textColor)

            // 保存样式
            config?.style = widgetRule.id
            config?.icon = icon

            // Set only after a style has been applied without an exception.
            useDefaultStyle = false
            if (fromSource == 1) {
                uploadEvent("V642_widgetDetails_edit", type + "_样式_" + widgetRule.id)
            } else {
                uploadEvent("V642_widgetDetails_desktop_edit", type + "_样式_" + widgetRule.id)
            }
        } catch (e: Exception) {
            LogUtil.e("GarraTixConfigActivity", e)
        }
    }

    /**
     * Keeps the order of the rules. Null, blank and invalid entries are dropped, so three rules of
     * which one is blank give a list of two.
     */
    private fun filterHexColors(rules: List<WidgetRule>?): MutableList<String> {
        val colorList = mutableListOf<String>()
        rules?.forEach { rule ->
            val hex = rule.content
            if (!hex.isNullOrBlank() && HexColorValidator.isValidHex(hex)) {
                colorList.add(hex)
            }
        }
        return colorList
    }

    private fun setupBgColorList(colorList: MutableList<String>) {
        // The adapter's position 0 is this empty entry, so the first hex color is at position 1.
        // This is the pos that onBgColorChanged reports.
        colorList.add(0, "")
        viewBinding.rvBgColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = bgColorAdapter
        // This is set only on the background adapter; the text adapter keeps its own default.
        bgColorAdapter.currentType = 1
        // -1 is used when config is null; both adapters get it through currentColor.
        bgColorAdapter.currentColor = config?.bgColor ?: -1
        bgColorAdapter.setData(colorList)

        viewBinding.tvBgColor.visibility = if (colorList.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvBgColor.visibility = if (colorList.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun setupTextColorList(colorList: MutableList<String>) {
        viewBinding.rvTextColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvTextColor.adapter = textColorAdapter
        textColorAdapter.currentColor = config?.textColor ?: -1
        textColorAdapter.setData(colorList)

        viewBinding.tvTextColor.visibility = if (colorList.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvTextColor.visibility = if (colorList.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun openBgColorPicker() {
        showColorPicker(1)
    }

    private fun openTextColorPicker() {
        showColorPicker(0)
    }

    /**
     * Type 0 picks the text color and any other value the background. The dialog starts from the
     * adapter's current color, and the same type is passed to ColorPickCallback so the result
     * reaches the matching branch.
     */
    private fun showColorPicker(type: Int) {
        val colorDialog = ColorPickerDialog.newInstance(
            if (type == 0) textColorAdapter.currentColor else bgColorAdapter.currentColor
        )
        colorDialog.setColorPickListener(ColorPickCallback(type, this))
        // showNow adds the dialog at once instead of queuing the transaction.
        colorDialog.showNow(supportFragmentManager, "colorPicker")
    }

    private fun onBgColorChanged(color: Int, pos: Int) {
        // Only the config and the preview change here; the adapter tracks its own selection.
        config?.bgColor = color
        viewBinding.ivBg.setImageBitmap(
            bitmapRenderer.getBimap(color, 88)
        )
        if (fromSource == 1) {
            uploadEvent("V642_widgetDetails_edit", type + "_背景颜色_" + pos)
        } else {
            uploadEvent("V642_widgetDetails_desktop_edit", type + "_背景颜色_" + pos)
        }
    }

    private fun onTextColorChanged(color: Int, pos: Int) {
        config?.textColor = color
        viewBinding.tvQian0.setTextColor(color)
        viewBinding.tvQian1.setTextColor(color)
        viewBinding.tvQian2.setTextColor(color)
        viewBinding.tvQian3.setTextColor(color)
        viewBinding.tvPoe1.setTextColor(color)
        viewBinding.tvPoe2.setTextColor(color)
        viewBinding.divider1.setBackgroundColor(color)
        viewBinding.divider2.setBackgroundColor(color)
        viewBinding.tvQianIndex.setTextColor(color)

        if (fromSource == 1) {
            // The text color list has no leading empty entry, so the position is shifted by one:
            // adapter position 0 is reported as 1, in line with the background list, where the
            // first color is at position 1.
            uploadEvent("V642_widgetDetails_edit", type + "_文字颜色_" + (pos + 1))
        } else {
            uploadEvent("V642_widgetDetails_desktop_edit", type + "_文字颜色_" + (pos + 1))
        }
    }

    override fun saveWidget(id: Int) {
        // An existing widget is updated in place; otherwise a new bean is filled. An id of -1
        // keeps whatever id the bean already has.
        val bean = widget ?: WidgetBean()
        if (id != -1) {
            bean.id = id
        }
        bean.size = 2
        // Stores a snapshot of the preview layout as bytes, so the saved icon shows the colors and
        // style chosen at the moment of saving.
        bean.icon = WidgetUtils.getViewBitmapByte(viewBinding.rlPreview)
        bean.name = widgetName
        bean.type = type
        bean.config = GsonUtils.toJson(config)
        // insertOrUpdate returns the row id. The two prefs calls below link this id to
        // appWidgetId, so they must run after it.
        widgetDbId = WidgetDbUtil.getInstance(this).insertOrUpdate(bean)

        WidgetPrefs.saveWidgetDbId(appWidgetId, widgetDbId)
        WidgetPrefs.addInstallWidget(widgetDbId, appWidgetId)
        // The posted event carries only the size, 2, not the row id.
        DefaultConfigAccess.getDefault().post(WidgetSaveEvent(bean.size))
        // Runs 1500 ms later on the current thread's looper. It refreshes the saved row,
        // widgetDbId.
        Handler().postDelayed({ refreshWidgetView(widgetDbId) }, 1500)
    }

    /**
     * Hands the row id to featureProvider; the -1 passed with it is given as it stands.
     */
    private fun refreshWidgetView(viewId: Int) {
        ProviderRegistry.getInstance().featureProvider.updateWidgetView(this, viewId, -1)
    }

    /**
     * The callback keeps a reference to the activity and reaches its private members directly.
     * colorType uses the same 0-means-text rule as showColorPicker.
     */
    private class ColorPickCallback(
        private val colorType: Int,
        private val activity: GarraTixConfigActivity
    ) : ColorPickerDialog.ColorPickListener {
        override fun onColorPicked(color: Int, alpha: Int) {
            if (colorType == 0) {
                activity.config?.textColor = color
                activity.viewBinding.tvQian0.setTextColor(color)
                activity.viewBinding.tvQian1.setTextColor(color)
                activity.viewBinding.tvQian2.setTextColor(color)
                activity.viewBinding.tvQian3.setTextColor(color)
                activity.viewBinding.tvPoe1.setTextColor(color)
                activity.viewBinding.tvPoe2.setTextColor(color)
                activity.viewBinding.divider1.setBackgroundColor(color)
                activity.viewBinding.divider2.setBackgroundColor(color)
                activity.viewBinding.tvQianIndex.setTextColor(color)
                // Unlike the list handlers, the free picker also updates the adapter's
                // currentColor, so the next picker opens with this color.
                activity.textColorAdapter.currentColor = color

                if (activity.fromSource == 1) {
                    // Colors from the free picker have no list position, so the event label ends
                    // in the fixed suffix "_00".
                    activity.uploadEvent("V642_widgetDetails_edit", activity.type + "_文字颜色_00")
                } else {
                    activity.uploadEvent("V642_widgetDetails_desktop_edit", activity.type + "_文字颜色_00")
                }
            } else {
                activity.config?.bgColor = color
                activity.viewBinding.ivBg.setImageBitmap(
                    activity.bitmapRenderer.getBimap(color, 88)
                )
                // Keeps the background list and the next picker opening in sync with the chosen
                // color; the alpha argument is ignored in both branches.
                activity.bgColorAdapter.currentColor = color

                if (activity.fromSource == 1) {
                    activity.uploadEvent("V642_widgetDetails_edit", activity.type + "_背景颜色_00")
                } else {
                    activity.uploadEvent("V642_widgetDetails_desktop_edit", activity.type + "_背景颜色_00")
                }
            }
        }
    }
}
