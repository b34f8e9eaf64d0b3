package com.velviria.almanac.shengxiao.activity

import android.app.Application
import android.os.Looper
import androidx.startup.InitializationProvider
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.shengxiao.binder.PeiDuiFenXiBinder
import com.velviria.almanac.shengxiao.binder.PeiDuiGoodBadBinder
import com.velviria.almanac.shengxiao.databinding.ShengxiaoActivityPeiduiBinding
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shengxiao.ui.ZodiacMatchGuideAdapter
import shengxiao.ui.ZodiacMatchTagAdapter

@RunWith(RobolectricTestRunner::class)
class ShengXiaoPeiDuiActivityTest {

    private val server = LoopbackServer.start()

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    @Test
    fun pairPageShowsBothAnimalsAndSortsThePairingIntoItsRows() {
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        // The manifest's startup provider hands the context to ContextHolder, as at app start.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "oms.mmc.app.almanac_inland.androidx-startup")
        val app = RuntimeEnvironment.getApplication() as Application
        // 虎 (index 2) paired with 蛇 (index 5)
        ShengXiaoPeiDuiActivity.startUI(app, 2, 5)
        val activity = Robolectric.buildActivity(ShengXiaoPeiDuiActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = activity.viewBinding as ShengxiaoActivityPeiduiBinding
        assertEquals("寅虎•男", binding.tvAnimal.text.toString())
        assertEquals("巳蛇•女", binding.tvItsAnimal.text.toString())

        // a pairing as the server sends it: good and bad points, the guide, the other analysis
        val peiDui = ShengXiaoQuataTor.PeiDui(
            score = "85",
            tag = "天作之合",
            dec = listOf(
                ShengXiaoQuataTor.PeiDuiDec("优点", listOf("互相包容")),
                ShengXiaoQuataTor.PeiDuiDec("感情建议指南", listOf("多沟通")),
                ShengXiaoQuataTor.PeiDuiDec("性格分析", listOf("一动一静")),
                ShengXiaoQuataTor.PeiDuiDec("缺点", listOf("固执"))
            )
        )
        binding.vm!!.updatePeiDui(peiDui)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("契合度：85", binding.tvScore.text.toString())
        val rows = binding.vm!!.itemsData.value!!
        assertEquals(
            listOf(
                ZodiacMatchTagAdapter.TagItem::class.java,
                PeiDuiFenXiBinder.AnalysisItem::class.java,
                PeiDuiGoodBadBinder.GoodBadItem::class.java,
                ZodiacMatchGuideAdapter.GuideItem::class.java
            ),
            rows.map { it.javaClass }
        )
        assertEquals(listOf("优点", "缺点"), (rows[2] as PeiDuiGoodBadBinder.GoodBadItem).list.map { it.title })
        // the data binding hands the rows to the pair list
        assertEquals(4, binding.rvQuataTor.adapter!!.itemCount)
    }
}
