package oms.mmc.bcview.drag

import oms.mmc.bcview.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MoveFrameLayoutTest {

    @Test
    fun readsIsDragFromItsAttributesAndAttachesByDefault() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.IsDrag, "false").build()

        val layout = MoveFrameLayout(RuntimeEnvironment.getApplication(), attrs)

        assertFalse(layout.isDrag)
        assertTrue(layout.isAttach)
    }
}
