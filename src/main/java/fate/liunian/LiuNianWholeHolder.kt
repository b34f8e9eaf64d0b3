/*
 * Fills the whole-fortune card from zongYun of a LiuNianData, using its first three dec entries
 * for the tag lines, a progress value and the description paragraphs, then shows the card locked
 * or unlocked according to ArchiveManager and ServicePayManager.
 */
package fate.liunian

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.almanac.util3.StringUtils
import app.common.ext.dp2pxExt
import com.velviria.almanac.base.ext.string
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.quatator.bean.fate.LiuNianData
import com.velviria.quatator.databinding.FateHolderLiunianWholeBinding

/**
 * <p>
 *     总运
 * </p>
 */
class LiuNianWholeHolder : BaseItemHolder<LiuNianWholeHolder.Item, FateHolderLiunianWholeBinding>() {

    data class Item(var data: LiuNianData? = null, var year: Int? = null)

    override fun bindView(parent: ViewGroup): FateHolderLiunianWholeBinding {
        return FateHolderLiunianWholeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderLiunianWholeBinding>,
        data: Item,
        viewBinding: FateHolderLiunianWholeBinding
    ) {
        // With no LiuNianData nothing is bound, so the views keep whatever they showed before.
        val item = data.data ?: return
        val year = data.year

        val dec = item.zongYun?.dec ?: arrayListOf()

        if (dec.isNotEmpty()) {
            viewBinding.vTvTag.text = (item.zongYun?.dec!![0].dec as MutableList<String>?)?.let { StringUtils.joinStr(it, "\n") }
        }

        viewBinding.vTvTitle.text = item.zongYun?.title ?: ""

        if ((item.zongYun?.dec ?: arrayListOf()).size >= 2) {
            // The first value of the second entry is read as a Number and drawn against a fixed
            // maximum of 6, so 3 fills half the bar.
            viewBinding.vProgress.setCurrentAndMax(((item.zongYun.dec!![1].dec as MutableList<*>?)!![0] as Number).toFloat(), 6f)
        }


        if (item.zongYun?.dec?.size ?: 0 >= 2){
            val list = item.zongYun?.dec?.getOrNull(2)?.dec
            // Only a non-empty list whose first element is a String is shown, and its entries are
            // joined with a blank line between them.
            if (list is List<*> && list.isNotEmpty()  && list[0] is String) {
                viewBinding.vTvDesc.text = (list as MutableList<String>).string("\n\n")
            }
        }

        // A null year falls back to a fixed year for the per-year check.
        val isUnlock = ArchiveManager.isBaZiUnlock() || ServicePayManager.isLiuYearUnLock(year ?: 2025)

        if (!isUnlock) {
            viewBinding.vLockBox.visibility = View.VISIBLE
            // Locked cards are clipped to 230dp under the visible lock overlay. Both branches set
            // the height, so a recycled view never keeps the other state.
            viewBinding.vLlBox.layoutParams = viewBinding.vLlBox.layoutParams.apply { height = 230f.dp2pxExt() }
        } else {
            viewBinding.vLockBox.visibility = View.GONE
            viewBinding.vLlBox.layoutParams = viewBinding.vLlBox.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        }
    }
}
