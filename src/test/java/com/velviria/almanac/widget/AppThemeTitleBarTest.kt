package com.velviria.almanac.widget

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.db.WidgetDbUtil
import app.almanac.util2.dp
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.google.gson.Gson
import com.velviria.almanac.almanac.activity.AlmanacCompareActivity
import com.velviria.almanac.almanac.activity.FeiXingActivity
import com.velviria.almanac.almanac.vm.AlmanacCompareVm
import com.velviria.almanac.settings.activity.FeiXingSettingActivity
import com.velviria.almanac.widget.activity.MyWidgetsActivity
import com.velviria.almanac.widget.dialog.WidgetOperationDialog
import oms.mmc.repository.dto.model.AdDataModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The title bar's right entry as each screen's layout gives it: a widget page's help icon opens the
 * widget guide, the 飞星 page's 设置 text opens its settings, and the compare page's ad icon shows
 * the ad of its page answer (page 227), and only while the answer holds one.
 */
@RunWith(RobolectricTestRunner::class)
class AppThemeTitleBarTest {

    @get:Rule
    val screens = LoopbackScreens()

    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        // WidgetDbUtil keeps the first caller's context; let the next test start afresh.
        val db = WidgetDbUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (db.get(null) as WidgetDbUtil?)?.close()
        db.set(null, null)
    }

    private fun <T : Activity> open(type: Class<T>, started: android.content.Intent): T {
        assertEquals(type.name, started.component!!.className)
        val controller = Robolectric.buildActivity(type, started).setup()
        controllers.add(controller)
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    @Test
    fun aWidgetPagesHelpIconShowsAndOpensTheWidgetGuide() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().also { controllers.add(it) }.get()
        MyWidgetsActivity.start(host, 0)
        val activity = open(MyWidgetsActivity::class.java, shadowOf(host).nextStartedActivity)

        val help = activity.viewBinding.titleBar.fullBinding.rightImage
        assertTrue(help.isShown)
        help.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is WidgetOperationDialog })
    }

    @Test
    fun theFeiXingPagesSettingTextOpensTheFeiXingSettings() {
        val app = screens.app
        FeiXingActivity.startUI(app, System.currentTimeMillis())
        val activity = open(FeiXingActivity::class.java, shadowOf(app).nextStartedActivity)

        val setting = activity.viewBinding.titleBar.fullBinding.rightText
        assertTrue(setting.isShown)
        assertEquals("设置", setting.text.toString())
        setting.performClick()
        assertEquals(FeiXingSettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theComparePagesAdIconShowsTheAdItsPageAnswerHoldsAndHidesWhenItHoldsNone() {
        val controller = Robolectric.buildActivity(AlmanacCompareActivity::class.java).setup().also { controllers.add(it) }
        val activity = controller.get()
        val icon = activity.viewBinding.titleBar.fullBinding.rightImage
        // the loopback's page 227 holds a title_right_icon block with one 40x20 ad
        waitUntil { icon.isShown }
        assertTrue(icon.isShown)
        assertEquals(40.dp, icon.layoutParams.width)

        // an answer whose block holds no ad hides it again
        val vm = ViewModelProvider(activity)[AlmanacCompareVm::class.java]
        AlmanacCompareVm.applyAdModel(vm, Gson().fromJson(
            """{"data":[{"flag":"title_right_icon","calravioList":[]}]}""", AdDataModel::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, icon.visibility)
    }
}
