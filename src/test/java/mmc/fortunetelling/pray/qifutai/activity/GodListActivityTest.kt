/*
 * Robolectric test of the god list screen. Five gods are saved: four of faction 1 and one of
 * faction 2. GodListActivity is opened with a DATA_KEY bundle naming godtype 2. The test checks
 * that the ViewPager has one tab per faction and opens on the second, then reads the faction-1
 * fragment's ListView to check how its gods are split into rows.
 */
package mmc.fortunetelling.pray.qifutai.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ListView
import androidx.viewpager.widget.ViewPager
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.qifutai.dao.God
import mmc.fortunetelling.pray.qifutai.fragment.GodListFragmet
import mmc.fortunetelling.pray.qifutai.util.GodDataStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The god list: one tab per faction of the god table; DATA_KEY opens the faction of the god it names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class GodListActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun clearGods() {
        GodDataStore.deleteAllGod()
    }

    /**
     * Builds a god whose name is "god" plus its id, so rows can be checked by text: god(4, 1) is
     * god4 in faction 1.
     */
    private fun god(id: Int, faction: Int) = God().apply {
        this.id = id
        this.faction = faction
        name = "god$id"
    }

    @Test
    fun factionsBecomeTabsAndDataKeyOpensTheGodsFaction() {
        GodDataStore.saveGodList(listOf(god(1, 1), god(2, 1), god(3, 1), god(4, 1), god(5, 2)))

        // godid 0 with godtype 2 selects the faction-2 tab. Factions 1 and 2 make tabs 0 and 1, so
        // the current item must be 1.
        val intent = Intent(app, GodListActivity::class.java)
            .putExtra("DATA_KEY", Bundle().apply { putInt("godid", 0); putInt("godtype", 2) })
        val controller = Robolectric.buildActivity(GodListActivity::class.java, intent).setup()
        val activity = controller.get()

        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        // four gods of faction 1 lie in rows of three: two rows
        val first = activity.supportFragmentManager.fragments.filterIsInstance<GodListFragmet>()
            .single { it.category == 1 }
        // setup() has already created the fragments' views, so requireView does not throw here.
        val list = first.requireView().findViewById<ListView>(R.id.qifutai_gods_listview)
        assertEquals(2, list.adapter.count)
        // the second row holds the fourth god alone
        val row = list.adapter.getView(1, null, list)
        assertEquals("god4", row.findViewById<android.widget.TextView>(R.id.qifu_god_item_name1).text.toString())
        // assertNotEquals VISIBLE accepts the empty second slot as either GONE or INVISIBLE.
        org.junit.Assert.assertNotEquals(View.VISIBLE, row.findViewById<View>(R.id.qifu_god_item_2).visibility)
        controller.pause().stop().destroy()
    }
}
