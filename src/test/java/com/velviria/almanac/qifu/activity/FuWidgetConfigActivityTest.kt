package com.velviria.almanac.qifu.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import app.testing.LoopbackScreens
import app.testing.idleFor
import app.testing.setUpWorkManager
import app.testing.texts
import app.testing.waitUntil
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.dialog.ColorPickerDialog
import com.velviria.almanac.qifu.R
import com.velviria.almanac.util.alc.WidgetPrefs
import dade.fu.FuTypes
import oms.mmc.app.almanac_inland.ApplicationInitUtils
import oms.mmc.fu.order.DaDeOrderData
import oms.mmc.fu.order.OrderDbHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
 * The 灵符 widget configs, large and small, open as the widget centre opens them (its sign as TYPE); a
 * user who has no 灵符 (none is ever bought here) sees the empty state and can't save.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class FuWidgetConfigActivityTest {

    private val app = RuntimeEnvironment.getApplication() as Application
    private var controller: ActivityController<out Activity>? = null

    @get:Rule
    val screens = LoopbackScreens(apiHost = true)

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        // the talisman orders are read through the Application the start gives the DaDe plugin
        ApplicationInitUtils.preInit(app)
        setUpWorkManager(app)
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        WorkManagerImpl.setDelegate(null)
    }

    private fun <T : Activity> open(clazz: Class<T>, sign: String): T {
        val intent = Intent(app, clazz).putExtra("from", 0).putExtra("TYPE", sign)
        val c = Robolectric.buildActivity(clazz, intent).setup()
        controller = c
        idleFor(3000)
        return c.get()
    }

    private fun Activity.assertNoFuToSave() {
        assertEquals(getString(R.string.alc_wdt_ling_fu), findViewById<EditText>(R.id.tvName).text.toString())
        assertEquals(View.VISIBLE, findViewById<View>(R.id.clLampEmpty).visibility)
        assertEquals(View.GONE, findViewById<View>(R.id.clLamp).visibility)
        findViewById<View>(R.id.btnSave).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请选择靈符", ShadowToast.getTextOfLatestToast())
        assertFalse(isFinishing)
    }

    @Test
    fun theLargeFuConfigWithoutAFuRefusesToSave() {
        open(FuWidgetConfigActivity::class.java, "qfky_ddfy_mv").assertNoFuToSave()
    }

    @Test
    fun theSmallFuConfigWithoutAFuRefusesToSave() {
        open(FuWidget2ConfigActivity::class.java, "qfky_ddfy_s").assertNoFuToSave()
    }

    @Test
    fun aUserWithAFuPicksALightEffectFromTheLoopbacksAndSavesIt() {
        // The tree holds no 灵符 service ids (DaDeServiceMapper's rows are empty), so no order names a 灵符:
        // 天师符's first row is given one here, and the user's order for it (请符) is kept as a paid order is.
        val row = FuTypes.FU_TYPE1[0]
        FuTypes.FU_TYPE1[0] = arrayOf("s-1")
        try {
            val now = System.currentTimeMillis()
            OrderDbHelper.addOrderList(app, listOf(DaDeOrderData("o-1", null, null, null, "s-1", "", 1,
                "dadefuyun", 1, null, now, now)))
            pickALightEffect(open(FuWidgetConfigActivity::class.java, "qfky_ddfy_mv"))
        } finally {
            FuTypes.FU_TYPE1[0] = row
            OrderDbHelper.getInstance(app).writableDatabase.delete(OrderDbHelper.ORDER_URI, "orderid = ?", arrayOf("o-1"))
        }
    }

    @Test
    fun theColorPickerIsRestoredWithItsColorWhenThePageIsRecreated() {
        val activity = open(FuWidget2ConfigActivity::class.java, "qfky_ddfy_s")
        activity.showColorPicker()
        val shown = activity.supportFragmentManager.findFragmentByTag("colorPicker") as ColorPickerDialog
        shown.currentColor = 0xFF3366
        // a rotation: the page is recreated and its fragment manager restores the picker
        val recreated = controller!!.recreate().get() as FuWidget2ConfigActivity
        shadowOf(Looper.getMainLooper()).idle()
        val restored = recreated.supportFragmentManager.findFragmentByTag("colorPicker") as ColorPickerDialog
        assertEquals(0xFF3366, restored.currentColor)
    }

    private fun pickALightEffect(activity: FuWidgetConfigActivity) {
        val list = activity.findViewById<RecyclerView>(R.id.rvLightEffects)
        val layout = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
        }
        waitUntil(layout) { list.childCount == 3 }

        // the loopback's 光圈动效: 无, 金色光圈 (its default, shown on the preview) and 红色光圈
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvLight).visibility)
        assertEquals("光圈动效", activity.findViewById<TextView>(R.id.tvLight).text.toString())
        assertEquals(listOf("金色光圈", "红色光圈"), texts(list).filter { it.id == R.id.tvName }.map { it.text.toString() })
        val ring = activity.findViewById<View>(R.id.ivRing)
        assertEquals(View.VISIBLE, ring.visibility)

        // 无 takes the ring off the preview, and 保存 keeps it
        list.getChildAt(0).findViewById<View>(R.id.ivNone).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, ring.visibility)
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.ivNone).isSelected)
        activity.findViewById<View>(R.id.btnSave).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val saved = WidgetPrefs.getWidgetById(app, activity.widgetDbId)
        assertEquals(20, saved?.dalroZaConfig?.lightId)
    }
}
