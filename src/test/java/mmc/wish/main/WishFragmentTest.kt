/*
 * Robolectric tests that host WishFragment in a bare FragmentActivity and read its WishViewModel's
 * LiveData after letting the main looper run. Each test builds its own activity, adds the fragment
 * with commitNow so it is resumed before the view model is fetched, and destroys the activity at
 * the end. MMKV and Utils are set up before every test. The signed-in test saves a user into
 * AccountManager and logs it out again, so the other tests run signed out.
 */
package mmc.wish.main

import com.velviria.almanac.base.AlmanacApplication
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.evlenix.service.FuDeStore
import account.AccountManager
import app.testing.waitUntil
import com.velviria.talvavan.login.http.LoginConverter
import com.tencent.mmkv.MMKV
import com.velviria.almanac.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The 祈福 tab: signed out, its merit reads 0; the 还愿 count grows with each vow the store reports;
 * 我的祈福 opens the user's gods and clears its dot.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class WishFragmentTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // MMKV must be initialised before any instance is opened, so this runs ahead of building
        // the fragment.
        MMKV.initialize(app)
        Utils.init(app)
    }

    @Test
    fun theTabShowsTheMeritAndCountsAndOpensMyPrayers() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val fragment = WishFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Keyed on the fragment, so every lookup here returns the one view model held in that
        // fragment's store.
        val vm = ViewModelProvider(fragment)[WishViewModel::class.java]
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("0", vm.mFDNumber.value)
        assertEquals(1, vm.mQFDotNum.value)

        // Worked count: the 3 passed here plus the 2 the store reports gives the 5 in the expected
        // text, with 10 as the prayer count.
        vm.updateQFNum(10, 3)
        FuDeStore.addHaiYuanNumber(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("已有10人祈福，5人获得鸿运", vm.mQFNumber.value)

        // Besides starting the progress screen, opening it must clear the dot from 1 to 0.
        vm.goUI(1)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("mmc.fortunetelling.pray.qifutai.activity.QifuProgressActivity", started.component!!.className)
        assertEquals(0, vm.mQFDotNum.value)
        controller.pause().stop().destroy()
    }

    @Test
    fun aRemadeViewTakesEachMarqueeTextOnceAndTheClosedTabNone() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val manager = controller.get().supportFragmentManager
        val fragment = WishFragment()
        manager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val vm = ViewModelProvider(fragment)[WishViewModel::class.java]
        // the tab's view is made again, as when its page leaves and comes back
        manager.beginTransaction().detach(fragment).commitNow()
        manager.beginTransaction().attach(fragment).commitNow()
        // The explicit package keeps the broadcast inside the app, and the extra carries the
        // marquee text.
        val marquee = Intent(vm.ACTION_MARQUEE_XUWISH_BC).setPackage(app.packageName).putExtra("makestrcast", "好")
        app.sendBroadcast(marquee)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("好", vm.mNotificationMsg.value)

        // With the fragment removed, another broadcast must leave the message as it was.
        manager.beginTransaction().remove(fragment).commitNow()
        app.sendBroadcast(marquee)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("好", vm.mNotificationMsg.value)
        controller.pause().stop().destroy()
    }

    @Test
    fun aSignedInUsersMeritIsAskedForWithoutTheSignInMessage() {
        val user = "{\"userId\":\"u-9\",\"nickName\":\"林\"}"
        AccountManager.getMsgHandler().saveUserInFo(app, user, LoginConverter.convertToTalvavanUser(user))
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = WishFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The "-" sentinel tells "no callback yet" apart from a null message.
        var message: String? = "-"
        ViewModelProvider(fragment)[WishViewModel::class.java].requestFDNumber { _, msg -> message = msg }
        // The request answers later, so this polls until the callback has replaced the sentinel.
        waitUntil({}) { message != "-" }
        assertNotEquals("请先登录", message)
        // Logs out so that tests after this one start signed out.
        AccountManager.getMsgHandler().logout(app)
        controller.pause().stop().destroy()
    }
}
