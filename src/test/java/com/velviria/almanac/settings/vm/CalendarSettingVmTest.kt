package com.velviria.almanac.settings.vm

import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The calendar settings' first day of the week: the stored week head (1, 2, 7) is shown as its picker label. */
@RunWith(RobolectricTestRunner::class)
class CalendarSettingVmTest {

    @Test
    fun storedWeekHeadIsShownAsItsLabel() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val vm = CalendarSettingVm()
        assertEquals("星期日", vm.getCacheWeekHead(app))
        AlmanacPreferences.setWeekHead(app, 7)
        assertEquals("星期六", vm.getCacheWeekHead(app))
        AlmanacPreferences.setWeekHead(app, 2)
        assertEquals("星期一", vm.getCacheWeekHead(app))
    }
}
