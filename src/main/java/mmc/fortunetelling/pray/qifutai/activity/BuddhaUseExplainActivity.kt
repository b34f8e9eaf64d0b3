/*
 * Shows explanation content for the prop id passed in the launching Intent as pages with matching
 * tabs. initViews shows loading and asks the view model for data; its callback hides loading, then
 * shows a toast for a null list or builds the pager. Each page is one list entry, holding a nested
 * RecyclerView of its details and up to two action buttons that hand their action to
 * PushActionRouter. The extra key written in startActivity must match the one read in loadData.
 */
package mmc.fortunetelling.pray.qifutai.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.base.baserainadapter.BaseXRvRainAdapter
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.getListItemExt
import com.velviria.almanac.base.ext.showToastExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugQfActivityBuddhaUseExplainBinding
import almanac.alc.push.PushActionRouter
import mmc.fortunetelling.pray.qifutai.adapter.BuddhaUseExplainDetailAdapter
import mmc.fortunetelling.pray.qifutai.dao.BuddhaUseExplainContent
import mmc.fortunetelling.pray.qifutai.viewmodel.BuddhaUseExplainVM

class BuddhaUseExplainActivity : BindingBaseUI<LjPlugQfActivityBuddhaUseExplainBinding>() {

    companion object {
        /**
         * A null context returns without starting anything; a null propId is still stored as the
         * extra.
         */
        fun startActivity(context: Context?, propId: String?) {
            context ?: return
            val intent = Intent(context, BuddhaUseExplainActivity::class.java)
            intent.putExtra("extra_key_qft_prop_id", propId)
            context.startActivity(intent)
        }

        /**
         * Tab i takes the title of entry i in the same list the pager shows, so tabs and pages
         * line up.
         */
        private fun bindTabTitle(list: List<BuddhaUseExplainContent>?, tab: TabLayout.Tab, i: Int) {
            val item = list?.getListItemExt(i)
            tab.text = item?.title
        }
    }

    val viewModel by viewModels<BuddhaUseExplainVM>()

    override fun initViews() {
        // The view model gets the activity before loadData sends any request.
        viewModel.setActivity(this)
        loadData()
    }

    private fun loadData() {
        showLoading()
        // The callback may get a null list; onDataLoaded handles that case.
        viewModel.requestData(intent.getStringExtra("extra_key_qft_prop_id")) { resp ->
            onDataLoaded(this, resp)
        }
    }

    fun showContent(list: List<BuddhaUseExplainContent>) {
        val adapter = object : BaseXRvRainAdapter<BuddhaUseExplainContent>() {
            override fun getItemLayoutId(i: Int): Int {
                return R.layout.lj_plug_qf_adapter_buddha_use_explain
            }

            override fun convertData(rainViewHolder: BaseRvViewHolder?, data: BuddhaUseExplainContent, i: Int) {
                // A recycled holder keeps its nested adapter, which is refilled; a new adapter is
                // made only when none is attached.
                val detailRv = rainViewHolder?.getView(R.id.vRv) as RecyclerView?
                val detailRvAdapter = detailRv?.adapter
                val detailAdapter = detailRvAdapter as? BuddhaUseExplainDetailAdapter
                if (detailAdapter == null) {
                    val detailAdapterNew = BuddhaUseExplainDetailAdapter()
                    detailAdapterNew.upData(data.data, false)
                    detailRv?.adapter = detailAdapterNew
                } else {
                    detailAdapter.upData(data.data)
                }

                val act0 = data.act.getListItemExt(0)
                val act1 = data.act.getListItemExt(1)
                val tv0: TextView? = rainViewHolder?.getTextView(R.id.vATvLeft)
                val tv1: TextView? = rainViewHolder?.getTextView(R.id.vATvRight)
                // A null action entry hides its button, so an act list with one entry shows only
                // the left button.
                tv0?.visibility = if (act0 == null) View.GONE else View.VISIBLE
                tv1?.visibility = if (act1 == null) View.GONE else View.VISIBLE
                tv0?.text = act0?.action_title
                tv1?.text = act1?.action_title

                // The click passes act0's action as-is, even when it is null.
                tv0.dealClickExt {
                    PushActionRouter.dealWithModule(this@BuddhaUseExplainActivity, act0?.action)
                }
                tv1.dealClickExt {
                    PushActionRouter.dealWithModule(this@BuddhaUseExplainActivity, act1?.action)
                }
            }

        }

        adapter.upData(list, false)
        // The pager needs its adapter before attach, because TabLayoutMediator.attach throws on a
        // ViewPager2 without one.
        viewBinding.vVp2.adapter = adapter
        TabLayoutMediator(
            viewBinding.vTl, viewBinding.vVp2
        ) { tab: TabLayout.Tab, i: Int ->
            bindTabTitle(list, tab, i)
        }.attach()
    }

}

/**
 * 加载数据完成
 */
private fun onDataLoaded(activity: BuddhaUseExplainActivity, list: List<BuddhaUseExplainContent>?) {
    // Loading is hidden first, so it ends whether the data arrived or not.
    activity.hideLoading()
    // A null list counts as a failed load, and no content is built.
    if (list == null) {
        showToastExt(R.string.alc_data_error)
        return
    }
    activity.showContent(list)
}
