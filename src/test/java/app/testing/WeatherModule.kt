package app.testing

import app.location.LocationManager2
import app.provider.ModuleRegistry
import app.provider.ProviderRegistry
import app.unlock.AppContextHolder
import app.weather6.WeatherDataManager
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import oms.mmc.app.MMCApplication
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import weather.lbs.BaiduLocationProvider

/**
 * The weather module as LaunchApplication registers it (its module path and the location client) on the
 * test's [MMCApplication] (`@Config(application = MMCApplication::class)`): set up before each test, with the
 * almanac manager that an earlier test made on its own application released; its provider, location and
 * weather managers dropped after it.
 */
class WeatherModule : ExternalResource() {
    val app = RuntimeEnvironment.getApplication() as MMCApplication

    override fun before() {
        setUpScreens()
        AppContextHolder.me().init(app)
        ModuleRegistry.addModule("/weather/service/main", "/weather/service/main")
        app.getMMCVersionHelper().putVersionManager("alc_key_lbs_client", BaiduLocationProvider::class.java)
        LocationManager2.instance = null
        WeatherDataManager.instance = null
        AlmanacDataProvider.release(app)
    }

    override fun after() {
        ModuleRegistry.modules?.remove("/weather/service/main")
        ProviderRegistry.getInstance().weatherProvider = null
        WeatherDataManager.instance = null
        LocationManager2.instance = null
    }
}
