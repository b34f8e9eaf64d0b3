/*
 * Shows the cards passed in the intent, followed by the solar-term health block built by
 * HealthViewModel, in one RecyclerView. RAdapter picks a row binder by item class. Tapping a
 * category inside the block launches this same screen for that category, carrying the same date
 * and map id forward. The extras used are "ext_data" for the title, "ext_data_1" for the cards,
 * "ext_data_6" for the date and "ext_data_7" for the map id.
 */
package com.velviria.almanac.health.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.health.bean.HealthBaseItem
import com.velviria.almanac.health.bean.JieQiHealth
import com.velviria.almanac.health.bean.JieQiHealthList
import com.velviria.almanac.health.databinding.AlcHealthDetailBinding
import com.velviria.almanac.health.databinding.AlcItemHealthCardBinding
import com.velviria.almanac.health.databinding.AlcItemSolarTermsHealthBinding
import com.velviria.almanac.health.databinding.AlcItemSolarTermsHealthChildBinding
import com.velviria.almanac.health.vm.HealthViewModel
import com.velviria.almanac.util.res.ResourceUtils
import health.route.HealthNavigator
import oms.mmc.fast.multitype.RAdapter

/**
 * 养生详情：一个分类的条目（标题与内容），其下为当日节气养生的各分类，点开另一分类
 */
@Route(path = "/health/act/detail")
class HealthDetailActivity : BindingBaseUI<AlcHealthDetailBinding>() {

    val viewModel: HealthViewModel by viewModels()
    private var timeMillis = 0L
    private var mapId: String? = null

    override fun initBinding(binding: AlcHealthDetailBinding) {
        val title = intent.getStringExtra("ext_data")
        // as? yields null when the extra is absent or not a List, and the element type is not
        // checked. A null list is passed on to loadHealthData as is.
        @Suppress("UNCHECKED_CAST")
        val cards = intent.getSerializableExtra("ext_data_1") as? List<HealthBaseItem>
        // Falls back to the current time when the launcher gave no date.
        timeMillis = intent.getLongExtra("ext_data_6", System.currentTimeMillis())
        mapId = intent.getStringExtra("ext_data_7")
        binding.vm = viewModel
        binding.titleBar.setBarTitle(title)
        binding.titleBar.setLeftIconClick { onBackPressed() }

        val adapter = RAdapter()
        // Rows are dispatched by class: a HealthBaseItem gets a card, and a JieQiHealth gets the
        // category block.
        adapter.register(HealthBaseItem::class.java, CardAdapter())
        adapter.register(JieQiHealth::class.java, HealthDataAdapter { list -> openList(this, list) })
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
        // Each emitted list replaces the adapter's whole data set.
        viewModel.itemListData.observe(this) { adapter.swapData(it) }
        viewModel.loadHealthData(timeMillis, cards)
    }

    private fun openList(context: Context, list: JieQiHealthList) {
        // Forwards this screen's map id and date, so every screen opened from here shares them.
        HealthNavigator.launchHealthDetail(context, list.name, ArrayList(list.items), mapId, timeMillis)
    }

    class CardAdapter : BaseBindingAdapter2<HealthBaseItem, AlcItemHealthCardBinding>() {

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcItemHealthCardBinding {
            return AlcItemHealthCardBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(binding: AlcItemHealthCardBinding, data: HealthBaseItem, holder: RecyclerHolder) {
            binding.data = data
            binding.tvTags.text = data.content
        }
    }

    class HealthChildAdapter(val onClick: (JieQiHealthList) -> Unit) : BaseBindingAdapter2<JieQiHealthList, AlcItemSolarTermsHealthChildBinding>() {

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcItemSolarTermsHealthChildBinding {
            return AlcItemSolarTermsHealthChildBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(binding: AlcItemSolarTermsHealthChildBinding, data: JieQiHealthList, holder: RecyclerHolder) {
            // An icon id of 0 means no drawable, and the binding receives null.
            binding.data = if (data.icon == 0) null else ResourceUtils.getDrawable(data.icon)
            // The click forwards this row's category to the handler that came from the activity.
            ViewUtils.setMultipleClick(binding.root) { onClick.invoke(data) }
        }
    }

    class HealthDataAdapter(val onClick: (JieQiHealthList) -> Unit) : BaseBindingAdapter2<JieQiHealth, AlcItemSolarTermsHealthBinding>() {

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcItemSolarTermsHealthBinding {
            // Each block view gets its own inner RAdapter with the child binder. It is created
            // once per inflated view rather than on every bind, and it shares the same click
            // handler.
            val binding = AlcItemSolarTermsHealthBinding.inflate(inflater, parent, false)
            val adapter = RAdapter()
            adapter.register(JieQiHealthList::class.java, HealthChildAdapter(onClick))
            binding.adapter = adapter
            return binding
        }

        override fun onBindViewHolder(binding: AlcItemSolarTermsHealthBinding, data: JieQiHealth, holder: RecyclerHolder) {
            binding.data = data
        }
    }
}
