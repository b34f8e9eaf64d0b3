package com.velviria.almanac.player.activity

import android.os.Looper
import app.almanac.util2.PrefsHelper
import app.provider.ProviderRegistry
import app.testing.setUpScreens
import app.ui.common.YqwTokenManager
import account.AccountManager
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.YiQiWenToken
import com.velviria.almanac.player.R
import com.velviria.talvavan.login.http.LoginConverter
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlbumDetailsUITest {

    private lateinit var server: LoopbackServer

    @Before
    fun setUp() {
        server = LoopbackServer.start()
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiClient.API_BASE_SETTING)
        YqwTokenManager.cleanYqwToken()
        AccountManager.getMsgHandler().logout(setUpScreens())
        ProviderRegistry.getInstance().playerProvider = null
    }

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun anAlbumSubscribedOnItsPageIsListedUnderMySubscriptions() {
        val app = setUpScreens()
        val token = "{\"accessToken\":\"t-1\"}"
        val user = "{\"userId\":\"u-9\",\"nickName\":\"林\"}"
        AccountManager.getMsgHandler().saveTokenModel(app, token, LoginConverter.convertToToken(token))
        AccountManager.getMsgHandler().saveUserInFo(app, user, LoginConverter.convertToTalvavanUser(user))
        PrefsHelper.saveObject(app, YqwTokenManager.YQW_TOKEN, YiQiWenToken().apply { this.token = "yqw-1"; uid = "y-9" })

        // the album push and the player page open the album through the player provider
        ProviderRegistry.getInstance().getPlayerProvider().openAlbumDetailsUI(app, "a2")
        val controller = Robolectric.buildActivity(AlbumDetailsUI::class.java, shadowOf(app).nextStartedActivity).setup()
        val page = controller.get().viewBinding
        waitFor { page.tvAlbumName.text.toString() == "节气与养生" }
        assertEquals("节气与养生", page.tvAlbumName.text.toString())
        assertEquals(app.getString(R.string.player_free_sub), page.btnFreeSub.text.toString())

        page.btnFreeSub.performClick()
        waitFor { page.btnFreeSub.text.toString() == app.getString(R.string.player_subscribed) }
        assertEquals(app.getString(R.string.player_subscribed), page.btnFreeSub.text.toString())

        // 我的订阅 (the FM list's entry) lists it
        MyFavoriteUI.startUI(controller.get())
        val favorites = Robolectric.buildActivity(MyFavoriteUI::class.java, shadowOf(controller.get()).nextStartedActivity).setup()
        val header = favorites.get().headerBinding
        waitFor { (header.rvSubscribed.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, header.rvSubscribed.adapter!!.itemCount)
        assertEquals("a2", (header.rvSubscribed.adapter as com.velviria.almanac.player.adapter.FavoriteAlbumListAdapter).datas[0].id)
        favorites.pause().stop().destroy()
        controller.pause().stop().destroy()
    }
}
