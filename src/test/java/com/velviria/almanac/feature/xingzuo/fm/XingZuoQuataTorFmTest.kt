package com.velviria.almanac.feature.xingzuo.fm

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.testing.LoopbackScreens
import com.galravan.widget.multiple.MultipleStatusView
import com.velviria.almanac.bean.constellation.ConstellationDayQuataTor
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
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** One day of the star sign fortune: it loads its day, then hands it to the page's XingZuoMainVm and shows content. */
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
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MultipleStatusView.STATUS_LOADING, page.viewBinding.vLoadView.viewStatus)

        val day = ConstellationDayQuataTor(4f, 3f, 2f, 1f)
        ViewModelProvider(page)[XingZuoQuataTorVm::class.java].selectData.value = day
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(day, ViewModelProvider(activity)[XingZuoMainVm::class.java].selectData.value)
        assertEquals(MultipleStatusView.STATUS_CONTENT, page.viewBinding.vLoadView.viewStatus)
        controller.destroy()
    }
}
