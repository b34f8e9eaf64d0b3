/*
 * Shows a pull-to-refresh, pageable list of festivals of one FestivalType, with an optional ad
 * banner above it. setType picks the type, and initViews wires the pull view so each refresh or
 * load-more asks the presenter for data. The presenter answers through onFestivalListLoad, which
 * replaces or appends the adapter's items. The activity-scoped view model is shared state: its
 * banner map is keyed by the type's flag, and its subscription data causes the loaded items'
 * subscribed flags to be rechecked. Both the row layout and what a row tap does depend on the
 * current type.
 */
package com.velviria.almanac.note.fragment

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.festival.mvp.FestivalListView
import app.almanac.util.DateUtils
import app.almanac.util3.ColorTextUtil
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ViewUtils
import app.image.loadDefault
import almanac2.AlmanacRouter as FestivalLauncher
import almanac.alc.push.AlmanacRouter
import almanac.alc.push.PushActionHandler
import com.galravan.refresh.PullRecyclerView
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.NewFeast
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.note.R
import com.velviria.almanac.note.databinding.NoteFragmentFestivalBinding
import com.velviria.almanac.note.databinding.NoteItemFestivalListBinding
import com.velviria.almanac.note.mvp.presenter.FestivalLoaderPresenter
import com.velviria.almanac.note.mvvm.FestivalAssistantViewModel
import com.velviria.almanac.util.LogPickUtil
import oms.mmc.repository.dto.model.AdBlockModel
import java.util.Calendar

/**
 * 节日界面的详情(列表界面)
 */
class FestivalListFragment : BaseBindingFragment<NoteFragmentFestivalBinding>(), FestivalListView {

    private val presenter: FestivalLoaderPresenter by lazy { FestivalLoaderPresenter() }
    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * LiveData.
     */
    private val viewModel: FestivalAssistantViewModel by activityViewModels()

    /**
     * Satisfies FestivalListView by returning the same activity-scoped instance rather than
     * creating another one.
     */
    override val festivalAssistantViewModel: FestivalAssistantViewModel
        get() {
            return viewModel
        }

    private lateinit var adapter: FestivalAdapter
    /**
     * Defaults to ChuYiShiWu until setType is called; the adapter reads it both when inflating
     * rows and when binding them.
     */
    private var festivalType = FestivalType.ChuYiShiWu

    override fun getPullView(): PullRecyclerView? {
        return viewBinding.pullView
    }

    override fun initViews() {
        // Attaches before the pull listener is set, so the presenter has a view whenever a load is
        // triggered.
        presenter.attachView(this)
        viewBinding.pullView.swipeRecyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.pullView.setEmptyHint("没有相关的节日内容~")
        adapter = FestivalAdapter()
        viewBinding.pullView.setAdapter(adapter)
        viewBinding.pullView.setPullEnable(true, true)
        // isRefresh is true for a pull-down reload and false for load-more; the second argument is
        // ignored.
        viewBinding.pullView.setPullListener { isRefresh: Boolean, _: Int ->
            presenter.loadFestivalList(requireContext(), isRefresh, festivalType)
        }
        viewBinding.pullView.showLoading()

        // 设置Banner
        val ivBanner = viewBinding.ivBanner
        // Reads the banner map at click time, so the tap follows the latest data; a missing block
        // or an empty ad list makes the tap do nothing.
        ViewUtils.setMultipleClick(ivBanner) { view: View ->
            val adBlockModelHashMap = viewModel.pageBottomData.value
            if (adBlockModelHashMap != null) {
                val adBlockModel = adBlockModelHashMap[festivalType.flag]
                if (adBlockModel == null) return@setMultipleClick
                // 只处理首个广告
                val adContentModelList = adBlockModel.adList
                if (adContentModelList.isNullOrEmpty()) return@setMultipleClick

                // Index 0 matches the image the pageBottomData observer loads into the banner.
                val adClickModel = adContentModelList[0]
                val pushActionContext = PushActionHandler()
                pushActionContext.handleEvent(
                    view.context,
                    adClickModel.contentType,
                    adClickModel.content
                )
            }
        }
        // Nothing to mark while the list is empty; otherwise every loaded item is rechecked
        // against the current type and all rows are redrawn.
        viewModel.subscribeData.observe(viewLifecycleOwner) {
            if (adapter.itemCount == 0) return@observe
            with(presenter) { adapter.getDataList().checkSubscribedStatus(festivalType) }
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
        viewModel.pageBottomData.observe(viewLifecycleOwner) { adBlockModelHashMap: HashMap<String, AdBlockModel>? ->
            val adBlockModel = adBlockModelHashMap?.get(festivalType.flag)
            // 解析广告
            val adContentModelList = adBlockModel?.adList
            // The banner is shown only when this type's block has at least one ad; a null map, a
            // missing key, or a null or empty list hides it.
            if (!adContentModelList.isNullOrEmpty()) {
                viewBinding.ivBanner.visibility = View.VISIBLE
                // 只处理首个数据
                viewBinding.ivBanner.loadDefault(adContentModelList[0].img)
            } else {
                viewBinding.ivBanner.visibility = View.GONE
            }
            if (adContentModelList == null) {
                viewBinding.ivBanner.visibility = View.GONE
            }
        }
    }

    override fun onFestivalListLoad(isRefresh: Boolean, list: List<NewFeast>?) {
        if (isRefresh) {
            // A refresh replaces the whole list; a load-more appends. The list may be null and is
            // passed through unchanged.
            adapter.resetNotify(list)
        } else {
            adapter.addList(list)
        }
    }

    /**
     * Returns this for chaining at creation, e.g.
     * FestivalListFragment().setType(FestivalType.JieQi).
     */
    fun setType(type: FestivalType): FestivalListFragment {
        festivalType = type
        return this
    }


    /**
     * Festival适配器
     */
    private inner class FestivalAdapter : BaseBindingAdapter<NewFeast, NoteItemFestivalListBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = NoteItemFestivalListBinding.inflate(
                ViewUtils.getLayoutInflater(parent),
                parent,
                false
            )
            // QianQiu and JieQi rows show a day count and hide the subscribe button; every other
            // type does the reverse. This is decided when the row is inflated.
            if (festivalType == FestivalType.QianQiu || festivalType == FestivalType.JieQi) {
                binding.tvSubscribed.visibility = View.GONE
            } else {
                binding.tvDateCount.visibility = View.GONE
            }
            return binding
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: NoteItemFestivalListBinding, bean: NewFeast) {
            val calendar = bean.calendar
            binding.tvDay.text = calendar[Calendar.DAY_OF_MONTH].toString()
            // Calendar.MONTH is zero-based, so a March date (2) shows "3月".
            binding.tvMonth.text = "${(calendar[Calendar.MONTH] + 1)}月"
            binding.tvName.text = bean.name
            binding.tvDate.text = DateFormatUtil.timeInMillisFormat(calendar.timeInMillis, "yyyy年MM月dd日")
            if (festivalType == FestivalType.QianQiu || festivalType == FestivalType.JieQi) {
                // Absolute day distance from now. 0 shows "今天"; otherwise, e.g. 5, the number goes
                // into note_festival_day_interval and is coloured with the primary colour.
                val day = DateUtils.absOffsetDays(Calendar.getInstance(), calendar)
                if (day == 0) {
                    binding.tvDateCount.text = "今天"
                } else {
                    ColorTextUtil.setMatchingColorText(
                        binding.tvDateCount, R.string.note_festival_day_interval, "$day",
                        ContextCompat.getColor(holder.context, R.color.alc_base_colorPrimary)
                    )
                }
            } else {
                binding.tvSubscribed.isSelected = bean.isSubscribed
                binding.tvSubscribed.setText(if (bean.isSubscribed) R.string.note_festival_subscribed else R.string.note_festival_subscribe)
            }
            // Always attached, but the button is hidden for QianQiu and JieQi. It passes the
            // inverse of the current state to the presenter.
            ViewUtils.setMultipleClick(binding.tvSubscribed) { view: View ->
                presenter.festivalSubscribe(festivalType, bean, !bean.isSubscribed)
            }
            // Logs the name, then routes the tap: solar terms open by id and timestamp, the listed
            // types do nothing, and all others open festival details.
            ViewUtils.setMultipleClick(binding.root) { view: View ->
                LogPickUtil.holidayAideClickEvent(bean.name)
                if (bean.isJieQi) {
                    AlmanacRouter.openSolarTermsDetails(view.context, bean.id.toString(), bean.calendar.timeInMillis)
                } else if (bean.type == FestivalType.QinLin || bean.type == FestivalType.FengHuang
                    || bean.type == FestivalType.FastDay
                    || bean.type == FestivalType.ChuYiShiWu
                ) {
                    // 这些类型不跳转详情
                }else{
                    // FestivalLauncher is the almanac2 router alias, a different class from the
                    // push-package AlmanacRouter used just above.
                    FestivalLauncher.launchFestDetails(getContext(), bean.calendar, arrayOf(bean.id.toString()));
                }
            }
        }
    }
}
