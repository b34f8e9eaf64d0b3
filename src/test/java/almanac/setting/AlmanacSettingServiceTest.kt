package almanac.setting

import app.almanac.util2.MmkvSettings
import app.provider.ProviderRegistry
import app.testing.setUpScreens
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlmanacSettingServiceTest {

    @After
    fun tearDown() {
        MmkvSettings.saveData("SETTING_CALENDAR_HUANGDAO", false)
        MmkvSettings.saveData("SETTING_CALENDAR_PENG_ZU_BAI_JI", true)
    }

    @Test
    fun aVipOnlySwitchStaysOffWithoutVipWhileAFreeOneFollowsItsStoredValue() {
        setUpScreens()
        val settings = ProviderRegistry.getInstance().getSettingProvider()

        // 彭祖百忌 is on until it is switched off
        assertTrue(settings.isCalendarPengZuBaiJiEnable())
        MmkvSettings.saveData("SETTING_CALENDAR_PENG_ZU_BAI_JI", false)
        assertFalse(settings.isCalendarPengZuBaiJiEnable())

        // 黄道 needs VIP: a stored "on" is not read for a user without it
        MmkvSettings.saveData("SETTING_CALENDAR_HUANGDAO", true)
        assertFalse(settings.isCalendarHuangDaoEnable())
    }
}
