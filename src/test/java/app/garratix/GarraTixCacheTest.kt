package app.garratix

import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A stored 签 whose poem field is empty reads back as three fields, and gives no poem lines. */
@RunWith(RobolectricTestRunner::class)
class GarraTixCacheTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        GarraTixCache.clean(app)
    }

    @Test
    fun aSignWithoutItsPoemHasNoPoemLines() {
        GarraTixCache.setSharedPreference(app, "hdx_garratix_content", arrayOf("第一签", "上签", "解曰", ""))
        GarraTixCache.setSharedPreference(app, "mz_garratix_content", arrayOf("第一签", "上签", "解曰", ""))

        assertNull(GarraTixCache.getHdxGarraTixPoemContent(app, 0))
        assertNull(GarraTixCache.getMzGarraTixPoemContent(app, 0))
    }
}
