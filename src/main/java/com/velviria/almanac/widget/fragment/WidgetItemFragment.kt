/*
 * Shows a list of widget items and opens the configuration screen for whichever item is tapped.
 * initViews binds the lazily built adapter and the view model, then requests the list under the
 * "rmzj" key. The same request runs again on retry, and again when the VIP record changes while
 * the user is VIP. Every row adapter reports clicks to openWidgetConfig, which picks an activity
 * class from the item's sign prefix and starts it with the item's sign and image.
 */
package com.velviria.almanac.widget.fragment

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.widget.adapter.WidgetItem1Adapter
import app.widget.adapter.WidgetItem1Adapter2
import app.widget.adapter.WidgetItem2Adapter
import app.widget.adapter.WidgetItem3Adapter
import app.widget.adapter.WidgetItem4Adapter
import app.widget.adapter.WidgetItem4WideAdapter
import app.widget.adapter.WidgetItem7Adapter
import app.provider.ProviderRegistry
import app.garratix.GarraTixCache
import almanac.appext.AnalyticsEvents
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.widget.activity.CbgWidget2ConfigActivity
import com.velviria.almanac.widget.activity.CbgWidgetConfigActivity
import com.velviria.almanac.widget.activity.WoodFishConfigActivity
import com.velviria.almanac.widget.databinding.AlcFragmentWidgetItemBinding
import com.velviria.almanac.widget.vm.WidgetViewModel

class WidgetItemFragment : BaseBindingFragment<AlcFragmentWidgetItemBinding>() {

    private val viewModel by viewModels<WidgetViewModel>()
    /**
     * The lazy adapter is first built inside initViews. Its click lambdas capture this fragment
     * instance.
     */
    private val adapter by lazy { createAdapter() }

    override fun initViews() {
        viewBinding.adapter = adapter
        viewBinding.vm = viewModel
        viewModel.getWidgetList("rmzj")
        // The observer is bound to the fragment's own lifecycle. Every emission of VIP_RECORD,
        // whatever its value, leads to onVipStateChanged.
        ServicePayManager.VIP_RECORD.observe(this, Observer { onVipStateChanged() })

        // A failure in either cache load is printed and swallowed, so the retry listener below is
        // still installed.
        try {
            GarraTixCache.loadQianData(activity, "hdxlq")
            GarraTixCache.loadQianData(activity, "mzlq")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewBinding.stateView.setOnRetryClickListener {
            viewModel.getWidgetList("rmzj")
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The list is refreshed only when the user is VIP. A change to non-VIP leaves the shown list
     * untouched.
     */
    private fun onVipStateChanged() {
        if (ServicePayManager.isVip()) {
            viewModel.getWidgetList("rmzj")
        }
    }

    private fun openWidgetConfig(bean: WidgetItemBean?) {
        // The click event is logged before any matching, so items with no matching sign, or a null
        // bean, are still recorded.
        AnalyticsEvents.onEvent(activity, "V642_widgetMain_widget_click", bean?.sign)
        // Prefixes are tested in order and the first match wins. For example, a sign starting
        // "qfky_cbg_s" fails the "qfky_cbg_mv" test and reaches CbgWidget2ConfigActivity. A null
        // bean or sign makes each "== true" test false, so the result is null.
        val config = when {
            bean?.sign?.startsWith("qfky_qfmd_mv") == true ->
                ProviderRegistry.getInstance().qifuProvider.lampWidgetConfigAct
            bean?.sign?.startsWith("qfky_qfmd_s") == true ->
                ProviderRegistry.getInstance().qifuProvider.lampWidget2ConfigAct
            bean?.sign?.startsWith("gj_dzmy") == true ->
                WoodFishConfigActivity::class.java
            bean?.sign?.startsWith("qfky_cbg_mv") == true ->
                CbgWidgetConfigActivity::class.java
            bean?.sign?.startsWith("qfky_cbg_s") == true ->
                CbgWidget2ConfigActivity::class.java

            bean?.sign?.startsWith("ys_bzpp") == true ->
                ProviderRegistry.getInstance().quataTorProvider.getWidgetConfigAct()

            bean?.sign?.startsWith("gj_mylq") == true->
                ProviderRegistry.getInstance().featureProvider.getWidgetConfigAct()

            bean?.sign?.startsWith("qfky_ddfy_mv") == true->
                ProviderRegistry.getInstance().qifuProvider.dalroZaWidgetConfigAct

            bean?.sign?.startsWith("qfky_ddfy_s") == true->
                ProviderRegistry.getInstance().qifuProvider.dalroZaWidget2ConfigAct

            else -> null
        }
        // With no matching class, the click only produces the analytics event.
        if (config != null) {
            val it = Intent(context, config)
            it.putExtra("from", 0)
            it.putExtra("TYPE", bean?.sign)
            it.putExtra("Data", bean?.img)
            context?.startActivity(it)
        }
    }

    companion object {
        fun newInstance(): WidgetItemFragment {
            return WidgetItemFragment()
        }

        /**
         * This is an extension declared inside the companion, so it can call the private
         * openWidgetConfig. It registers each of the seven item data classes with its row adapter,
         * and all of them route clicks to openWidgetConfig.
         */
        private fun WidgetItemFragment.createAdapter() = BaseMultiTypeAdapter().apply {
            this.register(WidgetItem1Adapter.WidgetItem1Data::class.java, WidgetItem1Adapter {
                openWidgetConfig(it)
            })
            this.register(WidgetItem2Adapter.WidgetItem2Data::class.java, WidgetItem2Adapter {
                openWidgetConfig(it)
            })
            this.register(WidgetItem3Adapter.WidgetItem3Data::class.java, WidgetItem3Adapter {
                openWidgetConfig(it)
            })
            this.register(WidgetItem4Adapter.Item4Data::class.java, WidgetItem4Adapter {
                openWidgetConfig(it)
            })
            this.register(WidgetItem1Adapter2.Item1Data::class.java, WidgetItem1Adapter2 {
                openWidgetConfig(it)
            })
            this.register(WidgetItem4WideAdapter.Item4WideData::class.java,WidgetItem4WideAdapter{
                openWidgetConfig(it)
            })

            this.register(WidgetItem7Adapter.Item7Data::class.java,WidgetItem7Adapter{
                openWidgetConfig(it)
            })
        }
    }
}
