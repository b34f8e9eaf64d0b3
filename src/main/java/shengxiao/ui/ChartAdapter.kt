/*
 * Renders chart cards in a RecyclerView. Each ChartItem carries a type and an XingGeDetail.
 * onBindViewHolder sets the title by type, turns the detail's dec strings into BarChartView bars
 * through buildChartBeans, and passes subDec to a nested ChartDescAdapter. Type 0 labels bars with
 * time slots and draws vertical columns, while type 1 uses month names. The nested adapter is
 * attached once in onCreateBinding and only refilled on each bind.
 */
package shengxiao.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.almanac.util2.ScreenUtils2
import app.almanac.util3.StringUtils
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.ShengXiaoQuataTor.XingGeDetail
import com.velviria.almanac.base.bean.ShengXiaoQuataTor.XingGeSubDec
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemXinggeChartBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemXinggeDescBinding
import com.velviria.almanac.shengxiao.view.BarChartView
import com.velviria.almanac.util.res.ResourceUtils

class ChartAdapter : BaseBindingAdapter2<ChartAdapter.ChartItem, ShengxiaoItemXinggeChartBinding>() {

    /**
     * Labels for type 0, taken by dec index; there are thirteen, so a type 0 dec list with more
     * entries throws when indexed.
     */
    private val times = arrayOf(
        "00:00",
        "02:00",
        "04:00",
        "06:00",
        "08:00",
        "10:00",
        "12:00",
        "14:00",
        "16:00",
        "18:00",
        "20:00",
        "22:00",
        "24:00"
    )
    /**
     * Labels for type 1, read from resources when the adapter is built; a type 1 dec list must not
     * be longer than this array.
     */
    private val months = ResourceUtils.getStringArray(R.array.almanac_months)

    /**
     * Pairs each dec entry with the label at the same index, and null or non-integer text becomes
     * 0. For example, dec ["3", null, "x"] with type 0 gives 00:00→3, 02:00→0, 04:00→0. Any type
     * other than 0 or 1 returns an empty list.
     */
    fun buildChartBeans(chartItem: ChartItem): List<BarChartView.ChartBean> {
        val list = ArrayList<BarChartView.ChartBean>()
        val data = chartItem.data
        data?.dec?.forEachIndexed { index, s ->
            when (chartItem.type) {
                0 -> {
                    list.add(
                        BarChartView.ChartBean(
                            times[index],
                            s?.toIntOrNull() ?: 0
                        )
                    )
                }

                1 -> {
                    list.add(
                        BarChartView.ChartBean(
                            months[index],
                            s?.toIntOrNull() ?: 0
                        )
                    )
                }
            }
        }
        return list
    }

    override fun onBindViewHolder(
        binding: ShengxiaoItemXinggeChartBinding,
        item: ChartItem,
        holder: RecyclerHolder
    ) {
        val data = item.data
        binding.run {
            if (item.type == 0) {
                tvTitle.text = "生辰时间解析 日维度"
            } else if (item.type == 1) {
                tvTitle.text = "生辰时间解析 月维度"
            }
            // A null or empty dec hides the chart instead of drawing an empty one.
            if (data?.dec.isNullOrEmpty()) {
                chartView.visibility = View.GONE
            } else {
                chartView.visibility = View.VISIBLE
                val beans = buildChartBeans(item)
                chartView.setColumnVertical(item.type == 0)
                chartView.setData(beans)
            }
            (rvSub.adapter as ChartDescAdapter?)?.resetNotify(data?.subDec)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ShengxiaoItemXinggeChartBinding {
        val binding =
            ShengxiaoItemXinggeChartBinding.inflate(inflater, parent, false)
        // Created once per inflated card; binds reuse it through resetNotify, and nested scrolling
        // is off so the outer list does the scrolling.
        binding.rvSub.adapter = ChartDescAdapter()
        binding.rvSub.isNestedScrollingEnabled = false
        return binding
    }

    /**
     * type 0 selects the time-slot chart and type 1 the month chart; a null data hides the chart.
     */
    class ChartItem(var type: Int, var data: XingGeDetail? = null)

    inner class ChartDescAdapter :
        BaseBindingAdapter<XingGeSubDec, ShengxiaoItemXinggeDescBinding>() {

        private var defaultBottomPadding = 0

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = ShengxiaoItemXinggeDescBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
            // Recorded at inflation so that rows which are not last can be put back to the
            // layout's bottom padding.
            defaultBottomPadding = binding.root.paddingBottom
            return binding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemXinggeDescBinding,
            data: XingGeSubDec
        ) {
            binding.run {
                tvTitle.text = "${data.title}："
                tvDesc.text = StringUtils.joinStr(data.dec, "\n")

                // The last row gets 16dp bottom padding and every other row the layout default.
                // With three entries, only position 2 gets 16dp. Both branches are needed because
                // row views are recycled across positions.
                if (holder.bindingAdapterPosition == adapterItems.size - 1) {
                    root.setPadding(
                        root.paddingLeft,
                        root.paddingTop,
                        root.paddingRight,
                        ScreenUtils2.dp2px(16f)
                    )
                } else {
                    root.setPadding(
                        root.paddingLeft,
                        root.paddingTop,
                        root.paddingRight,
                        defaultBottomPadding
                    )
                }
            }
        }

    }


}
