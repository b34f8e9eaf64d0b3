/*
 * Shows the details page for one solar term, taking the term id, a date and an optional child page
 * path from the launching intent. initBinding wires a block adapter that renders three item types
 * (details, cards, health data) from the view model and then triggers the first load. Prev/next
 * taps step termIndex through the id array from resources, work out that term's date in the
 * current year through Lunar, and reload. termId, termIndex and termDate are shared state that
 * navigation updates and that the retry and health-click handlers read later.
 */
package com.velviria.almanac.almanac.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.bean.SolarTermsCards
import com.velviria.almanac.almanac.bean.SolarTermsDetails
import com.velviria.almanac.almanac.bean.SolarTermsHealthCategory
import com.velviria.almanac.almanac.bean.SolarTermsHealthData
import com.velviria.almanac.almanac.databinding.AlmanacActivitySolarTermsDetailsBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemSolarTermsCardBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemSolarTermsDetailsBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemSolarTermsHealthBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemSolarTermsHealthChildBinding
import com.velviria.almanac.almanac.vm.TermsDetailsVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.util.res.ResourceUtils
import java.util.Calendar
import almanac.appext.AnalyticsEvents
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RAdapter

class SolarTermsDetailsActivity : BindingBaseUI<AlmanacActivitySolarTermsDetailsBinding>() {

    companion object {
        /**
         * The default time is taken when the call is made. The extra keys "ID", "DATE" and "Path"
         * must match the ones initBinding reads.
         */
        fun startUI(context: Context, mapId: String?, timeInMillis: Long = Calendar.getInstance().timeInMillis, childPage: String? = null) {
            val intent = Intent(context, SolarTermsDetailsActivity::class.java)
            intent.putExtra("ID", mapId)
            intent.putExtra("DATE", timeInMillis)
            intent.putExtra("Path", childPage)
            // Starting from a non-activity context requires a new task
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Id of the term currently shown; it can be null if the intent carried none.
     */
    private var termId: String? = null
    /**
     * Position of termId in the alc_jieqi_id array. It is also passed as Lunar's term number, so
     * the array order has to match Lunar's numbering.
     */
    private var termIndex = 0
    /**
     * Date of the most recent load, set by loadData and read by the retry and health-click
     * handlers.
     */
    private var termDate = 0L
    val viewModel: TermsDetailsVm by viewModels()
    private val pageConfig: BCPageConfig by lazy { getDefaultPageConfig() }

    private fun onHealthClicked(date: Long, data: SolarTermsHealthCategory) {
        viewModel.onHealthClick(this, data, date)
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    private fun onRetryClicked(date: Long) {
        loadData(termId, date)
    }

    /**
     * Steps back one term, wrapping from 0 to the last index. For example, with 24 ids, index 0
     * becomes -1 and then 23.
     */
    private fun onPrevClicked(idArray: Array<String>, view: View) {
        termIndex--
        if (termIndex < 0) termIndex = idArray.size - 1
        termId = idArray[termIndex]
        // The date is computed in the current calendar year, not in the year of the date the page
        // was opened with.
        val time = Lunar.getSolarTermCalendar(Calendar.getInstance().get(Calendar.YEAR), termIndex)
        loadData(termId, time.timeInMillis)
        updateNavLabels()
    }

    /**
     * Steps forward one term, wrapping past the end. For example, with 24 ids, index 23 becomes
     * 24, which is >= size, so it becomes 0.
     */
    private fun onNextClicked(idArray: Array<String>, view: View) {
        termIndex++
        if (termIndex >= idArray.size) termIndex = 0
        termId = idArray[termIndex]
        val time = Lunar.getSolarTermCalendar(Calendar.getInstance().get(Calendar.YEAR), termIndex)
        loadData(termId, time.timeInMillis)
        updateNavLabels()
    }

    // The 24 solar terms wrap around at both ends
    private fun updateNavLabels() {
        when (termIndex) {
            23 -> { viewBinding.tvPrev.text = Lunar.getJieQiString(22); viewBinding.tvNext.text = Lunar.getJieQiString(0) }
            0 -> { viewBinding.tvPrev.text = Lunar.getJieQiString(23); viewBinding.tvNext.text = Lunar.getJieQiString(1) }
            else -> { viewBinding.tvPrev.text = Lunar.getJieQiString(termIndex - 1); viewBinding.tvNext.text = Lunar.getJieQiString(termIndex + 1) }
        }
    }

    /**
     * Records the date before starting the three view-model loads, so later retries and health
     * clicks reuse it. Only the first load passes a path; navigation and retry leave it null.
     */
    private fun loadData(id: String?, date: Long, path: String? = null) {
        termDate = date
        viewModel.loadTermsDetails(id)
        viewModel.loadHealthData(date, path)
        viewModel.loadPageData()
    }

    override fun initBinding(binding: AlmanacActivitySolarTermsDetailsBinding) {
        // A missing "DATE" extra falls back to the current time.
        termId = intent.getStringExtra("ID")
        val date = intent.getLongExtra("DATE", Calendar.getInstance().timeInMillis)
        val path = intent.getStringExtra("Path")
        AnalyticsEvents.onEvent(this, "V667_solar_terms_show")
        binding.vm = viewModel
        val adapter = createBlockAdapter(this, RAdapter(), pageConfig)
        adapter.register(SolarTermsDetails::class.java, DetailsAdapter())
        adapter.register(SolarTermsCards::class.java, CardsAdapter())
        // The click handler reads the date of the term currently loaded, so it follows prev/next
        // navigation.
        adapter.register(SolarTermsHealthData::class.java, HealthDataAdapter { category -> onHealthClicked(termDate, category) })
        binding.adapter = adapter
        binding.itemDecoration = LinearDecoration().setBorder(0.0f, 15.0f, 0.0f, 15.0f).setSizeDp(10.0f)
            .setBorderBottom(100.0f).footerLine(true)
        binding.titleBar.setLeftIconClick { onBackClicked() }
        // Retry reloads with the date of the current term, using the current termId.
        binding.stateView.setOnRetryClickListener { onRetryClicked(termDate) }
        binding.ivPictureBg.setColorFilter(android.graphics.Color.parseColor("#33000000"))
        // This load uses the intent's id exactly as given, even though termIndex below falls back
        // to 0 when that id is not found.
        loadData(termId, date, path)
        val idArray = ResourceUtils.getStringArray(R.array.alc_jieqi_id)!!
        // indexOf returns -1 for a null or unknown id, which the next line replaces with the first
        // term.
        termIndex = idArray.indexOf(termId)
        if (termIndex < 0) termIndex = 0
        updateNavLabels()
        // idArray is captured once here, so both handlers wrap using the same array size.
        ViewUtils.setMultipleClick(binding.tvPrev) { view -> onPrevClicked(idArray, view) }
        ViewUtils.setMultipleClick(binding.tvNext) { view -> onNextClicked(idArray, view) }
    }

    /**
     * Renders one health category icon and forwards taps to the callback passed down from
     * HealthDataAdapter.
     */
    class HealthChildAdapter(val onHealthClick: (SolarTermsHealthCategory) -> Unit) : BaseBindingAdapter2<SolarTermsHealthCategory, AlmanacItemSolarTermsHealthChildBinding>() {

        private fun onHealthClick(holder: RecyclerHolder, data: SolarTermsHealthCategory, view: View) {
            // Logs the tapped row position as a string before invoking the callback.
            AnalyticsEvents.onEvent(holder.context, "V667_solar_terms_health_click", "${holder.layoutPosition}")
            onHealthClick.invoke(data)
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemSolarTermsHealthChildBinding {
            return AlmanacItemSolarTermsHealthChildBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(binding: AlmanacItemSolarTermsHealthChildBinding, data: SolarTermsHealthCategory, holder: RecyclerHolder) {
            // Resolves the icon to a drawable. A category without an icon binds null.
            binding.data = data.icon?.let(ResourceUtils::getDrawable)
            // The listener is set again on every bind, so a recycled row reports its current
            // category rather than a stale one.
            ViewUtils.setMultipleClick(binding.root) { view -> onHealthClick(holder, data, view) }
        }
    }

    /**
     * Renders a health section whose categories go into a nested list. Taps on those categories
     * reach the activity through onHealthClick.
     */
    class HealthDataAdapter(val onHealthClick: (SolarTermsHealthCategory) -> Unit) : BaseBindingAdapter2<SolarTermsHealthData, AlmanacItemSolarTermsHealthBinding>() {

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemSolarTermsHealthBinding {
            val binding = AlmanacItemSolarTermsHealthBinding.inflate(inflater, parent, false)
            // The nested adapter is built once per inflated row and stays with that binding when
            // the row is rebound.
            val adapter = RAdapter()
            adapter.register(SolarTermsHealthCategory::class.java, HealthChildAdapter(onHealthClick))
            binding.adapter = adapter
            return binding
        }

        override fun onBindViewHolder(binding: AlmanacItemSolarTermsHealthBinding, data: SolarTermsHealthData, holder: RecyclerHolder) {
            binding.data = data
        }
    }

    class DetailsAdapter : BaseBindingAdapter2<SolarTermsDetails, AlmanacItemSolarTermsDetailsBinding>() {

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemSolarTermsDetailsBinding {
            return AlmanacItemSolarTermsDetailsBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(binding: AlmanacItemSolarTermsDetailsBinding, data: SolarTermsDetails, holder: RecyclerHolder) {
            binding.data = data
        }
    }

    class CardsAdapter : BaseBindingAdapter2<SolarTermsCards, AlmanacItemSolarTermsCardBinding>() {

        /**
         * Shows the "more" toggle only when maxLines exceeds maxHeight. When changeEnable is true
         * the toggle reads as the expand label, otherwise as the collapse label.
         */
        private fun updateMoreVisibility(binding: AlmanacItemSolarTermsCardBinding, maxLines: Int, maxHeight: Int, changeEnable: Boolean) {
            binding.tvMore.visibility = if (maxLines > maxHeight) View.VISIBLE else View.GONE
            binding.tvMore.isSelected = changeEnable
            binding.tvMore.text = if (changeEnable) "展示全部" else "收起内容"
        }

        private fun onMoreClicked(binding: AlmanacItemSolarTermsCardBinding, view: View) {
            // Flips the tag view to the opposite of its current collapsed-enable state. The
            // expandable listener then refreshes the toggle.
            binding.tvTags.setCollapsed(!binding.tvTags.getCollapsedEnable())
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemSolarTermsCardBinding {
            val binding = AlmanacItemSolarTermsCardBinding.inflate(inflater, parent, false)
            // The listener is attached once at inflation and captures this binding, so it keeps
            // working across rebinds.
            binding.tvTags.setExpandableListener { maxLines, maxHeight, changeEnable -> updateMoreVisibility(binding, maxLines, maxHeight, changeEnable) }
            ViewUtils.setMultipleClick(binding.tvMore) { view -> onMoreClicked(binding, view) }
            return binding
        }

        override fun onBindViewHolder(binding: AlmanacItemSolarTermsCardBinding, data: SolarTermsCards, holder: RecyclerHolder) {
            binding.tvTags.setChangeEnable(data.isChangeEnable)
            // Cards that cannot change never show the toggle. Cards that can are reset to
            // collapsed on each bind, so a recycled row does not keep a previous card's expanded
            // state.
            if (!data.isChangeEnable) {
                binding.tvMore.visibility = View.GONE
            } else {
                binding.tvTags.setCollapsed(true)
            }
            binding.data = data
        }
    }
}
