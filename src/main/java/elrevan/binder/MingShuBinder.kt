/*
 * Binds the detail of one palace into a card. It draws four small MingPanView charts side by side
 * and then fills the analysis texts and sections. buildGongSlots gives the main palace, its
 * opposite palace and the two san fang palaces in a fixed order, and the bind loop draws the chart
 * at index i from slots[i] through a MingPanCenterDrawer. The part_midle fields fill the fixed
 * analysis rows. Each ming_pan_fen_xi entry becomes a section whose content is hidden behind an
 * unlock view while ElreVanUnlockChecker reports no unlock and the holder's layout position is 1
 * to 4. The containers are cleared on each bind, so a recycled holder does not gather extra
 * children.
 */
package elrevan.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.almanac.util3.StringUtils
import com.velviria.almanac.util.alc.AlcCommonUtil as DensityUtil
import app.bindingadapter.BaseBindingAdapter2
import app.elrevan.unlock.ElreVanUnlockChecker
import com.velviria.almanac.adapter.RecyclerHolder
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderMingshuBinding
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanItemFenxiBinding
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanItemFenxiSubBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanMingPanDetailBean
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView
import elrevan.chart.GongPositionUtil
import elrevan.chart.MingPanCenterDrawer

class MingShuBinder : BaseBindingAdapter2<MingShuBinder.MingShuData, ElrevanBinderMingshuBinding>() {
    /**
     * Pairs one palace's detail with the full DataBean that each chart drawer also needs.
     */
    class MingShuData(
        val detail:ElreVanMingPanDetailBean,
        val dataBean:DataBean
    )

    /**
     * A palace position and the marker drawable for its chart; -1 marks the main palace, which has
     * no marker.
     */
    class GongSlot(var position:Int,var resource:Int)

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ElrevanBinderMingshuBinding {
        return ElrevanBinderMingshuBinding.inflate(inflater, parent,false)
    }

    /**
     * The offsets +6 and ±4 are applied to the raw position and each sum goes through
     * GongPositionUtil.getGongPosition; for position 2 the raw sums are 8, -2 and 6. The list
     * order is main, opposite, then the two san fang palaces, and the bind loop relies on it
     * through slots[i].
     */
    fun buildGongSlots(position:Int): List<GongSlot> {
        var zhengId=position
        var duizhaoId=GongPositionUtil.getGongPosition(zhengId+6) //对宫
        var sanfangid1=GongPositionUtil.getGongPosition(zhengId-4) //三方四正
        var sanfangid2=GongPositionUtil.getGongPosition(zhengId+4)

        val list= mutableListOf<GongSlot>()
        list.add(GongSlot(position,-1))
        list.add(GongSlot(duizhaoId,R.drawable.elrevan_plug_zhao))
        list.add(GongSlot(sanfangid1,R.drawable.elrevan_plug_hui))
        list.add(GongSlot(sanfangid2,R.drawable.elrevan_plug_hui))
        return list
    }

    override fun onBindViewHolder(
        binding: ElrevanBinderMingshuBinding,
        data: MingShuData,
        holder: RecyclerHolder
    ) {
        val slots=buildGongSlots(data.detail.gong_position)
        val layoutInflater = LayoutInflater.from(holder.context)
        val resources=holder.context.resources
        binding.containView.removeAllViews()
        // Four iterations, one for each slot from buildGongSlots.
        for (i in 0..3) {

            // Inflated without a parent, so containView gives the root default layout params when
            // addView is called.
            val view =
                layoutInflater.inflate(R.layout.elrevan_plug_mingpan_layout, null) as View

            val mingPanView = view.findViewById<View>(R.id.minggong_view) as MingPanView // 命盘View


            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A 10 dp gap goes only between charts, not before the first one.
            if (i > 0) {
                layoutParams.leftMargin = DensityUtil.dip2px(holder.context, 10f)
            }
            mingPanView.layoutParams = layoutParams
            val gongSlot=slots[i]
            // The drawer gets the chart index i and the slot's marker resource; the slot's
            // position field is not passed here.
            val mingPanCenterDrawer = MingPanCenterDrawer(
                holder.context,
                data.dataBean, mingPanView, i,
                gongSlot.resource,
                data.detail
            )

            mingPanCenterDrawer.setCenterDrawable(
                resources.getDrawable(
                    R.drawable.elrevan_plug_mingpan_center_bg
                )
            )
            mingPanCenterDrawer.setGongNameBGColor(resources.getColor(R.color.elrevan_plug_gong_name_bg_color))
            mingPanCenterDrawer.setLineColor(resources.getColor(R.color.elrevan_plug_gong_line_color))
            mingPanCenterDrawer.setSanfangsizhengLineColor(resources.getColor(R.color.elrevan_plug_gong_sanfangsizheng_line_color))
            mingPanCenterDrawer.setBgFocusColor(resources.getColor(R.color.elrevan_plug_gong_bgfocus_color))
            mingPanCenterDrawer.setSiHuaBGColor(resources.getColor(R.color.elrevan_plug_gong_sihua_bg_color))
            // The adapter is set after all colors are configured on the drawer.
            mingPanView.setMingAdapter(mingPanCenterDrawer)
            binding.containView.addView(view)

        }

        binding.tvTitle.text=data.detail.title

        // 设置分析数据
        data.detail.part_midle?.let {
            binding.llPartTwo.elrevanTvAnalysisGongwei.text = it.gong_wei
            binding.llPartTwo.elrevanTvAnalysisZuxing.text = it.zhu_xing
            binding.llPartTwo.tvJixing.text = it.ji_xing
            binding.llPartTwo.tvXongxing.text = it.xiong_xing
            binding.llPartTwo.tvGongweijixong.text = it.gong_wei_ji_xiong
            // The ge ju rows and their description show only when ge_ju is present.
            binding.llPartTwo.llGeju.visibility =
                if (it.ge_ju != null) View.VISIBLE else View.GONE
            binding.llPartTwo.llGejuDesc.visibility = binding.llPartTwo.llGeju.visibility
            it.ge_ju?.let {
                // The ji_ge names are joined with "、", so ["A","B"] gives "A、B".
                binding.llPartTwo.elrevanPlugGejuJiju.text = holder.context.getString(
                    R.string.elrevan_plug_geju_jiju,
                    it.ji_ge?.let { jiGe -> StringUtils.joinStr(jiGe, "、") }
                )
                binding.llPartTwo.elrevanPlugGejuXiongju.text = holder.context.getString(
                    R.string.elrevan_plug_geju_xiong,
                    it.xiong_ge?.let { xiongGe -> StringUtils.joinStr(xiongGe, "、") }
                )
                binding.llPartTwo.elrevanPlugGejuTips.text = it.remark
            }
        }



        binding.llFenXi.visibility = if (data.detail.ming_pan_fen_xi != null) View.VISIBLE else View.GONE
        // Cleared on each bind so that sections from an earlier bind of this holder do not stay.
        binding.llFenXi.removeAllViews()
        data.detail.ming_pan_fen_xi?.forEachIndexed { index, mingPanFenXiBean ->
            val subBinding = ElrevanItemFenxiBinding.inflate(layoutInflater, binding.llFenXi,false)
            subBinding.tvTitle.text = mingPanFenXiBean.title
            subBinding.llSubContent.removeAllViews()

            // 处理锁定状态
            val adapterPosition = holder.layoutPosition
            if (!ElreVanUnlockChecker.isUnlockMingPan() && adapterPosition in 1..4) {
                subBinding.llSubContent.visibility = View.GONE
                subBinding.llUnlock.visibility = View.VISIBLE
            } else {
                subBinding.llUnlock.visibility = View.GONE
                subBinding.llSubContent.visibility = View.VISIBLE

                // 添加子项内容
                mingPanFenXiBean.fen_xi.forEachIndexed { subIndex, bean ->
                    val subItemBinding = ElrevanItemFenxiSubBinding.inflate(layoutInflater,subBinding.llSubContent,false)
                    subItemBinding.tvTitle.text = bean.title
                    subItemBinding.tvDec.text = StringUtils.joinStr(bean.content, "\n")
                    // The sub item's own unlock view is always hidden, because locking is handled
                    // for the whole section above.
                    subItemBinding.llUnlock.visibility = View.GONE
                    subBinding.llSubContent.addView(subItemBinding.root)
                }
            }

            // Added in both states, so a section's title shows even while its content is locked.
            binding.llFenXi.addView(subBinding.root)
        }
    }
}
