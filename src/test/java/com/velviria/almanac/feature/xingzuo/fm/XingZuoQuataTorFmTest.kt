/*
 * Two tests of how one day's star sign data reaches the page. The first adds XingZuoQuataTorFm to
 * a bare activity and waits for its fragment-scoped XingZuoQuataTorVm to hold data. It then checks
 * that the very same object sits in the activity-scoped XingZuoMainVm and that the load view shows
 * content. The second drives XingZuoMainVm on its own. It switches to tomorrow and straight back
 * to today, and today's data must survive tomorrow's late answer. That answer must still be there
 * when tomorrow is chosen again. Both tests start from ArchiveManager's example archive.
 */
package com.velviria.almanac.feature.xingzuo.fm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.testing.LoopbackScreens
import app.testing.idleFor
import app.testing.waitUntil
import com.galravan.widget.multiple.MultipleStatusView
import com.velviria.almanac.feature.xingzuo.vm.XingZuoMainVm
import com.velviria.almanac.feature.xingzuo.vm.XingZuoQuataTorVm
import com.velviria.almanac.manager.ArchiveManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** One day of the star sign fortune: it loads its day from the loopback, then hands it to the page's XingZuoMainVm and shows content. */
@RunWith(RobolectricTestRunner::class)
class XingZuoQuataTorFmTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun handsTheDaysFortuneToThePage() {
        // The archive is made current before the fragment is added, so it is already set when the
        // page's first load starts.
        ArchiveManager.currentArchives.value = ArchiveManager.getExample()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val page = XingZuoQuataTorFm().setCalendar(Calendar.getInstance())
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // ViewModelProvider with the page as owner returns the same instance the fragment uses for
        // itself.
        val quataTorVm = ViewModelProvider(page)[XingZuoQuataTorVm::class.java]
        waitUntil { quataTorVm.selectData.value != null }

        // assertSame rather than assertEquals: the view model scoped to the activity must hold the
        // very object the page loaded.
        assertSame(quataTorVm.selectData.value, ViewModelProvider(activity)[XingZuoMainVm::class.java].selectData.value)
        assertEquals(MultipleStatusView.STATUS_CONTENT, page.viewBinding.vLoadView.viewStatus)
        controller.destroy()
    }

    @Test
    fun aDayAnsweredAfterTheUserTurnedBackIsNotShown() {
        ArchiveManager.currentArchives.value = ArchiveManager.getExample()
        val vm = XingZuoMainVm()
        val today = Calendar.getInstance()
        // The clone leaves today's Calendar untouched; add(DATE, 1) on the copy carries into the
        // month or year when needed.
        val tomorrow = (today.clone() as Calendar).apply { add(Calendar.DATE, 1) }
        vm.setSelectCalendar(today)
        waitUntil { vm.selectData.value != null }
        val todays = vm.selectData.value

        // tomorrow's tab is picked, then today's again before tomorrow's answer arrives
        vm.setSelectCalendar(tomorrow)
        vm.setSelectCalendar(today)
        // Gives tomorrow's request time to answer while today is the selected day, which is the
        // race this test checks.
        idleFor(2000)

        assertSame(todays, vm.selectData.value)
        // tomorrow's answer did arrive (it is kept for its own tab)
        vm.setSelectCalendar(tomorrow)
        assertNotNull(vm.selectData.value)
        assertNotSame(todays, vm.selectData.value)
    }
}
