/*
 * Lets the user configure a desktop widget that shows one zodiac animal's daily fortune. It loads
 * the saved config or builds a default, mirrors the chosen animal and the text and background
 * colors in a live preview, and saves the result. loadWidgetData wires LiveData observers on two
 * view models. Picking an animal triggers a lunar-year data load whose info fills the preview,
 * while the widget detail's rule list fans out into per-sign config loads that fill the two color
 * lists. shengXiaoConfig is the mutable state every handler edits, and saveWidget serializes it to
 * JSON. Each user action also sends an analytics event, whose name changes when fromSource is 1.
 */
package com.velviria.almanac.shengxiao.activity

import android.content.ComponentName
import android.graphics.Color
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.almanac.util2.ScreenUtils2
import app.db.WidgetDbUtil
import app.provider.ProviderRegistry
import app.widget.CircleProgressDrawer
import app.widget.StarRatingDrawer
import color.HexColorValidator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.adapter.WidgetColorAdapter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.ShengXiaoWidgetConfig
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetConfig
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.base.bean.WidgetRule
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.dialog.ColorPickerDialog
import com.velviria.almanac.base.util.KeyboardUtils
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.bean.PickerItem
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityWidgetBinding
import com.velviria.almanac.shengxiao.vm.ShengXiaoConfigVm
import com.velviria.almanac.shengxiao.vm.ShengXiaoMainVm
import com.velviria.almanac.shengxiao.work.ShengXiaoWidgetWorker
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import config.DefaultConfigAccess
import state.PullState
import java.util.Calendar

class ShengXiaoConfigActivity : BaseWidgetConfigActivity<ShengxiaoActivityWidgetBinding>() {

    /**
     * Null only until loadWidgetData runs; after that it holds the stored config or a fresh
     * default. Handlers reach it through ?., so writes made before that point are silently
     * dropped.
     */
    var shengXiaoConfig: ShengXiaoWidgetConfig? = null
    /**
     * Selected animal; it builds the icon resource name shengxiao_icon_<index> and is passed both
     * to the picker as its starting choice and to the lunar data request.
     */
    var animalIndex: Int = 0

    private val mainVm: ShengXiaoMainVm by viewModels()
    private val configVm: ShengXiaoConfigVm by viewModels()

    /**
     * Always returns the 4x2 component from the registry's widget provider, whatever config is
     * loaded.
     */
    override fun getWidgetComponent(): ComponentName {
        return ComponentName(this, ProviderRegistry.getInstance().widgetProvider.widgetComponent4x2)
    }

    override fun initViews() {
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_sheng_xiao))
        viewBinding.titleBar.setLeftIconClick { onBackClick(it) }
        viewBinding.titleBar.setRightIconClick { onMoreClick(it) }
        // fromSource 1 uses the save1 label and the details event; any other value uses the plain
        // save label and the desktop event.
        if (fromSource == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V570_widgetDetails_show", type2)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V570_widgetDetails_desktop_show", type2)
        }
        loadWidgetData()
        // Falls back to the module title when there is no widget or its name is null.
        widgetName = widget?.name ?: getString(R.string.alc_wdt_sheng_xiao)
        viewBinding.tvName.setText(widgetName)
        viewBinding.tvName.clearFocus()
        viewBinding.tvSwitch.setOnClickListener {
            onSwitchClick(it)
        }
        viewBinding.btnSave.setOnClickListener {
            onSaveClick(it)
        }
        viewBinding.tvName.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
    }

    /**
     * Resolves the config first, so every later read can rely on shengXiaoConfig. It then paints
     * the preview's default colors, starts the worker, fires the data requests and finally
     * subscribes. LiveData delivers its latest value to a new observer, so results posted before
     * the observe calls still reach the handlers.
     */
    private fun loadWidgetData() {
        shengXiaoConfig = widget?.shengXiaoWidgetConfig
        if (shengXiaoConfig == null) {
            initDefaultConfig()
        }
        // The defaults apply only when the config's colors are null; a config from
        // initDefaultConfig already carries them.
        viewBinding.tvTips.setTextColor(shengXiaoConfig?.textColor ?: defaultTextColor)
        viewBinding.ivBg.setColorFilter(shengXiaoConfig?.bgColor ?: defaultBgColor)
        animalIndex = shengXiaoConfig?.animalIndex ?: 0
        ShengXiaoWidgetWorker.start(this, widgetDbId, appWidgetId)
        configVm.loadWidgetDetail(type2)
        mainVm.getShengXiaoList(this, animalIndex)
        mainVm.currentShengXiao.observe(this) { onAnimalPicked(it) }
        configVm.quatatorInfo.observe(this) { onQuataTorLoaded(it) }
        configVm.widgetConfig.observe(this) { onWidgetConfigLoaded(it) }
        configVm.widgetDetail.observe(this) { loadRuleConfigs(it) }
        configVm.pullState.observe(this){onLoadStateChanged(it)}
    }

    /**
     * rule_config is a JSON array of sign strings. For example, ["wzys","bjys","sxxz"] leads to
     * two loadWidgetConfig calls, because sxxz is skipped. A null item or a null rule_config loads
     * nothing.
     */
    private fun loadRuleConfigs(it: WidgetItemBean?) {
        val list =
            it?.rule_config?.let { config ->
                Gson().fromJson<ArrayList<String>>(config, object : TypeToken<ArrayList<String>>() {}.rawType)
            }
        list?.forEach { sign -> if (sign != "sxxz") configVm.loadWidgetConfig(sign) }
    }

    /**
     * Any state other than LOADING, including a failed load, dismisses the dialog.
     */
    private fun onLoadStateChanged(it: PullState) {
        if (it.loadingState == LoadingState.LOADING) {
            showLoadingDialog()
        } else {
            dismissLoadingDialog()
        }
    }

    /**
     * Runs for every value posted to currentShengXiao, including the one set by the picker
     * callback in onSwitchClick. It logs, stores the index in the config, swaps the icon and then
     * requests fresh lunar data.
     */
    private fun onAnimalPicked(it: PickerItem) {
        if (fromSource == 1) {
            uploadEvent("V570_widgetDetails_edit", type2 + "_切換生肖_" + it.index)
        } else {
            uploadEvent("V570_widgetDetails_desktop_edit", type2 + "_切換生肖_" + it.index)
        }
        animalIndex = it.index
        shengXiaoConfig?.animalIndex = animalIndex
        viewBinding.ivAnimal.setImageResource(
            ResourceUtils.getDrawableId(
                this,
                "shengxiao_icon_" + animalIndex
            )
        )
        // substring(1) drops the first character of the name, so a three-character name shows only
        // its last two.
        viewBinding.tvAnimal.text = "生肖：" + it.name?.substring(1)
        loadLunarData()
    }

    private fun onQuataTorLoaded(it: ShengXiaoQuataTor.DayQuataTor?) {
        bindQuataTorInfo(it?.info)
    }

    /**
     * Only the wzys and bjys signs are handled; any other sign is ignored. Each handled sign fills
     * its list with the rules' valid hex entries.
     */
    private fun onWidgetConfigLoaded(it: WidgetConfig) {
        when (it.sign) {
            "wzys" -> {
                showTextColors(filterValidColors(it.rules))
            }
            "bjys" -> {
                showBgColors(filterValidColors(it.rules))
            }
        }
    }

    private fun onBackClick(it: View) {
        finish()
    }

    private fun onMoreClick(it: View) {
        uploadEvent("V570_widgetDetails_rightBtn")
        ProviderRegistry.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
    }

    private fun onSwitchClick(it: View) {
        if (fromSource == 1) {
            uploadEvent("V570_widgetDetails_edit", type2)
        } else {
            uploadEvent("V570_widgetDetails_desktop_edit", type2)
        }
        viewBinding.tvName.clearFocus()
        // The picker opens on the current animalIndex. Its result is posted to currentShengXiao,
        // which sends it through onAnimalPicked.
        mainVm.showShengXiaoPickerDialog(this, supportFragmentManager, animalIndex) {
            mainVm.currentShengXiao.value = it as PickerItem
        }
    }

    private fun onSaveClick(it: View) {
        if (fromSource == 1) {
            uploadEvent("V570_widgetDetails_save", type2)
        } else {
            uploadEvent("V570_widgetDetails_desktop_save", type2)
        }
        viewBinding.tvName.clearFocus()
        // saveWidget stores this trimmed name. The activity closes only when addWidgetToDesktop
        // returns true.
        widgetName = viewBinding.tvName.text.toString().trim()
        if (addWidgetToDesktop(this)) {
            finish()
        }
    }

    private fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // The name is stored untrimmed here, unlike in onSaveClick. Returning false leaves any
        // further handling of the action to the framework.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.closeKeybord(this, viewBinding.tvName)
            viewBinding.tvName.clearFocus()
            widgetName = viewBinding.tvName.text.toString()
        }
        return false
    }

    /**
     * Uses the lunar year of the current date from the device calendar, together with the selected
     * animal.
     */
    private fun loadLunarData() {
        configVm.loadShengXiaoData(
            animalIndex,
            AlmanacDataProvider.getFullData(
                this,
                Calendar.getInstance()
            ).lunarYear
        )
    }

    override fun initBinding(binding: ShengxiaoActivityWidgetBinding) {

    }

    /**
     * Index 0 is used both for the config and for the list request, which matches the animalIndex
     * fallback in loadWidgetData.
     */
    private fun initDefaultConfig() {
        shengXiaoConfig = ShengXiaoWidgetConfig()
        shengXiaoConfig?.animalIndex = 0
        shengXiaoConfig?.bgColor = defaultBgColor
        shengXiaoConfig?.textColor = defaultTextColor
        viewBinding.tvTips.setTextColor(defaultTextColor)
        viewBinding.ivBg.setColorFilter(defaultBgColor)
        mainVm.getShengXiaoList(this, 0)
    }

    /**
     * An insertId of -1 leaves the bean's id unchanged; any other value overwrites it before
     * insertOrUpdate.
     */
    override fun saveWidget(insertId: Int) {
        val bean = widget ?: WidgetBean()
        if (insertId != -1) bean.id = insertId
        bean.size = 2
        // The icon is a byte snapshot of the preview container, so it shows whatever colors and
        // data are on screen at save time.
        bean.icon = WidgetUtils.getViewBitmapByte(viewBinding.clContainer)
        bean.name = widgetName
        bean.type = type2
        bean.config = GsonUtils.toJson(shengXiaoConfig)
        // Both prefs calls link appWidgetId to the id returned here, so they must run after
        // insertOrUpdate.
        widgetDbId = WidgetDbUtil.getInstance(this).insertOrUpdate(bean)
        WidgetPrefs.saveWidgetDbId(appWidgetId, widgetDbId)
        WidgetPrefs.addInstallWidget(widgetDbId, appWidgetId)
        DefaultConfigAccess.getDefault().post(WidgetSaveEvent(bean.size))
        //延时刷新一次界面
        Handler().postDelayed({ updateWidgetView2(widgetDbId) }, 1500)
    }

    /**
     * Refreshes through the zodiac provider, not the generic widget provider used by
     * getWidgetComponent.
     */
    private fun updateWidgetView2(id: Int) {
        ProviderRegistry.getInstance().shengxiaoProvider.updateWidgetView(
            this, id, -1
        )
    }

    /**
     * currentType 1 is set only on the background adapter. Without a config, the selection starts
     * at white. The title and the list are hidden together when no valid colors remain.
     */
    private fun showBgColors(colors: List<String>?) {
        viewBinding.rvBgColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = bgColorAdapter
        bgColorAdapter.currentType = 1
        bgColorAdapter.currentColor = shengXiaoConfig?.bgColor ?: Color.WHITE
        bgColorAdapter.setData(colors?.toMutableList())
        viewBinding.tvBgColor.visibility = if (!colors.isNullOrEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvBgColor.visibility = if (!colors.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Blank and null contents are dropped before the hex check, so content!! cannot throw. A null
     * rules list yields an empty list.
     */
    private fun filterValidColors(rules: List<WidgetRule>?): List<String> {
        return rules
            ?.filter { !it.content.isNullOrBlank() && HexColorValidator.isValidHex(it.content!!) }
            ?.mapNotNull { it.content }
            ?: emptyList()
    }

    /**
     * The first lambda opens the custom picker and the second handles a preset tap. This adapter's
     * currentColor seeds the dialog in showColorPicker.
     */
    private val bgColorAdapter = WidgetColorAdapter(
        false,
        { openBgColorPicker() }
    ) { color, position -> onBgColorChanged(color, position) }

    private fun openBgColorPicker() {
        showColorPicker(1)
    }

    /**
     * position is zero-based and the event reports position + 1, so the first swatch logs 1.
     */
    private fun onBgColorChanged(color: Int, position: Int) {
        shengXiaoConfig?.bgColor = color
        viewBinding.ivBg.setColorFilter(color)
        if (fromSource == 1) {
            uploadEvent("V570_widgetDetails_edit", type2 + "_背景颜色_" + (position + 1))
        } else {
            uploadEvent("V570_widgetDetails_desktop_edit", type2 + "_背景颜色_" + (position + 1))
        }
    }

    private fun showTextColors(colors: List<String>?) {
        viewBinding.rvTextColor.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.rvTextColor.adapter = textColorAdapter
        textColorAdapter.currentColor = shengXiaoConfig?.textColor ?: Color.WHITE
        textColorAdapter.setData(colors?.toMutableList())
        viewBinding.tvTextColor.visibility =
            if (!colors.isNullOrEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvTextColor.visibility =
            if (!colors.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * type 0 means text color; any other value means background. The dialog starts from the
     * matching adapter's currentColor, and the alpha it returns is not used.
     */
    private fun showColorPicker(type: Int) {
        val colorPickerDialog = ColorPickerDialog.newInstance(
            (if (type == 0) textColorAdapter else bgColorAdapter).currentColor
        )
        colorPickerDialog.setColorPickListener(object : ColorPickerDialog.ColorPickListener {
            override fun onColorPicked(color: Int, alpha: Int) {
                if (type == 0) {
                    shengXiaoConfig?.textColor = color
                    viewBinding.tvTips.setTextColor(color)
                    textColorAdapter.currentColor = color
                    if (fromSource == 1) {
                        // A custom pick is logged with 00 in place of a swatch number.
                        uploadEvent("V570_widgetDetails_edit", type2 + "_文字颜色_" + "00")
                    } else {
                        uploadEvent("V570_widgetDetails_desktop_edit", type2 + "_文字颜色_" + "00")
                    }
                } else {
                    shengXiaoConfig?.bgColor = color
                    viewBinding.ivBg.setColorFilter(color)
                    // Keeps the adapter's currentColor in step, so reopening the picker starts
                    // from this color.
                    bgColorAdapter.currentColor = color
                    if (fromSource == 1) {
                        uploadEvent("V570_widgetDetails_edit", type2 + "_背景颜色_" + "00")
                    } else {
                        uploadEvent("V570_widgetDetails_desktop_edit", type2 + "_背景颜色_" + "00")
                    }
                }
            }
        })
        // showNow commits the dialog right away instead of queueing the transaction.
        colorPickerDialog.showNow(supportFragmentManager, "colorPicker")
    }

    private fun openTextColorPicker() {
        showColorPicker(0)
    }
    //字体颜色
    private fun onTextColorChanged(color: Int, position: Int) {
        shengXiaoConfig?.textColor = color
        viewBinding.tvTips.setTextColor(color)
        if (fromSource == 1) {
            uploadEvent("V570_widgetDetails_edit", type2 + "_文字颜色_" + (position + 1))
        } else {
            uploadEvent("V570_widgetDetails_desktop_edit", type2 + "_文字颜色_" + (position + 1))
        }
    }

    /**
     * Mirrors bgColorAdapter for text color: the first lambda opens the custom picker and the
     * second handles a preset tap.
     */
    private val textColorAdapter = WidgetColorAdapter(
        false,
        { openTextColorPicker() },
        { color, position -> onTextColorChanged(color, position) },
    )

    /**
     * Fills the preview from one day's info. Missing text fields become empty strings. The
     * progress ring is drawn into a 50 dp square bitmap, with generalScore as its progress, or 0
     * without info.
     */
    fun bindQuataTorInfo(info: ShengXiaoQuataTor.Info?) {
        viewBinding.tvTips.text = info?.tag
        viewBinding.tvProgress.text = info?.generalScore.toString()
        viewBinding.tvCaiShen.text = info?.caiShenPosition ?: ""
        viewBinding.tvLuckyAnimal.text = info?.guiRenShenXiao ?: ""
        viewBinding.tvLuckyColor.text = info?.luckyColor ?: ""
        viewBinding.tvLuckyNum.text = info?.luckyNum ?: ""
        viewBinding.tvLuckyFlower.text = info?.taoHuaPosition ?: ""

        val progressDrawer = CircleProgressDrawer(ScreenUtils2.dp2px(50f), ScreenUtils2.dp2px(50f))
        progressDrawer.progress = info?.generalScore ?: 0
        viewBinding.progressBar.setImageBitmap(progressDrawer.bitmap)

        val starHealthDrawer = StarRatingDrawer(
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_health_s),
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_health)
        )
        // Stars are halved into the mark: healthStar 7 gives 3.5 and a missing value gives 0. The
        // same scaling applies to the three ratings below.
        starHealthDrawer.mark = (info?.healthStar ?: 0) * 0.5f
        viewBinding.starHealth.setImageBitmap(starHealthDrawer.bitmap)

        val starWorkDrawer = StarRatingDrawer(
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_work_s),
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_work)
        )
        starWorkDrawer.mark = (info?.careerStar ?: 0) * 0.5f
        viewBinding.starWork.setImageBitmap(starWorkDrawer.bitmap)

        val starLoveDrawer = StarRatingDrawer(
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_love_s),
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_love)
        )
        starLoveDrawer.mark = (info?.emotionStar ?: 0) * 0.5f
        viewBinding.starLove.setImageBitmap(starLoveDrawer.bitmap)

        val starMoneyDrawer = StarRatingDrawer(
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_money_s),
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_money)
        )
        starMoneyDrawer.mark = (info?.wealthStar ?: 0) * 0.5f
        viewBinding.starMoney.setImageBitmap(starMoneyDrawer.bitmap)
    }

    /**
     * These are property initializers, so they are set when the activity is constructed. They
     * serve as the defaults for a new config and as fallbacks for null colors in loadWidgetData.
     */
    private val defaultTextColor: Int = Color.parseColor("#ffffff")
    private val defaultBgColor: Int = Color.parseColor("#F0BE2D")
}
