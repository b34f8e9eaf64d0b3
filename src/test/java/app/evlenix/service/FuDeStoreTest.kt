/*
 * Registers a Recorder as FuDeStore's view callback and checks that task calls and value setters
 * reach it; tearDown unregisters it by passing null. Recorder counts addObtainNumer calls, keeps
 * the last value given to setFuDeZhi, and sums addHaiYuanNumber.
 */
package app.evlenix.service

import com.velviria.almanac.base.AlmanacApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AlmanacApplication::class)
class FuDeStoreTest {

    private class Recorder : FuDeCallback {
        var obtainAdded = 0
        var fuDe = -1
        var haiYuan = 0
        override fun addQiFuNumber(n: Int) {}
        override fun addHaiYuanNumber(n: Int) { haiYuan += n }
        override fun guideUser(type: Int) {}
        override fun setObtainNumber(n: Int) {}
        override fun addObtainNumer() { obtainAdded++ }
        override fun addFuDeZhi(n: Int) {}
        override fun setFuDeZhi(n: Int) { fuDe = n }
    }

    @After
    fun tearDown() {
        FuDeStore.registerCallMeiRiXiuXingMainView(null)
    }

    @Test
    fun eachDailyTaskCountsOnceADayAndValuesReachTheRegisteredView() {
        val view = Recorder()
        FuDeStore.registerCallMeiRiXiuXingMainView(view)

        FuDeStore.task_GongXiang()
        FuDeStore.task_GongXiang()
        FuDeStore.task_GongCha()
        FuDeStore.task_UseFuBi(0)
        FuDeStore.task_UseFuBi(30)
        FuDeStore.setFuDeZhi(120)
        FuDeStore.addHaiYuanNumber(1)

        // Five task calls give three counts: task_GongXiang, task_GongCha and task_UseFuBi each
        // count once, and a repeat of the same task on the same day adds nothing.
        assertEquals(3, view.obtainAdded)
        assertEquals(120, view.fuDe)
        assertEquals(1, view.haiYuan)
    }
}
