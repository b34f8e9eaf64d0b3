package com.velviria.almanac.feature.dream.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.context.ContextHolder
import app.provider.ProviderRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.feature.vip.activity.VipIntroActivity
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * A dream search from the dream screen lists the dreams whose word holds the one
 * searched; a result opens its interpretation, locked for an unpaid user, whose VIP button leads to
 * the VIP intro. A word that no dream holds lists nothing.
 */
@RunWith(RobolectricTestRunner::class)
class DreamDetailsActivityTest {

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

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idleUntil(check: () -> Boolean) {
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
    }

    /** the dream screen's search with the word, as the user types it and taps search */
    private fun search(word: String): ActivityController<DreamSearchActivity> {
        val main = Robolectric.buildActivity(DreamMainActivity::class.java, Intent(app, DreamMainActivity::class.java)).setup()
        main.get().viewBinding.etSearch.setText(word)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        main.get().viewBinding.btnSearch.performClick()
        val intent = shadowOf(main.get()).nextStartedActivity
        main.pause().stop().destroy()
        return Robolectric.buildActivity(DreamSearchActivity::class.java, intent).setup()
    }

    private fun rows(activity: DreamSearchActivity): List<String> =
        texts(activity.window.decorView).filter { it.parent is RecyclerView || it.parent?.parent is RecyclerView }.map { it.text.toString() }

    @Test
    fun aSearchedDreamOpensItsLockedInterpretation() {
        val search = search("蛇")
        idleUntil { rows(search.get()).contains("梦见蛇咬人") }
        assertEquals(listOf("梦见蛇", "梦见蛇咬人"), rows(search.get()))

        var row: View = texts(search.get().window.decorView).first { it.text.toString() == "梦见蛇" }
        while (row.parent !is RecyclerView) row = row.parent as View
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        row.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DreamDetailsActivity::class.java.name, intent.component?.className)
        assertEquals("d1", intent.getStringExtra("ID"))
        search.pause().stop().destroy()

        val controller = Robolectric.buildActivity(DreamDetailsActivity::class.java, intent).setup()
        val details = controller.get()
        idleUntil { details.viewBinding.tvDescription.text.isNotEmpty() }
        assertEquals("梦见蛇，多主财运。 蛇缠身者，事有牵连。", details.viewBinding.tvDescription.text.toString())
        // unpaid: the lock block stays, and its VIP button opens the VIP intro
        assertEquals(View.VISIBLE, details.viewBinding.blockLock.visibility)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        details.viewBinding.btnVip.performClick()
        assertEquals(VipIntroActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        controller.pause().stop().destroy()
    }

    @Test
    fun aWordNoDreamHoldsListsNothing() {
        val search = search("飞机")
        // the answer has come: an empty list
        idleUntil { search.get().viewBinding.vm?.mSearchDreamData?.value != null }
        assertTrue(search.get().viewBinding.vm!!.mSearchDreamData.value!!.isEmpty())
        assertTrue(rows(search.get()).isEmpty())
        search.pause().stop().destroy()
    }
}
