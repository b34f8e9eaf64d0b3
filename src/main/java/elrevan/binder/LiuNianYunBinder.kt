/*
 * Renders one yearly fortune card in a recycler list: a title, a column of side notes, a chart,
 * and a list of analysis rows whose text is hidden behind an unlock panel unless the year is
 * unlocked. onCreateBinding inflates the card once per holder. onBindViewHolder refills it on
 * every bind, clearing both dynamic containers first so a recycled card drops the rows of its
 * earlier item.
 */
package elrevan.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import app.elrevan.unlock.ElreVanUnlockChecker
import com.velviria.almanac.adapter.RecyclerHolder
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderLiunianYunBinding
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanItemFenxiSubBinding
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanLayoutYearYunRightBinding
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanLiuNianXiangPiBean
import elrevan.chart.ElreVanMingPanView

class LiuNianYunBinder :
    BaseBindingAdapter2<LiuNianYunBinder.LiuNianYunData, ElrevanBinderLiunianYunBinding>() {

    override fun onBindViewHolder(
        binding: ElrevanBinderLiunianYunBinding,
        data: LiuNianYunData,
        holder: RecyclerHolder
    ) {
        binding.tvTitle.text = data.detail.top
        val inflate = LayoutInflater.from(holder.context)
        // A recycled holder still carries rows from its previous item, so without this clear each
        // rebind would append a second set.
        binding.llRight.removeAllViews()
        // right may be null, and then the side column stays empty. Each entry is inflated with
        // attachToRoot false and then added, so the parent's layout params are applied.
        data.detail.right?.forEach {
            val rightBinding =
                ElrevanLayoutYearYunRightBinding.inflate(inflate, binding.llRight, false)
            rightBinding.tvTitle.text = it.title
            rightBinding.tvDec.text = it.text
            binding.llRight.addView(rightBinding.root)
        }

        val resources = holder.context.resources
        // A new chart adapter is built on every bind from dataBean and the target view. It is
        // styled from resources, given detail.left as its yearly data, and only then attached to
        // the view.
        ElreVanMingPanView(holder.context, data.dataBean, binding.mingPanView, 0).let {
            it.setCenterDrawable(resources.getDrawable(R.drawable.elrevan_plug_mingpan_center_bg))
            it.setGongNameBGColor(resources.getColor(R.color.elrevan_plug_gong_name_bg_color))
            it.setSiHuaBGColor(resources.getColor(R.color.elrevan_plug_gong_sihua_bg_color))
            it.setXianTianColor(resources.getColor(R.color.elrevan_plug_gong_name_bg_color))
            it.setLiuNianYunChengData(data.detail.left)
            it.setZhuXingFontSize(resources.getDimension(R.dimen.sp12).toInt())
            it.setDaXianFontSize(resources.getDimension(R.dimen.sp14).toInt())
            binding.mingPanView.setMingAdapter(it)
        }
        binding.llSubContent.removeAllViews()
        data.detail.bottom.forEach {
            val bottomBinding =
                ElrevanItemFenxiSubBinding.inflate(inflate, binding.llSubContent, false)
            bottomBinding.tvTitle.text = it.title
            // The same year is checked for each row, so all rows of one card show either their
            // text or the unlock panel. Locked rows never receive their text. Both branches set
            // both visibilities so the result does not depend on the layout's defaults.
            if (ElreVanUnlockChecker.isUnlockLiuNian(data.year)) {
                bottomBinding.tvDec.text = it.text
                bottomBinding.tvDec.visibility = View.VISIBLE
                bottomBinding.llUnlock.visibility = View.GONE
            } else {
                bottomBinding.tvDec.visibility = View.GONE
                bottomBinding.llUnlock.visibility = View.VISIBLE
            }
            binding.llSubContent.addView(bottomBinding.root)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ElrevanBinderLiunianYunBinding {
        return ElrevanBinderLiunianYunBinding.inflate(inflater, parent, false)
    }

    /**
     * year is the value checked by ElreVanUnlockChecker.isUnlockLiuNian when deciding whether bottom
     * texts are shown.
     */
    class LiuNianYunData(val detail: ElreVanLiuNianXiangPiBean, val dataBean: DataBean, val year:Int)
}
