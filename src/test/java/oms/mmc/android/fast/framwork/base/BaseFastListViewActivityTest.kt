/*
 * Robolectric tests of paging in BaseFastListViewActivity, with a TextView per item so the shown
 * rows, footer included, can be read as texts. The two activities differ only in their data
 * source: NamesSource returns pages at once, while SlowNamesSource holds the next page on a shared
 * latch. The tests lay the list out on each poll until the expected row count appears. They then
 * click the footer for the next page and pull to refresh.
 */
package oms.mmc.android.fast.framwork.base

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.mvp.PagedDataSource
import app.testing.waitUntil
import oms.mmc.android.fast.framwork.widget.pull.SwipePullRefreshLayout
import oms.mmc.android.fast.framwork.widget.rv.base.BaseItemData
import oms.mmc.android.fast.framwork.widget.rv.base.BaseTpl
import oms.mmc.helper.widget.ScrollableListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseFastListViewActivityTest {

    /**
     * The 1 is the item type, matched by the key of the template map below.
     */
    class Name(val name: String) : BaseItemData(1)

    class NameTpl : BaseTpl<Name>() {
        override fun onLayoutView(inflater: LayoutInflater, parent: ViewGroup): View = TextView(inflater.context)
        override fun onRender(position: Int, itemData: Name) {
            (root as TextView).text = itemData.name
        }
    }

    /** Two pages: the first page a, b; the next one c. */
    class NamesSource : PagedDataSource<BaseItemData> {
        private val list = ArrayList<BaseItemData>()
        private var page = 0
        override fun initFirstPage() = 1
        override fun getListData() = list
        override fun getCurrentPage() = page
        /**
         * Worked pages: refresh sets page to 1, so hasMore is true and the footer offers more. One
         * loadMore makes it 2, hasMore turns false and the footer reads 没有更多了.
         */
        override fun hasMore() = page < 2
        override fun refresh(asyncData: Boolean): ArrayList<BaseItemData> {
            page = initFirstPage()
            return arrayListOf(Name("a"), Name("b"))
        }
        override fun loadMore(): ArrayList<BaseItemData> {
            page++
            return arrayListOf(Name("c"))
        }
        override fun onException(e: Throwable) {}
    }

    class NamesActivity : BaseFastListViewActivity<SwipePullRefreshLayout, ScrollableListView>() {
        override fun onListDataSourceReady() = NamesSource()
        override fun onListTypeClassesReady() = hashMapOf<Int, Class<*>>(1 to NameTpl::class.java)
    }

    /** The same pages, the next one coming once [nextPage] opens. */
    class SlowNamesSource(private val names: NamesSource = NamesSource()) : PagedDataSource<BaseItemData> by names {
        override fun loadMore(): ArrayList<BaseItemData> {
            // Blocks the loading thread until the test opens the latch, or gives up after 20
            // seconds and loads anyway.
            nextPage.await(20, TimeUnit.SECONDS)
            return names.loadMore()
        }

        companion object {
            /**
             * Shared by every instance and never reset, so once opened it stays open.
             */
            val nextPage = CountDownLatch(1)
        }
    }

    class SlowNamesActivity : BaseFastListViewActivity<SwipePullRefreshLayout, ScrollableListView>() {
        override fun onListDataSourceReady() = SlowNamesSource()
        override fun onListTypeClassesReady() = hashMapOf<Int, Class<*>>(1 to NameTpl::class.java)
    }

    @Test
    fun aPullRefreshWhileTheNextPageLoadsStopsItsSpinner() {
        // visible() attaches the window so the list can lay out and be clicked.
        val controller = Robolectric.buildActivity(SlowNamesActivity::class.java).setup().visible()
        val list = controller.get().scrollableView
        val texts = { (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() } }
        waitUntil({ list.layout(0, 0, 1080, 1920) }) { texts().size == 3 }

        // The third row is the footer, and clicking it starts the load that now waits on the
        // latch.
        list.getChildAt(2).performClick()
        val pull = controller.get().listAbleDelegateHelper.pullRefreshLayout
        // The refresh starts while the next page is still held back, and the page is released only
        // afterwards.
        pull.startRefresh()
        SlowNamesSource.nextPage.countDown()
        waitUntil({ list.layout(0, 0, 1080, 1920) }) { texts().size == 4 }

        // The late page still appends, and the refresh spinner must have stopped.
        assertEquals(listOf("a", "b", "c", "没有更多了"), texts())
        assertFalse(pull.isRefurbishing)
        controller.pause().stop().destroy()
    }

    @Test
    fun theFirstPageShowsThenTheFooterLoadsTheNextAndAPullRefreshStartsAgain() {
        val controller = Robolectric.buildActivity(NamesActivity::class.java).setup().visible()
        val list = controller.get().scrollableView
        val texts = { (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() } }

        waitUntil({ list.layout(0, 0, 1080, 1920) }) { texts().size == 3 }
        assertEquals(listOf("a", "b", "点击加载更多"), texts())

        list.getChildAt(2).performClick()
        waitUntil({ list.layout(0, 0, 1080, 1920) }) { texts().size == 4 }
        assertEquals(listOf("a", "b", "c", "没有更多了"), texts())

        // A refresh goes back to the first page and its footer.
        controller.get().listAbleDelegateHelper.pullRefreshLayout.startRefresh()
        waitUntil({ list.layout(0, 0, 1080, 1920) }) { texts().size == 3 }
        assertEquals(listOf("a", "b", "点击加载更多"), texts())
        controller.pause().stop().destroy()
    }
}
