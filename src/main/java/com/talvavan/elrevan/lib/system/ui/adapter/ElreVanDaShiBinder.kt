/*
 * Renders a master-advice block that holds a nested list of person entries and a header image
 * whose address comes from OnlineDataManager. The nested DaShiItemAdapter is created and attached
 * once in onCreateBinding. Each outer bind takes it back out of the RecyclerView and refills it
 * with the block's list. Every inner row checks ElreVanUnlockChecker for the "master" service and
 * either shows its detail sections or shows only the unlock prompt.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.util.OnlineDataManager
import com.velviria.almanac.divider.LinearDecoration
import app.image.load
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanAdapterDashiItemBinding
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderDashiBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDaShiZengYanBean
import app.elrevan.unlock.ElreVanUnlockChecker
import app.almanac.util3.StringUtils
import app.almanac.util3.ViewUtils

/**
 * 紫微斗数大师赠言
 *
 */
class ElreVanDaShiBinder : BaseBindingAdapter2<ElreVanDaShiBinder.DaShiData, ElrevanBinderDashiBinding>() {

    /**
     * The cast relies on onCreateBinding having installed a DaShiItemAdapter on rvContent; a null
     * dataList is handed to resetNotify as it is.
     */
    override fun onBindViewHolder(binding: ElrevanBinderDashiBinding, data: DaShiData, holder: RecyclerHolder) {
        val adapter = binding.rvContent.adapter as DaShiItemAdapter
        adapter.resetNotify(data.dataList)

        val url = OnlineDataManager.getElreVanDaShiImage()
        // The image view is hidden when the address is null, empty or whitespace, but load is
        // still called with that value.
        binding.ivDaShi.isVisible = !url.isNullOrBlank()
        binding.ivDaShi.load(url)
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ElrevanBinderDashiBinding {
        val binding = ElrevanBinderDashiBinding.inflate(inflater, parent, false)
        binding.rvContent.adapter = DaShiItemAdapter()
        binding.rvContent.addItemDecoration(LinearDecoration().setSizeDp(10F))
        return binding
    }

    inner class DaShiItemAdapter : BaseBindingAdapter<ElreVanDaShiZengYanBean.PersonInfo, ElrevanAdapterDashiItemBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ElrevanAdapterDashiItemBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
        }

        /**
         * The star lines come from string resources formatted with main_star and fu_zhu_star, then
         * are joined with the score value into one three-line text.
         */
        override fun onBindViewHolder(holder: RecyclerHolder, binding: ElrevanAdapterDashiItemBinding, data: ElreVanDaShiZengYanBean.PersonInfo) {
            binding.tvTitle.text = data.title

            val context = holder.context
            val zhuxing = context.getString(R.string.elrevan_plug_dashi_zhuxing, data.main_star)
            val fuxing = context.getString(R.string.elrevan_plug_dashi_fuxing, data.fu_zhu_star)
            val hefen = data.zhong_he_fen
            binding.tvJiXiong.text = zhuxing + "\n" + fuxing + "\n" + hefen

            val feature = data.feature
            binding.tvMingSpecial.text = if (feature != null) StringUtils.joinStr(feature, "\n") else null
            binding.tvSuggest.text = data.proposal

            // When locked, the three detail sections are hidden and llUnlock is shown. When
            // unlocked, llUnlock is hidden and the suggestion section shows only if proposal has
            // non-blank text.
            val isVip = ElreVanUnlockChecker.isUnlockService("master")
            binding.llMingSpecial.isGone = !isVip
            binding.llJiXiong.isGone = !isVip
            binding.llSuggest.isGone = !isVip || data.proposal.isNullOrBlank()
            binding.llUnlock.isGone = isVip
        }
    }

    class DaShiData(val dataList: List<ElreVanDaShiZengYanBean.PersonInfo>?)

}
