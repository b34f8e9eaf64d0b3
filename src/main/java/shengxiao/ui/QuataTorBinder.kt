/*
 * Renders a zodiac fortune module as a nested, mixed list. The outer binder turns the module's
 * analysis entries and up to two ads into one list and hands it to a multi-type adapter. Entries
 * that carry monthly scores become chart items and go to the front. All others are drawn by
 * FenXiBinder. onCreateBinding registers the three item types on that adapter before any bind
 * pushes data into it. The chart binder draws a coloured title, the monthly chart (marking the
 * current month only for the current year), descriptions and its own sub-description list.
 */
package shengxiao.ui

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.almanac.util2.ScreenUtils2
import app.almanac.util3.StringUtils
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemSubBinderBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemYsBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemYsChartBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemQuatatorSubDescBinding
import com.velviria.almanac.shengxiao.view.ChartView
import com.velviria.almanac.util.res.ResourceUtils
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import java.util.Calendar

class QuataTorBinder(val pageConfig:  BCPageConfig) :
    BaseBindingAdapter2<QuataTorBinder.QuataTorItem, ShengxiaoItemSubBinderBinding>() {



    override fun onBindViewHolder(
        binding: ShengxiaoItemSubBinderBinding,
        item: QuataTorItem,
        holder: RecyclerHolder
    ) {
        val module = item.data

        // Scored entries are wrapped as chart items and inserted at index 0, and the rest are
        // appended. So [A no score, B scored, C scored] becomes [A], then [B, A], then [C, B, A]:
        // scored entries come first, in reverse of their original order.
        val fx = ArrayList<Any>()
        module?.fenXi?.forEach {
            if (it?.score?.isNullOrEmpty() == false) {
                fx.add(0, QuataTorChartBinder.ChartItem(it, item.year))
            } else {
                fx.add(it)
            }
        }
        //处理广告
        if (item.adBlock?.adList?.size?:0>2){
            item.adBlock?.adList?.get(2)?.let {
                // Placed at position 1, after the first entry, or first when there is none.
                fx.add(minOf(1, fx.size),it)
            }

        }
        if (item.adBlock?.adList?.size?:0>3){
            item.adBlock?.adList?.get(3)?.let {
                fx.add(it)
            }
        }

        // The safe cast makes the bind do nothing if the list holds some other adapter.
        // onCreateBinding installs this adapter, with the item types already registered.
        val adapter = binding.rvList.adapter as? BaseMultiTypeAdapter
        adapter?.resetNotify(fx)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ShengxiaoItemSubBinderBinding {
        val inflate = ShengxiaoItemSubBinderBinding.inflate(inflater, parent, false)
        inflate.rvList.apply {
            // Throws ClassCastException unless the parent's context is a FragmentActivity.
            val adapter = createBlockAdapter(parent.context as FragmentActivity, BaseMultiTypeAdapter(), pageConfig)
            (adapter as BaseMultiTypeAdapter).apply {
                register(QuataTorChartBinder.ChartItem::class.java, QuataTorChartBinder())
                register(AdContentModel::class.java,ShengXiaoQuataTorBinder.AdContentBinder())
                register(ShengXiaoQuataTor.FenXi::class.java, FenXiBinder())
            }
            this.adapter = adapter
        }
        return inflate
    }

    class QuataTorChartBinder : BaseBindingAdapter2<QuataTorChartBinder.ChartItem, ShengxiaoItemYsChartBinding>() {

        /**
         * Month names are loaded once per binder. buildChartBeans indexes them by score position,
         * so score 0 is labelled with the first name.
         */
        val months = ResourceUtils.getStringArray(R.array.almanac_months)

        fun buildChartBeans(item: ChartItem): List<ChartView.ChartBean> {
            val list = mutableListOf<ChartView.ChartBean>()
            item.data?.score?.forEachIndexed { i, score ->
                list.add(ChartView.ChartBean(months[i], score))
            }
            return list
        }

        /**
         * Calendar.MONTH is zero-based, matching the score index used in buildChartBeans. A null
         * year or any year other than the current one returns -1.
         */
        fun getChartMonth(item: ChartItem): Int {
            val calendar = Calendar.getInstance()
            val currentYear = calendar.get(Calendar.YEAR)
            if (item.year?.toInt() == currentYear) {
                return calendar.get(Calendar.MONTH)
            }
            return -1

        }

        override fun onBindViewHolder(
            binding: ShengxiaoItemYsChartBinding,
            item: ChartItem,
            holder: RecyclerHolder
        ) {
            val module = item.data
            // A null title becomes an empty text. The first two characters are tinted only when
            // the title is not blank.
            val titleSpan = SpannableStringBuilder(module?.title ?: "")

            if (!module?.title.isNullOrBlank()) {
                titleSpan.setSpan(
                    ForegroundColorSpan(Color.parseColor("#A84400")),
                    0,
                    2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvTitle.text = titleSpan

            // The chart is hidden for a null or empty score list. The visibility is set again on
            // every bind because recycled views keep their last state.
            if (module?.score.isNullOrEmpty()) {
                binding.chartView.visibility = View.GONE
            } else {
                binding.chartView.visibility = View.VISIBLE
                val list = buildChartBeans(item)
                binding.chartView.setData(list, getChartMonth(item))
            }

            if (module?.dec.isNullOrEmpty()) {
                binding.tvDesc.visibility = View.GONE
            } else {
                binding.tvDesc.visibility = View.VISIBLE
                binding.tvDesc.text = StringUtils.joinStr(module?.dec, "\n")
            }

            // The subtitle text is set on every bind, even when the block below hides it.
            binding.tvSubTitle.text =
                java.lang.String.format(
                    ResourceUtils.getString(R.string.shengxiao_quatator_subtitle),
                    "本年運勢"
                )

            // The subtitle and its list are shown or hidden together, based on whether there are
            // any sub-descriptions.
            if (module?.subDec.isNullOrEmpty()) {
                binding.tvSubTitle.visibility = View.GONE
                binding.rvSub.visibility = View.GONE
            } else {
                binding.tvSubTitle.visibility = View.VISIBLE
                binding.rvSub.visibility = View.VISIBLE
                (binding.rvSub.adapter as? SubDescAdapter)?.resetNotify(module?.subDec)
                // Only one spacing decoration, even when the view is bound again
                if (binding.rvSub.itemDecorationCount == 0) {
                    binding.rvSub.addItemDecoration(LinearDecoration().setSizeDp(12F))
                }
            }


        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ShengxiaoItemYsChartBinding {
            val inflate = ShengxiaoItemYsChartBinding.inflate(
                ViewUtils.getLayoutInflater(parent),
                parent,
                false
            )
            // Each view gets its own sub-description adapter, which the bind finds again by a safe
            // cast. Nested scrolling is turned off so this inner list does not scroll apart from
            // the outer one.
            inflate.rvSub.apply {
                this.adapter = SubDescAdapter()
                isNestedScrollingEnabled = false
            }
            return inflate
        }

        /**
         * Lists the sub-descriptions of one chart entry, one row per entry.
         */
        inner class SubDescAdapter :
            BaseBindingAdapter<ShengXiaoQuataTor.SubDec, ShengxiaoItemQuatatorSubDescBinding>() {
            override fun onCreateViewBinding(
                parent: ViewGroup,
                viewType: Int
            ): ViewBinding {
                val inflate = ShengxiaoItemQuatatorSubDescBinding.inflate(
                    ViewUtils.getLayoutInflater(parent),
                    parent,
                    false
                )
                return inflate
            }

            override fun onBindViewHolder(
                holder: RecyclerHolder,
                binding: ShengxiaoItemQuatatorSubDescBinding,
                data: ShengXiaoQuataTor.SubDec
            ) {
                // The title colour depends on the row's position: the first row gets one colour
                // and every later row the other. Both branches set it so recycled rows never keep
                // a stale colour.
                if (holder.bindingAdapterPosition == 0) {
                    binding.tvTitle.setTextColor(Color.parseColor("#E04F4C"))
                } else {
                    binding.tvTitle.setTextColor(Color.parseColor("#01832B"))
                }
                binding.tvTitle.text = data.title
                binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
            }

        }

        /**
         * Pairs an analysis entry with the year that getChartMonth compares against today.
         */
        class ChartItem(var data: ShengXiaoQuataTor.FenXi? = null, var year: Int? = null)
    }


    /**
     * The outer list's row data: the module whose analysis entries are expanded, the year passed
     * on to chart items, and the ad block that may supply ads at indices 2 and 3.
     */
    class QuataTorItem(
        var animalIndex: Int,
        var data: ShengXiaoQuataTor.DayQuataTor? = null,
        var year: Int? = null,
        var adBlock: AdBlockModel?
    )

    class FenXiBinder : BaseBindingAdapter2<ShengXiaoQuataTor.FenXi, ShengxiaoItemYsBinding>() {

        /**
         * Holds the layout's own bottom padding, read in onCreateBinding. Rows that are not last
         * are reset to it, because a recycled row may still carry the larger last-row padding.
         */
        private var defaultBottomPadding = 0

        override fun onBindViewHolder(
            binding: ShengxiaoItemYsBinding,
            data: ShengXiaoQuataTor.FenXi,
            holder: RecyclerHolder
        ) {
            val titleSpan = SpannableStringBuilder(data.title ?: "")

            if (!data.title.isNullOrBlank()) {
                titleSpan.setSpan(
                    ForegroundColorSpan(Color.parseColor("#A84400")),
                    0,
                    2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvTitle.text = titleSpan

            if (data.dec.isNullOrEmpty()) {
                binding.tvDesc.visibility = View.GONE
            } else {
                binding.tvDesc.visibility = View.VISIBLE
                binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
            }
            // Only the row at the last index of adapterItems gets a 16dp bottom padding. Every
            // other row gets defaultBottomPadding back.
            if (holder.bindingAdapterPosition == adapterItems.size - 1) {
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    binding.root.paddingTop,
                    binding.root.paddingRight,
                    ScreenUtils2.dp2px(16F)
                )
            } else {
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    binding.root.paddingTop,
                    binding.root.paddingRight,
                    defaultBottomPadding
                )
            }

        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ShengxiaoItemYsBinding {
            val inflate = ShengxiaoItemYsBinding.inflate(
                ViewUtils.getLayoutInflater(parent),
                parent,
                false
            )
            // This runs for every view created. Each time, it stores the same value taken from the
            // freshly inflated layout.
            defaultBottomPadding = inflate.root.paddingBottom
            return inflate
        }

    }
}
