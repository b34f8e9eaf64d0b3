/*
 * Checks BaseBindingFragment through a subclass that records each hook it receives. Once added,
 * the fragment's viewBinding must be the generated implementation. Its root must be the fragment's
 * view, its lifecycle owner the view lifecycle owner, and the hooks must arrive in the order
 * initBinding, initViews, onLazyLoad. Pausing and resuming the host activity must not call
 * onLazyLoad again. The third test inflates the layout straight through DataBindingUtil, without a
 * fragment, to check the binding class, the executed bindings and the lookup by root view.
 */
package com.velviria.almanac.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.velviria.almanac.base.R
import com.velviria.almanac.base.databinding.BaseDialogTipsBinding
import com.velviria.almanac.base.databinding.BaseDialogTipsBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseBindingFragmentTest {

    class TipsFragment : BaseBindingFragment<BaseDialogTipsBinding>() {
        /**
         * Records hook names in call order, duplicates included, so both the order and repeat
         * calls can be asserted.
         */
        val calls = ArrayList<String>()

        override fun initBinding(binding: BaseDialogTipsBinding) {
            calls.add("initBinding")
        }

        override fun initViews() {
            calls.add("initViews")
            viewBinding.tvTitle.text = "title"
        }

        override fun onLazyLoad() {
            calls.add("onLazyLoad")
        }
    }

    /**
     * JUnit makes a new instance of the test class for each test method, so every test gets its
     * own activity.
     */
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()

    private fun addFragment(): TipsFragment {
        val activity = controller.get()
        // A container with a generated id lets add() target it; commitNow attaches the fragment
        // synchronously, so its view and hooks have run by the time addFragment returns.
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val fragment = TipsFragment()
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        return fragment
    }

    @Test
    fun fragmentInflatesItsDataBindingThroughTheMapperChain() {
        val fragment = addFragment()

        // The generated Impl only comes back when DataBindingUtil found the base module's mapper.
        assertTrue(fragment.viewBinding is BaseDialogTipsBindingImpl)
        assertSame(fragment.viewBinding.root, fragment.view)
        assertSame(fragment.viewLifecycleOwner, fragment.viewBinding.lifecycleOwner)
        assertEquals("title", fragment.viewBinding.tvTitle.text.toString())
        assertEquals(listOf("initBinding", "initViews", "onLazyLoad"), fragment.calls)
    }

    @Test
    fun lazyLoadRunsOnlyOnTheFirstResume() {
        val fragment = addFragment()

        // Resuming again calls onResume a second time; onLazyLoad must still have been recorded
        // only once.
        controller.pause().resume()

        assertEquals(1, fragment.calls.count { it == "onLazyLoad" })
    }

    @Test
    fun dataBindingUtilHandsBackTheBindingOfATaggedLayout() {
        val binding = DataBindingUtil.inflate<BaseDialogTipsBinding>(
            LayoutInflater.from(controller.get()), R.layout.base_dialog_tips, null, false
        )
        // Runs the binding expressions now rather than on the next frame, which the clipToOutline
        // check below depends on.
        binding.executePendingBindings()

        assertTrue(binding is BaseDialogTipsBindingImpl)
        // executeBindings rounds constraintRoot through BindingAdapters.round.
        assertTrue((binding.root as FrameLayout).getChildAt(0).clipToOutline)
        // getBinding on the root returns the binding stored with the view at inflation, here the
        // same object.
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
    }
}
