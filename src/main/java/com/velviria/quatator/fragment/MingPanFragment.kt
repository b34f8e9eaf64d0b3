/*
 * Renders a birth-chart page: it observes LiveData from the activity-scoped MingPanViewModel and
 * the shared ArchiveManager.currentArchives, and binds each result into data-bound layout blocks.
 * Picking a luck period starts a cascade. A da yun or year pick requests months, the month list's
 * arrival requests days, the day list's arrival requests hours, and the hour list sets tvTime.
 * Four index fields hold the current path through that hierarchy and are reset below whichever
 * level changes, so each cascade restarts at the first month, day and hour. initViews attaches
 * every adapter and observer, so it must run before any binding takes effect; the show*Explain
 * methods look up one pillar of a Pan by index and open ExplainDialog.
 */
package com.velviria.quatator.fragment

import android.graphics.Color
import android.text.Html
import android.view.View
import activityresult.IntentResultLauncher
import almanac.alc.push.AlmanacRouter
import almanac.alc.push.PushActionHandler
import almanac.appext.AnalyticsEvents
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.almanac.util2.MmkvSettings
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.StringUtils
import com.velviria.almanac.im.ext.appendColorText
import app.almanac.util3.setMultipleClick
import app.image.load
import app.lunar.LunarCalendarUtil
import com.google.android.material.tabs.TabLayout
import com.talvavan.pay.model.RecordModel
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.ext.toCalendar
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.event.SwitchTabEvent
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.util.view.SwitchView
import com.velviria.quatator.R
import com.velviria.quatator.activity.ShenShaExplainActivity
import com.velviria.quatator.adapter.DaYunAdapter
import com.velviria.quatator.adapter.GuJiAdapter
import com.velviria.quatator.adapter.GuJiChapterAdapter
import com.velviria.quatator.adapter.LiuNianAdapter
import com.velviria.quatator.adapter.LiuNianFullAdapter
import com.velviria.quatator.adapter.LiuRiAdapter
import com.velviria.quatator.adapter.LiuShiAdapter
import com.velviria.quatator.adapter.LiuYueAdapter
import com.velviria.quatator.adapter.MoreQuataTorAdapter
import com.velviria.quatator.adapter.ShenShaAdapter
import com.velviria.quatator.bean.BzBaseInfo
import com.velviria.quatator.bean.BzBasePaiPan
import com.velviria.quatator.bean.BzShenShaExplain
import com.velviria.quatator.bean.BzUserInfo
import com.velviria.quatator.bean.GuJi
import com.velviria.quatator.bean.PaiPanDataLiuYueOrDayItemBean
import com.velviria.quatator.bean.PaiPanTotalDataBean
import com.velviria.quatator.bean.Pan
import com.velviria.quatator.databinding.FateTabWuxingItemBinding
import com.velviria.quatator.databinding.QuatatorFragmentMingpanBinding
import com.velviria.quatator.dialog.ExplainDialog
import com.velviria.quatator.vm.MingPanViewModel
import fate.WuXingHelper
import de.greenrobot.event.EventBus
import oms.mmc.repository.dto.model.AdContentModel
import java.util.Calendar

class MingPanFragment: BaseBindingFragment<QuatatorFragmentMingpanBinding>() {
    /**
     * Expanded state of the luck-period section; flipped only by tvToggle and pushed into both the
     * root binding and blockLiuNian.
     */
    var isExpand: Boolean = false
        private set

    init {
        // Reading the lazy property here builds the launcher when the fragment is created, rather
        // than on the first tap of btnSwitch.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                recordLauncher
            }
        })
    }

    private val recordLauncher by lazy { IntentResultLauncher(this@MingPanFragment) }

    private val viewModel by activityViewModels<MingPanViewModel>()

    /**
     * Current path through the da yun, year, month and day lists; these are passed to every
     * getLiuYuePan, getLiuRiPan and getLiuShiPan request, so they must agree with what the
     * adapters show.
     */
    private var daYunIndex = 0
    private var liuNianIndex = 0
    private var liuYueIndex = 0
    private var liuRiIndex = 0

    val daYunAdapter by lazy {
        // Receives the tapped period and its year list. All lower indices go back to 0, the year
        // strip is refilled with that list, and the full-year grid highlights the period's year.
        // Requesting months then drives the month, day and hour cascade. It requires a current
        // archive to be set.
        DaYunAdapter { data, list ->
            daYunIndex = data.index
            liuNianIndex = 0
            liuYueIndex = 0
            liuRiIndex = 0
            liuNianAdapter.resetNotify(list)
            liuNianFullAdapter.selectYear = data.year
            liuNianFullAdapter.notifyDataSetChanged()
            liuNianAdapter.currentSelect = liuNianIndex
            liuYueAdapter.currentSelect = liuYueIndex
            liuRiAdapter.currentSelect = liuRiIndex
            liuShiAdapter.currentSelect = 0
            viewModel.getLiuYuePan(ArchiveManager.currentArchives.value!!, daYunIndex, liuNianIndex)
        }
    }
    /**
     * Year pick within the current da yun: daYunIndex is kept, lower levels reset to 0, and the
     * full-year grid's highlight follows the chosen year before months are requested.
     */
    val liuNianAdapter by lazy {
        LiuNianAdapter {
            liuNianIndex = it.index
            liuYueIndex = 0
            liuRiIndex = 0
            liuNianFullAdapter.selectYear = it.year
            liuNianFullAdapter.notifyDataSetChanged()
            liuYueAdapter.currentSelect = liuYueIndex
            liuRiAdapter.currentSelect = liuRiIndex
            liuShiAdapter.currentSelect = 0
            viewModel.getLiuYuePan(ArchiveManager.currentArchives.value!!, daYunIndex, liuNianIndex)
        }
    }
    val liuNianFullAdapter by lazy {
        // Callback from the full-year grid, which supplies both the year and its da yun index. The
        // da yun strip is re-selected to match, so the two views stay in step, and then months are
        // requested as in the other year handlers.
        LiuNianFullAdapter { liuNian, daYun ->
            daYunIndex = daYun
            liuNianIndex = liuNian
            liuYueIndex = 0
            liuRiIndex = 0
            selectDaYun(daYun)
            liuYueAdapter.currentSelect = liuYueIndex
            liuRiAdapter.currentSelect = liuRiIndex
            liuShiAdapter.currentSelect = 0
            viewModel.getLiuYuePan(ArchiveManager.currentArchives.value!!, daYunIndex, liuNianIndex)
        }
    }
    /**
     * Month pick: only the day and hour selections reset. The day request's result flows into
     * onLiuRiListUpdated, which then asks for hours.
     */
    val liuYueAdapter by lazy {
        LiuYueAdapter {
            liuYueIndex = it
            liuRiIndex = 0
            liuRiAdapter.currentSelect = liuRiIndex
            liuShiAdapter.currentSelect = 0
            viewModel.getLiuRiPan(ArchiveManager.currentArchives.value!!, daYunIndex, liuNianIndex, liuYueIndex)
        }
    }
    val liuRiAdapter by lazy {
        // Day pick: the hour selection goes back to the first entry before hours for the new day
        // are requested.
        LiuRiAdapter {
            liuRiIndex = it
            liuShiAdapter.currentSelect = 0
            viewModel.getLiuShiPan(
                ArchiveManager.currentArchives.value!!,
                daYunIndex,
                liuNianIndex,
                liuYueIndex,
                liuRiIndex
            )
        }
    }
    val liuShiAdapter by lazy {
        // Tapping an hour only updates the displayed time string; nothing is requested from the
        // view model.
        LiuShiAdapter {
            viewBinding.tvTime.text = it.timeValue2
        }
    }

    /**
     * Both shen sha lists open the same explanation dialog for a tapped entry. showNow commits the
     * dialog synchronously to the child fragment manager.
     */
    val shenShaAdapter by lazy {
        ShenShaAdapter {
            ExplainDialog.newInstance(it.explain).showNow(childFragmentManager)
        }
    }
    val shenShaXiongAdapter by lazy {
        ShenShaAdapter {
            ExplainDialog.newInstance(it.explain).showNow(childFragmentManager)
        }
    }

    val guJiAdapter by lazy {
        // Selecting a book resets the chapter list to its items and shows the first chapter's
        // content. When items is null the text is set to null, and an empty items list would fail
        // on get(0).
        GuJiAdapter {
            guJiChapterAdapter.currentSelect = 0
            guJiChapterAdapter.resetNotify(it.items)
            viewBinding.blockGuJi.tvContent.text = it.items?.get(0)?.content
        }
    }
    val guJiChapterAdapter by lazy {
        GuJiChapterAdapter {
            viewBinding.blockGuJi.tvContent.text = it.content
        }
    }

    /**
     * Null info leaves the current text untouched. Each of the six header views is cleared before
     * its label is appended, because the bodies below use append and would otherwise pile up on
     * every rebind, for example after each visibility toggle.
     */
    private fun bindUserInfo(info: BzUserInfo?, visible: Boolean) {
        if (info == null) return
        // Labels for the solar and lunar birthday lines come from resources; the other four labels
        // are literal strings.
        val birthday = getString(R.string.fateSolar)
        val calendar = info.solarText?.let { DateFormatUtil.toDate(it, "yyyy-MM-dd HH:mm:ss") }
            ?.let { it.toCalendar() }
        viewBinding.blockTop.vTvBirthdaySolar.text = ""
        val lunar = getString(R.string.fateLunar)
        viewBinding.blockTop.vTvBirthdayLunar.text = ""
        viewBinding.blockTop.tvMingGong.text = ""
        viewBinding.blockTop.tvTaiYuan.text = ""
        viewBinding.blockTop.tvShengXiao.text = ""
        viewBinding.blockTop.tvXingZuo.text = ""

        viewBinding.blockTop.tvMingGong.appendColorText("命宫:", Color.parseColor("#706E6E"))
        viewBinding.blockTop.tvTaiYuan.appendColorText("胎元:", Color.parseColor("#706E6E"))
        viewBinding.blockTop.tvShengXiao.appendColorText("生肖:", Color.parseColor("#706E6E"))
        viewBinding.blockTop.tvXingZuo.appendColorText("星座:", Color.parseColor("#706E6E"))
        viewBinding.blockTop.vTvBirthdaySolar.appendColorText(birthday, Color.parseColor("#F79710"))
        viewBinding.blockTop.vTvBirthdayLunar.appendColorText(lunar, Color.parseColor("#F79710"))

        // Indexed by info.shengXiaoIndex below, so that index must fall within this array's
        // bounds.
        val stringArray = resources.getStringArray(R.array.almanac_di_zhi)
        // Visible shows the real name, dates and values; otherwise fixed asterisk placeholders
        // replace each field, while the labels appended above stay in both cases.
        if (visible) {
            viewBinding.tvName.text = info.name
            viewBinding.tvGender.text = info.gender
            viewBinding.blockTop.vTvBirthdaySolar.append(
                calendar?.let {
                    DateFormatUtil.format(
                        it,
                        " yyyy年MM月dd日 HH时"
                    )
                }
            )
            viewBinding.blockTop.vTvBirthdayLunar.append(" ${info.lunarText}")
            // Only the leading characters are shown: two for ming gong and tai yuan, three for
            // xing zuo. A shorter string would make substring throw.
            viewBinding.blockTop.tvMingGong.append("(${info.mingGong?.substring(0, 2)})")
            viewBinding.blockTop.tvTaiYuan.append("(${info.taiYuan?.substring(0, 2)})")
            viewBinding.blockTop.tvShengXiao.append("(${stringArray[info.shengXiaoIndex] + info.shengXiao})")
            viewBinding.blockTop.tvXingZuo.append("(${info.xingZuo?.substring(0, 3)})")
        } else {
            viewBinding.tvName.text = "**"
            viewBinding.tvGender.text = "*"
            viewBinding.blockTop.vTvBirthdaySolar.append(" ****年**月**日 **时")
            viewBinding.blockTop.vTvBirthdayLunar.append(" ****年**月**日 **时")
            viewBinding.blockTop.tvMingGong.append("(**)")
            viewBinding.blockTop.tvXingZuo.append("(**)")
            viewBinding.blockTop.tvShengXiao.append("(**)")
            viewBinding.blockTop.tvTaiYuan.append("(**)")
        }

        // Both eye icons, the one in the header and the one in the floating bar, reflect the same
        // flag.
        viewBinding.blockTop.ivVisible
            .setImageResource(if (visible) R.drawable.fate_icon_visible else R.drawable.fate_icon_invisible)
        viewBinding.ivTopVisible
            .setImageResource(if (visible) R.drawable.fate_icon_visible else R.drawable.fate_icon_invisible)
    }

    /**
     * Returns an empty string for null. Otherwise the solar date is converted to lunar and four
     * parts are joined with single spaces: year, month and day ganzhi, then the cyclical string of
     * the lunar time value.
     */
    fun formatLunarGanzhi(calendar: Calendar?): String {
        if (calendar == null) return ""
        val lunar = LunarCalendarUtil.solarToLundar(calendar)
        return Lunar.getLunarYearGanzhi(lunar) + " " +
                Lunar.getLunarMonthGanzhi(lunar) + " " +
                Lunar.getLunarDayGanzhi(lunar) + " " +
                Lunar.getCyclicalString(lunar.cyclicalTime)
    }


    override fun initViews() {
        AnalyticsEvents.onEvent(activity, "V667_bazi_mingpanTab_show")
        // The stored flag defaults to true when nothing is saved. It is set before the observer
        // below is attached, so that observer receives it once the fragment is active and runs
        // onInfoVisibleChanged with it.
        viewModel.infoVisible.value = MmkvSettings.getBoolData("key_fate_info_visible", true)
        viewModel.loadPageData()
        viewBinding.blockPan.setView(this)
        viewModel.bzBaseInfo.observe(this@MingPanFragment) {
            bindBaseInfoData(it)
        }
        // Opens the record manager through the launcher created in onCreate.
        viewBinding.blockTop.btnSwitch.setMultipleClick {
            AlmanacRouter.openRecordManagerSingle(recordLauncher)
        }
        viewModel.bzBasePaiPan.observe(this@MingPanFragment) {
            bindPaiPan(it)
        }
        // The archive observer writes tvName and tvGender, which bindUserInfo also writes, so
        // whichever runs last decides what is shown.
        ArchiveManager.currentArchives.observe(this@MingPanFragment) {
            bindRecordModel(it)
        }
        viewBinding.blockTop.ivVisible.setMultipleClick {
            // Both toggles invert the same LiveData; the `!!` relies on the value set earlier in
            // this method.
            viewModel.infoVisible.value = !viewModel.infoVisible.value!!
        }
        viewBinding.ivTopVisible.setMultipleClick {
            viewModel.infoVisible.value = !viewModel.infoVisible.value!!
        }
        viewModel.mingZhuBu.observe(this@MingPanFragment) {
            it?.let { bindMingZhuAd(it) }
        }
        viewModel.infoVisible.observe(this@MingPanFragment) {
            onInfoVisibleChanged(it)
        }

        viewBinding.setVm(viewModel)

        // Shows llFloatInfo once the page has scrolled to within 30 px of the header's bottom. For
        // example, with a 400 px header, scrollY 371 shows it and 370 hides it. The visibility
        // checks avoid setting the same state on every scroll event.
        viewBinding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener{ view, scrollX, scrollY, oldScrollX, oldScrollY ->
            //监听欲滚动view是否滑动到当前设备顶部的尺寸
            if (scrollY > (viewBinding.blockTop.root.measuredHeight-30)){
                if (viewBinding.llFloatInfo.visibility != View.VISIBLE){
                    viewBinding.llFloatInfo.visibility = View.VISIBLE
                }
            }else{
                if (viewBinding.llFloatInfo.visibility == View.VISIBLE){
                    viewBinding.llFloatInfo.visibility = View.GONE
                }
            }
        })

        // Hour, year, month and day setup each attach an adapter and an observer, so the cascade's
        // LiveData have receivers before results arrive.
        setupLiuShiView()
        setupLiuNianViews()
        setupLiuYueView()
        setupLiuRiView()

        viewBinding.tvToggle.setMultipleClick {
            isExpand = !isExpand
            viewBinding.isExpand = isExpand
            viewBinding.blockLiuNian.isExpand = isExpand
        }
        setupWuXingTabs()
        setupShenSha()

        // Opens the explanation screen with 0 for the shi shen entry and 1 for the shen sha entry.
        viewBinding.llShiShen.setMultipleClick {
            ShenShaExplainActivity.start(activity,0)
        }
        viewBinding.llShenSha.setMultipleClick {
            ShenShaExplainActivity.start(activity,1)
        }
        setupMoreQuataTor()
    }

    /**
     * Binds the header and five-element block from BzBaseInfo. The masked state comes from
     * infoVisible, with true as the default when it has no value yet.
     */
    private fun bindBaseInfoData(info: BzBaseInfo?) {
        val userInfo: BzUserInfo? = info?.info
        viewBinding.blockTop.vTvName.text = userInfo?.name
        viewBinding.blockTop.vImageAvatar.let {
            bindUserInfo(
                userInfo,
                viewModel.infoVisible.value ?: true
            )
            // Any gender other than the exact literal, including null, gets the woman avatar.
            if (userInfo?.gender == "男") {
                it.setImageResource(R.drawable.base_avatar_man)
            } else {
                it.setImageResource(R.drawable.base_avatar_woman)
            }
        }
        // jieQiDesc is treated as HTML markup; null becomes an empty string.
        viewBinding.blockTop.vTvSolarTerms.text = Html.fromHtml(userInfo?.jieQiDesc ?: "")
        viewBinding.blockWuXing.tvMingZhu.text = getString(
            R.string.fate_mingzhu_shuxing,
            userInfo?.riZhuShuXing?.value
        )
        viewBinding.blockWuXing.tvYinYang.text = getString(
            R.string.fate_yinyang_cankao,
            userInfo?.yinYangCanKao?.value
        )
        viewBinding.blockWuXing.tvGeJu.text = StringUtils.joinStr(userInfo?.geJu?.value, "、")
        // Ge ju joins with a list separator, while wang shuai is joined with newlines and then
        // placed into a resource template.
        viewBinding.blockWuXing.tvWangShuai.text = getString(R.string.fate_wangshuai_cankao,
            userInfo?.wangShuai?.value?.let { arr -> StringUtils.joinStr(arr, "\n") })
        viewBinding.blockWuXing.tvXiShen.text = userInfo?.wuShen?.xiShenText
        viewBinding.blockWuXing.tvJiShen.text = userInfo?.wuShen?.jiShenText
        viewBinding.blockWuXing.tvYongShen.text = userInfo?.wuShen?.yongShenText
        viewBinding.blockWuXing.tvXianShen.text = userInfo?.wuShen?.xianShenText
        viewBinding.blockWuXing.tvChouShen.text = userInfo?.wuShen?.chouShenText
        // The first two entries of tongDangYiDang feed the percentage bar; a null list gives 0 for
        // both.
        viewBinding.blockWuXing.percentView.setPercentages(
            userInfo?.tongDangYiDang?.get(0)?.toFloat() ?: 0f,
            userInfo?.tongDangYiDang?.get(1)?.toFloat() ?: 0f
        )
        // Each god's text also picks its colour through WuXingHelper, so text and colour come from
        // the same value.
        viewBinding.blockWuXing.tvXiShen.setTextColor(WuXingHelper.getWuXingColor(userInfo?.wuShen?.xiShenText))
        viewBinding.blockWuXing.tvJiShen.setTextColor(WuXingHelper.getWuXingColor(userInfo?.wuShen?.jiShenText))
        viewBinding.blockWuXing.tvYongShen.setTextColor(WuXingHelper.getWuXingColor(userInfo?.wuShen?.yongShenText))
        viewBinding.blockWuXing.tvXianShen.setTextColor(WuXingHelper.getWuXingColor(userInfo?.wuShen?.xianShenText))
        viewBinding.blockWuXing.tvChouShen.setTextColor(WuXingHelper.getWuXingColor(userInfo?.wuShen?.chouShenText))
    }

    /**
     * Joins the heaven-stem and earth-branch relation lists with a full-width semicolon, then
     * passes the classic-text data on. A null pan sets both texts to null and hides the book
     * block.
     */
    private fun bindPaiPan(pan: BzBasePaiPan?) {
        viewBinding.blockGanZhi.tvTianGan.text =
            pan?.paiPan?.pan?.tianGanRelation?.let { StringUtils.joinStr(it, "；") }
        viewBinding.blockGanZhi.tvDiZhi.text =
            pan?.paiPan?.pan?.diZhiRelation?.let { StringUtils.joinStr(it, "；") }

        bindGuJi(pan?.paiPan?.guJi)
    }

    /**
     * Reads the birthday as yyyyMMddHHmmss and shows its four ganzhi pillars. A missing or
     * unparsable birthday yields an empty string through formatLunarGanzhi. Any gender value
     * except "male" is shown as the female label.
     */
    private fun bindRecordModel(model: RecordModel) {
        viewBinding.tvName.text = model.name
        viewBinding.tvGender.text = if (model.gender == "male") "男" else "女"
        viewBinding.tvSiZhu.text = formatLunarGanzhi(
            model.birthday
                ?.let { DateFormatUtil.toDate(it, "yyyyMMddHHmmss") }
                ?.let { it.toCalendar() }
        )
    }

    /**
     * The tag image shows only when img is non-empty. Each call replaces the click listener, so a
     * tap always acts on the latest model's contentType and content.
     */
    private fun bindMingZhuAd(model: AdContentModel) {
        viewBinding.blockWuXing.ivMingZhuTag.isVisible = !model.img.isNullOrEmpty()
        viewBinding.blockWuXing.ivMingZhuTag.load(model.img)
        viewBinding.blockWuXing.llMingZhu.setMultipleClick {
            PushActionHandler().handleEvent(activity, model.contentType, model.content)
        }
    }

    /**
     * Persists the new flag under the same key read in initViews, then re-binds the header from
     * the latest base info. A null flag is treated as visible.
     */
    private fun onInfoVisibleChanged(visible: Boolean?) {
        MmkvSettings.saveData("key_fate_info_visible", visible)
        bindUserInfo(viewModel.bzBaseInfo.value?.info, visible ?: true)
    }

    //更多运势
    fun setupMoreQuataTor() {
        // A tap posts SwitchTabEvent with 1 and the tapped item to EventBus, leaving it to the
        // event's receivers to switch tabs.
        val moreAdapter = MoreQuataTorAdapter {
            EventBus.getDefault().post(SwitchTabEvent(1, it))
        }
        viewBinding.blockMore.rvList.adapter = moreAdapter
        // This is added without a count check, so it relies on this method running once per view.
        viewBinding.blockMore.rvList.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        moreAdapter.resetNotify(viewModel.getMoreItem(requireActivity()))
    }

    //古籍解盘
    fun bindGuJi(guJi: List<GuJi>?) {
        // The block hides for null or empty input. Adapters are reattached on every call, but the
        // decoration checks keep spacing from stacking when this runs for each new pan.
        viewBinding.blockGuJi.root.isVisible =
            guJi != null && guJi.isNotEmpty()
        viewBinding.blockGuJi.rvGuJi.adapter = guJiAdapter
        viewBinding.blockGuJi.rvChapter.adapter = guJiChapterAdapter
        if (viewBinding.blockGuJi.rvGuJi.itemDecorationCount == 0) {
            viewBinding.blockGuJi.rvGuJi.addItemDecoration(GridDecoration().setSizeDp(5f, 5f))
        }
        if (viewBinding.blockGuJi.rvChapter.itemDecorationCount == 0) {
            viewBinding.blockGuJi.rvChapter.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        }

        guJiAdapter.resetNotify(guJi, true)
        // Preselects the first book: its chapters fill the chapter list and the first chapter's
        // text is shown.
        if (!guJi.isNullOrEmpty()) {
            guJiChapterAdapter.resetNotify(guJi[0].items)
            viewBinding.blockGuJi.tvContent.text = guJi[0].items?.get(0)?.content
        }
    }

    fun setupLiuRiView() {
        viewBinding.blockLiuNian.rvDay.adapter = liuRiAdapter
        viewModel.liuRiPan.observe(this@MingPanFragment) {
            onLiuRiListUpdated(it)
        }
    }

    /**
     * After the day list is replaced, hours are requested for the current liuRiIndex, which the
     * higher-level handlers have already reset to 0. An empty or null list stops the cascade here.
     */
    private fun onLiuRiListUpdated(list: List<PaiPanDataLiuYueOrDayItemBean>?) {
        liuRiAdapter.resetNotify(list)
        if (!list.isNullOrEmpty()) {
            viewModel.getLiuShiPan(
                ArchiveManager.currentArchives.value!!,
                daYunIndex,
                liuNianIndex,
                liuYueIndex,
                liuRiIndex
            )
        }
    }

    fun setupLiuShiView() {
        viewBinding.blockLiuNian.rvHour.adapter = liuShiAdapter
        viewModel.liuShiPan.observe(this@MingPanFragment) {
            onLiuShiListUpdated(it)
        }
    }

    /**
     * The first hour's time string is shown, which matches liuShiAdapter.currentSelect having been
     * reset to 0 by whatever triggered this load.
     */
    private fun onLiuShiListUpdated(list: List<PaiPanDataLiuYueOrDayItemBean>?) {
        liuShiAdapter.resetNotify(list)
        if (!list.isNullOrEmpty()) {
            viewBinding.tvTime.text = list[0].timeValue2
        }
    }

    fun setupLiuYueView() {
        viewBinding.blockLiuNian.rvMonth.adapter = liuYueAdapter
        viewModel.liuYuePan.observe(this@MingPanFragment) {
            onLiuYueListUpdated(it)
        }
    }

    /**
     * The month list's arrival continues the cascade with a day request for the current month
     * index, which is 0 after a year or da yun change.
     */
    private fun onLiuYueListUpdated(list: List<PaiPanDataLiuYueOrDayItemBean>?) {
        liuYueAdapter.resetNotify(list)
        if (!list.isNullOrEmpty()) {
            viewModel.getLiuRiPan(ArchiveManager.currentArchives.value!!, daYunIndex, liuNianIndex, liuYueIndex)
        }
    }

    /**
     * Null hides the whole block. Otherwise the same shen sha source is split by the boolean flag:
     * true fills the ji list and false fills the xiong list.
     */
    private fun bindShenShaData(explain: BzShenShaExplain?) {
        if (explain == null) {
            viewBinding.blockShenSha.root.visibility = View.GONE
            return
        }
        viewBinding.blockShenSha.root.visibility = View.VISIBLE
        shenShaAdapter.resetNotify(
            viewModel.getShenShaList(explain.explain?.shenSha, true)
        )
        shenShaXiongAdapter.resetNotify(
            viewModel.getShenShaList(explain.explain?.shenSha, false)
        )
    }

    fun setupShenSha() {
        viewBinding.blockShenSha.rvJi.adapter = shenShaAdapter
        viewBinding.blockShenSha.rvXiong.adapter = shenShaXiongAdapter
        viewModel.shenShaExplain.observe(this@MingPanFragment) {
            bindShenShaData(it)
        }
    }

    /**
     * Existing tabs are removed first so repeated setup does not duplicate them. Three custom tabs
     * are built, and the selected position is written to currentTab on the binding, which is
     * expected to switch content in the layout. Ripple is cleared both by resource and by null.
     */
    fun setupWuXingTabs() {
        viewBinding.blockWuXing.vm = viewModel
        viewBinding.blockWuXing.tabLayout.removeAllTabs()
        repeat(3) { i ->
            val tab = viewBinding.blockWuXing.tabLayout.newTab()
            val tabView = FateTabWuxingItemBinding.inflate(layoutInflater)
            tabView.tvTab.text = if (i == 0) "五行能量" else if (i == 1) "五行个数" else "含藏干数"
            tab.customView = tabView.root
            viewBinding.blockWuXing.tabLayout.addTab(tab)
        }

        viewBinding.blockWuXing.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        viewBinding.blockWuXing.tabLayout.tabRippleColor = null

        viewBinding.blockWuXing.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewBinding.blockWuXing.currentTab = tab?.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    fun setupLiuNianViews() {
        viewBinding.blockDaYun.rvList.adapter = daYunAdapter
        viewBinding.blockLiuNian.rvYear.adapter = liuNianAdapter
        viewBinding.blockLiuNian.rvFullYear.adapter = liuNianFullAdapter
        // A tap flips the switch; the state listener then swaps the strip and the full-year grid,
        // so exactly one of them is visible.
        viewBinding.blockLiuNian.swYear.setOnClickListener {
            viewBinding.blockLiuNian.swYear.toggleSwitch(!viewBinding.blockLiuNian.swYear.isOpened)
        }
        viewBinding.blockLiuNian.swYear.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOff(view: SwitchView?) {
                viewBinding.blockLiuNian.rvFullYear.visibility = View.GONE
                viewBinding.blockLiuNian.rvYear.visibility = View.VISIBLE
            }

            override fun toggleToOn(view: SwitchView?) {
                viewBinding.blockLiuNian.rvFullYear.visibility = View.VISIBLE
                viewBinding.blockLiuNian.rvYear.visibility = View.GONE
            }
        })
        viewModel.bzXiPan.observe(this@MingPanFragment) {
            bindXiPanData(it)
        }
    }

    /**
     * Both blocks show only when data exists. The da yun list is capped at its first 8 entries, so
     * 10 periods become 8, and the same capped list feeds the strip and the full-year grid.
     */
    private fun bindXiPanData(xiPan: PaiPanTotalDataBean?) {
        viewBinding.blockDaYun.root.isVisible = xiPan != null
        viewBinding.blockLiuNian.root.isVisible = xiPan != null
        viewBinding.blockDaYun.setData(xiPan?.xiPan?.pan)
        val datas = xiPan?.xiPan?.pan?.daYun ?: arrayListOf()
        val newDatas = if (datas.size > 8) datas.subList(0, 8) else datas
        daYunAdapter.resetNotify(newDatas)
        liuNianFullAdapter.hasXiaoYun = !xiPan?.xiPan?.pan?.xiaoYun.isNullOrEmpty()
        liuNianFullAdapter.resetNotify(newDatas)
        // Starts on the first period and its first year, where a null year list gives index 0.
        // Filling the year strip and requesting months then drives the whole cascade for the new
        // chart.
        if (newDatas.isNotEmpty()) {
            daYunIndex = newDatas[0].index
            liuNianIndex = newDatas[0].liuNian?.get(0)?.index ?: 0
            liuYueIndex = 0
            liuRiIndex = 0
            liuYueAdapter.currentSelect = liuYueIndex
            liuRiAdapter.currentSelect = liuRiIndex
            liuShiAdapter.currentSelect = 0
            liuNianAdapter.resetNotify(datas[0].liuNian)
            viewModel.getLiuYuePan(ArchiveManager.currentArchives.value!!, daYunIndex, liuNianIndex)
        }
    }

    /**
     * Moves only the strip's highlight; the caller must update daYunIndex itself.
     */
    fun selectDaYun(index: Int) {
        daYunAdapter.currentSelect = index
    }

    /**
     * A single result goes to the one-item dialog factory, and any other count, including zero,
     * goes to the list form. The index picks a pillar from siZhu and must be within its bounds.
     */
    fun showFuXingExplain(pan: Pan?, index: Int) {
        val fuXingExplainList = viewModel.getFuXingExplainList(pan?.siZhu?.get(index)?.zhiShen)
        if (fuXingExplainList.size == 1) {
            ExplainDialog.newInstance(fuXingExplainList[0]).showNow(childFragmentManager)
        } else {
            ExplainDialog.newInstance(fuXingExplainList).showNow(childFragmentManager)
        }
    }

    /**
     * Returns without a dialog when the lookup gives null.
     */
    fun showNaYinExplain(pan: Pan?, index: Int) {
        val naYinExplainList = viewModel.getNaYinExplainList(pan?.siZhu?.get(index)?.naYin) ?: return
        ExplainDialog.newInstance(naYinExplainList).showNow(childFragmentManager)
    }

    /**
     * The same one-versus-many dialog choice as the fu xing method, but the lookup uses only the
     * index and takes no pan.
     */
    fun showShenShaExplain(index: Int) {
        val shenShaExplainList = viewModel.getShenShaExplainList(index)
        if (shenShaExplainList.size == 1) {
            ExplainDialog.newInstance(shenShaExplainList[0]).showNow(childFragmentManager)
        } else {
            ExplainDialog.newInstance(shenShaExplainList).showNow(childFragmentManager)
        }
    }

    fun showShiShenExplain(pan: Pan?, index: Int) {
        val shiShenExplainList = viewModel.getShiShenExplainList(pan?.siZhu?.get(index)?.shiShen) ?: return
        ExplainDialog.newInstance(shiShenExplainList).showNow(childFragmentManager)
    }

    fun showXingYunExplain(pan: Pan?, index: Int) {
        val xingYunExplainList = viewModel.getXingYunExplainList(pan?.siZhu?.get(index)?.changSheng) ?: return
        ExplainDialog.newInstance(xingYunExplainList).showNow(childFragmentManager)
    }

    /**
     * Uses the ziZuo value of the pillar with the same lookup as the xing yun method; a null
     * result shows nothing.
     */
    fun showZiZuoExplain(pan: Pan?, index: Int) {
        val xingYunExplainList = viewModel.getXingYunExplainList(pan?.siZhu?.get(index)?.ziZuo) ?: return
        ExplainDialog.newInstance(xingYunExplainList).showNow(childFragmentManager)
    }
}
