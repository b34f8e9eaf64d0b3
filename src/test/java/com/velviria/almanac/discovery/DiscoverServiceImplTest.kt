/*
 * Checks the discover page that the discover provider supplies, loaded from the API server of the
 * LoopbackScreens rule. The tests cover the blocks shown to a user without 祈福, an entry that opens
 * PicturesUI, an error view after a failed load with a retry that succeeds, DiscoverCache queuing
 * no callback for a null request while loading, and the two-column binder given a block with no
 * entries. The page fragment is added to a plain AppCompatActivity with commitNow, and waitUntil
 * polls until the status view leaves loading.
 */
package com.velviria.almanac.discovery

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import almanac.discover.DiscoverCache
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.galravan.widget.multiple.MultipleStatusView
import com.google.gson.Gson
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.discovery.databinding.DiscoverBlockColumnsBinding
import com.velviria.almanac.discovery.holder.DiscoverColumns2Binder
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.enum_.PictureType
import com.velviria.almanac.discovery.activity.PicturesUI
import loopback.LoopbackServer
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiscoverServiceImplTest {

    @get:Rule
    val screens = LoopbackScreens()

    /**
     * Without a window the RecyclerView has no size; measuring and laying it out at 1080×1920
     * creates the child views that getChildAt reads.
     */
    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun theDiscoverTabShowsThePageBlocksForAUserWithoutQiFu() {
        val app = screens.app
        // A plain activity serves as host, since only the fragment is under test.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The home adds the discover provider's page as its 工具 tab.
        val fragment = ProviderRegistry.getInstance().getDiscoverProvider().newInstance() as DiscoverMainFragment
        // commitNow runs the transaction at once, so the fragment's view binding exists before
        // waitUntil reads it.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        waitUntil { fragment.viewBinding.loadingView.viewStatus == MultipleStatusView.STATUS_CONTENT }
        // The 祈福 block asks for qifu_enable: a user without 祈福 does not get it.
        val blocks = fragment.tabViewModel.items.value!!.map { (it as AdBlockModel).title }
        // Only two blocks remain after the 祈福 block is left out.
        assertEquals(listOf("黄历工具", "优品生活"), blocks)

        val list = fragment.viewBinding.rvAdRecycler
        // The outer list has to be laid out before its first child exists.
        list.layOut()
        val first = list.getChildAt(0)
        assertEquals("黄历工具", first.findViewById<TextView>(R.id.tvTitle).text.toString())
        val tools = first.findViewById<RecyclerView>(R.id.rvChild)
        // The nested list of the tools block needs its own layout pass before its entries can be
        // read.
        tools.layOut()
        assertEquals(4, tools.adapter!!.itemCount)
        assertEquals("百岁图", tools.getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString())
        // 百岁图 opens the picture pages on its tab
        tools.getChildAt(0).performClick()
        // The click's intent is recorded; its TYPE extra selects the 百岁图 pictures.
        val pictures = shadowOf(app).nextStartedActivity
        assertEquals(PicturesUI::class.java.name, pictures.component?.className)
        assertEquals(PictureType.BaiSui, pictures.getSerializableExtra("TYPE"))
        controller.pause().stop().destroy()
    }

    @Test
    fun aFailedLoadShowsTheErrorAndARetryLoadsThePage() {
        // No server answers at first
        screens.server.stop()
        // With the server stopped, the first load can only fail.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = ProviderRegistry.getInstance().getDiscoverProvider().newInstance() as DiscoverMainFragment
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val status = fragment.viewBinding.loadingView
        waitUntil { status.viewStatus == MultipleStatusView.STATUS_ERROR }
        assertEquals(MultipleStatusView.STATUS_ERROR, status.viewStatus)

        // A new server is started and the API base property pointed at it, since the stopped
        // server's address no longer answers.
        screens.server = LoopbackServer.start()
        System.setProperty(ApiClient.API_BASE_SETTING, screens.server.baseUrl())
        (0 until status.childCount).map { status.getChildAt(it) }.single { it.visibility == View.VISIBLE }.performClick()
        // The retry switches the status view to loading at once, before any answer arrives.
        assertEquals(MultipleStatusView.STATUS_LOADING, status.viewStatus)
        waitUntil { status.viewStatus == MultipleStatusView.STATUS_CONTENT }
        // After the retry the same two blocks are loaded.
        assertEquals(2, fragment.tabViewModel.items.value!!.size)
        controller.pause().stop().destroy()
    }

    @Test
    fun aRequestWithoutCallbackWhileTheListLoadsQueuesNothing() {
        // With the cache marked as loading, getDiscoverData joins the running load; the assertion
        // checks that a null callback is not added to the queue.
        DiscoverCache.setLoading(true)
        try {
            DiscoverServiceImpl().getDiscoverData(screens.app, null, null)
            assertEquals(0, DiscoverCache.getCallbacks().size)
        } finally {
            DiscoverCache.setLoading(false)
            DiscoverServiceImpl().onDestory()
        }
    }

    @Test
    fun aTwoColumnBlockWithoutEntriesShowsItsTitleAndNoEntries() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // as the page's blocks are read from the server's answer, with no calravioList
        val block = Gson().fromJson("""{"title":"优品生活","flag":"discover_tab_columns2"}""", AdBlockModel::class.java)
        val binder = DiscoverColumns2Binder(BCPageConfig())
        // A FrameLayout serves as parent for inflating the holder's layout.
        val holder: RecyclerHolder = binder.onCreateViewHolder(LayoutInflater.from(activity), FrameLayout(activity))

        binder.onBindViewHolder(holder, block)

        val binding = holder.binding as DiscoverBlockColumnsBinding
        assertEquals("优品生活", binding.tvTitle.text.toString())
        // The child list still gets an adapter, holding zero items.
        assertEquals(0, binding.rvChild.adapter!!.itemCount)
    }
}
