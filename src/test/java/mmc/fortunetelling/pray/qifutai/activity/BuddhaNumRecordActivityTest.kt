package mmc.fortunetelling.pray.qifutai.activity

import account.AccountManager
import android.app.Activity
import android.app.Application
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.testing.LoopbackScreens
import app.testing.signIn
import app.testing.texts
import app.testing.waitUntil
import callback.BooleanCallback
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.bean.qifu.UserGod
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData
import mmc.fortunetelling.pray.qifutai.util.GodDataStore
import mmc.fortunetelling.pray.qifutai.util.QifuOfferUtil
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import qifu.QiFuRequest
import java.text.SimpleDateFormat
import java.util.Date

/** 福德值中心: an offering made with the altar's offering request is the record's newest row, with the 福德 it gave. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (its own instrumented packages): the prayer and chat servers' addresses (AppConstants) are
// read once, when the class loads, so a sandbox shared with another loopback test would ask that test's server.
@Config(application = AlmanacApplication::class, instrumentedPackages = ["app.base.service", "mmc.fortunetelling.pray.qifutai.activity"])
class BuddhaNumRecordActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    private val app = RuntimeEnvironment.getApplication() as Application

    @After
    fun tearDown() {
        AccountManager.getMsgHandler().logout(app)
        GodDataStore.deleteAllUserGod()
    }

    @Test
    fun anOfferingAtTheAltarShowsInTheRecord() {
        signIn(app)
        // 观世音菩萨 (god 1) invited as the god list invites it, then 檀香 (prop 21, 10 福德) offered to it
        var userGodId: Long? = null
        QiFuRequest.getInstance().RequestAddGod("u-9", "1", "", "1", object : BooleanCallback<String>() {
            override fun onSuccess(result: String) {
                userGodId = JSONObject(result).getJSONObject("content").getLong("usergodid")
            }
        })
        waitUntil { userGodId != null }
        var offered: Boolean? = null
        // the altar offers from its screen (the offering's result comes back on an activity's UI thread)
        val altar = Robolectric.buildActivity(Activity::class.java).setup().get()
        QifuOfferUtil.offerProp(altar, BuddhaPropData(id = 21, name = "檀香", type = "5"),
            UserGod().apply { id = userGodId; godid = 1 }) { ok, _, _, _, _, _ -> offered = ok }
        waitUntil { offered != null }
        assertEquals(true, offered)

        val controller = Robolectric.buildActivity(BuddhaNumRecordActivity::class.java).setup()
        val list = controller.get().viewBinding.vSrlRefresh.children.first { it is RecyclerView } as RecyclerView
        val layout = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
        }
        waitUntil(layout) { list.childCount > 0 }

        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(listOf(SimpleDateFormat("yyyy-MM-dd").format(Date()), "在观世音菩萨前供奉檀香", "+10"),
            texts(list.getChildAt(0)).map { it.text.toString() })
        controller.pause().stop().destroy()
    }
}
