/*
 * Checks that the load-more footer's no-more-data flag switches between its end-of-list message
 * and its loading icon, in both directions.
 */
package com.galravan.widget.multiple.footer

import android.app.Application
import android.view.View
import com.velviria.almanac.base.databinding.BaseSmartrefreshFooterLoadMoreBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The load-more footer of the app's lists, as LaunchApplication sets it for every refresh layout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlmanacClassicsFooterTest {

    @Test
    fun theEndOfTheListIsSaidAndLoadingAgainHidesIt() {
        val footer = AlmanacClassicsFooter(RuntimeEnvironment.getApplication())
        // The footer is itself the root of the load-more layout, so binding onto it reaches its
        // message and loading views.
        val binding = BaseSmartrefreshFooterLoadMoreBinding.bind(footer)

        footer.setNoMoreData(true)
        assertEquals(View.VISIBLE, binding.tvMessage.visibility)
        assertEquals("我是有底线的", binding.tvMessage.text.toString())
        assertEquals(View.GONE, binding.ivLoading.visibility)

        footer.setNoMoreData(false)
        assertEquals(View.GONE, binding.tvMessage.visibility)
        assertEquals(View.VISIBLE, binding.ivLoading.visibility)
    }
}
