/*
 * Exercises the message module end to end. A message stored through PelroTorHelper shows as
 * unread, and the fragment obtained through the module's provider route lists it. Tapping the
 * message's row marks it read. setUp initialises Utils, MMKV and ARouter and registers the module
 * path. tearDown removes that registration and clears AlmanacDbManager.instance, so the next test
 * does not reuse this database manager.
 */
package app.message

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import almanac.db.AlmanacDbManager
import almanac.message.PelroTorHelper
import app.pelrotor.PelroTorHelper as PelroTorModule
import app.provider.ModuleRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.velviria.almanac.modelnterface.module.pelrotor.bean.PelroTorBean
import com.velviria.almanac.pelrotor.R
import com.velviria.almanac.pelrotor.fragment.PelroTorFragment
import com.velviria.almanac.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class PelroTorServiceImplTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This provider route is registered with ModuleRegistry as both key and value, and it is
     * removed again in tearDown.
     */
    private val path = "/pelrotor/service/main"

    @Before
    fun setUp() {
        Utils.init(app)
        MMKV.initialize(app)
        ARouter.init(app)
        // LaunchApplication registers the message module this way
        ModuleRegistry.addModule(path, path)
    }

    @After
    fun tearDown() {
        ModuleRegistry.modules?.remove(path)
        AlmanacDbManager.instance = null
    }

    @Test
    fun theMessageModuleListsTheKeptMessagesAndATapMarksOneRead() {
        val bean = PelroTorBean().apply {
            id = "m1"
            title = "立春到了"
            content = "今日立春"
            showTime = System.currentTimeMillis()
        }
        PelroTorHelper.insertNetData(app, listOf(bean), 0)
        assertTrue(PelroTorHelper.hasUnRead(app, 0))

        // the module's page, found through the provider route
        val fragment = PelroTorModule.getPelroTorFragment()
        assertTrue(fragment is PelroTorFragment)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously. Idling the main looper then runs anything
        // its creation posted to the main thread before the list is inspected.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.alc_message_recycler)
        // The RecyclerView is measured and laid out by hand, at 1080 by 1920, so it creates view
        // holders that findViewHolderForAdapterPosition can return.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("立春到了", row.findViewById<TextView>(R.id.alc_message_item_title).text.toString())

        row.performClick()
        // The stored copy is read right after the click, so the click must have marked it read
        // synchronously.
        assertTrue(PelroTorHelper.getAllCacheMessage(app, 0)[0].isRead)
        assertFalse(PelroTorHelper.hasUnRead(app, 0))
        activity.finish()
    }
}
