/*
 * Shows PayMenuDialog twice on a bare FragmentActivity and compares the subtitle line each time.
 * The first record has a known birth hour; the second is built with setDefaultHour(true). record
 * builds both with the same name, birthday and single service, so only the default-hour flag
 * differs between them.
 */
package com.velviria.almanac.feature.archives.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ResultModel
import com.talvavan.pay.model.ServiceModel
import com.velviria.almanac.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A birth record's bought-items menu: the record's name and birth time head the list of its services. */
@RunWith(RobolectricTestRunner::class)
class PayMenuDialogTest {

    /**
     * birthday is read digit by digit as year, month, day, hour, minute and second: 1990, 01, 02,
     * 03, giving the subtitle 1990年01月02日03时.
     */
    private fun record(defaultHour: Boolean) = RecordModel().apply {
        name = "张三"
        birthday = "19900102030000"
        setDefaultHour(defaultHour)
        services = ResultModel<ServiceModel>().apply {
            list = listOf(ServiceModel().apply { name = "bazi_year"; title = "流年运势" })
        }
    }

    @Test
    fun headsTheMenuWithNameAndBirthTimeUnlessTheHourIsUnknown() {
        Utils.init(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()

        val known = PayMenuDialog.newInstance(record(false))
        // showNow commits the fragment synchronously; idling the main looper then runs whatever
        // the dialog posted before its binding is read.
        known.showNow(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        // viewBinding is nullable, so it is read only after the dialog has been shown and the
        // looper idled.
        val binding = known.viewBinding!!
        assertEquals("张三1990年01月02日03时", binding.tvSubTitle.text.toString())
        // The first dialog is dismissed so the second showNow starts on the same activity without
        // it.
        known.dismiss()

        val unknown = PayMenuDialog.newInstance(record(true))
        unknown.showNow(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        // With the default-hour flag set, 未知时辰 replaces the hour while the date part stays the
        // same.
        assertEquals("张三1990年01月02日未知时辰",
            unknown.viewBinding!!.tvSubTitle.text.toString())
        controller.destroy()
    }
}
