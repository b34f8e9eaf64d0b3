package com.velviria.newsmodule

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import app.testing.awaitStarted
import app.testing.waitUntil
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.newsmodule.adapter.YiDianNewsAdapter
import com.velviria.newsmodule.ui.YiDianNewsWebActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The news fragment the news provider gives asks the loopback for its channels (news.json) and shows them as tabs;
 * the first channel's cards (热点) show as rows of their kind (big, three, single picture, text, video) and a tapped
 * row opens the news page with its url.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class YiDianNewsRowTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun theChannelsShowAsTabsTheFirstOnesCardsAsRowsAndATappedRowOpensItsPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ProviderRegistry.getInstance().newsProvider.newsFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView().findViewById<YiDianNewsListView>(R.id.YiDianFragment_newsList)
        val layout = {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 1920)
        }
        waitUntil(layout) { view.recyclerViews?.firstOrNull()?.isHasLoadData == true }
        // the test channel goes in at testInsertNum (4)
        assertEquals(listOf("热点", "娱乐", "体育", "本地", "测试", "科技"), (0 until view.tabLayout.tabCount).map { view.tabLayout.getTabAt(it)!!.text.toString() })
        val list = view.recyclerViews[0]

        val titles = (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            layout()
            (list.findViewHolderForAdapterPosition(position) as YiDianNewsAdapter.NewsViewHolder).titleText.text.toString()
        }
        assertEquals(listOf("立冬后的第一场雪", "各地冬至习俗", "腊八粥的做法", "二十四节气与农事", "三分钟看懂黄历"), titles)

        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val started = awaitStarted(screens.app)
        assertEquals(YiDianNewsWebActivity::class.java.name, started.component!!.className)
        assertEquals("https://news.example/video/n-5", started.getStringExtra("ext_data"))
        assertEquals("热点", started.getStringExtra("channel"))
    }
}
