package oms.mmc.app.almanac_inland

import android.os.Looper
import app.testing.setUpScreens
import com.velviria.almanac.im.CallManager
import com.velviria.almanac.im.bean.IMConstants.ConnectState
import com.velviria.almanac.im.service.UserOngoingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApplicationInitUtilsTest {

    @Test
    fun onceThePrivacyPolicyIsAgreedAVoiceCallCanBePlaced() {
        val app = setUpScreens()
        // both are one per process: undo an earlier test's set-up, so only this init can make the call work
        ApplicationInitUtils.preInit(app)
        CallManager::class.java.getDeclaredField("mTRTCCloud").apply { isAccessible = true }.set(null, null)
        // what the splash does when the user agrees
        ApplicationInitUtils.init(app, false)

        // what DialingActivity does; the TRTC stand-in never enters the room, which ends the call
        CallManager.call("room", "anchor", 0)
        assertEquals(UserOngoingService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ConnectState.NONE, CallManager.connectState.value)
    }
}
