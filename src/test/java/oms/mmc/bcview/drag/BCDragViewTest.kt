/*
 * Loads drag data into a BCDragView twice with a default DragConfig. It checks that the second
 * load leaves one child, not a second layout beside the first.
 */
package oms.mmc.bcview.drag

import android.app.Activity
import app.quatebex.DragConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 可拖拽广告模块 */
@RunWith(RobolectricTestRunner::class)
class BCDragViewTest {

    @Test
    fun aSecondLoadKeepsOneLayout() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = BCDragView(activity)
        view.loadDragViewData(activity, DragConfig())
        view.loadDragViewData(activity, DragConfig())
        assertEquals(1, view.childCount)
    }
}
