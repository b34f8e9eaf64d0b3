/*
 * Lets the user configure a wooden-fish home-screen widget: it loads the widget's stored settings
 * or builds defaults, shows a live preview, and saves the result. In onCreate the view model
 * fetches the widget detail, whose rule_config JSON lists config keys. Each key triggers a
 * separate config load, and each result is routed by its sign to sound, style, background-color or
 * text-color setup. Style, color and sound choices all write into the shared woodenFishConfig,
 * which saveWidget serializes along with a bitmap of the preview. Sound rules are fetched one at a
 * time in a chain, and the saved sound is selected only after that chain reaches its end.
 */
package com.velviria.almanac.widget.activity

import android.content.ComponentName
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import almanac.appext.AnalyticsEvents
import app.almanac.util3.setMultipleClick
import color.HexColorValidator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.adapter.WidgetColorAdapter
import com.velviria.almanac.base.adapter.WidgetStyleAdapter
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetConfig
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.base.bean.WidgetRule
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.bean.WidgetStyle
import com.velviria.almanac.base.bean.WoodenFishConfig
import com.velviria.almanac.base.dialog.ColorPickerDialog
import com.velviria.almanac.base.util.KeyboardUtils
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.modelnterface.module.http.AbsHttpCallback
import com.velviria.almanac.mvvm.BaseWidgetViewModel
import com.velviria.almanac.state.LoadingState
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcActivityWoodFishBinding
import com.velviria.almanac.widget.databinding.WidgetStyleWoodfishBinding
import com.velviria.base.http.HttpRequest
import app.db.WidgetDbUtil
import config.DefaultConfigAccess
import app.graphics.round.RoundCornerBitmapMaker
import app.image.load
import app.image.loadUrl
import oms.mmc.util.LogUtil
import app.provider.ProviderRegistry
import state.PullState
import request.RequestManager2
import app.util.ScreenUtils2 as ScreenUtils
import app.bitmap.SoundPlayer
import app.bitmap.SoundStore
import java.io.File
import java.lang.reflect.Type

class WoodFishConfigActivity : BaseWidgetConfigActivity<AlcActivityWoodFishBinding>() {

    /**
     * Tap counter shown in tvCount as "N次". It grows only on icon taps and is reset to 0 after
     * each successful applyStyle.
     */
    private var clickCount = 0
    /**
     * Shared settings that every picker writes into and saveWidget serializes. It is null until
     * bindWidgetData runs, and all writes go through ?., so a write made while it is null is
     * dropped.
     */
    private var woodenFishConfig: WoodenFishConfig? = null
    /**
     * Position in soundRules of the rule the download chain handles next. loadSoundRules resets it
     * to 0, and it advances by one per rule, whether that rule was downloaded, already on disk or
     * unparsable.
     */
    private var soundIndex = 0

    private val viewModel by viewModels<BaseWidgetViewModel>()
    /**
     * Both sizes are dp sums converted to pixels: the width is 62+12+17+64 = 155dp and the height
     * is 64+91 = 155dp.
     */
    private val bitmapHelper = RoundCornerBitmapMaker(ScreenUtils.dp2px(62f + 12 + 17 + 64), ScreenUtils.dp2px(64f + 91))

    /**
     * Background drawn when woodenFishConfig is null or its bgColor is null.
     */
    private var defaultBgColor = "#FFF1E2".toColorInt()

    /**
     * Kept as a single instance so initViews can remove it before adding it, which leaves exactly
     * one 5dp spacer on rvSound.
     */
    private val soundDecoration = LinearDecoration().setSizeDp(5f)
    /**
     * Style rules in the same order as their chips in llStyle. A rule whose content does not parse
     * is left out of both, so each chip's captured index matches its position here.
     */
    private val styleRules = mutableListOf<WidgetRule>()
    /**
     * Only the rules whose rule_sign is "ys" from the latest sound config; the download chain
     * walks this list in order.
     */
    private val soundRules = mutableListOf<WidgetRule>()
    /**
     * Sound chips; tapping one calls selectSound on this activity. The adapter is created on first
     * access, which is in initViews.
     */
    val soundAdapter by lazy { createStyleAdapter(this) }
    /**
     * The first lambda opens the color picker in text mode; the second applies a preset text color
     * at the given list position.
     */
    private val textColorAdapter = WidgetColorAdapter(
        false,
        { onTextColorClick(this) },
        { color, position -> onTextColorPicked(this, color, position) }
    )
    /**
     * The background counterpart of the text adapter. setupBgColorList puts an empty string at
     * index 0 of its data, so the real background colors start at position 1.
     */
    private val bgColorAdapter = WidgetColorAdapter(
        true,
        { onBgColorClick(this) },
        { color, position -> onBgColorPicked(this, color, position) }
    )

    /**
     * True until the first applyStyle that completes. On that pass, saved colors other than -2 are
     * kept instead of the style's colors, so reopening a saved widget keeps its custom colors.
     */
    private var firstStyleApply: Boolean = true

    /**
     * Stores the preset color in the config and redraws the preview background. The event label
     * adds 2 to the position, so with type2 "X" and position 1 it becomes "X_背景颜色_3".
     */
    private fun onBgColorPicked(activity: WoodFishConfigActivity, color: Int, _position: Int) {
        activity.woodenFishConfig?.bgColor = color
        activity.viewBinding.ivBg.setImageBitmap(
            activity.bitmapHelper.getBimap(
                color,
                ScreenUtils.dp2px(22f)
            )
        )
        // A fromSource of 1 selects the in-app event names; any other value selects the desktop
        // variants. Every tracking call in this class uses the same split.
        if (activity.fromSource == 1) {
            activity.uploadEvent(
                "V642_widgetDetails_edit",
                activity.type2 + "_" + "背景颜色_" + (_position + 2)
            )
        } else {
            activity.uploadEvent(
                "V642_widgetDetails_desktop_edit",
                activity.type2 + "_" + "背景颜色_" + (_position + 2)
            )
        }
    }

    override fun initBinding(binding: AlcActivityWoodFishBinding) {
    }

    override fun initViews() {
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_wood_fish))
        viewBinding.titleBar.setLeftIconClick { this.onBackClick(this, it) }
        viewBinding.titleBar.setRightIconClick { this.onRightBtnClick(this, it) }
        // Fills woodenFishConfig and the name and tips fields before any listener is attached. The
        // initial setText on etTips therefore does not go through the watcher, so bindWidgetData
        // sets tvTips itself.
        bindWidgetData()
        // Both animations are loaded once here and reused on every icon tap.
        val shake: Animation = AnimationUtils.loadAnimation(this, R.anim.alc_wood_fish_tips)
        val scale: Animation = AnimationUtils.loadAnimation(this, R.anim.alc_wood_fish_scale_anim)
        if (fromSource == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V642_widgetDetails_show", type2)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V642_widgetDetails_desktop_show", type2)
        }
        viewBinding.ivIcon.setOnClickListener { this.onIconClick(this, scale, shake, it) }
        // Copies the tips text into the preview as typed, without trimming. Icon taps and save use
        // the trimmed text instead.
        viewBinding.etTips.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewBinding.tvTips.text = s?.toString()
            }
        })
        // Removing the decoration first means that calling initViews again still leaves only one
        // decoration.
        viewBinding.rvSound.removeItemDecoration(soundDecoration)
        viewBinding.rvSound.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvSound.addItemDecoration(soundDecoration)
        viewBinding.rvSound.adapter = soundAdapter

        viewBinding.btnSave.setOnClickListener { this.onSaveClick(this, it) }
        viewBinding.tvName.setOnEditorActionListener { view, actionId, event -> this.onNameEditorAction(this, view, actionId, event) }
    }

    private fun onRightBtnClick(activity: WoodFishConfigActivity, view: View) {
        AnalyticsEvents.onEvent(activity, "V642_widgetDetails_rightBtn")
        ProviderRegistry.getInstance().widgetProvider.showOperationDialog(activity.supportFragmentManager)
    }

    /**
     * Each tap increments the counter and copies the trimmed tips into the preview, overriding the
     * watcher's untrimmed copy. It then restarts both animations and plays the current sound. With
     * no config, sound id -1 is looked up, and nothing plays when SoundStore returns null or
     * blank.
     */
    private fun onIconClick(activity: WoodFishConfigActivity, scale: Animation, shake: Animation, it: View) {
        // 点击特效
        activity.clickCount++
        activity.viewBinding.tvCount.text = "${activity.clickCount}次"
        val tips = activity.viewBinding.etTips.text.toString().trim()
        activity.viewBinding.tvTips.text = tips
        // 点击动画
        activity.viewBinding.ivIcon.startAnimation(scale)
        activity.viewBinding.tvTips.startAnimation(shake)
        // 点击音效
        val sound = SoundStore.getSound(activity.woodenFishConfig?.sound ?: -1)
        if (!sound.isNullOrBlank()) {
            SoundPlayer.getInstance().start(sound)
        }
    }

    private fun onBackClick(activity: WoodFishConfigActivity, view: View) {
        activity.finish()
    }

    /**
     * Copies the trimmed tips into the config and re-reads the name from the field, trimmed, even
     * if the editor action already stored an untrimmed one. The screen closes only when
     * addWidgetToDesktop returns true; otherwise it stays open with the edits kept.
     */
    private fun onSaveClick(activity: WoodFishConfigActivity, view: View) {
        if (activity.fromSource == 1) {
            activity.uploadEvent("V642_widgetDetails_save", activity.type2)
        } else {
            activity.uploadEvent(
                "V642_widgetDetails_desktop_save",
                activity.type2
            )
        }
        val tips = activity.viewBinding.etTips.text.toString().trim()
        activity.woodenFishConfig?.tips = tips
        activity.viewBinding.tvName.clearFocus()
        activity.widgetName = activity.viewBinding.tvName.text.toString().trim()
        if (activity.addWidgetToDesktop(activity)) {
            activity.finish()
        }
    }

    /**
     * On IME_ACTION_DONE it hides the keyboard, drops focus and stores the name untrimmed. It
     * returns false for every action, so the event is never reported as consumed.
     */
    private fun onNameEditorAction(activity: WoodFishConfigActivity, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.closeKeybord(activity, activity.viewBinding.tvName)
            activity.viewBinding.tvName.clearFocus()
            activity.widgetName = activity.viewBinding.tvName.text.toString()
        }
        return false
    }

    /**
     * The loading dialog is shown only while the state is LOADING; any other state dismisses it.
     */
    private fun onPullStateChanged(activity: WoodFishConfigActivity, it: PullState) {
        if (it.loadingState == LoadingState.LOADING) {
            activity.showLoadingDialog()
        } else {
            activity.dismissLoadingDialog()
        }
    }

    /**
     * rule_config is parsed as a JSON array of strings, and each entry starts its own
     * loadWidgetConfig call. For example, ["a","b"] requests two configs, and each result reaches
     * onWidgetConfigChanged on its own. When the item is null, rule_config is null or the array is
     * empty, nothing is requested and the dialog is dismissed here.
     */
    private fun onWidgetDetailChanged(activity: WoodFishConfigActivity, it: WidgetItemBean?) {
        var ruleList: ArrayList<String>? = null
        val rule = it?.rule_config
        if (it != null && rule != null) {
            val token = object : TypeToken<ArrayList<String?>?>() {}
            ruleList = Gson().fromJson(rule, token.rawType as Type)
        }
        ruleList?.forEach { rule ->
            activity.viewModel.loadWidgetConfig(rule)
        }
        if (ruleList.isNullOrEmpty()) {
            activity.dismissLoadingDialog()
        }
    }

    private fun onWidgetConfigChanged(activity: WoodFishConfigActivity, it: WidgetConfig) {
        // Unknown signs are ignored. The same sign may arrive more than once, which is why the
        // sound and style loaders clear their lists first.
        when (it.sign) {
            "ys" -> activity.loadSoundRules(it)
            "mypf" -> activity.loadStyleRules(it)
            "bjys" -> activity.setupBgColorList(activity.filterHexRules(it.rules))
            "wzys" -> activity.setupTextColorList(activity.filterHexRules(it.rules))
        }
    }

    private fun refreshWoodFishView(activity: WoodFishConfigActivity, id: Int) {
        ProviderRegistry.getInstance().widgetProvider.updateWoodFishView(activity, id, -1)
    }

    // 过滤非法十六进制值
    private fun filterHexRules(rules: List<WidgetRule>?): MutableList<String> {
        // Keeps the rule order and duplicates, and drops null, blank or invalid hex content. A
        // null rule list gives an empty result.
        return mutableListOf<String>().apply {
            rules?.forEach { rule ->
                if (!rule.content.isNullOrBlank() && HexColorValidator.isValidHex(rule.content!!)) {
                    add(rule.content!!)
                }
            }
        }
    }

    /**
     * index must lie within styleRules, because the tracking call after the try block reads
     * styleRules[index] outside the catch.
     */
    private fun applyStyle(index: Int, it: WidgetRule?) {
        try {
            // A VIP style picked by a non-VIP user opens the VIP page and, if the first style is
            // not VIP too, falls back to the first style instead.
            if (it?.is_vip == 1 && !ServicePayManager.isVip()) {
                ProviderRegistry.getInstance().featureProvider.openVipIntroUI(this)
                // If rule 0 is VIP too, nothing is applied. The early return also skips this
                // call's tracking event; a fallback call sends its own event for style 0.
                if (styleRules[0].is_vip != 1) {
                    applyStyle(0, styleRules[0])
                }
                return
            }
            // Any exception from here on, such as Color.parseColor rejecting a missing color
            // string, is logged by the catch. The remaining steps are then skipped, but the
            // tracking event below is still sent.
            val style = GsonUtils.fromJson(it?.content, WoodFishStyle::class.java)
            // The highlight follows child position, which matches styleRules because chips are
            // added in the same loop that fills that list.
            for (i in 0 until viewBinding.llStyle.childCount) {
                viewBinding.llStyle.getChildAt(i).isSelected = i == index
            }
            viewBinding.etTips.clearFocus()
            viewBinding.tvName.clearFocus()
            viewBinding.ivIcon.load(style.icon)

            // 应用背景颜色
            if (firstStyleApply && woodenFishConfig?.bgColor != -2) {
                viewBinding.ivBg.setImageBitmap(bitmapHelper.getBimap(woodenFishConfig?.bgColor ?: defaultBgColor, ScreenUtils.dp2px(22f)))
            } else {
                woodenFishConfig?.bgColor = Color.parseColor(style.bgColor)
                viewBinding.ivBg.setImageBitmap(
                    bitmapHelper.getBimap(
                        Color.parseColor(style.bgColor),
                        ScreenUtils.dp2px(22f)
                    )
                )
            }

            // 应用文字颜色
            if (firstStyleApply && woodenFishConfig?.textColor != -2) {
                viewBinding.tvTips.setTextColor(woodenFishConfig?.textColor ?: Color.parseColor(style.textColor))
                viewBinding.tvCount.setTextColor(woodenFishConfig?.textColor ?: Color.parseColor(style.textColor))
            } else {
                woodenFishConfig?.textColor = Color.parseColor(style.textColor)
                viewBinding.tvTips.setTextColor(Color.parseColor(style.textColor))
                viewBinding.tvCount.setTextColor(Color.parseColor(style.textColor))
            }

            woodenFishConfig?.style = index
            woodenFishConfig?.icon = style.icon
            
            // 同步颜色适配器状态
            textColorAdapter.currentColor = woodenFishConfig?.textColor ?: -2
            bgColorAdapter.currentColor = woodenFishConfig?.bgColor ?: -2
            
            clickCount = 0
            viewBinding.tvCount.text = "${clickCount}次"
            // Cleared only after every step above succeeds, so a first apply that throws leaves it
            // true. The next apply then still prefers the saved colors.
            firstStyleApply = false
        } catch (e: Exception) {
            LogUtil.e("", e.message, e)
        }
        if (fromSource == 1) {
            uploadEvent("V642_widgetDetails_edit", type2 + "_" + "样式" + "_" + styleRules[index].id)
        } else {
            uploadEvent("V642_widgetDetails_desktop_edit", type2 + "_" + "样式" + "_" + styleRules[index].id)
        }
    }

    /**
     * The empty entry is always inserted, so colors is never empty at the visibility checks. The
     * background title and list therefore show even when every rule was filtered out. Only this
     * adapter gets currentType 1, and a missing config marks -2 here but -1 for text.
     */
    private fun setupBgColorList(colors: MutableList<String>) {
        colors.add(0, "")
        viewBinding.rvBgColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvBgColor.adapter = bgColorAdapter
        bgColorAdapter.currentType = 1
        bgColorAdapter.currentColor = woodenFishConfig?.bgColor ?: -2
        bgColorAdapter.setData(colors)
        viewBinding.tvBgColor.visibility = if (colors.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvBgColor.visibility = if (colors.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * There is no leading entry here, so the text-color section is hidden when no rule holds a
     * valid hex color.
     */
    private fun setupTextColorList(colors: MutableList<String>) {
        viewBinding.rvTextColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvTextColor.adapter = textColorAdapter
        textColorAdapter.currentColor = woodenFishConfig?.textColor ?: -1
        textColorAdapter.setData(colors)
        viewBinding.tvTextColor.visibility = if (colors.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.rvTextColor.visibility = if (colors.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun onTextColorClick(activity: WoodFishConfigActivity) {
        activity.showColorPicker(0)
    }

    /**
     * The event label adds 1 to the position, so position 0 is reported as "_文字颜色_1".
     */
    private fun onTextColorPicked(activity: WoodFishConfigActivity, color: Int, _position: Int) {
        activity.woodenFishConfig?.textColor = color
        activity.viewBinding.tvTips.setTextColor(color)
        activity.viewBinding.tvCount.setTextColor(color)
        if (activity.fromSource == 1) {
            activity.uploadEvent(
                "V642_widgetDetails_edit",
                activity.type2 + "_" + "文字颜色_" + "${_position + 1}"
            )
        } else {
            activity.uploadEvent(
                "V642_widgetDetails_desktop_edit",
                activity.type2 + "_" + "文字颜色_" + "${_position + 1}"
            )
        }
    }

    private fun onBgColorClick(activity: WoodFishConfigActivity) {
        activity.showColorPicker(1)
    }

    // type 为 0 时选择文字颜色，否则选择背景颜色
    private fun showColorPicker(type: Int) {
        // The dialog opens on the adapter's marked color, and the alpha argument is ignored. A
        // picked color is stored both in the config and in the adapter, so reopening the picker
        // starts from that color. Custom picks are tracked with the suffix "00" instead of a
        // position.
        val adapter = if (type == 0) textColorAdapter else bgColorAdapter
        val dialog = ColorPickerDialog.newInstance(adapter.currentColor)
        dialog.setColorPickListener(object : ColorPickerDialog.ColorPickListener {
            override fun onColorPicked(color: Int, alpha: Int) {
                if (type == 0) {
                    woodenFishConfig?.textColor = color
                    viewBinding.tvTips.setTextColor(color)
                    viewBinding.tvCount.setTextColor(color)
                    textColorAdapter.currentColor = color
                    if (fromSource == 1) {
                        uploadEvent("V642_widgetDetails_edit", type2 + "_" + "文字颜色_00")
                    } else {
                        uploadEvent("V642_widgetDetails_desktop_edit", type2 + "_" + "文字颜色_00")
                    }
                } else {
                    woodenFishConfig?.bgColor = color
                    viewBinding.ivBg.setImageBitmap(bitmapHelper.getBimap(color, ScreenUtils.dp2px(22f)))
                    bgColorAdapter.currentColor = color
                    if (fromSource == 1) {
                        uploadEvent("V642_widgetDetails_edit", type2 + "_" + "背景颜色_00")
                    } else {
                        uploadEvent("V642_widgetDetails_desktop_edit", type2 + "_" + "背景颜色_00")
                    }
                }
            }
        })
        // showNow commits the dialog transaction synchronously.
        dialog.showNow(supportFragmentManager, "colorPicker")
    }

    private fun createStyleAdapter(activity: WoodFishConfigActivity): WidgetStyleAdapter {
        // Passes a bound reference to selectSound as the callback for chip taps.
        return WidgetStyleAdapter("gj_dzmy", activity::selectSound)
    }

    /**
     * Besides chip taps, this runs at the end of the download chain and on reset, so either of
     * those can open the VIP page too. For a VIP sound and a non-VIP user, the selection and the
     * config stay unchanged.
     */
    fun selectSound(it: WidgetRule) {
        if (it.is_vip == 1 && !ServicePayManager.isVip()) {
            ProviderRegistry.getInstance().featureProvider.openVipIntroUI(this)
            return
        }
        soundAdapter.currentSelect = it.id
        viewBinding.etTips.clearFocus()
        viewBinding.tvName.clearFocus()
        woodenFishConfig?.sound = it.id
        if (fromSource == 1) {
            uploadEvent("V642_widgetDetails_edit", type2 + "_" + "音色" + "_" + it.id)
        } else {
            uploadEvent("V642_widgetDetails_desktop_edit", type2 + "_" + "音色" + "_" + it.id)
        }
    }

    /**
     * With no saved config, the style index comes from the last two characters of type2. For
     * example, "abc_03" gives 3 and "ab_x1" gives 0. A null type2 also gives 0, and a
     * one-character type2 makes substring throw, which is caught and leaves 0.
     */
    private fun bindWidgetData() {
        woodenFishConfig = widget?.woodFishConfig
        if (woodenFishConfig == null) {
            var index = 0
            try {
                val indexStr = type2?.substring(type2!!.length - 2)
                index = indexStr?.toIntOrNull() ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
            woodenFishConfig = WoodenFishConfig(
                index, "", getString(R.string.alc_wdt_wood_fish_tips)
            )
        }
        // Falls back to the default title when there is no saved widget or it has no name.
        widgetName = widget?.name ?: getString(R.string.alc_wdt_wood_fish)
        viewBinding.tvName.setText(widgetName)
        viewBinding.tvName.clearFocus()
        viewBinding.etTips.clearFocus()
        viewBinding.etTips.clearFocus()
        viewBinding.tvTips.text = woodenFishConfig?.tips
        viewBinding.etTips.setText(woodenFishConfig?.tips)
        // The background is drawn now from the saved color; applyStyle may redraw it once the
        // style config arrives.
        viewBinding.ivBg.setImageBitmap(
            bitmapHelper.getBimap(
                woodenFishConfig?.bgColor ?: defaultBgColor,
                ScreenUtils.dp2px(22f)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request is sent before the observers are attached; its results drive all the setup
        // methods through the three observers.
        viewModel.loadWidgetDetail(type2)
        viewModel.widgetDetail.observe(this) { onWidgetDetailChanged(this, it) }
        viewModel.widgetConfig.observe(this) { onWidgetConfigChanged(this, it) }
        viewModel.pullState.observe(this) { onPullStateChanged(this, it) }
    }

    override fun getWidgetComponent(): ComponentName {
        return ComponentName(
            this,
            ProviderRegistry.getInstance().widgetProvider.getWidgetComponent2x2()
        )
    }

    override fun saveWidget(id: Int) {
        val widget = widget ?: WidgetBean()
        // An id of -1 keeps whatever id the existing bean has.
        if (id != -1) {
            widget.id = id
        }
        widget.size = 1
        // The icon bytes are a snapshot of rlPreview at save time, so the preview already shows
        // the chosen style, colors and tips.
        widget.icon = WidgetUtils.getViewBitmapByte(viewBinding.rlPreview)
        widget.name = widgetName
        widget.type = type2
        // All the choices made on this screen reach storage only through this serialized config.
        widget.config = GsonUtils.toJson(woodenFishConfig)

        // * 保存或更新到数据库
        widgetDbId = WidgetDbUtil.getInstance(this).insertOrUpdate(widget)
        // * 建立appWidgetId与widget数据库主键id关联
        WidgetPrefs.saveWidgetDbId(appWidgetId, widgetDbId)

        // * 保存已添加到桌面的widget
        WidgetPrefs.addInstallWidget(widgetDbId, appWidgetId)

        // * 其他界面刷新
        DefaultConfigAccess.getDefault().post(WidgetSaveEvent(widget.size))

        // * 延迟刷新木鱼组件
        Handler().postDelayed({ refreshWoodFishView(this, widgetDbId) }, 1500L)
    }

    /**
     * Keeps only the "ys" rules and restarts the chain at 0. With no such rules the chain does not
     * run, so no sound is selected and the sound adapter is left as it was.
     */
    fun loadSoundRules(widgetConfig: WidgetConfig) {
        soundRules.clear()
        widgetConfig.rules?.forEach {
            if (it.rule_sign == "ys") {
                soundRules.add(it)
            }
        }
        if (soundRules.isNotEmpty()) {
            soundIndex = 0
            downloadNextSound()
        }
    }

    fun loadStyleRules(widgetConfig: WidgetConfig) {
        styleRules.clear()
        viewBinding.llStyle.removeAllViews()
        widgetConfig.rules?.forEach {
            if (it.rule_sign == "mypf") {
                // Rules whose content does not parse are skipped, so they get neither a chip nor a
                // slot in styleRules.
                val style = GsonUtils.fromJson(it.content, WoodFishStyle::class.java)
                // 检查style是否非空
                if (style != null) {
                    val index = styleRules.size
                    styleRules.add(it)
                    val binding = WidgetStyleWoodfishBinding.inflate(layoutInflater)
                    binding.ivIcon.loadUrl(style.img)
                    val layoutParams = FrameLayout.LayoutParams(ScreenUtils.dp2px(62f), ScreenUtils.dp2px(62f))
                    layoutParams.rightMargin = ScreenUtils.dp2px(12f)
                    // Each chip's listener captures its own index and rule, taken before the add
                    // so that it equals the rule's position in styleRules.
                    binding.rlContainer.setOnClickListener { view -> onStyleClick(this, index, it, view) }
                    binding.tvVip.isVisible = it.is_vip == 1
                    viewBinding.llStyle.addView(binding.root, layoutParams)
                }
            }
        }
        // Restores the saved style, or style 0 with no config. If the index is not below the rule
        // count, no style is applied and firstStyleApply stays true.
        val styleIndex = woodenFishConfig?.style ?: 0
        if (styleIndex < styleRules.size) {
            applyStyle(styleIndex, styleRules[styleIndex])
        }
        viewBinding.llStyleTitle.isVisible = styleRules.isNotEmpty()
        viewBinding.llStyle.isVisible = styleRules.isNotEmpty()
        // The reset listener is attached only once a style config arrives. The reset reads
        // styleRules[0], so at least one style rule must have parsed.
        viewBinding.ivReset.setMultipleClick { onResetClick(this, it) }
    }

    private fun onStyleClick(activity: WoodFishConfigActivity, index: Int, widgetRule: WidgetRule, it: View) {
        activity.applyStyle(index, widgetRule)
    }

    /**
     * Reset goes back to style 0 and, when any sound rules exist, to the first sound rule.
     */
    private fun onResetClick(activity: WoodFishConfigActivity, it: View) {
        activity.applyStyle(0, activity.styleRules[0])
        if (activity.soundRules.isNotEmpty()) {
            activity.selectSound(activity.soundRules[0])
        }
    }

    /**
     * Each step handles one rule and then moves on to the next. A rule that does not parse is
     * skipped, a file already on disk is reused without a request, and otherwise the chain
     * continues only from the download's onSuccess.
     */
    fun downloadNextSound() {
        if (soundIndex < soundRules.size) {
            val rule = soundRules[soundIndex]
            val style = GsonUtils.fromJson(rule.content, WidgetStyle::class.java)
            if (style != null) {
                val savePath = SoundStore.generateFile(this, rule.id)
                if (savePath.exists()) {
                    onSoundDownloaded(savePath, rule)
                } else {
                    val request = HttpRequest.Builder(style.url).build()
                    RequestManager2.getInstance(this).download(request, savePath.absoluteFile, object : AbsHttpCallback(this) {
                        override fun onSuccess(result: String?) {
                            onSoundDownloaded(savePath, rule)
                        }
                    })
                }
            } else {
                soundIndex++
                downloadNextSound()
            }
        } else {
            // Picks the last rule whose id equals the saved sound, or index 0 when none matches.
            // For example, a saved sound 7 with rule ids [3, 7, 9] selects index 1. soundRules is
            // never empty here, because the chain starts only when it has rules.
            var index = 0
            soundRules.forEachIndexed { i, it ->
                if (it.id == woodenFishConfig?.sound) {
                    index = i
                }
            }
            selectSound(soundRules[index])
        }
    }

    /**
     * Records the file path in SoundStore and adds a chip. The sound section shows once the
     * adapter has any items, and then the chain advances to the next rule.
     */
    fun onSoundDownloaded(savePath: File, rule: WidgetRule) {
        SoundStore.saveSound(rule.id, savePath.absolutePath)
        soundAdapter.addNotify(rule)
        viewBinding.tvSound.isVisible = soundAdapter.itemCount != 0
        viewBinding.rvSound.isVisible = soundAdapter.itemCount != 0
        soundIndex++
        downloadNextSound()
    }

    /**
     * Parsed from the content of each "mypf" rule. img is the chip thumbnail, icon is shown in the
     * preview and stored in the config, and bgColor and textColor are strings given to
     * Color.parseColor.
     */
    data class WoodFishStyle(
        val icon: String?,
        val img: String?,
        val bgColor: String?,
        val textColor: String?,
    )
}
