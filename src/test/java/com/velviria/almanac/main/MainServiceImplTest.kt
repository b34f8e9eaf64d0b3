/*
 * Initialises Utils, MMKV and ARouter, then gets the home provider from ProviderRegistry. It
 * checks that the provider is MainServiceImpl with HomeCopyActivity as its home class, and asks it
 * to open the solar-term and worship remind screens. Each started intent is read back from the
 * application's shadow.
 */
package com.velviria.almanac.main

import app.home.HomeProvider
import app.provider.ProviderRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.main.ui.GongFengRemindActivity
import com.velviria.almanac.main.ui.JieQiRemindActivity
import com.velviria.almanac.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MainServiceImplTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        MMKV.initialize(app)
        // ARouter has to be initialised before the registry lookup below, which finds the provider
        // by its route.
        ARouter.init(app)
    }

    @After
    fun tearDown() {
        // Empties the almanac data provider's caches so a later test does not get the day loaded
        // here.
        AlmanacDataProvider.clearCacheDatas()
    }

    @Test
    fun theMainProviderFoundByItsRouteOpensTheRemindScreens() {
        // the route the remind service reaches the main module by
        val provider: HomeProvider = ProviderRegistry.getInstance().getHomeProvider()
        assertTrue(provider is MainServiceImpl)
        assertEquals(HomeCopyActivity::class.java, provider.homeClass)

        // clear() zeroes the remaining fields, so this is 2024-03-20 08:00 local. The day of month
        // 20 is what comes back through the intent.
        val day = Calendar.getInstance().apply {
            clear()
            set(2024, Calendar.MARCH, 20, 8, 0)
        }
        provider.openRemindJieQi(app, AlmanacDataProvider.getFullData(app, day))
        val jieQi = shadowOf(app).nextStartedActivity
        assertEquals(JieQiRemindActivity::class.java.name, jieQi.component!!.className)
        // The Data extra carries a Calendar; its day of month must still be 20 after going through
        // the provider.
        assertEquals(20, (jieQi.getSerializableExtra("Data") as Calendar).get(Calendar.DAY_OF_MONTH))

        provider.openRemindGongFeng(app)
        assertEquals(GongFengRemindActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
