/*
 * Opens the large and small 圣品 widget config activities with an intent carrying from and TYPE,
 * runs idleFor(3000) so the page's loading can finish, and checks the screen each lands on. setUp
 * starts androidx startup's InitializationProvider under the app's authority and sets up
 * WorkManager. tearDown destroys any open controller and clears WorkManagerImpl's delegate. The
 * LoopbackScreens rule runs around each test with apiHost set.
 */
package com.velviria.almanac.widget.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import app.testing.LoopbackScreens
import app.testing.idleFor
import app.testing.setUpWorkManager
import app.db.WidgetDbUtil
import com.velviria.almanac.base.bean.ShengPinWidgetConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.feature.vip.activity.VipIntroActivity
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.cangbaoge.activity.resetShengPinDatabase
import com.velviria.cangbaoge.model.bean.ShengPin
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo
import data.store.ShengPinDatabase
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.widget.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The 圣品 (treasure pavilion) widget configs, large and small, open as the widget centre opens them (its
 * sign as TYPE); a user who has bought no 圣品 (none is ever bought here) sees the empty state and can't save.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class ShengPinWidgetConfigActivityTest {

    private val app = RuntimeEnvironment.getApplication() as Application
    /**
     * Holds the last built controller so tearDown can destroy it even when an assertion fails
     * mid-test.
     */
    private var controller: ActivityController<out Activity>? = null

    @get:Rule
    val screens = LoopbackScreens(apiHost = true)

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        setUpWorkManager(app)
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        WorkManagerImpl.setDelegate(null)
    }

    private fun <T : Activity> open(clazz: Class<T>, sign: String): T {
        // from 0 with no ID is used here. The saved-widget test instead passes from 1 and the ID
        // of a stored row.
        val intent = Intent(app, clazz).putExtra("from", 0).putExtra("TYPE", sign)
        val c = Robolectric.buildActivity(clazz, intent).setup()
        controller = c
        idleFor(3000)
        return c.get()
    }

    /**
     * With no bought 圣品, the name field keeps the default string and the empty panel replaces the
     * lamp panel. Save then raises 请选择圣品 and leaves the activity open.
     */
    private fun Activity.assertNoPinToSave() {
        assertEquals(getString(R.string.alc_wdt_sheng_pin), findViewById<EditText>(R.id.tvName).text.toString())
        assertEquals(View.VISIBLE, findViewById<View>(R.id.clLampEmpty).visibility)
        assertEquals(View.GONE, findViewById<View>(R.id.clLamp).visibility)
        findViewById<View>(R.id.btnSave).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请选择圣品", ShadowToast.getTextOfLatestToast())
        assertFalse(isFinishing)
    }

    @Test
    fun theLargeShengPinConfigWithoutAPinRefusesToSave() {
        open(CbgWidgetConfigActivity::class.java, "qfky_cbg_mv").assertNoPinToSave()
    }

    @Test
    fun theSmallShengPinConfigWithoutAPinRefusesToSave() {
        open(CbgWidget2ConfigActivity::class.java, "qfky_cbg_s").assertNoPinToSave()
    }

    private fun forgetWidgetDb() {
        WidgetDbUtil::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun aSavedVipRingDoesNotSendANonVipUserToTheVipIntro() {
        // Resets the 圣品 database and the WidgetDbUtil singleton first, so rows from other tests
        // can't leak into this one.
        resetShengPinDatabase()
        forgetWidgetDb()
        val db = ShengPinDatabase.getInstance(app)
        db.saveShengPinBaseInfo(listOf(ShengPinBaseInfo().apply { goods_id = 3; goods_name = "和合符"; goods_type = "marriage" }))
        db.insertOrUpdateOneShengPinBuyInfo(ShengPin().apply {
            user_goods_id = 12
            goods_id = 3
            // expire_time is in seconds: now in seconds plus 10 days of 86,400 seconds each, so
            // the bought item is still valid while the test runs.
            expire_time = System.currentTimeMillis() / 1000 + 10 * 86_400
            user_goods_status = "normal"
        })
        // saved while the user was a VIP: the ring is the VIP-only 红色光圈 (rule 22)
        val dbId = WidgetDbUtil.getInstance(app).insertOrUpdate(WidgetBean().apply {
            name = "圣品"; type = "qfky_cbg_mv"; size = 3
            // The config refers to goods id 3 and user goods id 12, matching the two rows just
            // stored, plus light 22.
            config = GsonUtils.toJson(ShengPinWidgetConfig(id = 3, userGoodsId = 12, lightId = 22))
        })
        try {
            // from 1 with the stored row's ID opens the saved config with its stored light, not an
            // empty one.
            val intent = Intent(app, CbgWidgetConfigActivity::class.java).putExtra("from", 1).putExtra("ID", dbId)
                .putExtra("TYPE", "qfky_cbg_mv")
            val c = Robolectric.buildActivity(CbgWidgetConfigActivity::class.java, intent).setup()
            controller = c
            idleFor(3000)
            val activity = c.get()
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rvLightEffects).visibility)
            // The safe calls cover nextStartedActivity being null when nothing was started. A
            // started activity other than the VIP intro also passes.
            assertNotEquals(VipIntroActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
            // back on the page, as from the pay screen, it loads the rules again and still opens no intro
            c.pause().resume()
            idleFor(3000)
            assertNotEquals(VipIntroActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        } finally {
            controller?.pause()?.stop()?.destroy()
            controller = null
            WidgetDbUtil.getInstance(app).close()
            forgetWidgetDb()
            ShengPinDatabase.getInstance(app).release()
            resetShengPinDatabase()
        }
    }
}
