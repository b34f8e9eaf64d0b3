package mmc.fortunetelling.pray.qifutai.activity

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.qifutai.dao.God
import mmc.fortunetelling.pray.qifutai.dao.UserGongPing
import mmc.fortunetelling.pray.qifutai.util.GodDataStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * 道具商店 from the altar's top-right corner: the props the user holds in one row, then one card per prop on sale
 * (the loopback server's catalogue); a prop sold for money offers 立即购买, one exchanged for 福币 shows its price;
 * buying or exchanging needs sign-in.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (no other test shares this package set): the prayer server's address (AppConstants) is read once, when the class loads.
@Config(application = AlmanacApplication::class, instrumentedPackages = ["app.base.service", "mmc.fortunetelling.pray.qifutai"])
class BuddhaPropShopActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    private val app = RuntimeEnvironment.getApplication() as Application
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        controllers.reversed().forEach { it.pause().stop().destroy() }
        GodDataStore.deleteAllUserGongPing()
        GodDataStore.deleteAllUserGod()
        GodDataStore.deleteAllGod()
    }

    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    @Test
    fun theAltarsShopListsTheHeldPropsThenEachPropOnSale() {
        GodDataStore.saveGodList(listOf(God().apply { id = 31; name = "观音"; faction = 1 }))
        GodDataStore.saveUserGodList(listOf(UserGod().apply { id = 1L; godid = 31; god_fude = 88L }))
        // the user holds two sticks of 檀香 (kept on the device since the last sync)
        GodDataStore.saveUserGongPingList(listOf(UserGongPing().apply { offerid = 21; nums = 2; type = 5 }))

        BuddhaActivity.startActivity(app, "1###31")
        val altar = Robolectric.buildActivity(BuddhaActivity::class.java, shadowOf(app).nextStartedActivity)
            .also { controllers += it }.setup().get()
        val pager = altar.viewBinding.vVP2Buddha
        waitUntil { (pager.adapter?.itemCount ?: 0) == 2 }
        val pages = pager.getChildAt(0) as RecyclerView
        layout(pages)
        pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.vCLResTopRight).performClick()
        val request = shadowOf(altar).nextStartedActivityForResult
        assertEquals(BuddhaPropShopActivity::class.java.name, request.intent.component!!.className)
        assertEquals(31, request.intent.getIntExtra("extra_key_id", 0))

        val shop = Robolectric.buildActivity(BuddhaPropShopActivity::class.java, request.intent)
            .also { controllers += it }.setup().get()
        val list = shop.viewBinding.vRv
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(4, list.adapter!!.itemCount)
        layout(list)

        val held = list.getChildAt(0) as RecyclerView
        layout(held)
        assertEquals(1, held.adapter!!.itemCount)
        assertEquals("檀香x2", held.getChildAt(0).findViewById<TextView>(R.id.vACTVTitle).text.toString())

        fun card(i: Int, id: Int) = list.getChildAt(i).findViewById<TextView>(id)
        assertEquals(listOf("檀香", "莲花灯", "平安果"), (1..3).map { card(it, R.id.vACTVTitle).text.toString() })
        assertEquals("30福币", card(1, R.id.vACTVPrice).text.toString())
        assertEquals("立即兑换", card(1, R.id.vACTVGo).text.toString())
        assertEquals(View.GONE, card(2, R.id.vACTVPrice).visibility)
        assertEquals("立即购买", card(2, R.id.vACTVGo).text.toString())

        // signed out, 立即兑换 asks to sign in and opens the sign-in page
        card(1, R.id.vACTVGo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertNotNull(shadowOf(shop).nextStartedActivity)
    }
}
