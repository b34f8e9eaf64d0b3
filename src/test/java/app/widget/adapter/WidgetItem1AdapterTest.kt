/*
 * Binds one WidgetItem1Adapter row holding a VIP-only widget and a free one, for a user without
 * VIP. It checks that only the free widget shows and that tapping it reports that widget's title
 * to the click callback.
 */
package app.widget.adapter

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetItem1AdapterTest {

    @Test
    fun vipOnlyWidgetStaysHiddenForAUserWithoutVip() {
        val context = RuntimeEnvironment.getApplication()
        Utils.init(context)
        val clicked = mutableListOf<String?>()
        // The click callback records the title of each bean it is handed.
        val adapter = WidgetItem1Adapter { clicked += it.title }
        val parent = FrameLayout(context)
        val binding = adapter.onCreateBinding(LayoutInflater.from(context), parent)
        // is_vip 1 marks this bean as VIP-only and is_vip 0 marks the next one as free. The checks
        // below expect the first bean in slot 1 and the second in slot 2.
        val vipOnly = WidgetItemBean().apply { title = "会员组件"; size = 1; is_vip = 1 }
        val free = WidgetItemBean().apply { title = "免费组件"; size = 2; is_vip = 0 }

        adapter.onBindViewHolder(binding, WidgetItem1Adapter.WidgetItem1Data(listOf(vipOnly, free)), RecyclerHolder(binding))

        assertEquals(View.GONE, binding.ivImage1.visibility)
        assertEquals(View.VISIBLE, binding.ivImage2.visibility)
        assertEquals("免费组件", binding.tvName2.text.toString())
        // Tapping the visible image must report the free widget once and nothing for the hidden
        // one.
        binding.ivImage2.performClick()
        assertEquals(listOf<String?>("免费组件"), clicked)
    }
}
