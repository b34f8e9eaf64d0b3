package com.velviria.almanac.feature.tools.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import almanac.alc.push.AlmanacRouter
import app.context.ContextHolder
import app.provider.ProviderRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.utils.Utils
import loopback.LoopbackServer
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

/** The 更多测算 module push opens the reading list: the blocks of its operations page (154) by title. */
@RunWith(RobolectricTestRunner::class)
class CalravioListActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = LoopbackServer.start()

    @Before
    fun setUp() {
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        MMKV.initialize(app) // the app does this in its Application
        Utils.init(app)
        ContextHolder.instance.context = app
        ARouter.init(app)
        Class.forName("com.alibaba.android.arouter.launcher._ARouter")
            .getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        // the Java getter looks the provider up (the field stays null until it has run)
        ProviderRegistry.getInstance().getFeatureProvider()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    private fun shown(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    @Test
    fun theModulePushOpensThePageWithItsBlocks() {
        AlmanacRouter.moduleStart(app, Module.CALRAVIO_MORE.moduleName, null, false) {}
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CalravioListActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(CalravioListActivity::class.java, intent).setup()
        val root = controller.get().window.decorView
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (controller.get().viewModel.blockItems.value?.isNotEmpty() == true) break
            Thread.sleep(20)
        }
        assertEquals(listOf("八字命理", "生活测算"), controller.get().viewModel.blockItems.value?.map { it.title })
        // each block as the page's list binds it shows its title
        val list = views(root).filterIsInstance<RecyclerView>().first()
        val adapter = list.adapter!!
        val blocks = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView.apply {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
                layout(0, 0, 1080, measuredHeight)
            }
        }
        assertTrue(blocks.flatMap { shown(it) }.toString(), blocks.flatMap { shown(it) }.containsAll(listOf("八字命理", "生活测算")))
        controller.pause().stop().destroy()
    }
}
