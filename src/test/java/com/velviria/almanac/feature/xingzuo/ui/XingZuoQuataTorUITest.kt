/*
 * Opens XingZuoQuataTorUI and reads its XingZuoMainFm. The user name, the sign and the formatted
 * birthday all come from ArchiveManager's current archive. Setting the archive again with a
 * changed birthday updates the sign on the page that is already showing. The day tabs take their
 * pages from the registry's quataTor provider. setUp replaces that provider with DayPages so each
 * tab holds an empty Fragment. tearDown clears the provider and puts the example archive back,
 * since both live in shared singletons that later tests read.
 */
package com.velviria.almanac.feature.xingzuo.ui

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import android.content.Context
import androidx.fragment.app.Fragment
import app.testing.LoopbackScreens
import quatator.service.QuataTorService
import java.util.Calendar
import app.provider.ProviderRegistry
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.xingzuo.fm.XingZuoMainFm
import com.velviria.almanac.manager.ArchiveManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The star sign page: the archive's sign comes from its solar birthday; seven day tabs from today. */
@RunWith(RobolectricTestRunner::class)
class XingZuoQuataTorUITest {

    @get:Rule
    val screens = LoopbackScreens()

    @Before
    fun setUp() {
        // The app finds this provider through its quatator route table, whose service is not in yet:
        // the day pages here are plain fragments
        ProviderRegistry.getInstance().quataTorProvider = DayPages()
    }

    @After
    fun tearDown() {
        // Leaving the provider set would hand DayPages to any later test that asks the registry
        // for it.
        ProviderRegistry.getInstance().quataTorProvider = null
        ArchiveManager.currentArchives.value = ArchiveManager.getExample()
    }

    /**
     * Only getTodayQuataTorFragment gives a result: a new empty Fragment for any calendar and
     * style. init does nothing, and every other member throws UnsupportedOperationException, so an
     * unexpected call fails the test with that exception.
     */
    private class DayPages : QuataTorService {
        override fun getTodayQuataTorFragment(calendar: Calendar, xingzuoStyle: Boolean): Fragment = Fragment()
        override fun getCalraVioFragment(index: Int, subIndex: Int): Fragment = throw UnsupportedOperationException()
        override fun getQuataTorMainFragment(): Fragment = throw UnsupportedOperationException()
        override fun getTodayQuataTorAct(): Class<*> = throw UnsupportedOperationException()
        override fun getBzAnalyseAct(): Class<*> = throw UnsupportedOperationException()
        override fun openBzAnalyseMainActivity(context: Context, action: String?) = throw UnsupportedOperationException()
        override fun openBZMPActivity(context: Context, action: String?) = throw UnsupportedOperationException()
        override fun openQuataTorPaiPanActivity(context: Context, action: String?) = throw UnsupportedOperationException()
        override fun goToFateVip(context: Context?) = throw UnsupportedOperationException()
        override fun openCalravioTab(context: Context?, tab: Int, subChild: Int) = throw UnsupportedOperationException()
        override fun goToShenShaExplain(context: Context?, tab: Int) = throw UnsupportedOperationException()
        override fun getWidgetConfigAct(): Class<*> = throw UnsupportedOperationException()
        override fun updateWidgetView(context: Context?, id: Int, widgetId: Int) = throw UnsupportedOperationException()
        override fun openTodayQuataTor(context: Context, tab: String?) = throw UnsupportedOperationException()
        override fun init(context: Context?) {}
    }

    @Test
    fun showsTheSignOfTheArchiveBirthday() {
        val record = ArchiveManager.getExample()
        record.name = "李四"
        record.birthday = "19900121083000" // 1月21日: 水瓶座 (from 1月20日)
        // The record is changed before it is set, so the page reads the new name and birthday the
        // first time it shows.
        ArchiveManager.currentArchives.value = record
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(XingZuoQuataTorUI::class.java, Intent(app, XingZuoQuataTorUI::class.java)).setup()
        // Runs the fragment transaction and the archive update the activity posted, so the views
        // are filled before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The main fragment is found by its container id.
        val fm = controller.get().supportFragmentManager.findFragmentById(R.id.frameLayout) as XingZuoMainFm
        val view = fm.requireView()

        assertEquals("李四", view.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals("水瓶座", view.findViewById<TextView>(R.id.tvXingZuo).text.toString())
        // The birthday text keeps the date and the hour of the stored string and drops its minutes
        // and seconds.
        assertEquals("公历1990年01月21日08时", view.findViewById<TextView>(R.id.tvBirthday).text.toString())

        record.birthday = "19900119083000" // 1月19日: still 摩羯座
        // The same record object is set again; LiveData still delivers it to observers, so the
        // page re-reads the changed birthday.
        ArchiveManager.currentArchives.value = record
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("摩羯座", view.findViewById<TextView>(R.id.tvXingZuo).text.toString())

        val tabs = fm.viewBinding.tabDayLayout
        // Seven tabs, one for each day starting from today, with today first.
        assertEquals(7, tabs.tabCount)
        assertEquals("今天", tabs.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tvTab).text.toString())
        assertEquals("明天", tabs.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.tvTab).text.toString())
        controller.destroy()
    }
}
