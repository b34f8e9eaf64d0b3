package com.velviria.news.vm

import android.os.Looper
import com.velviria.almanac.base.api.ApiClient
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.velviria.almanac.state.LoadingState

@RunWith(RobolectricTestRunner::class)
class NewsVMTest {

    private val server = LoopbackServer.start()

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    @Test
    fun aPulledTestListTheServerDoesNotAnswerEndsThePullWithAnError() {
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        val vm = NewsVM()

        vm.loadXinLangTestList(true)
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.pullState.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val state = vm.pullState.value!!
        assertEquals(LoadingState.ERROR, state.loadingState)
        assertTrue(state.isPull)
        // no list was loaded, so the page keeps showing no test items
        assertEquals(null, vm.itemListData.value)
    }
}
