package com.velviria.almanac.shengxiao.activity

import android.app.Application
import android.os.Looper
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityResourceBinding
import com.velviria.almanac.state.LoadingState
import loopback.LoopbackServer
import oms.mmc.fast.multitype.RAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShengXiaoResourceActivityTest {

    private val server = LoopbackServer.start()

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    @Test
    fun fortunePageBindsItsListsAndEndsLoadingWhenTheFortuneIsNotAnswered() {
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        val app = RuntimeEnvironment.getApplication() as Application
        ShengXiaoResourceActivity.start(app, 2, 2024)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(2, intent.getIntExtra("INDEX", 0))

        val activity = Robolectric.buildActivity(ShengXiaoResourceActivity::class.java, intent).setup().get()
        val binding = activity.viewBinding as ShengxiaoActivityResourceBinding
        val vm = binding.vm!!
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.pullState.value?.loadingState != LoadingState.ERROR && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(LoadingState.ERROR, vm.pullState.value?.loadingState)
        // the data binding hands both block adapters to their lists
        assertTrue(binding.rvShengXiao.adapter is RAdapter)
        assertTrue(binding.rvContent.adapter is RAdapter)
        assertEquals(0, binding.rvContent.adapter!!.itemCount)
    }
}
