/*
 * Lets the user set up a 2x2 home-screen widget that shows one of their lamps with a background
 * colour, a rotating ring effect and a particle effect, then saves that setup. initViews loads the
 * stored LampWidgetConfig, or builds a new one with -1 effect ids and a default colour. Each
 * onResume runs a chain of callbacks: it fetches the lamp catalogue, then the user's own lamps,
 * then the chosen lamp's details. Showing a non-null lamp detail asks the view model for the
 * widget detail, and each config type it lists fills the colour, ring or particle picker and
 * preselects an entry. Every selection writes into the shared lampConfig, which saveWidget
 * serialises as JSON into a WidgetBean row.
 */
package galmerio.activity

import android.content.ComponentName
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.lamp2.LampApi
import app.lamp2.ResultTransformer
import config.DefaultConfigAccess
import net.melsatia.JsonCallback
import net.melsatia.StringCallback
import color.HexColorValidator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.adapter.WidgetColorAdapter
import com.velviria.almanac.base.adapter.WidgetStyleAdapter
import com.velviria.almanac.base.bean.LampWidgetConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetConfig
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.base.bean.WidgetRule
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.dialog.ColorPickerDialog
import com.velviria.almanac.base.util.KeyboardUtils
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvvm.BaseWidgetViewModel
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.AlcActivityLampConfigBinding
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.ToastUtils
import app.db.WidgetDbUtil
import app.graphics.round.RoundCornerBitmapMaker
import net.garberix.ApiResult
import app.image.load
import app.image.loadUrl
import java.lang.reflect.Type
import galmerio.GalmeRioConfig
import galmerio.dialog.LampPickerDialog
import galmerio.model.LampBean
import galmerio.model.LampDetailBean
import galmerio.model.LampDetailData
import galmerio.model.LampModel
import galmerio.model.MyLampModel
import oms.mmc.util.AlbumUtils
import org.json.JSONObject
import app.provider.ProviderRegistry
import app.util.ScreenUtils2
import app.almanac.util3.ToastUtils as ToastHelper

/**
 * 大小灯效：光圈、星星、背景色、明灯。
 */
class Lamp2ConfigActivity : BaseWidgetConfigActivity<AlcActivityLampConfigBinding>() {

    /**
     * Points this configuration screen at the 2x2 widget provider component taken from the
     * registry.
     */
    override fun getWidgetComponent(): ComponentName {
        return ComponentName(this, ProviderRegistry.getInstance().widgetProvider.widgetComponent2x2)
    }

    /**
     * Left empty on purpose; all view setup happens in initViews.
     */
    override fun initBinding(binding: AlcActivityLampConfigBinding) {

    }

    /**
     * The configuration being edited. The colour, ring and particle choices and the chosen lamp
     * ids are all written here, and saveWidget serialises it. It is null until loadConfig runs.
     */
    var lampConfig: LampWidgetConfig? = null
    /**
     * Built in updatePreviewBitmap once rlPreview has a size. Until then, the colour handlers pass
     * a null bitmap through the safe call.
     */
    var previewRenderer: RoundCornerBitmapMaker? = null
    /**
     * The loading dialog shown first is closed by showLampDetail, by requestLamp when the lamp id
     * is blank, and by the failure paths of loadMyLamps.
     */
    override fun initViews() {
        showLoadingDialog()
        // An optional image URL. loadConfig shows it in ivDefault only when no saved config
        // exists.
        defaultUrl = intent.getStringExtra("Data")
        viewBinding.titleBar.setBarTitle(getString(R.string.alc_wdt_lamp))
        viewBinding.titleBar.setLeftIconClick { onBackClick(it) }
        viewBinding.titleBar.setRightIconClick { onHelpClick(it) }

        // Fixes the preview at a 155dp square. The posted updatePreviewBitmap later reads this
        // measured size to build the rounded background.
        val layoutParams = viewBinding.rlPreview.layoutParams
        layoutParams.width = ScreenUtils2.dp2px(155f)
        layoutParams.height = ScreenUtils2.dp2px(155f)
        viewBinding.rlPreview.setLayoutParams(layoutParams)

        loadConfig()

        // A fromSource of 1 picks the save-button label and the non-desktop event names. Any other
        // value picks the desktop variants. The same split repeats in every tracked action below.
        if (fromSource == 1) {
            viewBinding.btnSave.setText(getString(R.string.alc_wdt_save1))
            uploadEvent("V642_widgetDetails_show", type2)
        } else {
            viewBinding.btnSave.setText(getString(R.string.alc_wdt_save))
            uploadEvent("V642_widgetDetails_desktop_show", type2)
        }

        // Uses the stored widget's name, or the lamp widget title string when there is no stored
        // widget or it has no name.
        val bean = widget
        val title = bean?.name ?: getString(R.string.alc_wdt_lamp)
        widgetName = title

        // 设置名称
        viewBinding.tvName.setText(widgetName)
        viewBinding.tvName.clearFocus()
        
        // 光圈排列
        viewBinding.rvStars.removeItemDecoration(itemDecoration)
        viewBinding.rvLightEffects.removeItemDecoration(itemDecoration)
        viewBinding.rvStars.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        viewBinding.rvStars.addItemDecoration(itemDecoration)
        viewBinding.rvLightEffects.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        viewBinding.rvLightEffects.addItemDecoration(itemDecoration)
        // Both horizontal lists start empty. setupLightEffects and setupStarEffects fill them
        // later through resetNotify.
        viewBinding.rvLightEffects.setAdapter(lightAdapter)
        viewBinding.rvStars.setAdapter(starAdapter)
        viewBinding.rvLightEffects.setAdapter(lightAdapter)
        viewBinding.rvStars.setAdapter(starAdapter)

        viewBinding.btnDianDeng.setOnClickListener { onLightClick(it) }
        viewBinding.btnSwitchLamp.setOnClickListener { onSwitchLampClick(it) }
        viewBinding.btnAddOil.setOnClickListener { onAddOilClick(it) }
        viewBinding.btnSave.setOnClickListener { onSaveClick(it) }
        // onNameEditorAction returns false, so the keyboard's default handling still runs after
        // the name is captured.
        viewBinding.tvName.setOnEditorActionListener { v, actionId, event ->
            onNameEditorAction(v, actionId, event)
        }
    }

    /**
     * Opens the custom colour dialog, seeded with the adapter's current colour. A picked colour
     * updates lampConfig, the preview background and the adapter's selection the same way a
     * palette tap does.
     */
    private fun openColorPicker() {
        val colorPickerDialog = ColorPickerDialog.newInstance(colorAdapter.currentColor)
        colorPickerDialog.setColorPickListener(object : ColorPickerDialog.ColorPickListener {
            override fun onColorPicked(color: Int, alpha: Int) {
                lampConfig?.bgColor = color
                viewBinding.ivBg.setImageBitmap(
                    previewRenderer?.getBimap(color, ScreenUtils2.dp2px(22f))
                )
                colorAdapter.currentColor = color
                if (fromSource == 1) {
                    uploadEvent(
                        "V642_widgetDetails_edit",
                        type2 + "_背景颜色_00"
                    )
                } else {
                    uploadEvent(
                        "V642_widgetDetails_desktop_edit",
                        type2 + "_背景颜色_00"
                    )
                }
            }

        })
        // showNow adds the dialog fragment synchronously instead of scheduling the transaction.
        colorPickerDialog.showNow(supportFragmentManager, "colorPicker")
    }

    /**
     * Ring-effect list. Every tap goes through onLightRuleSelected, which can refuse VIP-only
     * rules.
     */
    private val lightAdapter: WidgetStyleAdapter by lazy {
        WidgetStyleAdapter { rule ->
            onLightRuleSelected(rule)
        }
    }
    /**
     * Particle-effect list. Taps go through onStarRuleSelected, which applies the same VIP check.
     */
    private val starAdapter: WidgetStyleAdapter by lazy {
        WidgetStyleAdapter { rule ->
            onStarRuleSelected(rule)
        }
    }

    /**
     * The 5dp item spacing shared by both effect lists.
     */
    private var itemDecoration = LinearDecoration().setSizeDp(5f)
    /**
     * Its widgetDetail and widgetConfig streams are observed in onCreate. showLampDetail and
     * onWidgetDetailLoaded trigger the loads that feed them.
     */
    private val viewModel: BaseWidgetViewModel by viewModels()

    /**
     * Reuses the stored widget's lampConfig when one exists. Otherwise it creates one with lightId
     * and starId of -1 and defaultBgColor. The -1 ids later let the effect setups preselect the
     * rule marked as default.
     */
    private fun loadConfig() {
        lampConfig = widget?.lampConfig
        if (lampConfig == null) {
            lampConfig = LampWidgetConfig().apply {
                lightId = -1
            }
            lampConfig?.starId = -1
            lampConfig?.bgColor = defaultBgColor
            if (!defaultUrl.isNullOrBlank()) {
                viewBinding.ivDefault.loadUrl(defaultUrl)
                viewBinding.ivDefault.visibility = View.VISIBLE
            }
        }
        // Redraws the installed widget with the current row id and app widget id before any edit
        // is made.
        val qifuProvider = ProviderRegistry.getInstance().qifuProvider
        qifuProvider.updateLampWidget2(this, widgetDbId, appWidgetId)
        // Posting waits for layout, because in initViews rlPreview may still report a width and
        // height of 0.
        viewBinding.rlPreview.post { updatePreviewBitmap() }
    }

    /**
     * Background colour for new configs, and the fallback in updatePreviewBitmap when lampConfig
     * has no colour.
     */
    var defaultBgColor: Int = Color.parseColor("#37270D")
    /**
     * Set from the "Data" intent extra in initViews.
     */
    var defaultUrl: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Config results arrive one per requested type, and onWidgetConfigLoaded sends each one to
        // its picker by sign.
        viewModel.widgetDetail.observe(this) { onWidgetDetailLoaded(it) }
        viewModel.widgetConfig.observe(this) { onWidgetConfigLoaded(it) }
    }

    /**
     * Reloads the lamp lists on every resume. Returning from the add-oil screen therefore
     * refreshes the lamp state and days left.
     */
    override fun onResume() {
        super.onResume()
        loadLampList()
    }

    /**
     * The first callback opens the custom colour picker. The second applies a palette colour and
     * logs its position plus one; for example, position 0 logs "_背景颜色_1".
     */
    private val colorAdapter = WidgetColorAdapter(
        true,
        {
            openColorPicker()
        },
        { color, position ->
            lampConfig?.bgColor = color
            viewBinding.ivBg.setImageBitmap(
                previewRenderer?.getBimap(
                    color,
                    ScreenUtils2.dp2px(22f)
                )
            )
            if (fromSource == 1) {
                uploadEvent(
                    "V642_widgetDetails_edit",
                    type2 + "_背景颜色_" + (position + 1).toString()
                )
            } else {
                uploadEvent(
                    "V642_widgetDetails_desktop_edit",
                    type2 + "_背景颜色_" + (position + 1).toString()
                )
            }
        })

    /**
     * Fetches the lamp catalogue into lampModels, which in this class only the picker dialog
     * reads. It then always continues with loadMyLamps, even if parsing fails, so the user's own
     * lamps still load.
     */
    fun loadLampList() {
        LampApi.getLampList(object : StringCallback() {
            override fun onSuccess(response: ApiResult<String>?) {
                // Stops when the activity is finishing, because the chain that follows updates
                // views.
                if (AlbumUtils.isFinishing(this@Lamp2ConfigActivity)) {
                    return
                }
                try {
                    // 继续组装明灯数据
                    val body = ResultTransformer.transform(response?.body())
                    val data = JSONObject(body)
                    val jsonArray = data.getString("content")
                    lampModels = Gson().fromJson(jsonArray, object : TypeToken<ArrayList<LampModel>>() {}.type)
                    loadMyLamps(lampConfig)
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                    loadMyLamps(lampConfig)
                }
            }

            // A cached response takes the same parse-and-continue path as a network response.
            override fun onCacheSuccess(response: ApiResult<String>) {
                super.onCacheSuccess(response)
                onSuccess(response)
            }
        })
    }

    /**
     * 获取明灯列表
     */
    fun loadMyLamps(c: LampWidgetConfig?) {
        // Parses the user's lamps from "content", then either shows the empty state or requests
        // the details of one lamp.
        LampApi.getMyLampList(this, object : StringCallback() {
            override fun onSuccess(response: ApiResult<String>?) {
                if (AlbumUtils.isFinishing(this@Lamp2ConfigActivity)) {
                    return
                }
                try {
                    val obj = JSONObject(response?.body())
                    val resultStr = obj.getString("content")
                    val lamps: ArrayList<MyLampModel>? = Gson().fromJson(
                        resultStr,
                        object : TypeToken<ArrayList<MyLampModel>>() {}.type
                    )
                    // The old list is cleared and replaced, then reversed, so the fallback get(0)
                    // picks the server's last entry. For example, server order [A, B, C] becomes
                    // [C, B, A] and C is chosen.
                    myLamps?.clear()
                    myLamps = lamps
                    myLamps?.reverse()

                    // 查询指定灯具
                    if(myLamps.isNullOrEmpty()){
                        showLampDetail(null)
                    }else{
                        // 选取一盏灯
                        val lamp = myLamps?.find { c?.lampId == it.lamp_id && c?.listId == it.list_id } ?: myLamps?.get(0)
                        requestLamp(lamp?.lamp_id, lamp?.list_id)
                    }
                } catch (e: Exception) {
                    dismissLoadingDialog()
                }
            }

            override fun onError(response: ApiResult<String>?) {
                super.onError(response)
                ToastUtils.makeText(this@Lamp2ConfigActivity, getString(R.string.error_view_hint))
                dismissLoadingDialog()
            }
        })
    }

    var myLamps: ArrayList<MyLampModel>? = null
    var lampModels: ArrayList<LampModel>? = null
    /**
     * A blank lampId stops here and only closes the dialog, leaving lampConfig unchanged.
     * Otherwise the ids are written into lampConfig before the request, so a later save keeps them
     * even if the detail call fails.
     */
    fun requestLamp(lampId: String?, listId: String?) {
        if (lampId.isNullOrBlank()) {
            dismissLoadingDialog()
            return
        }
        lampConfig?.lampId = lampId
        lampConfig?.listId = listId
        LampApi.requestLampDetail(lampId, listId, object : JsonCallback<LampDetailBean>() {
            override fun onSuccess(response: ApiResult<*>?) {
                // Only the first entry of data is shown. A missing or empty list shows the empty
                // state.
                val body = response?.body() as LampDetailBean?
                val model = body?.data
                if (model.isNullOrEmpty()) {
                    showLampDetail(null)
                } else {
                    lampDetail = model.get(0)
                    showLampDetail(lampDetail)
                }
            }

            // A failed detail request falls back to the empty-lamp panel.
            override fun onError(response: ApiResult<LampDetailBean>?) {
                super.onError(response)
                showLampDetail(null)
            }
        })
    }

    /**
     * The last successfully loaded detail. onWidgetConfigLoaded reads it to keep the effects
     * hidden for an expired lamp.
     */
    var lampDetail: LampDetailData? = null
    /**
     * A null detail shows the empty panel and the default image. A non-null one shows the lamp
     * panel: an expired lamp gets the grey default drawable, hidden ring and particles, and the
     * invalid notice. Only the non-null path loads the effect pickers.
     */
    fun showLampDetail(data: LampDetailData?) {
        dismissLoadingDialog()
        if (data == null) {
            viewBinding.clLampEmpty.visibility = View.VISIBLE
            viewBinding.clLamp.visibility = View.GONE
            viewBinding.ivDefault.visibility = View.VISIBLE
        } else {
            viewBinding.ivDefault.visibility = View.GONE
            viewBinding.clLampEmpty.visibility = View.GONE
            viewBinding.clLamp.visibility = View.VISIBLE

            if (isExpired(data)) {
                viewBinding.ivIcon.setImageResource(R.drawable.qifu_lamp_hui_default)
                viewBinding.ivLamp.setImageResource(R.drawable.qifu_lamp_hui_default)
                viewBinding.ivRing.visibility = View.GONE
                viewBinding.ivStar.visibility = View.GONE
                viewBinding.ivStar1.visibility = View.GONE
                viewBinding.tvInvalidate.visibility = View.VISIBLE
            } else {
                viewBinding.tvInvalidate.visibility = View.GONE
                viewBinding.ivIcon.load(data.image)
                viewBinding.ivLamp.load(data.image)
            }
            viewBinding.tvLeftTime.text = buildCountdownText(data)
            viewBinding.tvLampName.text = "「" + data.name + "」"
            viewBinding.tvLampUser.text = getString(R.string.md_yuanzhu) + data.wish?.wish_bless
            viewBinding.tvLampDesc.text = "保佑方向：" + data.target
            // Loading the effect config starts only after a lamp is shown, so the pickers stay
            // empty while the empty state is displayed.
            viewModel.loadWidgetDetail(type2)
        }
    }

    /**
     * Whole days left come from integer division of the remaining seconds, clamped at 0. For
     * example, an end 190800 s away gives 190800 / 86400 = 2 days. The first two characters and
     * the last one get the accent colour, so the formatted text must have at least three
     * characters or setSpan throws.
     */
    fun buildCountdownText(d: LampDetailData): SpannableString {
        // end_time is read as epoch seconds and multiplied by 1000 to compare with
        // currentTimeMillis. A missing or non-numeric value becomes 0, so it shows 0 days.
        val endTime = d.wish?.end_time?.toLongOrNull() ?: 0L
        val deltaSeconds = (endTime * 1000L - System.currentTimeMillis()) / 1000L
        val daysLeft = deltaSeconds / 60L / 60L / 24L
        val day = if (daysLeft < 0) 0L else daysLeft

        val full = getString(R.string.qfmd_my_lamp_item_tip2, day)
        val normalColor = getResources().getColor(R.color.my_lamp_item_status1)
        val accentColor = Color.parseColor("#965C0F")
        val spannable = SpannableString(full)
        spannable.setSpan(ForegroundColorSpan(accentColor), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(
            ForegroundColorSpan(normalColor),
            2,
            full.length - 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(accentColor),
            full.length - 1,
            full.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannable
    }

    /**
     * A missing or non-numeric end_time counts as 0, so such a lamp is expired. An end time
     * exactly equal to now also counts as expired, because the test is <= 0.
     */
    fun isExpired(d: LampDetailData?): Boolean {
        val endTime = d?.wish?.end_time?.toLongOrNull() ?: 0L
        return endTime * 1000L - System.currentTimeMillis() <= 0L
    }

    /**
     * An id of -1 keeps the bean's existing id. The icon is a snapshot of the preview view at save
     * time, and config is the JSON of lampConfig. After storing, the row id is linked to the app
     * widget id in prefs, a save event with the size is posted, and a widget refresh is scheduled.
     */
    override fun saveWidget(id: Int) {
        var bean: WidgetBean = widget ?: WidgetBean()
        if (id != -1) {
            bean.id = id
        }
        bean.size = 1
        bean.icon = WidgetUtils.getViewBitmapByte(viewBinding.rlPreview)
        bean.name = widgetName
        bean.type = type2
        bean.config = GsonUtils.toJson(lampConfig)
        // The id returned by insertOrUpdate replaces widgetDbId, so the prefs entries and the
        // delayed refresh point at the stored row.
        widgetDbId = WidgetDbUtil.getInstance(this).insertOrUpdate(bean)
        WidgetPrefs.saveWidgetDbId(appWidgetId, widgetDbId)
        WidgetPrefs.addInstallWidget(widgetDbId, appWidgetId)
        DefaultConfigAccess.getDefault().post(WidgetSaveEvent(bean.size))

        // Handler() binds to the calling thread's looper. The refresh runs 1500 ms later and
        // redraws the widget using the saved row id.
        Handler().postDelayed({ refreshWidget(this@Lamp2ConfigActivity, widgetDbId) }, 1500)
    }

    /**
     * Opens the lamp picker with the current ids and both loaded lists. The chosen MyLampModel
     * comes back under "Data" and is loaded through requestLamp. A null choice yields a blank id,
     * so only the dialog closes. The event logs the list_id, which prints "null" when absent.
     */
    private fun onSwitchLampClick(v: View) {
        viewBinding.tvName.clearFocus()
        LampPickerDialog.newInstance(
            lampConfig?.lampId,
            lampConfig?.listId,
            LampBean(myLamps, lampModels)
        )
            .showNow(
                this@Lamp2ConfigActivity,
                supportFragmentManager,
                Lamp2ConfigActivity::class.java.name
            ) { s, bundle ->
                val myLampModel = bundle.getSerializable("Data") as MyLampModel?
                requestLamp(myLampModel?.lamp_id, myLampModel?.list_id)

                if (fromSource == 1) {
                    uploadEvent(
                        "V642_widgetDetails_edit",
                        type2 + "_明灯选择_" + myLampModel?.list_id
                    )
                } else {
                    uploadEvent(
                        "V642_widgetDetails_desktop_edit",
                        type2 + "_明灯选择_" + myLampModel?.list_id
                    )
                }
            }
    }

    /**
     * Opens the lamp detail screen for the current ids. onResume reloads the lists when the user
     * returns.
     */
    private fun onAddOilClick(v: View) {
        viewBinding.tvName.clearFocus()
        SuperLampDetailActivity.startActivity(
            this@Lamp2ConfigActivity,
            lampConfig?.lampId,
            lampConfig?.listId
        )
    }

    /**
     * Saving is refused while the user has no lamps. The name is trimmed here before use, and the
     * screen finishes only when addWidgetToDesktop reports success.
     */
    private fun onSaveClick(v: View) {
        if (myLamps.isNullOrEmpty()) {
            ToastHelper.showToast(this@Lamp2ConfigActivity, "请选择明灯")
            return
        }
        if (fromSource == 1) {
            uploadEvent(
                "V642_widgetDetails_save",
                type2
            )
        } else {
            uploadEvent(
                "V642_widgetDetails_desktop_save",
                type2
            )
        }
        widgetName = viewBinding.tvName.text.toString().trim()
        if (addWidgetToDesktop(this@Lamp2ConfigActivity)) {
            finish()
        }
    }

    /**
     * On the Done action, closes the keyboard and takes the untrimmed text as widgetName.
     * onSaveClick reads and trims it again.
     */
    private fun onNameEditorAction(
        widgetLampTv: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.closeKeybord(this, viewBinding.tvName)
            viewBinding.tvName.clearFocus()
            widgetName = viewBinding.tvName.text.toString()
        }
        return false
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * Shows the widget provider's operation dialog through this activity's fragment manager.
     */
    private fun onHelpClick(v: View) {
        ProviderRegistry.getInstance().widgetProvider.showOperationDialog(
            supportFragmentManager
        )
    }

    /**
     * Opens the lamp-lighting entry through GalmeRioConfig.
     */
    private fun onLightClick(v: View) {
        GalmeRioConfig.getInstance().goToGalmeRio(this@Lamp2ConfigActivity, "")
    }

    /**
     * The renderer is sized to the measured preview. The background uses the configured colour,
     * falling back to defaultBgColor, with a 22dp corner radius.
     */
    private fun updatePreviewBitmap() {
        previewRenderer = RoundCornerBitmapMaker(
            viewBinding.rlPreview.getWidth(),
            viewBinding.rlPreview.getHeight()
        )
        viewBinding.ivBg.setImageBitmap(
            previewRenderer?.getBimap(
                lampConfig?.bgColor ?: defaultBgColor,
                ScreenUtils2.dp2px(22f)
            )
        )
    }

    /**
     * If a non-VIP user taps a VIP rule, the intro screen opens and nothing changes. A null rule
     * resets the selection: id -1, no image, ring hidden. The ring is shown and rotated only when
     * the chosen item has a non-blank URL; otherwise its animation is cleared.
     */
    private fun onLightRuleSelected(rule: WidgetRule?) {
        if (rule != null && rule.is_vip == 1 && !ServicePayManager.isVip()) {
            val qifuProvider = ProviderRegistry.getInstance().featureProvider
            qifuProvider.openVipIntroUI(this@Lamp2ConfigActivity, false)
            return
        }
        lightAdapter.currentSelect = rule?.id ?: -1
        val selectedItem = lightAdapter.getItemConfig(rule?.id)
        lampConfig?.lightImage = selectedItem?.url
        lampConfig?.lightId = rule?.id ?: -1
        viewBinding.ivRing.load(selectedItem?.url)
        viewBinding.ivRing.visibility =
            if (selectedItem?.url.isNullOrBlank()) View.GONE else View.VISIBLE
        if (viewBinding.ivRing.visibility == View.VISIBLE) {
            viewBinding.ivRing.startAnimation(
                AnimationUtils.loadAnimation(
                    this@Lamp2ConfigActivity,
                    R.anim.alc_rotate_anim
                )
            )
        } else {
            viewBinding.ivRing.clearAnimation()
        }
        if (fromSource == 1) {
            uploadEvent(
                "V642_widgetDetails_edit",
                type2 + "_光圈动效_" + rule?.id
            )
        } else {
            uploadEvent(
                "V642_widgetDetails_desktop_edit",
                type2 + "_光圈动效_" + rule?.id
            )
        }
    }

    /**
     * rule_config is parsed as a JSON array of type strings. Each entry except "mdxz" starts a
     * loadWidgetConfig call, and the results reach onWidgetConfigLoaded one at a time. A null
     * rule_config loads nothing.
     */
    private fun onWidgetDetailLoaded(bean: WidgetItemBean?) {
        val ruleConfig = bean?.rule_config
        val windConfig: ArrayList<String>? = if (ruleConfig != null) {
            Gson().fromJson(
                ruleConfig,
                object : TypeToken<ArrayList<String>>() {
                }.rawType as Type
            )
        } else {
            null
        }
        if (windConfig != null) {
            for (type in windConfig) {
                if (type == "mdxz") {
                    continue
                }
                viewModel.loadWidgetConfig(type)
            }
        }
    }

    /**
     * Each config goes to the colour, ring or particle setup by its sign. Afterwards, an expired
     * lamp has its ring and particle views hidden again, because the setups may have just made
     * them visible.
     */
    private fun onWidgetConfigLoaded(config: WidgetConfig) {
        when (config.sign) {
            "bjys" -> setupBgColors(collectValidColors(config.rules))
            "gqdx" -> setupLightEffects(config)
            "lzdx" -> setupStarEffects(config)
        }
        if (lampDetail != null && isExpired(lampDetail)) {
            viewBinding.ivRing.visibility = View.GONE
            viewBinding.ivStar.visibility = View.GONE
            viewBinding.ivStar1.visibility = View.GONE
        }
    }

    /**
     * Keeps, in order, only the non-blank contents that HexColorValidator accepts. Null rules give
     * an empty list.
     */
    private fun collectValidColors(rules: List<WidgetRule>?): MutableList<String> {
        val results = mutableListOf<String>()

        if (rules != null) {

            for (rule in rules) {
                if (rule.content.isNullOrBlank()) {
                    continue
                }

                val isValidColor = HexColorValidator.isValidHex(rule.content!!)

                if (isValidColor) {
                    results.add(rule.content!!)
                }
            }
        }

        return results
    }

    /**
     * An empty string is inserted at index 0 before the list reaches the adapter. The list
     * therefore always has at least one entry, so the label and list end up visible.
     */
    private fun setupBgColors(colorList: MutableList<String>) {
        colorList.add(0, "")
        viewBinding.rvBgColor.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        viewBinding.rvBgColor.setAdapter(colorAdapter)
        colorAdapter.currentType = 1
        // When lampConfig is null, -1 is passed as the current colour.
        colorAdapter.currentColor = lampConfig?.bgColor ?: -1
        colorAdapter.setData(colorList)
        val isVisible2 = if (colorList.isNotEmpty())  View.VISIBLE else View.GONE
        viewBinding.tvBgColor.visibility = isVisible2
        val isVisible = if (colorList.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvBgColor.visibility = isVisible
    }

    /**
     * Keeps only the rules signed "gqdx" and hides the label and list when none remain. A rule
     * flagged as default is chosen only while lampConfig.lightId is -1; otherwise the saved
     * lightId is used, and failing that the first rule. For example, with rules [3, 5(default)], a
     * new config picks 5, while a saved id of 7 picks 7.
     */
    private fun setupLightEffects(config: WidgetConfig) {

        val lightRules = mutableListOf<WidgetRule>()
        val rules = config.rules
        if (rules != null) {
            for (rule in rules) {
                if (rule.rule_sign != "gqdx") {
                    continue
                }
                lightRules.add(rule)
            }
        }
        lightAdapter.resetNotify(lightRules)
        val isVisible2 = if (lightRules.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.tvLight.visibility = isVisible2
        val isVisible = if (lightRules.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvLightEffects.visibility = isVisible
        if (lightRules.isNotEmpty()) {
            var selectRuleId = -1
            for (rule in lightRules) {
                val itemConfig = lightAdapter.getItemConfig(rule.id)
                if (itemConfig != null && itemConfig.isDefault) {
                    if (lampConfig?.lightId == -1) {
                        selectRuleId = rule.id
                        break
                    }
                }
            }
            if (selectRuleId == -1) {
                val current = lampConfig
                selectRuleId =
                    if (current != null && current.lightId != -1) current.lightId else lightRules[0].id
            }

            onLightRuleSelected(lightAdapter.getItemById(selectRuleId))
        }
    }

    /**
     * Works like setupLightEffects, but for rules signed "lzdx" and the saved starId.
     */
    private fun setupStarEffects(config: WidgetConfig) {
        val starRules = mutableListOf<WidgetRule>()
        val rules = config.rules
        if (rules != null) {
            for (rule in rules) {
                if (rule.rule_sign != "lzdx") {
                    continue
                }
                starRules.add(rule)
            }
        }
        starAdapter.resetNotify(starRules)
        val isVisible2 = if (starRules.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.tvStar.visibility = isVisible2
        val isVisible = if (starRules.isEmpty()) View.GONE else View.VISIBLE
        viewBinding.rvStars.visibility = isVisible
        if (starRules.isNotEmpty()) {
            var selectRuleId = -1
            for (rule in starRules) {
                val itemConfig = starAdapter.getItemConfig(rule.id)
                if (itemConfig != null && itemConfig.isDefault) {
                    if (lampConfig?.starId == -1) {
                        selectRuleId = rule.id
                        break
                    }
                }
            }
            if (selectRuleId == -1) {
                val current = lampConfig
                selectRuleId =
                    if (current != null && current.starId != -1) current.starId else starRules[0].id
            }
            onStarRuleSelected(starAdapter.getItemById(selectRuleId))
        }
    }

    /**
     * Uses the same VIP check and null handling as onLightRuleSelected. Both ivStar and ivStar1
     * follow the item URL's visibility, but only ivStar loads the image and runs the up-alpha
     * animation. When hidden, both have their animations cleared.
     */
    private fun onStarRuleSelected(rule: WidgetRule?) {
        if (rule != null && rule.is_vip == 1 && !ServicePayManager.isVip()) {
            val qifuProvider = ProviderRegistry.getInstance().featureProvider
            qifuProvider.openVipIntroUI(this@Lamp2ConfigActivity, false)
            return
        }
        starAdapter.currentSelect = rule?.id ?: -1
        val selectedItem = starAdapter.getItemConfig(rule?.id)
        lampConfig?.starImage = selectedItem?.url
        lampConfig?.starId = rule?.id ?: -1
        viewBinding.ivStar.load(selectedItem?.url)
        val isVisible = if (selectedItem?.url.isNullOrBlank()) View.GONE else View.VISIBLE
        viewBinding.ivStar.visibility = isVisible
        val isVisible1 = if (selectedItem?.url.isNullOrBlank()) View.GONE else View.VISIBLE
        viewBinding.ivStar1.visibility = isVisible1
        if (viewBinding.ivStar.visibility == View.VISIBLE) {
            viewBinding.ivStar.startAnimation(
                AnimationUtils.loadAnimation(
                    this@Lamp2ConfigActivity,
                    R.anim.alc_up_alpha_anim
                )
            )
        } else {
            viewBinding.ivStar.clearAnimation()
            viewBinding.ivStar1.clearAnimation()
        }
        if (fromSource == 1) {
            uploadEvent("V642_widgetDetails_edit", type2 + "_粒子动效_" + rule?.id)
        } else {
            uploadEvent(
                "V642_widgetDetails_desktop_edit",
                type2 + "_粒子动效_" + rule?.id
            )
        }
    }

    /**
     * Kept in the companion so the delayed Runnable in saveWidget can call it with the activity
     * passed in.
     */
    companion object {

        fun refreshWidget(lampConfigActivity: Lamp2ConfigActivity, id: Int) {
            val qifuProvider = ProviderRegistry.getInstance().qifuProvider
            // -1 is passed as the app widget id, and the first argument is the saved row id.
            qifuProvider.updateLampWidget2(lampConfigActivity, id, -1)
        }
    }
}
