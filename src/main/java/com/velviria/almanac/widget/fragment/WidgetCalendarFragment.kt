/*
 * Shows the calendar widget catalogue: it binds a multi-type adapter and a view model to the
 * layout, asks the view model for the "rili" widget list, and opens a configuration activity when
 * an item is clicked. Every registered item adapter sends its click to openWidgetConfig, which
 * picks the activity from the prefix of the item's sign. The state view's retry listener repeats
 * the same list request as the first load.
 */
package com.velviria.almanac.widget.fragment

import android.content.Intent
import androidx.fragment.app.viewModels
import almanac.appext.AnalyticsEvents
import app.widget.adapter.WidgetItem1Adapter
import app.widget.adapter.WidgetItem1Adapter2
import app.widget.adapter.WidgetItem2Adapter
import app.widget.adapter.WidgetItem3Adapter
import app.widget.adapter.WidgetItem4Adapter
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.widget.activity.Calendar2x2ConfigActivity
import com.velviria.almanac.widget.activity.Calendar4x4ConfigActivity
import com.velviria.almanac.widget.activity.BelneTor4x4ConfigActivity
import com.velviria.almanac.widget.activity.Lunar2x3ConfigActivity
import com.velviria.almanac.widget.activity.Lunar4x3ConfigActivity
import com.velviria.almanac.widget.activity.WeatherConfigActivity
import com.velviria.almanac.widget.activity.Week4x2ConfigActivity
import com.velviria.almanac.widget.activity.YiJi2x2ConfigActivity
import com.velviria.almanac.widget.databinding.AlcFragmentWidgetCalendarBinding
import com.velviria.almanac.widget.vm.WidgetViewModel

/**
 * 万年历 fragment
 */
open class WidgetCalendarFragment : BaseBindingFragment<AlcFragmentWidgetCalendarBinding>() {

    /**
     * 只需要使用 viewBinding 的初始化
     */
    override fun initViews() {
        // The first read of adapter builds it through adapterLazy, registering all five item types
        // before the binding receives it.
        viewBinding.adapter = adapter
        viewBinding.vm = viewModel
        viewModel.getWidgetList("rili")
        viewBinding.stateView.setOnRetryClickListener {
            // Retry uses the same "rili" key as the initial request, so it reloads the identical
            // list.
            viewModel.getWidgetList("rili")
        }
    }

    /**
     * Scoped to this fragment through viewModels(), so the instance survives configuration changes
     * but is cleared when the fragment is destroyed for good.
     */
    private val viewModel: WidgetViewModel by viewModels()

    /**
     * Each data class maps to the item adapter that renders it, and every adapter gets the same
     * click lambda, so all item types share one routing path.
     */
    private val adapterLazy = lazy {
        BaseMultiTypeAdapter().apply {
            register(
                WidgetItem1Adapter.WidgetItem1Data::class.java,
                WidgetItem1Adapter { openWidgetConfig(it) }
            )
            register(
                WidgetItem2Adapter.WidgetItem2Data::class.java,
                WidgetItem2Adapter { openWidgetConfig(it) }
            )
            register(
                WidgetItem3Adapter.WidgetItem3Data::class.java,
                WidgetItem3Adapter { openWidgetConfig(it) }
            )
            register(
                WidgetItem4Adapter.Item4Data::class.java,
                WidgetItem4Adapter { openWidgetConfig(it) }
            )
            register(
                WidgetItem1Adapter2.Item1Data::class.java,
                WidgetItem1Adapter2 { openWidgetConfig(it) }
            )
        }
    }
    /**
     * Delegates to adapterLazy, so the adapter is built once on first read and reused afterwards.
     */
    val adapter by adapterLazy

    private fun openWidgetConfig(bean: WidgetItemBean?) {
        var activityClass: Class<*>? = null
        val sign = bean?.sign
        // Logged before matching, with a possibly null sign, so every click is counted even when
        // no activity opens.
        AnalyticsEvents.onEvent(activity,"V642_widgetMain_widget_click" , sign)
        // Branches are tried top to bottom and the first matching prefix wins; for example a sign
        // "rl_jryj_x" matches only the rl_jryj branch and opens YiJi2x2ConfigActivity. A null
        // bean, a null sign or an unknown prefix leaves activityClass null.
        when {
            sign?.startsWith(
                "rl_hltq_m"
            ) == true -> {
                activityClass = WeatherConfigActivity::class.java
            }
            sign?.startsWith(
                "rl_yl_l"
            ) == true -> {
                activityClass = Calendar4x4ConfigActivity::class.java
            }
            sign?.startsWith(
                "rl_jrhl"
            ) == true -> {
                activityClass = BelneTor4x4ConfigActivity::class.java
            }
            sign?.startsWith(
                "rl_mrrl_s"
            ) == true -> {
                activityClass = Calendar2x2ConfigActivity::class.java
            }
            sign?.startsWith(
                "rl_jryj"
            ) == true -> {
                activityClass = YiJi2x2ConfigActivity::class.java
            }
            sign?.startsWith(
                "nl_2x3"
            ) == true -> {
                activityClass = Lunar2x3ConfigActivity::class.java
            }
            sign?.startsWith(
                "nl_4x3"
            ) == true -> {
                activityClass = Lunar4x3ConfigActivity::class.java
            }
            sign?.startsWith(
                "rl_zl_m"
            ) == true -> {
                activityClass = Week4x2ConfigActivity::class.java
            }
        }
        // Nothing is launched when no prefix matched.
        if (activityClass != null) {
            val intent = Intent(context, activityClass).apply {
                putExtra("from", 0)
                putExtra("TYPE", sign)
                putExtra("Data", bean?.img)
            }
            // The safe call skips the launch when the fragment has no context.
            context?.startActivity(intent)
        }
    }

    companion object {
        const val ACTION_ADD_WIDGET = "com.velviria.almanac.widget.fragment.WidgetCalendarFragment"
        /**
         * Creates the fragment with no arguments; WidgetFragment places it on the first pager tab.
         */
        fun newInstance() = WidgetCalendarFragment()
    }

}
