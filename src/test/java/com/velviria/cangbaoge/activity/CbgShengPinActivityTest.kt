/*
 * Opens the ShengPin detail screen two ways, from a user's stored copy and from the bare goods
 * record. It then checks the days left, the buy controls, the back-press sequence and the hand-off
 * to the wish form. Every activity started through start() is kept in controllers, host activities
 * included, so tearDown can destroy them all before the store is released and its singleton
 * cleared. runAnimations advances the main looper so views that appear only after the entrance
 * animations are shown when asserted.
 */
package com.velviria.cangbaoge.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.testing.LoopbackScreens
import com.velviria.cangbaoge.R
import com.velviria.cangbaoge.model.bean.ShengPin
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo
import com.velviria.cangbaoge.util.AddressNavigator
import data.store.ShengPinDatabase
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CbgShengPinActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    /**
     * Holds every controller start() creates, in start order, for tearDown.
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /**
     * Builds and sets up an activity, optionally from a captured intent, and registers its
     * controller for destruction.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        return controller.get()
    }

    @Before
    fun setUp() {
        resetShengPinDatabase()
    }

    @After
    fun tearDown() {
        // Activities are torn down first, then the store is released and the singleton cleared.
        controllers.forEach { it.pause().stop().destroy() }
        ShengPinDatabase.getInstance(app).release()
        resetShengPinDatabase()
    }

    /**
     * Goods 3 with empty picture fields; each test saves it as the local base info the detail
     * screen looks up.
     */
    private fun goods(): ShengPinBaseInfo = ShengPinBaseInfo().apply {
        goods_id = 3
        goods_name = "和合符"
        goods_type = "marriage"
        goods_distinct_pic = ""
        goods_expire_pic = ""
    }

    /** 进场滑入 1000 ms、第一件淡入 600 ms，再加滑动 */
    private fun runAnimations() {
        // 30 steps of 100 ms move the looper 3000 ms, past the 1000 ms slide-in plus the 600 ms
        // fade-in, with time left for the scroll.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /** 从我的宝物打开详情，停在用户的一件（还没填愿望）上 */
    private fun openDetailOnUsersCopy(): CbgShengPinActivity {
        val db = ShengPinDatabase.getInstance(app)
        db.saveShengPinBaseInfo(listOf(goods()))
        val copy = ShengPin().apply {
            user_goods_id = 12
            goods_id = 3
            // Ten days and 60 seconds ahead, in seconds, so the detail shows 剩余10天.
            expire_time = System.currentTimeMillis() / 1000 + 10 * 86_400 + 60
            user_goods_status = "normal"
            // An empty wish name is what leaves the top tip clickable in these tests.
            wish_name = ""
            is_offering = "false"
        }
        db.insertOrUpdateOneShengPinBuyInfo(copy)

        val host = start(Activity::class.java)
        // The goods argument is read back from the store, so it is the saved record for goods 3.
        AddressNavigator.goToMyShengPin(host, db.findShengPinByGoodsId(3), copy)
        val intent = shadowOf(host).nextStartedActivity
        val activity = start(CbgShengPinActivity::class.java, intent)
        runAnimations()
        return activity
    }

    @Test
    fun myGoodsOpensTheDetailCentredOnTheUsersCopyWithItsDaysLeft() {
        val activity = openDetailOnUsersCopy()

        assertEquals("和合符", activity.findViewById<TextView>(R.id.cbg_top_title).text.toString())
        // The user's copy shows its days left and the new-buy entry, while the continue-buy and
        // first-buy buttons stay hidden.
        assertEquals("剩余10天", activity.findViewById<TextView>(R.id.cbg_sp_left_gongqing_day_tv).text.toString())
        assertTrue(activity.findViewById<View>(R.id.cbg_sp_left_gongqing_day_tv).isShown)
        assertTrue(activity.findViewById<View>(R.id.cbg_new_buy).isShown)
        assertFalse(activity.findViewById<View>(R.id.cbg_sp_operation_item_bottom_jixugoumai).isShown)
        assertFalse(activity.findViewById<View>(R.id.cbg_sp_operation_item_bottom_status_image).isShown)
        // 还没填愿望：顶部提示可点
        assertTrue(activity.findViewById<View>(R.id.cbg_sp_item_top_text).isShown)
    }

    @Test
    fun firstBackOffersVipThenTheSecondLeavesWithResult50() {
        // No copy is stored, so the detail opens on the goods alone.
        ShengPinDatabase.getInstance(app).saveShengPinBaseInfo(listOf(goods()))
        val host = start(Activity::class.java)
        AddressNavigator.goToShengPinDetail(host, goods())
        val intent = shadowOf(host).nextStartedActivity
        val activity = start(CbgShengPinActivity::class.java, intent)
        runAnimations()

        val buy = activity.findViewById<Button>(R.id.cbg_sp_operation_item_bottom_status_image)
        assertTrue(buy.isShown)
        assertEquals("立即供请", buy.text.toString())
        // With no purchases stored, the count reads zero.
        assertEquals("已有0人供请", activity.findViewById<TextView>(R.id.cbg_sp_qing_number).text.toString())

        // The first back press only raises a dialog; the screen stays open.
        activity.onBackPressed()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertFalse(activity.isFinishing)

        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        // With the dialog dismissed, the second back press finishes the screen with result code
        // 50.
        activity.onBackPressed()
        // The exit may animate, so the looper is advanced before isFinishing is checked.
        runAnimations()
        assertTrue(activity.isFinishing)
        assertEquals(50, shadowOf(activity).resultCode)
    }

    @Test
    fun theWishTipOpensTheWishFormWhichNeedsNameAndBirthdayBeforeSending() {
        val detail = openDetailOnUsersCopy()
        detail.findViewById<View>(R.id.cbg_sp_item_top_text).performClick()
        // The tip starts the wish form for a result, with WISH_RESULT_CODE as the request code.
        val started = shadowOf(detail).nextStartedActivityForResult
        assertEquals(AddressNavigator.WISH_RESULT_CODE, started.requestCode)
        assertEquals(CbgWishActivity::class.java.name, started.intent.component!!.className)

        val wish = start(CbgWishActivity::class.java, started.intent)
        // The form receives the copy the detail was opened on.
        assertEquals(12, wish.shengPin.user_goods_id)
        wish.findViewById<TextView>(R.id.cbg_wish_name_edt).text = "张三"
        // Only the name is filled; committing without a birthday shows the toast and keeps the
        // form open.
        wish.findViewById<View>(R.id.cbg_wish_commit_btn).performClick()
        assertEquals("请填写愿主姓名和生日", ShadowToast.getTextOfLatestToast())
        assertFalse(wish.isFinishing)
    }
}
