/*
 * Checks how DreamDetailsViewModel decides how many lines of an interpretation to show, given a
 * TextView laid out to five lines. While locked it reports 3. After unlockData, or with the shared
 * VIP flag set, it reports Int.MAX_VALUE, so no line limit applies.
 */
package com.velviria.almanac.feature.dream.vm

import android.view.View
import android.widget.TextView
import com.velviria.almanac.manager.ServicePayManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DreamDetailsViewModelTest {

    @After
    fun tearDown() {
        // VIP_UNLOCK is a shared value on ServicePayManager; resetting it after each test keeps
        // the VIP case from leaking into the locked one.
        ServicePayManager.VIP_UNLOCK.value = false
    }

    /**
     * Builds a TextView laid out so getLockLines receives a measured view.
     */
    private fun fiveLineText(): TextView = TextView(RuntimeEnvironment.getApplication()).apply {
        text = "一\n二\n三\n四\n五"
        // Width is fixed at 600 px and height left unspecified, so the five short lines lay out at
        // their natural height.
        measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        layout(0, 0, 600, measuredHeight)
    }

    @Test
    fun withoutVipTheInterpretationStaysLockedToThreeLines() {
        val vm = DreamDetailsViewModel()
        val tv = fiveLineText()

        assertFalse(vm.isUnLock.value!!)
        // The five-line text is cut to three lines while locked.
        assertEquals(3, vm.getLockLines(tv))

        // Watching the reward video unlocks the whole text.
        vm.unlockData()
        // After unlockData the same view gets no limit.
        assertEquals(Int.MAX_VALUE, vm.getLockLines(tv))
        // maxLines follows the unlock as well, so views bound to it show every line.
        assertEquals(Int.MAX_VALUE, vm.maxLines.value)
    }

    @Test
    fun aVipSeesTheWholeInterpretation() {
        // Set before the view model is created, so it starts from the VIP state.
        ServicePayManager.VIP_UNLOCK.value = true
        assertEquals(Int.MAX_VALUE, DreamDetailsViewModel().getLockLines(fiveLineText()))
    }
}
