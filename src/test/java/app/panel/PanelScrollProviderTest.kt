package app.panel

import org.junit.Assert.assertEquals
import org.junit.Test

class PanelScrollProviderTest {

    @Test
    fun theRegisteredFunctionsDecideDistanceAndViewId() {
        val provider = PanelScrollProvider()
        assertEquals(0, provider.getScrollDistance(120))
        assertEquals(-1, provider.getScrollViewId())

        provider.getScrollDistance { it / 2 }
        provider.getScrollViewId { 42 }

        assertEquals(60, provider.getScrollDistance(120))
        assertEquals(42, provider.getScrollViewId())
    }
}
