package com.velviria.almanac.shengxiao.activity

import android.app.Application
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityResourceBinding
import oms.mmc.fast.multitype.RAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shengxiao.ui.QuataTorBinder
import shengxiao.ui.ShengXiaoQuataTorBinder

@RunWith(RobolectricTestRunner::class)
class ShengXiaoResourceActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun fortunePageBindsItsListsAndShowsTheAnsweredYearsFortune() {
        val app = RuntimeEnvironment.getApplication() as Application
        ShengXiaoResourceActivity.start(app, 2, 2024)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(2, intent.getIntExtra("INDEX", 0))

        val activity = Robolectric.buildActivity(ShengXiaoResourceActivity::class.java, intent).setup().get()
        val binding = activity.viewBinding as ShengxiaoActivityResourceBinding
        val vm = binding.vm!!
        // the page loads again when its page blocks arrive, so the year's items are waited for
        waitUntil { vm.itemsData.value!!.size >= 2 }

        // the data binding hands both block adapters to their lists
        assertTrue(binding.rvShengXiao.adapter is RAdapter)
        assertTrue(binding.rvContent.adapter is RAdapter)
        // the year's info item and its fortune item stand first
        val items = vm.itemsData.value!!
        assertTrue(items[0] is ShengXiaoQuataTorBinder.QuataTorItem)
        assertNotNull((items[1] as QuataTorBinder.QuataTorItem).data)
    }
}
