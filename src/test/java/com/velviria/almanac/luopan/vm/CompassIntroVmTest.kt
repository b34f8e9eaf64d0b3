/*
 * Exercises the intro view model directly, without its activity. onVipPay sets isUnLock from
 * ServicePayManager.COMPASS_UNLOCK. onChangeClick, given a view whose context is a live activity,
 * stores the current compass's tag in COMPASS_THEME and finishes that activity, and it finishes
 * nothing when no compass is set. MMKV is initialised before each test and the unlock flag is
 * reset after.
 */
package com.velviria.almanac.luopan.vm

import android.app.Activity
import android.view.View
import app.almanac.util2.MmkvSettings
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.manager.ServicePayManager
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

/** A compass skin stays locked until the compass purchase (or VIP) is in force. */
@RunWith(RobolectricTestRunner::class)
class CompassIntroVmTest {

    @Before
    fun setUp() {
        // Must run before any MmkvSettings read or write in the tests.
        MmkvSettings.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        ServicePayManager.COMPASS_UNLOCK.value = false
    }

    @Test
    fun aSkinIsUsedOnlyOnceTheCompassPurchaseIsInForce() {
        val vm = CompassIntroVm()
        vm.currentCompass.value = Compass(tag = "hd_gold", title = "金罗盘")

        vm.onVipPay()
        // With the flag off, isUnLock is set to false rather than left null, which is why the
        // check is an equality with false.
        assertEquals(false, vm.isUnLock.value)

        // the test's own purchase
        ServicePayManager.COMPASS_UNLOCK.value = true
        vm.onVipPay()
        assertEquals(true, vm.isUnLock.value)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The view's context is the activity the model finishes after storing the theme.
        vm.onChangeClick(View(activity))
        assertTrue(MmkvSettings.getStringData("COMPASS_THEME").orEmpty().contains("hd_gold"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutACompassNothingIsChosen() {
        val vm = CompassIntroVm()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        vm.onChangeClick(View(activity))
        assertFalse(activity.isFinishing)
    }
}
