/*
 * Configures a 4x2 home-screen widget that previews daily values for one profile record. loadData
 * picks the widget's stored record, or the example archive if there is none, and publishes it
 * through ArchiveManager.currentArchives. That observer fills the header and asks the view model
 * for data, and the quatatorData observer fills numbered rows through updateProgressStyle. Save
 * stores the typed name and finishes only when addWidgetToDesktop returns true. saveWidget writes
 * a WidgetBean that holds the record as JSON, links the database and widget ids in WidgetPrefs,
 * posts WidgetSaveEvent, and schedules a redraw.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.content.ComponentName
import android.os.Handler
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import app.db.WidgetDbUtil
import app.provider.ProviderRegistry
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ViewUtils
import config.DefaultConfigAccess
import app.util4.ResourceHelper as DrawableLoader
import com.talvavan.pay.model.RecordModel
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanWidgetViewModel
import com.talvavan.elrevan.lib.system.work.ElreVanWidgetWorker
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.util.KeyboardUtils
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ActivityElrevanWidgetBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean
import java.util.Calendar

class ElreVanWidgetConfigActivity :
    BaseWidgetConfigActivity<ActivityElrevanWidgetBinding>() {

    /**
     * Scopes the ViewModel to this activity's ViewModelStore, so it is created on first access to
     * viewModel and kept across configuration changes.
     */
    private val viewModelLazy = ViewModelLazy(
        ElreVanWidgetViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    private val viewModel: ElreVanWidgetViewModel by viewModelLazy
    /**
     * Holds the record being previewed and serialized on save; the archive observer replaces it
     * whenever another record is chosen.
     */
    private var currentRecord: RecordModel? = null

    override fun initBinding(binding: ActivityElrevanWidgetBinding) {

    }

    override fun initViews() {
        viewBinding.titleBar.apply {
            setBarTitle(getString(R.string.alc_wdt_elrevan))
            setLeftIconClick { finish() }
            setRightIconClick {
                ProviderRegistry.getInstance().widgetProvider.showOperationDialog(supportFragmentManager)
            }
        }
        loadData()
        // A fromSource of 1 selects the first save label and the non-desktop analytics event
        // names; any other value selects the desktop variants.
        if (fromSource == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V570_widgetDetails_show", type2)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V570_widgetDetails_desktop_show", type2)
        }
        val mWidget = widget
        // Uses the stored widget's name if there is one, otherwise the default title string.
        widgetName = mWidget?.name ?: getString(R.string.alc_wdt_elrevan)
        viewBinding.tvName.text = widgetName
        viewBinding.tvName.clearFocus()
        ViewUtils.setMultipleClick(viewBinding.btnArchives) {
            viewBinding.tvName.clearFocus()
            ProviderRegistry.getInstance().featureProvider?.openArchivesMain(this@ElreVanWidgetConfigActivity)
        }
        viewBinding.btnSave.setOnClickListener {
            if (fromSource == 1) {
                uploadEvent("V570_widgetDetails_save", type2)
            } else {
                uploadEvent("V570_widgetDetails_desktop_save", type2)
            }
            viewBinding.tvName.clearFocus()
            // The save path trims the name, but the IME Done path below stores it untrimmed; save
            // overwrites that value anyway.
            widgetName = viewBinding.tvName.text.toString().trim()
            // The activity stays open when addWidgetToDesktop returns false, so the user can
            // retry.
            if (addWidgetToDesktop(this)) {
                finish()
            }
        }
        viewBinding.tvName.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.closeKeybord(this@ElreVanWidgetConfigActivity, viewBinding.tvName)
                viewBinding.tvName.clearFocus()
                widgetName = viewBinding.tvName.text.toString()
            }
            // Returning false leaves the editor action unconsumed, so the framework's default
            // handling for the action still runs.
            false
        }
    }

    private fun loadData() {
        currentRecord = widget?.elreVanConfig
        // A widget without a stored record previews with the example archive and starts no worker;
        // a configured one restarts ElreVanWidgetWorker for its database and widget ids.
        if (currentRecord == null) {
            currentRecord = ArchiveManager.getExample()
        } else {
            val appWidgetId = appWidgetId
            ElreVanWidgetWorker.start(this, widgetDbId, appWidgetId)
        }
        // The value is set before observe is called, so LiveData delivers this record to the new
        // observer once the activity is started, and the header is filled without further input.
        ArchiveManager.currentArchives.value = currentRecord
        ArchiveManager.currentArchives.observe(this) {
            if (fromSource == 1) {
                // Logs the record id on every emission, including the initial one, with "_用户档案_"
                // between the type and the id.
                uploadEvent("V570_widgetDetails_save", type2 + "_用户档案_" + it.id)
            } else {
                uploadEvent("V570_widgetDetails_desktop_save", type2 + "_用户档案_" + it.id)
            }
            currentRecord = it
            viewBinding.tvUserName.text = it.name
            // The gender flag picks both the small name-side icon and the large avatar.
            val drawableId = if (it.isMale) R.drawable.alc_icon_male else R.drawable.alc_icon_female
            val drawableIcon =
                if (it.isMale) R.drawable.base_avatar_man else R.drawable.base_avatar_woman

            viewBinding.ivAvatar.setImageResource(drawableIcon)
            viewBinding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0)

            // Falls back to the current time when the birthday is missing or cannot be parsed
            val calendar = it.birthday?.let { birthday ->
                DateFormatUtil.toCalendar(birthday, "yyyyMMddHHmmss")
            } ?: Calendar.getInstance()
            // For example, the birthday "19900501083000" is shown as "1990年05月01日08时".
            val birthdayStr = DateFormatUtil.format(
                calendar.time, "yyyy年MM月dd日HH时"
            )

            viewBinding.tvBirthday.text = birthdayStr.toString()
            // Results come back through viewModel.quatatorData, which the next observer consumes.
            viewModel.getElreVanQuataTorData(this, it)
        }
        viewModel.quatatorData.observe(this) {
            // Entry i fills the views whose ids are named tv_label_i, tv_progress_i, tv_ji_i and
            // pb_index_i, so entry 0 uses tv_label_0. The number of rows filled follows the length
            // of seft_info.
            it?.seft_info?.forEachIndexed { index: Int, item: ElreVanDailyYunChengBean.SeftInfoBean ->
                findViewById<TextView>(getIdentifier("tv_label_", index)).text = item.titleText

                // A luckyValue of 72 is shown as "72%".
                findViewById<TextView>(getIdentifier("tv_progress_", index)).text =
                    item.luckyValue.toString() + "%"

                val tvJi = findViewById<TextView>(getIdentifier("tv_ji_", index))

                val pbIndex = findViewById<ProgressBar>(getIdentifier("pb_index_", index))

                updateProgressStyle(tvJi, pbIndex, item.luckyValue)
            }
        }
    }

    /**
     * Sets the verdict text, its background and the bar drawable from the value's band, then sets
     * the bar's progress to the raw value.
     */
    private fun updateProgressStyle(
        tvJi: TextView?,
        pbIndex: ProgressBar,
        luckyValue: Int
    ) {
        // Inclusive bands: 80–100, 60–79, 40–59, 20–39. Anything else, including negatives and
        // values above 100, gets the lowest style. For example 65 uses xingxiang_3 and
        // elrevan_progress_1.
        when (luckyValue) {
            in 80..100 -> {
                tvJi?.setText(R.string.elrevan_plug_day_xingxiang_4)
                tvJi?.setBackgroundResource(R.drawable.elrevan_plug_day_xingxiang_4)
                pbIndex.progressDrawable =
                    DrawableLoader.getDrawable(R.drawable.elrevan_progress_0)
            }

            in 60..79 -> {
                tvJi?.setText(R.string.elrevan_plug_day_xingxiang_3)
                tvJi?.setBackgroundResource(R.drawable.elrevan_plug_day_xingxiang_3)
                pbIndex.progressDrawable =
                    DrawableLoader.getDrawable(R.drawable.elrevan_progress_1)
            }

            in 40..59 -> {
                tvJi?.setText(R.string.elrevan_plug_day_xingxiang_2)
                tvJi?.setBackgroundResource(R.drawable.elrevan_plug_day_xingxiang_2)
                pbIndex.progressDrawable =
                    DrawableLoader.getDrawable(R.drawable.elrevan_progress_2)
            }

            in 20..39 -> {
                tvJi?.setText(R.string.elrevan_plug_day_xingxiang_1)
                tvJi?.setBackgroundResource(R.drawable.elrevan_plug_day_xingxiang_1)
                pbIndex.progressDrawable =
                    DrawableLoader.getDrawable(R.drawable.elrevan_progress_3)
            }

            else -> {
                tvJi?.setText(R.string.elrevan_plug_day_xingxiang_0)
                tvJi?.setBackgroundResource(R.drawable.elrevan_plug_day_xingxiang_0)
                pbIndex.progressDrawable =
                    DrawableLoader.getDrawable(R.drawable.elrevan_progress_4)
            }
        }
        // ProgressBar clamps this to its own min..max, so values outside it draw as an empty or
        // full bar.
        pbIndex.progress = luckyValue
    }

    /**
     * Resolves a view id by its resource name, for example "pb_index_" plus 2 gives pb_index_2.
     */
    private fun getIdentifier(preffix: String, index: Int): Int {
        return ResourceUtils.getIdentifier(preffix + index, "id", packageName)
    }

    override fun saveWidget(appWidgetId: Int) {
        // Edits the existing widget bean or starts a new one; an appWidgetId of -1 keeps the
        // bean's current id.
        val widget = widget ?: WidgetBean()
        if (appWidgetId != -1) {
            widget.id = appWidgetId
        }
        // The same size value is posted in WidgetSaveEvent below.
        widget.size = 2
        // Captures the preview container as it is currently drawn, so the saved icon matches the
        // record and values on screen.
        widget.icon = WidgetUtils.getViewBitmapByte(viewBinding.clContainer)
        widget.name = widgetName
        widget.type = type2
        // If the user never picked a record, this is the example archive set in loadData.
        widget.config = GsonUtils.toJson(currentRecord)
        // Stores the returned row id in widgetDbId; the prefs calls and the delayed redraw read it
        // afterwards.
        this.widgetDbId = WidgetDbUtil.getInstance(this).insertOrUpdate(widget)
        // Maps the system widget id to the database row id.
        WidgetPrefs.saveWidgetDbId(this.appWidgetId, this.widgetDbId)
        WidgetPrefs.addInstallWidget(widgetDbId, this.appWidgetId)
        DefaultConfigAccess.getDefault().post(WidgetSaveEvent(widget.size))

        // Handler() binds to the calling thread's looper; the redraw runs 1500 ms later with the
        // saved row id.
        Handler().postDelayed({
            ProviderRegistry.getInstance().elreVanProvider.updateWidgetView(
                this,
                widgetDbId,
                -1
            )
        }, 1500)
    }

    /**
     * Points the base class at the 4x2 widget provider component.
     */
    override fun getWidgetComponent(): ComponentName {
        return ComponentName(this, ProviderRegistry.getInstance().widgetProvider.widgetComponent4x2)
    }
}
