/*
 * Checks, under Robolectric, that an activity built on BaseCommonActivity puts an instance of its
 * declared fragmentClass into the base_container view. It also checks that the launching intent's
 * extras become that fragment's arguments. A third check is that recreating the activity leaves
 * exactly one such fragment, the same one the activity exposes. PageActivity and PageFragment are
 * minimal subclasses that give the base class something to load.
 */
package oms.mmc.fast.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import me.yokeyword.fragmentation.SupportFragment
import oms.mmc.fast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseCommonActivityTest {

    class PageFragment : SupportFragment() {
        /**
         * Returns a bare FrameLayout, so the test can check where the fragment's view gets
         * attached without needing a layout resource.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    class PageActivity : BaseCommonActivity() {
        /**
         * The only member overridden; the assert on activity.fragment shows the base activity
         * creates an instance of this class.
         */
        override val fragmentClass: Class<*> = PageFragment::class.java
    }

    @Test
    fun loadsTheFragmentClassIntoTheContainerWithTheIntentExtras() {
        val intent = android.content.Intent().putExtra("day", 14)
        // setup() drives the activity through create, start, resume and visible, so the fragment
        // is in place before the asserts run.
        val activity = Robolectric.buildActivity(PageActivity::class.java, intent).setup().get()

        val fragment = activity.fragment as PageFragment
        assertEquals(14, fragment.requireArguments().getInt("day"))
        assertEquals(R.id.base_container, fragment.id)
        // The fragment's root view must hang directly off the binding's container, not off another
        // view nested inside it.
        assertSame(activity.viewBinding.baseContainer, fragment.requireView().parent)
    }

    @Test
    fun aRecreatedActivityKeepsItsOneRestoredFragment() {
        val controller = Robolectric.buildActivity(PageActivity::class.java).setup()
        // recreate() saves state, destroys the activity and builds a new one from the saved
        // bundle. A base class that added the fragment again on every create would leave two
        // PageFragments here.
        controller.recreate()

        val activity = controller.get()
        val pages = activity.supportFragmentManager.fragments.filterIsInstance<PageFragment>()
        assertEquals(1, pages.size)
        // The restored fragment must be the one the activity's fragment property returns, not a
        // second, freshly made one.
        assertSame(pages[0], activity.fragment)
    }
}
