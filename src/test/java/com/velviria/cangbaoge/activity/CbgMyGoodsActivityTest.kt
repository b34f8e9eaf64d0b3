/*
 * Seeds the shared ShengPinDatabase with one goods record and three bought copies, opens the
 * my-goods screen through the intent AddressNavigator starts from a bare host activity, and checks
 * the rows the list renders. setUp and tearDown both clear the database singleton, so each test
 * reopens the store instead of reusing one left by another test class. Because the intent is
 * captured rather than built by hand, the screen reads exactly the extras the navigator puts in.
 */
package com.velviria.cangbaoge.activity

import android.os.Looper
import android.view.View
import app.testing.LoopbackScreens
import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velviria.cangbaoge.R
import com.velviria.cangbaoge.model.bean.ShengPin
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo
import com.velviria.cangbaoge.util.AddressNavigator
import data.store.ShengPinDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CbgMyGoodsActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetShengPinDatabase()
    }

    @After
    fun tearDown() {
        // Releases the store this test used while the singleton still points at it; after the
        // reset the next getInstance call opens a new one.
        ShengPinDatabase.getInstance(app).release()
        resetShengPinDatabase()
    }

    /**
     * Builds one bought copy: expireTime is in seconds, matching now = millis / 1000 below, and
     * every copy gets the same wish holder and a false is_offering.
     */
    private fun copy(userGoodsId: Int, goodsId: Int, expireTime: Long, status: String) = ShengPin().apply {
        user_goods_id = userGoodsId
        goods_id = goodsId
        expire_time = expireTime
        user_goods_status = status
        wish_name = "张三"
        is_offering = "false"
    }

    @Test
    fun myGoodsListsTheStoredCopiesLatestFirstAndMarksTheExpiredOne() {
        val db = ShengPinDatabase.getInstance(app)
        db.saveShengPinBaseInfo(listOf(ShengPinBaseInfo().apply {
            goods_id = 3
            goods_name = "和合符"
            goods_type = "marriage"
        }))
        // Seconds since the epoch: copy 11 expired a day ago, and copy 12 runs 10 days and 60
        // seconds ahead, so its whole-day count still reads 10 after the few seconds the test
        // takes.
        val now = System.currentTimeMillis() / 1000
        db.insertOrUpdateOneShengPinBuyInfo(copy(11, 3, now - 86_400, "expired"))
        db.insertOrUpdateOneShengPinBuyInfo(copy(12, 3, now + 10 * 86_400 + 60, "normal"))
        // 本地没有基本信息的圣品不列出
        db.insertOrUpdateOneShengPinBuyInfo(copy(13, 99, now + 86_400, "normal"))

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AddressNavigator.goToMyGoods(host)
        // The navigator only records the start on the host; that recorded intent is then replayed
        // into a real CbgMyGoodsActivity.
        val intent = shadowOf(host).nextStartedActivity
        val controller = Robolectric.buildActivity(CbgMyGoodsActivity::class.java, intent).setup()
        val activity = controller.get()
        // Runs the tasks posted during setup so the list has loaded before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("我的宝物", activity.findViewById<TextView>(R.id.cbg_top_title).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.cbg_mygoods_rv)
        // Copy 13 drops out, leaving copies 11 and 12.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cbg_mygoods_gotobuy_btn).visibility)
        // A RecyclerView binds no rows until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)

        // Position 0 is copy 12, the one with the later expiry and the higher id.
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("和合符", first.findViewById<TextView>(R.id.cbg_item_good_name).text.toString())
        assertEquals("剩余10天", first.findViewById<TextView>(R.id.cbg_mygoods_outtime_tv).text.toString())
        assertEquals("愿主：张三", first.findViewById<TextView>(R.id.cbg_goods_yuanzhu_name).text.toString())
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("已过期", second.findViewById<TextView>(R.id.cbg_mygoods_outtime_tv).text.toString())
        // An expired row offers rebuy and hides the look-at button.
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.cbg_mygoods_rebuy_btn).visibility)
        assertEquals(View.GONE, second.findViewById<View>(R.id.cbg_mygoods_lookat_btn).visibility)
        controller.pause().stop().destroy()
    }
}
