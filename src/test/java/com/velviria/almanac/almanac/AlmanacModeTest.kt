package com.velviria.almanac.almanac

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AlmanacModeTest {

    /** Every mode is read back from the string stored for it, and keeps its VIP flag. */
    @Test
    fun storedModeIsReadBackWithItsVipFlag() {
        val modes = listOf(
            AlmanacMode.BigMode, AlmanacMode.DaoMode, AlmanacMode.FoMode, AlmanacMode.ZeRiMode,
            AlmanacMode.ClassicMode, AlmanacMode.DetailedMode, AlmanacMode.QuickMode,
            AlmanacMode.TraditionalMode,
        )
        for (mode in modes) {
            assertEquals(mode, mode.cacheValue.getAlmanacMode())
        }
        assertTrue("BigMode".getAlmanacMode().isVip)
        assertFalse("ClassicMode".getAlmanacMode().isVip)
    }

    /** A missing or unknown stored value gives the free traditional mode, never a VIP one. */
    @Test
    fun unknownStoredModeFallsBackToTraditional() {
        assertNull("bigmode".getAlmanacModeOfNull())
        assertEquals(AlmanacMode.TraditionalMode, null.getAlmanacMode())
        assertEquals(AlmanacMode.TraditionalMode, "bigmode".getAlmanacMode())
        assertFalse("".getAlmanacMode().isVip)
    }
}
