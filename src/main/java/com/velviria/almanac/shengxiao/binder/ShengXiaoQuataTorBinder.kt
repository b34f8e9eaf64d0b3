/*
 * Binds one list row that shows a zodiac animal's fortune: a title, an optional tag, five star
 * ratings, a score and its QuataTor entries. onCreateBinding attaches the row's two nested
 * RecyclerView adapters once, and each onBindViewHolder only pushes fresh data into them. The
 * first entry feeds the description adapter. The remaining entries are wrapped in a QuataTorGroup
 * and placed in a multi-type list between up to two ad entries. SubBinder draws that group through
 * YsAdapter, and SubImageBinder draws each ad as a sized, clickable image.
 */
package com.velviria.almanac.shengxiao.binder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import app.common.ext.getStringForResExt
import app.almanac.util3.ToastUtils
import app.almanac.util3.StringUtils
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import app.image.loadUrl
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemActQuatatorBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemResourceSubBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemSubBinderBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemYsBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemQuatatorDescBinding
import almanac.alc.push.PushActionHandler as AdClickHandler
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

/**
 * pageConfig is passed only to createBlockAdapter when the sub list's adapter is built.
 */
class ShengXiaoQuataTorBinder(val pageConfig: BCPageConfig) :
    ItemBinder<ShengXiaoQuataTorBinder.QuataTorItem, ShengxiaoItemActQuatatorBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ShengxiaoItemActQuatatorBinding {
        val binding = ShengxiaoItemActQuatatorBinding.inflate(inflater, parent, false)
        // The nested adapters are set here and never replaced, because onBindViewHolder casts them
        // back to these exact types before resetting their data.
        binding.rvQuataTor.adapter = QuataTorDescAdapter()
        binding.rvSubQuataTor.run {
            val adapter = createBlockAdapter(
                parent.context as FragmentActivity,
                BaseMultiTypeAdapter(),
                pageConfig
            )
            // The sub list is filled with QuataTorGroup objects and ad list entries; these two
            // registrations decide which binder draws each class.
            adapter.register(AdContentModel::class.java, SubImageBinder())
            adapter.register(SubBinder.QuataTorGroup::class.java, SubBinder())
            this.adapter = adapter
        }
        return binding
    }

    override fun onBindViewHolder(
        binding: ShengxiaoItemActQuatatorBinding,
        item: QuataTorItem,
        holder: RecyclerHolder
    ) {
        binding.run {
            // A null or blank tag hides the tips view, but its text is still assigned below.
            if (item.info?.tag.isNullOrBlank()) {
                tvTips.visibility = View.GONE
            } else {
                tvTips.visibility = View.VISIBLE
            }
            // animalIndex indexes the resource array directly, so a value outside the array's
            // bounds throws instead of falling back.
            val shengXiao =
                ToastUtils.getStringArray(R.array.shengxiao_animals)[item.animalIndex]
            val spannableStringBuilder =
                SpannableStringBuilder(getStringForResExt(R.string.shengxiao_yuncheng, shengXiao))
            // Only the first character of the formatted title is coloured; the span covers the
            // range 0 to 1.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#A84400")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvTitle.text = spannableStringBuilder
            tvTips.text = "\"${item.info?.tag}\""
            // Each star value is halved before display, so a generalStar of 8 gives a mark of 4.0;
            // a missing info or a missing value gives 0.
            starTotal.setMark((item.info?.generalStar?.times(0.5f)) ?: 0f)
            starHealth.setMark((item.info?.healthStar?.times(0.5f)) ?: 0f)
            starLove.setMark((item.info?.emotionStar?.times(0.5f)) ?: 0f)
            starWork.setMark((item.info?.careerStar?.times(0.5f)) ?: 0f)
            starMoney.setMark((item.info?.wealthStar?.times(0.5f)) ?: 0f)
            tvProgress.text = (item.info?.generalScore ?: 0).toString()

            // The first entry goes to the main list, the rest to the sub list
            val mainList = mutableListOf<ShengXiaoQuataTor.QuataTor>()
            val subList = mutableListOf<ShengXiaoQuataTor.QuataTor>()
            // If quataTor is null, both lists stay empty, so the description list is cleared and
            // the sub list is hidden.
            item.info?.quataTor?.forEachIndexed { index, quataTor ->
                if (index == 0) {
                    mainList.add(quataTor)
                } else {
                    subList.add(quataTor)
                }
            }
            // The cast to a nullable type makes a missing adapter a no-op, while an adapter of
            // another type would throw.
            val descAdapter = rvQuataTor.adapter as QuataTorDescAdapter?
            descAdapter?.resetNotify(mainList)

            // With one entry or none, the sub list is only hidden, and its adapter keeps whatever
            // it held from an earlier bind.
            if (subList.isEmpty()) {
                rvSubQuataTor.visibility = View.GONE
            } else {
                rvSubQuataTor.visibility = View.VISIBLE

                // The order is first ad, then group, then second ad. With three ads the list is
                // [ad0, group, ad1] and ad2 is ignored; with one ad it is [ad0, group]; with none
                // it holds only the group.
                val list = mutableListOf<Any?>()
                item.ad?.adList?.getOrNull(0)?.let { list.add(it) }
                list.add(SubBinder.QuataTorGroup(subList))
                if ((item.ad?.adList?.size ?: 0) > 1) {
                    item.ad?.adList?.getOrNull(1)?.let { list.add(it) }
                }
                val subAdapter = rvSubQuataTor.adapter as BaseMultiTypeAdapter?
                subAdapter?.resetNotify(list)
            }
        }
    }

    /**
     * Binds the single main entry: its title, and its dec lines joined one per line.
     */
    inner class QuataTorDescAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.QuataTor, ShengxiaoItemQuatatorDescBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoItemQuatatorDescBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemQuatatorDescBinding,
            data: ShengXiaoQuataTor.QuataTor,
        ) {
            binding.run {
                tvTitle.text = data.title
                tvDesc.text = StringUtils.joinStr(data.dec, "\n")
            }
        }
    }

    /**
     * Row model built by the caller. animalIndex selects the animal name, info supplies the
     * ratings and entries, and ad supplies the sub list's ads.
     */
    class QuataTorItem(
        var animalIndex: Int,
        var info: ShengXiaoQuataTor.Info? = null,
        var ad: AdBlockModel?,
    )

    /**
     * Draws one secondary entry inside SubBinder's list and colours the first three characters of
     * its title.
     */
    class YsAdapter : BaseBindingAdapter<ShengXiaoQuataTor.QuataTor, ShengxiaoItemYsBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoItemYsBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemYsBinding,
            data: ShengXiaoQuataTor.QuataTor,
        ) {
            binding.run {
                val spannableStringBuilder =
                    SpannableStringBuilder(data.title)
                // setSpan needs a title of at least three characters, since an end of 3 beyond the
                // text length is rejected.
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#A84400")),
                    0,
                    3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvTitle.text = spannableStringBuilder
                tvDesc.text = StringUtils.joinStr(data.dec, "\n")
                // Horizontal padding is zeroed on every bind, so any padding the item layout sets
                // on its root is discarded in this list.
                root.updatePadding(left = 0, right = 0)
            }
        }
    }

    class SubBinder : ItemBinder<SubBinder.QuataTorGroup, ShengxiaoItemSubBinderBinding>() {
        /**
         * Wrapping the entries in their own class lets the multi-type adapter route them to
         * SubBinder by class.
         */
        class QuataTorGroup(val list: List<ShengXiaoQuataTor.QuataTor>?)

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ShengxiaoItemSubBinderBinding {
            val binding = ShengxiaoItemSubBinderBinding.inflate(inflater, parent, false)
            binding.rvList.adapter = YsAdapter()
            return binding
        }

        override fun onBindViewHolder(
            binding: ShengxiaoItemSubBinderBinding,
            data: QuataTorGroup,
            holder: RecyclerHolder
        ) {
            // data.list may be null, and it is passed to resetNotify unchanged.
            val adapter = binding.rvList.adapter as YsAdapter?
            adapter?.resetNotify(data.list)
        }
    }

    class SubImageBinder : ItemBinder<AdContentModel, ShengxiaoItemResourceSubBinding>() {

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
            // The constraints are cloned from the current layout and reapplied on every bind, so a
            // recycled view takes the new ad's aspect ratio; a width of 750 and a height of 300
            // give "750:300".
            ConstraintSet().apply {
                clone(binding.rootConstraint)
                setDimensionRatio(binding.ivIcon.id, "${data.width}:${data.height}")
            }.applyTo(binding.rootConstraint)
            binding.ivIcon.apply {
                clearsAfterDetached = false
            }.loadUrl(data.img)
            // A click passes the ad's contentType and content to the push action handler, created
            // with false, to act on them.
            binding.root.setMultipleClick {
                AdClickHandler(false).handleEvent(holder.context, data.contentType, data.content)
            }
        }

    }
}
