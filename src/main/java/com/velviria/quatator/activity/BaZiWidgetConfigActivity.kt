/*
 * Configures a 4x2 BaZi desktop widget by showing one person's record (name, avatar, birthday)
 * with that day's fortune scores and tips, then saving the choice into a widget row. Records reach
 * onRecordChanged through the shared ArchiveManager.currentArchives holder, both for the first
 * record set in bindData and for any record set later while this activity observes it.
 * onRecordChanged asks the view model for fortune data, which returns through baziData into
 * renderFortune. saveWidget snapshots the rendered container as the icon, stores the record as
 * JSON, links the row id to the app widget id in prefs, posts a WidgetSaveEvent and schedules a
 * redraw.
 */
package com.velviria.quatator.activity

import android.content.ComponentName
import android.os.Handler
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.setMultipleClick
import app.db.WidgetDbUtil
import app.provider.ProviderRegistry
import activityresult.IntentResultLauncher
import almanac.alc.push.AlmanacRouter
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.activity.BaseWidgetConfigActivity
import com.velviria.almanac.base.bean.FortuneData
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WidgetSaveEvent
import com.velviria.almanac.base.util.KeyboardUtils
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.util.WidgetUtils
import com.velviria.almanac.util.alc.WidgetPrefs
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.quatator.R
import com.velviria.quatator.databinding.QuatatorActivityWidgetBinding
import com.velviria.quatator.vm.BaziWidgetViewModel
import com.velviria.quatator.work.BaZiWidgetWorker
import config.DefaultConfigAccess
import java.util.Calendar
import app.almanac.util3.BindingAdapters

class BaZiWidgetConfigActivity : BaseWidgetConfigActivity<QuatatorActivityWidgetBinding>() {

    private val viewModel: BaziWidgetViewModel by viewModels()

    /**
     * Lazy so it is built only once, and the observer in init forces it during onCreate, so it
     * already exists before any archive click reads it.
     */
    private val archiveLauncher: Lazy<IntentResultLauncher> = lazy { IntentResultLauncher(this) }

    init {
        // Create the launcher as soon as the activity is created
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // Reading value only runs the lazy initializer; the result is discarded.
                archiveLauncher.value
            }
        })
    }

    /**
     * The record being shown; it is serialized into widget.config on save and is null until
     * bindData runs.
     */
    private var currentRecord: RecordModel? = null

    override fun getWidgetComponent(): ComponentName {
        return ComponentName(this, ProviderRegistry.getInstance().widgetProvider.widgetComponent4x2)
    }

    override fun initBinding(binding: QuatatorActivityWidgetBinding) {}

    override fun initViews() {
        viewBinding.titleBar.apply {
            setBarTitle(getString(R.string.alc_wdt_bazi))
            setLeftIconClick {
                onBackClick(it)
            }
            setRightIconClick {
                onMoreClick(it)
            }
        }

        bindData()
        // fromSource == 1 selects the save1 label and the event names without "desktop"; any other
        // value selects the desktop variants.
        if (fromSource == 1) {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save1)
            uploadEvent("V642_widgetDetails_show", type2)
        } else {
            viewBinding.btnSave.text = getString(R.string.alc_wdt_save)
            uploadEvent("V642_widgetDetails_desktop_show", type2)
        }

        // With no stored widget, the name falls back to the BaZi title string.
        widgetName = widget?.name ?: getString(R.string.alc_wdt_bazi)
        viewBinding.tvName.setText(widgetName)
        viewBinding.tvName.clearFocus()

        viewBinding.btnArchives.setMultipleClick {
            onArchivesClick(it)
        }
        viewBinding.btnSave.setOnClickListener {
            onSaveClick(it)
        }
        viewBinding.tvName.setOnEditorActionListener { textView, actionId, event ->
            onEditorAction(textView, actionId, event)
        }
    }

    private fun bindData() {
        currentRecord = widget?.baZiConfig
        // With no stored baZiConfig, an example record is shown and no worker starts; a stored
        // config starts BaZiWidgetWorker with the row id and the app widget id.
        if (currentRecord == null) {
            currentRecord = ArchiveManager.getExample()
        } else {
            BaZiWidgetWorker.start(this, widgetDbId, appWidgetId)
        }
        // The observer is registered before the value is assigned, so the initial record also
        // passes through onRecordChanged.
        ArchiveManager.currentArchives.observe(this) {
            onRecordChanged(it)
        }
        ArchiveManager.currentArchives.value = currentRecord

        viewModel.baziData.observe(this) {
            renderFortune(it)
        }
    }

    private fun onRecordChanged(record: RecordModel) {
        // Every record change, including the initial one, uploads the save event with the record
        // id appended after type2.
        if (fromSource == 1) {
            uploadEvent(
                "V642_widgetDetails_save",
                type2 + "_用户档案_" + record.id
            )
        } else {
            uploadEvent(
                "V642_widgetDetails_desktop_save",
                type2 + "_用户档案_" + record.id
            )
        }
        currentRecord = record
        viewBinding.tvUserName.text = record.name
        val sexIcon = if (record.isMale) R.drawable.alc_icon_male else R.drawable.alc_icon_female
        val avatar = if (record.isMale) R.drawable.base_avatar_man else R.drawable.base_avatar_woman
        viewBinding.ivAvatar.setImageResource(avatar)
        viewBinding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, sexIcon, 0)
        // The birthday is parsed as yyyyMMddHHmmss and a null birthday falls back to now; for
        // example 19900115083000 is shown as 1990年01月15日08时.
        val time = record.birthday?.let { DateFormatUtil.toCalendar(it, "yyyyMMddHHmmss") } ?: Calendar.getInstance()
        val birthday = DateFormatUtil.format(time.time, "yyyy年MM月dd日HH时").toString()
        viewBinding.tvBirthday.text = birthday
        // The result is not returned here; it arrives through the baziData observer set up in
        // bindData.
        viewModel.getBaZiQuataTorData(record)

    }

    private fun renderFortune(data: FortuneData?) {
        // Score positions 0 to 3 map to the total, emotion, business and wight views, each with a
        // score and a joined description.
        BindingAdapters.listToString(viewBinding.tvTotal, data?.today?.scores?.get(0)?.desc)
        viewBinding.tvTotalScore.text = data?.today?.scores?.get(0)?.score.toString()
        viewBinding.tvEmotionScore.text = data?.today?.scores?.get(1)?.score.toString()
        BindingAdapters.listToString(viewBinding.tvEmotion, data?.today?.scores?.get(1)?.desc)
        viewBinding.tvBusinessScore.text = data?.today?.scores?.get(2)?.score.toString()
        BindingAdapters.listToString(viewBinding.tvBusiness, data?.today?.scores?.get(2)?.desc)
        viewBinding.tvWightScore.text = data?.today?.scores?.get(3)?.score.toString()
        BindingAdapters.listToString(viewBinding.tvWight, data?.today?.scores?.get(3)?.desc)
        if (data?.today?.tips?.size ?:0 > 4) {
            viewBinding.tvLuckyAnimal.text = data?.today?.tips?.get(0)?.value
            viewBinding.tvLuckyColor.text = data?.today?.tips?.get(1)?.value
            viewBinding.tvLuckyNum.text = data?.today?.tips?.get(2)?.value
            viewBinding.tvLuckyFlower.text = data?.today?.tips?.get(3)?.value
            viewBinding.tvFood.text = data?.today?.tips?.get(4)?.value
        }
    }

    private fun onBackClick(view: android.view.View) {
        finish()
    }

    private fun onMoreClick(view: android.view.View) {
        val widgetProvider = ProviderRegistry.getInstance().widgetProvider
        widgetProvider.showOperationDialog(supportFragmentManager)
    }

    private fun onArchivesClick(view: android.view.View) {
        // Focus is cleared before leaving for the record manager, which is opened through the
        // launcher created in onCreate.
        viewBinding.tvName.clearFocus()
        AlmanacRouter.openRecordManagerSingle(archiveLauncher.value)
    }

    private fun onSaveClick(view: android.view.View) {
        if (fromSource == 1) {
            uploadEvent("V642_widgetDetails_save", type2)
        } else {
            uploadEvent("V642_widgetDetails_desktop_save", type2)
        }
        viewBinding.tvName.clearFocus()
        // The saved name is trimmed, whereas onEditorAction stores the text untrimmed.
        widgetName = viewBinding.tvName.text.toString().trim()

        // The activity stays open when addWidgetToDesktop returns false.
        if (addWidgetToDesktop(this)) {
            finish()
        }
    }

    private fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.closeKeybord(this, viewBinding.tvName)
            viewBinding.tvName.clearFocus()
            widgetName = viewBinding.tvName.text.toString()
        }
        // Returning false leaves the editor action unconsumed, so default handling still runs
        // after the keyboard closes.
        return false
    }

    override fun saveWidget(id: Int) {
        var widget = this.widget
        if (widget == null) {
            widget = WidgetBean()
        }

        // An id of -1 keeps whatever id the bean already has, or its default for a new bean.
        if (id != -1) {
            widget.id = id
        }
        // This size value is also what the WidgetSaveEvent carries.
        widget.size = 2
        // The icon is a bitmap of clContainer as currently rendered, so it shows the last fortune
        // data drawn.
        widget.icon = WidgetUtils.getViewBitmapByte(this.viewBinding.clContainer)
        widget.name = widgetName
        widget.type = type2
        widget.config = GsonUtils.toJson(currentRecord)
        // widgetDbId is replaced by the id from insertOrUpdate before the prefs calls, so both
        // prefs entries use the new row id.
        widgetDbId = WidgetDbUtil.getInstance(this).insertOrUpdate(widget)
        WidgetPrefs.saveWidgetDbId(this.appWidgetId, this.widgetDbId)
        WidgetPrefs.addInstallWidget(widgetDbId, this.appWidgetId)
        DefaultConfigAccess.getDefault().post(WidgetSaveEvent(widget.size))

        // The redraw runs 1500 ms after the save and uses the saved row id.
        Handler().postDelayed({
            refreshWidget(widgetDbId)
        }, 1500)
    }

    private fun refreshWidget(appWidgetId: Int) {
        // Forwards the given id, with -1 as the third argument, to the quataTorProvider redraw,
        // using this activity as the context.
        ProviderRegistry.getInstance().quataTorProvider.updateWidgetView(
            this,
            appWidgetId,
            -1
        )
    }
}
