/*
 * Starts the wish page the way the prayer navigator does, from a blank host activity with god 31
 * and user god 1. It then taps the top view's end entry and checks the toast that follows. setUp
 * initialises Utils and MMKV before seeding GodDataStore with one god and one matching user god,
 * so the page has records to load. tearDown deletes both lists so later tests don't see them.
 */
package com.velviria.almanac.widget

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.route.QifuNavigator
import com.tencent.mmkv.MMKV
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.R
import com.velviria.almanac.base.bean.qifu.UserGod
import com.velviria.almanac.utils.Utils
import mmc.fortunetelling.pray.qifutai.activity.MakeWishActivity
import mmc.fortunetelling.pray.qifutai.dao.God
import mmc.fortunetelling.pray.qifutai.util.GodDataStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The top view's end entry as the screen's layout gives it: 许愿's 提交 sends the wish through its form check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class BaseTopViewTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        MMKV.initialize(app)
        // The user god's godid of 31 points at this god's id and matches the 31 passed to
        // launchMarkActivity.
        GodDataStore.saveGodList(listOf(God().apply { id = 31; name = "观音"; faction = 1 }))
        GodDataStore.saveUserGodList(listOf(UserGod().apply { id = 1L; godid = 31 }))
    }

    @After
    fun tearDown() {
        GodDataStore.deleteAllUserGod()
        GodDataStore.deleteAllGod()
    }

    @Test
    fun theWishPagesSubmitTextChecksTheWish() {
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        QifuNavigator.launchMarkActivity(host.get(), 31, 1L, 1)
        // launchMarkActivity starts the page for a result, so its intent is read from the
        // started-for-result record rather than from nextStartedActivity.
        val started = shadowOf(host.get()).nextStartedActivityForResult.intent
        val controller = Robolectric.buildActivity(MakeWishActivity::class.java, started).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        val submit = activity.findViewById<TextView>(R.id.vBaseTopTvEndOne)
        assertTrue(submit.isShown)
        assertEquals("提交", submit.text.toString())
        activity.viewBinding.qifuAddwishEt.setText("平安")
        // The click lands on the end entry's frame, vBaseTopFlEndOne, not its text view. The
        // assertion pins the toast the form check raises for the text typed just before.
        activity.findViewById<View>(R.id.vBaseTopFlEndOne).performClick()
        assertEquals("心愿不能为空", ShadowToast.getTextOfLatestToast())
        // The wish page is torn down before the host that started it.
        controller.pause().stop().destroy()
        host.pause().stop().destroy()
    }
}
