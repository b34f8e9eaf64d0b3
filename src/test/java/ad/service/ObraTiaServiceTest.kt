/*
 * Checks how the ad service provider picks the user's advert config and label. Until a config is
 * saved to preferences, it returns the default set through setDefaultAdConfig and an empty label.
 * After AdvertConfig saves a config and label, both getters return the saved values. The provider
 * is fetched through ARouter, so ARouter must be initialised first.
 */
package ad.service

import app.obratia.AdConfig
import app.obratia.ObraTia
import com.alibaba.android.arouter.launcher.ARouter
import oms.mmc.adlib.OnLineKey
import oms.mmc.adlib.config.AdvertConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ObraTiaServiceTest {

    /**
     * Read when the test instance is built, before the test changes anything, so tearDown can put
     * this value back as the AdConfig default.
     */
    private val defaultConfig = OnLineKey.VALUE_CONFIG

    @After
    fun tearDown() {
        OnLineKey.setDefaultValue(OnLineKey.AdConfig, defaultConfig)
    }

    @Test
    fun userAdvertConfigIsTheDefaultUntilTheServersConfigIsSaved() {
        val app = RuntimeEnvironment.getApplication()
        // getProvider finds the service through ARouter, so ARouter is set up on this application
        // first.
        ARouter.init(app)
        val provider = ObraTia.getProvider()!!
        provider.init(app, AdConfig().apply {
            mmcAppId_V1 = "app-1"
            mmcChannel = "test"
            appName = "almanac"
        })
        // A config that has only a banner entry is set as the default, so it can be told apart
        // from the feed config saved later.
        provider.setDefaultAdConfig("{\"banner\":{\"platformList\":[]}}")

        assertEquals("{\"banner\":{\"platformList\":[]}}", provider.getUserAdvertConfig())
        assertEquals("", provider.getUserLabel())

        // Once saved, these values take over from the default: the feed config replaces the banner
        // one, and the label changes from empty to new-users.
        AdvertConfig.saveSpAdvertConfig("{\"feed\":{\"platformList\":[]}}")
        AdvertConfig.saveSpAdvertLabel("new-users")
        assertEquals("{\"feed\":{\"platformList\":[]}}", provider.getUserAdvertConfig())
        assertEquals("new-users", provider.getUserLabel())
    }
}
