/*
 * Drives the zodiac picker dialog inside a plain FragmentActivity. The show helper opens it with a
 * preselected index, idles the main looper so the fragment builds its view, and lays out its list
 * so that rows have view holders to click. The pick comes back through the showNow callback, whose
 * bundle carries the PickerItem under "Data". The tests then check its index and its
 * branch-and-animal name, and the first one also checks that the dialog has left the fragment
 * manager.
 */
package com.velviria.almanac.shengxiao.dialog

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.velviria.almanac.shengxiao.bean.PickerItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import oms.mmc.fast.base.startup.ContextInitializer
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickShengXiaoDialogTest {

    /**
     * JUnit makes a new test-class instance for each test, so each test gets its own freshly
     * set-up activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Before
    fun startUp() {
        // the app's startup initializer hands the context to ToastUtils' resources
        ContextInitializer().create(RuntimeEnvironment.getApplication())
    }

    private fun show(index: Int, onPick: (PickerItem?) -> Unit): PickShengXiaoDialog {
        val dialog = PickShengXiaoDialog.newInstance(index)
        dialog.showNow(activity, activity.supportFragmentManager, PickShengXiaoDialog::class.java.name) { _, bundle ->
            onPick(bundle.getSerializable("Data") as PickerItem?)
        }
        // Idling runs the pending fragment work, so viewBinding is set before it is read on the
        // next line.
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.viewBinding!!.rvShengxiao
        // Laying out the list gives its visible positions view holders; without it,
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return dialog
    }

    @Test
    fun pickingAnAnimalHandsBackItsBranchNameAndIndex() {
        var picked: PickerItem? = null
        val dialog = show(0) { picked = it }

        // Twelve rows, one for each animal of the zodiac.
        assertEquals(12, dialog.viewBinding!!.rvShengxiao.adapter!!.itemCount)
        // Tapping position 2 selects that animal before confirming, so the result should be index
        // 2, 寅虎.
        dialog.viewBinding!!.rvShengxiao.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        dialog.viewBinding!!.btnConfirm.performClick()
        // Idling lets the dismissal and the result callback run before picked is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, picked!!.index)
        assertEquals("寅虎", picked!!.name)
        // A null lookup by the tag used in showNow shows the dialog was dismissed after
        // confirming.
        assertNull(activity.supportFragmentManager.findFragmentByTag(PickShengXiaoDialog::class.java.name))
    }

    @Test
    fun confirmingWithoutATapReturnsThePreselectedAnimal() {
        var picked: PickerItem? = null
        // With index 11 preselected and no tap, confirming must hand back that same animal, 亥猪.
        val dialog = show(11) { picked = it }

        dialog.viewBinding!!.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(11, picked!!.index)
        assertEquals("亥猪", picked!!.name)
    }
}
