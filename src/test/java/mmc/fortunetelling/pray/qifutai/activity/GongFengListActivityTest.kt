package mmc.fortunetelling.pray.qifutai.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import account.AccountManager
import app.almanac.util2.MmkvSettings
import app.evlenix.dialog.ConsecrateSuccessDialog
import app.evlenix.dialog.GodIntroduceDialog
import app.evlenix.dialog.LampLimitDialog
import app.testing.LoopbackScreens
import app.testing.signIn
import app.testing.waitUntil
import com.velviria.almanac.base.AlmanacApplication
import com.google.gson.Gson
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.qifu.R
import galmerio.GalmeRioConfig
import galmerio.MDMainActivity
import galmerio.adapter.MyLampAdapter
import galmerio.model.MyLampModel
import oms.mmc.app.almanac_inland.ApplicationInitUtils
import mmc.fortunetelling.pray.qifutai.dao.God
import mmc.fortunetelling.pray.qifutai.util.GodDataStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * 供奉到祈福台: a member's lit lamp that may only be offered to one god opens the offering list from 我的明灯; with no god kept yet
 * the list is empty and the limit dialog leads to the god list with that god's introduction; inviting
 * it returns to the list, which now holds the god; a tap offers the lamp, and a second tap on the same
 * god only says it is already offered there.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the prayer server's address (AppConstants) is read once, when the class loads.
@Config(application = AlmanacApplication::class, instrumentedPackages = ["app.base.service"])
class GongFengListActivityTest {

    @get:Rule
    val screens = LoopbackScreens(apiHost = true)

    private val app = RuntimeEnvironment.getApplication() as Application
    private val controllers = mutableListOf<ActivityController<*>>()

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()

    @After
    fun tearDown() {
        controllers.reversed().forEach { it.pause().stop().destroy() }
        ServicePayManager.VIP_UNLOCK.value = false
        GalmeRioConfig.setInstance(null)
        AccountManager.getMsgHandler().logout(app)
        GodDataStore.deleteAllGod()
        GodDataStore.deleteAllUserGod()
    }

    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    @Test
    fun theLimitGodIsInvitedFromTheEmptyListThenTheLampIsOfferedToItOnce() {
        signIn(app, "{\"id\":\"u-7\",\"userId\":\"u-7\",\"nickName\":\"林\"}", token = "{\"accessToken\":\"t-7\"}")
        GodDataStore.saveGodList(listOf(God().apply { id = 7; faction = 1; name = "财神" }))

        // a member's start registers the lamp module's host (供奉到祈福台 shows for members)
        ServicePayManager.VIP_UNLOCK.value = true
        ApplicationInitUtils.preInit(app)

        // 我的明灯: a lit lamp that only god 7 may take; its 供奉 button hands it to the offering list
        GalmeRioConfig.getInstance().goToGalmeRio(app, "", 1)
        val main = open(MDMainActivity::class.java, shadowOf(app).nextStartedActivity)
        main.viewBinding.lampCenter.performClick()
        waitUntil { main.myFragment?.loadingDialog?.isShowing != true }
        val lamps = main.myFragment!!.viewBinding.recycleView
        val endTime = System.currentTimeMillis() / 1000 + 10 * 86400
        (lamps.adapter as MyLampAdapter).setNewData(listOf(Gson().fromJson("{\"list_id\":\"L-1\",\"lamp_id\":\"3\"," +
            "\"lamp_name\":\"平安灯\",\"image\":\"\",\"end_time\":\"$endTime\",\"offering_fude\":\"10\"," +
            "\"is_limit_offering\":true,\"limit_offering_data\":[{\"lamp_id\":\"3\",\"godid\":\"7\"}]}", MyLampModel::class.java)))
        layout(lamps)
        lamps.getChildAt(0).findViewById<View>(R.id.qfmdMyLampItemGongfeng).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(GongFengListActivity::class.java.name, opened.component?.className)
        val list = open(GongFengListActivity::class.java, opened)
        waitUntil { ShadowDialog.getLatestDialog() is LampLimitDialog }
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, list.viewBinding.rlEmpty.visibility)

        // 去请神: the god list opens on the limit god's introduction
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.vTvGo).performClick()
        val request = shadowOf(list).nextStartedActivityForResult
        assertEquals(100, request.requestCode)
        val godList = open(GodListActivity::class.java, request.intent)
        val intro = ShadowDialog.getLatestDialog() as GodIntroduceDialog
        assertEquals("财神", intro.findViewById<TextView>(R.id.qifu_intro_name_tv).text.toString())
        intro.findViewById<View>(R.id.qifu_intro_add_tv).performClick()
        waitUntil { godList.isFinishing }
        assertEquals(900, shadowOf(godList).resultCode)

        // back on the list: it loads again and holds the god, its lamp slot empty
        shadowOf(list).receiveResult(request.intent, shadowOf(godList).resultCode, shadowOf(godList).resultIntent)
        waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        val rv = list.viewBinding.rvList
        layout(rv)
        val row = rv.getChildAt(0)
        assertEquals("大仙：财神", row.findViewById<TextView>(R.id.gongfeng_list_item_name_tv).text.toString())
        assertEquals("空缺", row.findViewById<TextView>(R.id.gongfeng_list_lamp_name_tv).text.toString())

        // a tap offers the lamp: the success dialog, the row shows the lamp
        row.findViewById<View>(R.id.ly_item).performClick()
        waitUntil { ShadowDialog.getLatestDialog() is ConsecrateSuccessDialog }
        val success = ShadowDialog.getLatestDialog() as ConsecrateSuccessDialog
        assertEquals("供奉财神成功", success.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(MmkvSettings.getBoolData("kv_mengdeng_data_is_refresh"))
        success.dismiss()
        layout(rv)
        val offered = rv.getChildAt(0)
        assertEquals("平安灯", offered.findViewById<TextView>(R.id.gongfeng_list_lamp_name_tv).text.toString())

        // the same lamp again to the same god: only a toast, nothing is sent
        Thread.sleep(400)
        offered.findViewById<View>(R.id.ly_item).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("您已供奉在财神", ShadowToast.getTextOfLatestToast())
    }
}
