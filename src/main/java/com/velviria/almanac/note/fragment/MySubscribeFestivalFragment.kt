/*
 * Shows the user's subscribed festivals in a pull-to-refresh list with an optional ad banner above
 * it. The presenter is attached in initViews and loads pages on pull, then hands them back through
 * onSubscribeFestivalLoad, which replaces or extends the adapter's items and re-sorts them by
 * timestamp. Banner content and subscription changes come from a view model scoped to the host
 * activity. The banner observer and the banner click handler both read the MySubscribed entry of
 * pageBottomData, so the click acts on the ad whose image is shown.
 */
package com.velviria.almanac.note.fragment

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.festival.mvp.SubscribedFestivalView
import app.almanac.util3.ColorTextUtil
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ViewUtils
import app.image.loadDefault
import almanac.alc.push.AlmanacRouter
import almanac.alc.push.PushActionHandler
import almanac2.AlmanacRouter as FestivalLauncher
import com.galravan.refresh.PullRecyclerView
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.SubscribedFestivalBean
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.note.R
import com.velviria.almanac.note.databinding.NoteFragmentFestivalBinding
import com.velviria.almanac.note.databinding.NoteItemMySubscribeFestivalBinding
import com.velviria.almanac.note.mvp.presenter.SubscribeFestivalPresenter
import com.velviria.almanac.note.mvvm.FestivalAssistantViewModel
import com.velviria.almanac.util.LogPickUtil
import java.util.Calendar

/**
 * 我订阅的节日
 */
class MySubscribeFestivalFragment : BaseBindingFragment<NoteFragmentFestivalBinding>(),
    SubscribedFestivalView {

    private val viewModel by activityViewModels<FestivalAssistantViewModel>()

    private val presenter by lazy { SubscribeFestivalPresenter() }

    private lateinit var adapter: SubscribedFestivalAdapter

    override fun initViews() {
        // Attached before the pull listener is set, because that listener calls into the
        // presenter.
        presenter.attachView(this)
        viewBinding.pullView.swipeRecyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.pullView.setEmptyHint("您还没有订阅的节日哦~")
        adapter = SubscribedFestivalAdapter()
        viewBinding.pullView.setAdapter(adapter)
        viewBinding.pullView.setPullEnable(true, true)
        viewBinding.pullView.setPullListener { refresh, _ ->
            presenter.loadSubscribedFestivalList(refresh)
        }
        viewBinding.pullView.showLoading()
        ViewUtils.setMultipleClick(viewBinding.ivBanner) {
            // 点击banner逻辑
            val bottomDataHashMap = viewModel.pageBottomData.value
            if (null != bottomDataHashMap) {
                val model = bottomDataHashMap[FestivalType.MySubscribed.flag]
                if (null != model) {
                    val adList = model.adList
                    if (null != adList && adList.isNotEmpty()) {
                        // Only the first ad is used, matching the image the observer loads into
                        // the banner.
                        val adContentModel = adList[0]
                        PushActionHandler().handleEvent(
                            it.context,
                            adContentModel.contentType,
                            adContentModel.content
                        )
                    }
                }
            }
        }
        // When the map, the MySubscribed entry or its ad list is null or empty, the banner is
        // hidden instead of keeping a stale image.
        viewModel.pageBottomData.observe(viewLifecycleOwner) {
            val adBlockModel = it?.get(FestivalType.MySubscribed.flag)
            val adList = adBlockModel?.adList
            if (!adList.isNullOrEmpty()) {
                viewBinding.ivBanner.visibility = View.VISIBLE
                viewBinding.ivBanner.loadDefault(adList[0].img)
            } else {
                viewBinding.ivBanner.visibility = View.GONE
            }
            if (adList == null) {
                viewBinding.ivBanner.visibility = View.GONE
            }
        }
        viewModel.subscribeData.observe(viewLifecycleOwner) {
            //订阅信息发生变化  需要刷新订阅节日列表
            if (!viewBinding.pullView.isLoading) {
                presenter.subscribeChangeRefresh()
            }
        }
    }

    override fun getPullView(): PullRecyclerView = viewBinding.pullView

    override fun onSubscribeFestivalLoad(
        isRefresh: Boolean,
        list: MutableList<SubscribedFestivalBean>?
    ) {
        // A refresh replaces the items and a later page is appended. In both cases the whole list
        // is sorted again below.
        if (isRefresh) {
            adapter.resetNotify(list)
        } else {
            adapter.addList(list)
        }
        // Sorting mutates the adapter's own list and skips lists of zero or one item. The
        // following notifyDataSetChanged then redraws every row in timestamp order, even for
        // appended pages.
        adapter.adapterItems?.run {
            if (this.size > 1) this.sortBy { it.timestamp }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * This is the view model shared across the activity, exposed through the view interface.
     */
    override val festivalAssistantViewModel: FestivalAssistantViewModel
        get() = viewModel

    private inner class SubscribedFestivalAdapter :
        BaseBindingAdapter<SubscribedFestivalBean, NoteItemMySubscribeFestivalBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return NoteItemMySubscribeFestivalBinding.inflate(
                ViewUtils.getLayoutInflater(parent),
                parent,
                false
            )
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: NoteItemMySubscribeFestivalBinding,
            bean: SubscribedFestivalBean
        ) {
            val calendar = bean.calendar
            binding.tvDay.text = "${calendar[Calendar.DAY_OF_MONTH]}"
            // Calendar.MONTH counts from zero, so a March date yields 2 and is shown as "3月".
            binding.tvMonth.text = "${calendar[Calendar.MONTH] + 1}月"
            //小节日需要加后缀显示
            when (bean.type) {
                FestivalType.FastDay.status -> binding.tvName.text = "${bean.festival}(斋日)"
                FestivalType.QinLin.status -> binding.tvName.text = "${bean.festival}(麒麟日)"
                FestivalType.FengHuang.status -> binding.tvName.text = "${bean.festival}(凤凰日)"
                else -> binding.tvName.text = bean.festival
            }
            binding.tvDate.text = DateFormatUtil.dateFormat(calendar.time, "yyyy年MM月dd日")
            // diff is a string. "0" shows "今天", and any other value is placed into the interval
            // string resource with the diff highlighted in the primary colour.
            if ("0" == bean.diff) {
                binding.tvDateCount.text = "今天"
            } else {
                ColorTextUtil.setMatchingColorText(
                    binding.tvDateCount,
                    R.string.note_festival_day_interval,
                    bean.diff,
                    ContextCompat.getColor(holder.context, R.color.alc_base_colorPrimary)
                )
            }
            // Every tap is logged with the festival name, whether or not it leads anywhere.
            ViewUtils.setMultipleClick(binding.root) {
                LogPickUtil.holidayAideClickEvent(bean.festival)
                // Solar terms open their own detail page using map_id (empty when null) and the
                // timestamp. Other types open festival details only when mapIdIsError is false and
                // the type is not one of the four excluded kinds; excluded rows only log the tap.
                if (bean.type == FestivalType.JieQi.status) {
                    //节气详情(使用jieqi的id)
                    AlmanacRouter.openSolarTermsDetails(
                        it.context,
                        bean.map_id ?: "",
                        bean.timestamp
                    )
                } else if (!bean.mapIdIsError() && bean.type != FestivalType.ChuYiShiWu.status
                    && bean.type != FestivalType.FastDay.status
                    && bean.type != FestivalType.QinLin.status
                    && bean.type != FestivalType.FengHuang.status
                ) {
                    // The row's calendar is passed together with a single-element id array.
                    FestivalLauncher.launchFestDetails(holder.context, calendar, arrayOf(bean.map_id.toString()))
                }
            }
        }
    }

}
