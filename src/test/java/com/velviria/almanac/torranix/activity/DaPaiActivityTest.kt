package com.velviria.almanac.torranix.activity

import almanac.alc.push.AlmanacRouter
import android.os.Looper
import app.almanac.util2.MmkvSettings
import app.provider.ProviderRegistry
import app.testing.setUpScreens
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.enum_.Module
import com.velviria.almanac.manager.ServicePayManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * 揽八方财 (打牌位): a member's module push opens the page on today's wealth direction with the
 * 麻将 dish on its compass; a member welcomes the wealth god twice a day for free, the third time
 * asks for a payment.
 */
@RunWith(RobolectricTestRunner::class)
// the page reads the VIP draw time through the app's AlmanacApplication
@Config(application = AlmanacApplication::class)
class DaPaiActivityTest {

    @After
    fun tearDown() {
        ServicePayManager.VIP_UNLOCK.value = false
        listOf("key_caiyun_num", "key_yingcaishen_count", "key_yingcaishen_time").forEach {
            MmkvSettings.removeValueForKey(it)
        }
    }

    @Test
    fun aMembersPushOpensTheDirectionAndTheThirdWelcomeOfTheDayIsPaid() {
        val app = setUpScreens()
        // the test's own call makes the user a member
        ServicePayManager.VIP_UNLOCK.value = true
        ProviderRegistry.getInstance().getTorraNixProvider()
        AlmanacRouter.moduleStart(app, Module.DaPaiWei.moduleName, "{\"data\":\"1\"}", false) {}
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DaPaiActivity::class.java.name, intent.component?.className)
        assertEquals(1, intent.getIntExtra("TYPE", 0))

        val controller = Robolectric.buildActivity(DaPaiActivity::class.java, intent).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // the page opens on the 麻将 tab with its dish on the compass, sized to be drawn, before any tab click
        assertNotNull(activity.viewBinding.compassView.compassBitmap)
        assertTrue(activity.viewBinding.compassView.sized)
        val direction = activity.viewBinding.tvTodayCaiWei.text.toString()
        assertTrue(direction, direction.startsWith("今日财位：") && direction.length > "今日财位：".length)
        assertEquals("财运0%", activity.viewBinding.tvAddCaiYun.text.toString())

        repeat(3) {
            activity.viewBinding.ivYing.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        }
        // two free welcomes counted; the third went to the payment (the pay stand-in never pays)
        assertEquals(2, MmkvSettings.getIntData("key_yingcaishen_count", 0))
        assertEquals(50, MmkvSettings.getIntData("key_caiyun_num", 0))
        controller.pause().stop().destroy()
    }
}
