/*
 * Drives the album details page, opened through the player provider in ProviderRegistry, and
 * checks its subscribe button. The first test signs in, stores a token, subscribes from the page,
 * then follows the page into MyFavoriteUI to see the album listed. The second opens an album that
 * does not load and checks that a published favourite change leaves the button text as it was.
 * tearDown clears the token, logs out and clears the registry's player provider, so no test starts
 * with another's session.
 */
package com.velviria.almanac.player.activity

import app.almanac.util2.PrefsHelper
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import app.testing.signIn
import app.testing.waitUntil
import app.ui.common.FavoriteNotifier
import app.ui.common.YqwTokenManager
import account.AccountManager
import com.velviria.almanac.base.bean.YiQiWenToken
import com.velviria.almanac.player.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlbumDetailsUITest {

    @get:Rule
    val screens = LoopbackScreens()

    @After
    fun tearDown() {
        YqwTokenManager.cleanYqwToken()
        AccountManager.getMsgHandler().logout(screens.app)
        // The tests reach the provider through the shared registry, so it is cleared after each
        // one.
        ProviderRegistry.getInstance().playerProvider = null
    }

    @Test
    fun anAlbumSubscribedOnItsPageIsListedUnderMySubscriptions() {
        val app = screens.app
        signIn(app)
        // The token is saved to prefs before the page is opened; tearDown removes it again through
        // cleanYqwToken.
        PrefsHelper.saveObject(app, YqwTokenManager.YQW_TOKEN, YiQiWenToken().apply { this.token = "yqw-1"; uid = "y-9" })

        // the album push and the player page open the album through the player provider
        ProviderRegistry.getInstance().getPlayerProvider().openAlbumDetailsUI(app, "a2")
        // openAlbumDetailsUI starts an activity on the application, so the test reads that intent
        // from the application's shadow and builds the page from it, keeping the extras the
        // provider set.
        val controller = Robolectric.buildActivity(AlbumDetailsUI::class.java, shadowOf(app).nextStartedActivity).setup()
        val page = controller.get().viewBinding
        // The album data arrives asynchronously, so waitUntil polls until the name is shown before
        // anything is asserted.
        waitUntil { page.tvAlbumName.text.toString() == "节气与养生" }
        assertEquals("节气与养生", page.tvAlbumName.text.toString())
        assertEquals(app.getString(R.string.player_free_sub), page.btnFreeSub.text.toString())

        page.btnFreeSub.performClick()
        // The subscribe request also completes asynchronously, so the test waits for the button to
        // switch to the subscribed label.
        waitUntil { page.btnFreeSub.text.toString() == app.getString(R.string.player_subscribed) }
        assertEquals(app.getString(R.string.player_subscribed), page.btnFreeSub.text.toString())

        // 我的订阅 (the FM list's entry) lists it
        MyFavoriteUI.startUI(controller.get())
        val favorites = Robolectric.buildActivity(MyFavoriteUI::class.java, shadowOf(controller.get()).nextStartedActivity).setup()
        val header = favorites.get().headerBinding
        // The subscribed list fills after its own load; a missing adapter counts as 0 items while
        // waiting.
        waitUntil { (header.rvSubscribed.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, header.rvSubscribed.adapter!!.itemCount)
        // The cast reaches the adapter's datas, so the test can check that the single entry is the
        // album subscribed above, "a2".
        assertEquals("a2", (header.rvSubscribed.adapter as com.velviria.almanac.player.adapter.FavoriteAlbumListAdapter).datas[0].id)
        favorites.pause().stop().destroy()
        controller.pause().stop().destroy()
    }

    @Test
    fun aSubscriptionChangeForAnAlbumThatDidNotLoadLeavesThePageAsItIs() {
        val app = screens.app
        ProviderRegistry.getInstance().getPlayerProvider().openAlbumDetailsUI(app, "a404")
        val controller = Robolectric.buildActivity(AlbumDetailsUI::class.java, shadowOf(app).nextStartedActivity).setup()
        val page = controller.get().viewBinding
        // The button text is captured as it stands, since nothing is asserted about the content of
        // a page whose album failed to load.
        val shown = page.btnFreeSub.text.toString()

        // another page subscribes to that album
        FavoriteNotifier.publishAlbumFavoriteChange("a404", true)

        // The text must match the captured value, so the change published for "a404" did not alter
        // the page.
        assertEquals(shown, page.btnFreeSub.text.toString())
        controller.pause().stop().destroy()
    }
}
