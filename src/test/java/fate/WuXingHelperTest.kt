/*
 * Checks that WuXingHelper.getWuXing returns the #-separated part at the given index, and null
 * when the string has no part there.
 */
package fate

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WuXingHelperTest {

    @Test
    fun aSingleElementHasNoSecondOne() {
        assertEquals("水", WuXingHelper.getWuXing("金#水", 1))
        assertNull(WuXingHelper.getWuXing("金", 1))
    }
}
