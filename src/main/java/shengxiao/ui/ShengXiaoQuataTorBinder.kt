/*
 * Binds one zodiac fortune card per item: a highlighted title, an optional quoted tag, five star
 * ratings, an overall score, the first fortune entry in one inner list and every later entry in a
 * second multi-type list that can place one ad before and one after them. onCreateBinding builds
 * each card's two nested adapters once, and onBindViewHolder only pushes fresh data into them with
 * resetNotify. The sub list renders ad models with AdContentBinder and the grouped entries with
 * QuataTorListBinder, which shows each entry through QuataTorTitleAdapter. Tapping an ad hands its
 * content type and content to PushActionHandler.
 */
package shengxiao.ui

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.almanac.util3.StringUtils
import app.almanac.util3.ToastUtils
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2
import app.image.loadUrl
import almanac.alc.push.PushActionHandler
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.base.bean.createBlockAdapter
import app.common.ext.getStringForResExt
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemActQuatatorBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemResourceSubBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemSubBinderBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemYsBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemQuatatorDescBinding
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * pageConfig is used only when building the sub-list adapter through createBlockAdapter.
 */
class ShengXiaoQuataTorBinder(val pageConfig: BCPageConfig) :
    BaseBindingAdapter2<ShengXiaoQuataTorBinder.QuataTorItem, ShengxiaoItemActQuatatorBinding>() {


    /**
     * animalIndex picks a name from R.array.shengxiao_animals, so it must be a valid index into
     * that array; a null info gives zero stars, a score of 0 and a hidden tag; ad supplies at most
     * its first two adList entries.
     */
    class QuataTorItem(var animalIndex: Int, var info: ShengXiaoQuataTor.Info? = null, var ad: AdBlockModel?)

    /**
     * Renders each later fortune entry inside QuataTorListBinder's list.
     */
    class QuataTorTitleAdapter : BaseBindingAdapter<ShengXiaoQuataTor.QuataTor, ShengxiaoItemYsBinding>() {
        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding {
            return ShengxiaoItemYsBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemYsBinding,
            data: ShengXiaoQuataTor.QuataTor
        ) {
            // Highlight the first three characters of the title
            val str = SpannableStringBuilder(data.title)
            // The span ends at index 3, so a title shorter than three characters throws instead of
            // being shown.
            str.setSpan(ForegroundColorSpan(Color.parseColor("#A84400")), 0, 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            binding.tvTitle.text = str
            binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
            // Horizontal padding is forced to zero while the layout's top and bottom padding are
            // kept.
            binding.root.setPadding(0, binding.root.paddingTop, 0, binding.root.paddingBottom)
        }
    }

    /**
     * Shows only the card's first entry, with a plain title and no highlight.
     */
    inner class QuataTorDescAdapter : BaseBindingAdapter<ShengXiaoQuataTor.QuataTor, ShengxiaoItemQuatatorDescBinding>() {
        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding {
            return ShengxiaoItemQuatatorDescBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemQuatatorDescBinding,
            data: ShengXiaoQuataTor.QuataTor
        ) {
            binding.tvTitle.text = data.title
            binding.tvDesc.text = StringUtils.joinStr(data.dec, "\n")
        }
    }

    class QuataTorListBinder : BaseBindingAdapter2<QuataTorListBinder.QuataTorGroup, ShengxiaoItemSubBinderBinding>() {

        /**
         * Wraps all later entries as one item, so the multi-type sub list can map them by class to
         * this binder.
         */
        class QuataTorGroup(val list: List<ShengXiaoQuataTor.QuataTor>?)

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ShengxiaoItemSubBinderBinding {
            return ShengxiaoItemSubBinderBinding.inflate(inflater, parent, false).apply {
                // The adapter is attached once here; binding only swaps its data, and the nullable
                // cast skips the update if no adapter is set.
                rvList.adapter = QuataTorTitleAdapter()
            }
        }

        override fun onBindViewHolder(
            binding: ShengxiaoItemSubBinderBinding,
            data: QuataTorGroup,
            holder: RecyclerHolder
        ) {
            (binding.rvList.adapter as QuataTorTitleAdapter?)?.resetNotify(data.list)
        }
    }

    class AdContentBinder : BaseBindingAdapter2<AdContentModel, ShengxiaoItemResourceSubBinding>() {

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ShengxiaoItemResourceSubBinding {
            return ShengxiaoItemResourceSubBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: ShengxiaoItemResourceSubBinding,
            data: AdContentModel,
            holder: RecyclerHolder
        ) {

            // Keep the icon at the aspect ratio of the ad image
            val set = ConstraintSet()
            // Cloning first and applying afterwards keeps the layout's other constraints and
            // changes only the icon ratio; for example, width 690 and height 200 give the ratio
            // "690:200".
            set.clone(binding.rootConstraint)
            set.setDimensionRatio(binding.ivIcon.id, "${data.width}:${data.height}")
            set.applyTo(binding.rootConstraint)

            binding.ivIcon.clearsAfterDetached = false
            binding.ivIcon.loadUrl(data.img)
            // holder.context is read when the click happens, and the ad's contentType and content
            // decide what PushActionHandler opens.
            ViewUtils.setMultipleClick(binding.root) { _: View ->
                PushActionHandler(false).handleEvent(holder.context, data.contentType, data.content)
            }
        }
    }

    override fun onBindViewHolder(
        binding: ShengxiaoItemActQuatatorBinding,
        item: QuataTorItem,
        holder: RecyclerHolder
    ) {
        val info = item.info
        // A null, empty or blank tag hides tvTips; its text is still set below, so a null tag
        // becomes a quoted null that stays hidden.
        if (info?.tag.isNullOrBlank().not()) {
            binding.tvTips.visibility = View.VISIBLE
        } else {
            binding.tvTips.visibility = View.GONE
        }

        // An index outside the animal array throws here.
        val animal = ToastUtils.getStringArray(R.array.shengxiao_animals)[item.animalIndex]
        val title = getStringForResExt(R.string.shengxiao_yuncheng, animal)

        // Highlight the first character of the title
        val str = SpannableStringBuilder(title)
        // Only the first character is coloured, so the formatted title must not be empty.
        str.setSpan(ForegroundColorSpan(Color.parseColor("#A84400")), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        binding.tvTitle.text = str

        binding.tvTips.text = "\"${info?.tag}\""

        // Star counts are halved for the mark, so generalStar 7 gives 3.5 and a missing value
        // gives 0.
        binding.starTotal.mark = (info?.generalStar ?: 0) * 0.5f
        binding.starHealth.mark = (info?.healthStar ?: 0) * 0.5f
        binding.starLove.mark = (info?.emotionStar ?: 0) * 0.5f
        binding.starWork.mark = (info?.careerStar ?: 0) * 0.5f
        binding.starMoney.mark = (info?.wealthStar ?: 0) * 0.5f

        // The score is shown as whole-number text, with "0" when info or the score is missing.
        binding.tvProgress.text = (info?.generalScore ?: 0).toString()

        // The first entry goes to the main list, all others to the sub list
        val mylist = mutableListOf<ShengXiaoQuataTor.QuataTor>()
        // For example, three entries give mylist [e0] and subList [e1, e2].
        val subList = mutableListOf<ShengXiaoQuataTor.QuataTor>()
        // A null info or quataTor leaves both lists empty, so the main list is reset to nothing.
        info?.quataTor?.forEachIndexed { index, quataTor ->
            if (index == 0) {
                mylist.add(quataTor)
            } else {
                subList.add(quataTor)
            }
        }
        (binding.rvQuataTor.adapter as QuataTorDescAdapter?)?.resetNotify(mylist)

        // With no later entries the sub list is only hidden; its adapter keeps whatever data it
        // last held.
        if (subList.isEmpty()) {
            binding.rvSubQuataTor.visibility = View.GONE
        } else {
            binding.rvSubQuataTor.visibility = View.VISIBLE
            // The first ad goes before the sub list, the second one after it
            val list = mutableListOf<Any>()
            // An adList of one ad gives [ad0, group]; one of three gives [ad0, group, ad1] and the
            // third ad is not shown.
            if (item.ad?.adList.isNullOrEmpty().not()) {
                item.ad?.adList?.get(0)?.let {
                    list.add(it)
                }
            }
            list.add(QuataTorListBinder.QuataTorGroup(subList))

            // The second ad is added only when adList holds more than one entry, so it always
            // follows the group.
            if ((item.ad?.adList?.size ?: 0) > 1) {
                item.ad?.adList?.get(1)?.let {
                    list.add(it)
                }
            }

            (binding.rvSubQuataTor.adapter as BaseMultiTypeAdapter?)?.resetNotify(list)
        }
    }

    /**
     * parent.context is cast to FragmentActivity, so this adapter must sit in a view whose context
     * is a FragmentActivity or creation throws.
     */
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemActQuatatorBinding {
        val binding = ShengxiaoItemActQuatatorBinding.inflate(inflater, parent, false)
        binding.rvQuataTor.adapter = QuataTorDescAdapter()
        binding.rvSubQuataTor.adapter =
            createBlockAdapter(
                parent.context as FragmentActivity, BaseMultiTypeAdapter(), pageConfig
            )
                .apply {
                    // Sub-list items are matched to binders by class: AdContentModel to
                    // AdContentBinder and QuataTorGroup to QuataTorListBinder.
                    register(AdContentModel::class.java, AdContentBinder())
                    register(QuataTorListBinder.QuataTorGroup::class.java, QuataTorListBinder())
                }
        return binding
    }
}
