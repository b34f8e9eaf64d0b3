package com.velviria.almanac.feature.archives.ui

import almanac.alc.push.AlmanacRouter
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import app.testing.texts
import com.google.gson.Gson
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.ask.activity.AskPostActivity
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.feature.databinding.ArchivesBinderMarriageEditableBinding
import oms.mmc.widget.LunarDateTimePopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

/**
 * The ask form's couple question opens the couple-record picker; its entry row refuses a birthday
 * after today and a couple without the man's birthday, keeps a complete couple on the record server
 * (the loopback stand-in) and hands it back to the form.
 */
@RunWith(RobolectricTestRunner::class)
class MarriageArchivesPickerUITest {

    @get:Rule
    val screens = LoopbackScreens()

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the time pass after which a view takes a second tap. */
    private fun letTimePass() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** Picks [date] in the birthday popup that a tap on [field] opens and confirms it. */
    private fun pick(field: View, date: Calendar) {
        letTimePass()
        field.performClick()
        idle()
        val popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow as LunarDateTimePopup
        popup.dateTimeView.setDate(date)
        val bar = (popup.contentView as ViewGroup).getChildAt(0) as ViewGroup
        (bar.getChildAt(1) as TextView).also { assertEquals("确定", it.text.toString()) }.performClick()
        idle()
    }

    private fun day(year: Int, month: Int, day: Int) = Calendar.getInstance().apply { set(year, month - 1, day, 8, 0) }

    @Test
    fun theCoupleQuestionOpensThePickerThatRefusesAFutureBirthdayAndKeepsTheCouple() {
        val app = screens.app
        ProviderRegistry.getInstance().getAskImProvider()
        ProviderRegistry.getInstance().getFeatureProvider()
        val ask = "{\"id\":\"7\",\"content\":\"我们合适吗\",\"cate\":\"hunlian\",\"cate_name\":\"婚恋\",\"record_type\":\"2\"}"
        AlmanacRouter.moduleStart(app, Module.AskPost.moduleName, Gson().toJson(mapOf("data" to ask)), false) {}
        val askController = Robolectric.buildActivity(AskPostActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val form = askController.get()
        idle()

        // the record row of the couple question opens the couple picker
        form.viewBinding.blockRecord.performClick()
        val pickerIntent = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(MarriageArchivesPickerUI::class.java.name, pickerIntent.component?.className)

        val controller = Robolectric.buildActivity(MarriageArchivesPickerUI::class.java, pickerIntent).setup()
        val picker = controller.get()
        val list = picker.viewBinding.rvItems
        for (i in 0 until 200) {
            idle()
            if (picker.vm.pullState.value != null && list.childCount > 0) break
            Thread.sleep(20)
        }
        // no couple kept yet: the entry row alone
        assertEquals(1, list.adapter!!.itemCount)
        val row = DataBindingUtil.getBinding<ArchivesBinderMarriageEditableBinding>(list.getChildAt(0))!!
        // the man's and the woman's fields stand under their headings, each beside its label
        assertEquals(listOf("男方", "姓名：", "", "出生日期", "", "女方", "姓名：", "", "出生日期", ""),
            texts(row.root).take(10).map { it.text.toString() })
        assertTrue(row.etNameWoman.width > row.tvNameWoman.width)

        row.etNameMan.setText("林一")
        pick(row.etBirthdayMan, Calendar.getInstance().apply { add(Calendar.YEAR, 1) })
        assertEquals(picker.getString(com.velviria.almanac.feature.R.string.archives_main_date_error), ShadowToast.getTextOfLatestToast())
        assertEquals("", row.etBirthdayMan.text.toString())
        row.btnSave.performClick()
        assertEquals("请选择男方生日", ShadowToast.getTextOfLatestToast())

        pick(row.etBirthdayMan, day(1990, 5, 12))
        row.etNameWoman.setText("陈二")
        pick(row.etBirthdayWoman, day(1992, 8, 20))
        letTimePass()
        row.btnSave.performClick()
        for (i in 0 until 200) {
            idle()
            if (picker.isFinishing) break
            Thread.sleep(20)
        }
        assertTrue(picker.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val kept = Gson().fromJson(shadowOf(picker).resultIntent.getStringExtra("Data"), RecordModel::class.java)
        assertEquals("林一", kept.maleName)
        assertEquals("陈二", kept.femaleName)
        assertTrue(kept.maleBirthday!!.startsWith("19900512"))

        // the form takes the picked couple
        shadowOf(form).receiveResult(pickerIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        idle()
        assertEquals(kept.id, form.viewModel.marriageRecordData.value?.id)
        controller.pause().stop().destroy()
        askController.pause().stop().destroy()
    }
}
