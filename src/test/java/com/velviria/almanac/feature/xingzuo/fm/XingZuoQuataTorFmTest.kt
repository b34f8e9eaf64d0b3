package com.velviria.almanac.feature.xingzuo.fm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.galravan.widget.multiple.MultipleStatusView
import com.velviria.almanac.feature.xingzuo.vm.XingZuoMainVm
import com.velviria.almanac.feature.xingzuo.vm.XingZuoQuataTorVm
import com.velviria.almanac.manager.ArchiveManager
import org.junit.Assert.assertEquals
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
        ArchiveManager.currentArchives.value = ArchiveManager.getExample()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val page = XingZuoQuataTorFm().setCalendar(Calendar.getInstance())
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val quataTorVm = ViewModelProvider(page)[XingZuoQuataTorVm::class.java]
        waitUntil { quataTorVm.selectData.value != null }

        assertSame(quataTorVm.selectData.value, ViewModelProvider(activity)[XingZuoMainVm::class.java].selectData.value)
        assertEquals(MultipleStatusView.STATUS_CONTENT, page.viewBinding.vLoadView.viewStatus)
        controller.destroy()
    }
}
