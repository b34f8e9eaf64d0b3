/*
 * Shows the details list for one almanac type in a RecyclerView whose rows are held by the
 * fragment-scoped BelneTorDetailsVm. The activity-scoped BelneTorDetailsMainVm supplies almanac,
 * explain, page-list and special-day data, and the fragment passes each value on to the fragment's
 * own vm. initViews registers the row binders on vm.adapter, wraps that adapter through
 * createBlockAdapter, and calls vm.init(type) before it attaches the observers. Yi and Ji rows
 * each hold a nested flexbox list of labels. Tapping a label sends the pick to vm.onPickerYiJiData
 * and stores it on the row binding, so the highlight moves to that label.
 */
package com.velviria.almanac.almanac.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.bindingadapter.BaseBindingAdapter2
import com.google.android.flexbox.FlexboxLayoutManager
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.bean.BelneTorDetails
import com.velviria.almanac.almanac.bean.BelneTorDetailsData
import com.velviria.almanac.almanac.bean.BelneTorExplain
import com.velviria.almanac.almanac.databinding.AlmanacFragmentTabBelnetorDetailsBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemBelnetorDetailsJiBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemBelnetorDetailsYiBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemYijiLabelBinding
import com.velviria.almanac.almanac.vm.BelneTorDetailsMainVm
import com.velviria.almanac.almanac.vm.BelneTorDetailsVm
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.enum_.AlmanacType
import app.common.ext.dp2pxExt
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import belnetor.binder.BelneTorDetailsBookBinder
import binder.HuangLiDetailsEmptyBinder
import belnetor.binder.BelneTorDetailsIntroBinder
import com.velviria.almanac.almanac.binder.BelneTorDetailYiJiQuestionBinder
import belnetor.binder.SpecialDayBinder
import oms.mmc.fast.multitype.RAdapter
import app.almanac.util3.getStateColor
import app.almanac.util3.setMultipleClick

class BelneTorDetailsFragment :
    BaseBindingFragment<AlmanacFragmentTabBelnetorDetailsBinding>() {
    /**
     * Scoped to the activity, so every fragment in that activity reads the same source data.
     */
    private val mainVm by activityViewModels<BelneTorDetailsMainVm>()
    /**
     * Scoped to this fragment. It owns the row adapter and the current Yi and Ji picks.
     */
    private val vm by viewModels<BelneTorDetailsVm>()
    override fun initBinding(binding: AlmanacFragmentTabBelnetorDetailsBinding) {
    }
    override fun initViews() {
        // A missing argument, or one that is not an AlmanacType, falls back to YiJi. newInstance
        // is what stores this value.
        val type = arguments?.getSerializable("TYPE") as? AlmanacType ?: AlmanacType.YiJi
        vm.adapter.register(SpecialDayBinder.SpecialDayData::class.java, SpecialDayBinder())
        vm.adapter.register(BelneTorDetailsBookBinder.BookData::class.java, BelneTorDetailsBookBinder())
        // The question row's callback asks the vm to remove that question.
        vm.adapter.register(BelneTorDetailYiJiQuestionBinder.YiJiQuestionData::class.java, BelneTorDetailYiJiQuestionBinder { vm.removeQuestion() })
        // Every BelneTorDetailsData row goes through the linker below; a type other than Yi, Ji or
        // Intro is drawn by the empty binder.
        viewBinding.rvList.adapter = createBlockAdapter(requireActivity(), vm.adapter).apply {
            // Each row binder gets lambdas bound to the vm. The Boolean passed to onPickerYiJiData
            // is true for the Yi row and false for the Ji row, and that tells the vm which pick to
            // change.
            register(BelneTorDetailsData::class)
                .to(
                    YiItemBinder({vm.getPickerYiJiData(it)},{vm.onPickerYiJiData(true,it)}),
                    JiItemBinder({vm.getPickerYiJiData(it)},{vm.onPickerYiJiData(false,it)}),
                    HuangLiDetailsEmptyBinder(),
                    BelneTorDetailsIntroBinder()
                )
                // Pick the binder by the item's almanac type
                .withKotlinClassLinker { _, data ->
                    when(data.type) {
                        AlmanacType.Yi -> {
                            YiItemBinder::class
                        }
                        AlmanacType.Ji -> {
                            JiItemBinder::class
                        }
                        AlmanacType.Intro -> {
                            BelneTorDetailsIntroBinder::class
                        }
                        else -> HuangLiDetailsEmptyBinder::class
                    }
                }
        }
        // Runs after the binders are registered and before the four observers are attached, so
        // every value the observers pass on reaches a vm already set up for this type.
        vm.init(type)
        // Puts 10dp between rows and a bottom border of 60, and draws a footer line.
        viewBinding.rvList.addItemDecoration(
            LinearDecoration().setSizeDp(10f).setBorderBottom(60f)
                .footerLine(true)
        )
        // Each observer hands its LiveData value to the matching vm handler. The fragment never
        // edits the list directly.
        mainVm.almanacData.observe(this) {
            vm.onDataChange(it)
        }
        mainVm.explainData.observe(this){
            vm.onExplainDataChange(it)
        }
        mainVm.pageListData.observe(this) {
            vm.onPageListDataChange(it)
        }
        mainVm.specialDayData.observe(this) {
            vm.onSpecialDay(it)
        }
    }
    /**
     * Binds one label chip. The yi flag decides which pick it compares against and which colour
     * scheme and background it uses.
     */
    inner class LabelItemBinder(
        private val yi: Boolean,
        private val getPickerData:(yi:Boolean) -> BelneTorDetails?,
        private val onPicker:(data:BelneTorDetails) -> Unit
    ) : BaseBindingAdapter2<BelneTorDetails,AlmanacItemYijiLabelBinding>() {
        override fun onBindViewHolder(
            binding: AlmanacItemYijiLabelBinding,
            data: BelneTorDetails,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // Selection is decided by equality with the vm's current pick, and it is worked out
            // again on every bind.
            val isPicker = getPickerData(yi) == data
            binding.root.isSelected = isPicker
            // Only an unselected label changes the pick and refreshes all labels
            binding.root.setMultipleClick {
                if(!isPicker){
                    onPicker(data)
                    // Every label has to rebind, because the label that was selected before only
                    // loses its selected state when its isPicker is computed again.
                    adapter.notifyItemRangeChanged(0,adapter.itemCount)
                }
            }
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacItemYijiLabelBinding {
            // The colours are set once, when the view is created, because yi never changes for a
            // binder. With state_selected the text turns white. Otherwise it uses the colour for
            // that flag.
            val binding = AlmanacItemYijiLabelBinding.inflate(inflater,parent,false)
            if(yi) {
                binding.tvLabel.setTextColor(getStateColor(
                    android.R.attr.state_selected,
                    Color.parseColor("#E04F4C"),
                    Color.WHITE)
                )
                binding.tvLabel.setBackgroundResource(R.drawable.almanac_belnetor_label_yi)
            }else {
                binding.tvLabel.setTextColor(getStateColor(
                    android.R.attr.state_selected,
                    Color.parseColor("#01832B"),
                    Color.WHITE)
                )
                binding.tvLabel.setBackgroundResource(R.drawable.almanac_belnetor_label_ji)
            }
            return binding
        }

    }
    inner class YiItemBinder(
        private val getPickerData:(yi:Boolean) -> BelneTorDetails?,
        private val onPicker:(data:BelneTorDetails) -> Unit
    ) : BaseBindingAdapter2<BelneTorDetailsData,AlmanacItemBelnetorDetailsYiBinding>() {

        /**
         * One flag per binder instance, not per row. Every Yi row this binder draws shares it, and
         * it stays the same across rebinds.
         */
        private var expand = false
        override fun onBindViewHolder(
            binding: AlmanacItemBelnetorDetailsYiBinding,
            data: BelneTorDetailsData,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // More than 8 yi labels collapse to 100dp with a toggle unless expanded. Null or at most
            // 8 labels wrap content and hide the toggle.
            if (data.yiList!=null && data.yiList.size>8 && !expand){
                binding.rvYi.layoutParams = binding.rvYi.layoutParams.apply {
                    height = 100f.dp2pxExt()
                }
            }else{
                binding.rvYi.layoutParams = binding.rvYi.layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            binding.tvYiToggle.visibility = if (data.yiList!=null && data.yiList.size>8) View.VISIBLE else View.GONE
            // On each rebind, the toggle's text and arrow icon are set to match the shared expand
            // flag.
            binding.tvYiToggle.text = if (expand) "收起" else "展示全部"
            binding.tvYiToggle.setRightDrawableWithRes(holder.context, if (expand) R.drawable.base_icon_drop_up else R.drawable.base_icon_drop_down)
            // The click flips expand and changes this row's height and toggle in place, with no
            // adapter notify.
            binding.tvYiToggle.setMultipleClick {
                expand = !expand
                if (expand){
                    binding.tvYiToggle.text = "收起"
                    binding.tvYiToggle.setRightDrawableWithRes(holder.context, R.drawable.base_icon_drop_up)
                    binding.rvYi.layoutParams = binding.rvYi.layoutParams.apply {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }else{
                    binding.rvYi.layoutParams = binding.rvYi.layoutParams.apply {
                        height = 100f.dp2pxExt()
                    }
                    binding.tvYiToggle.text = "展示全部"
                    binding.tvYiToggle.setRightDrawableWithRes(holder.context, R.drawable.base_icon_drop_down)
                }
            }
            // Read again from the vm on every bind, so a rebound row shows the latest Yi pick.
            binding.pickerYiData = getPickerData(true)
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacItemBelnetorDetailsYiBinding {
            // A FlexboxLayoutManager wraps the labels across lines. The nested adapter's
            // LabelItemBinder uses true, so it reads and writes the Yi pick.
            return AlmanacItemBelnetorDetailsYiBinding.inflate(inflater, parent, false)
                .apply {
                    rvYi.layoutManager =
                        FlexboxLayoutManager(parent.context)
                    yiAdapter = RAdapter().apply {
                        register(BelneTorDetails::class.java,LabelItemBinder(true,{getPickerData(true)},{
                            onPicker(it)
                            // Setting pickerYiData here updates this row's binding right away,
                            // without waiting for the outer list to rebind.
                            pickerYiData = it
                        }))
                    }
                }
        }
    }
    /**
     * Works like YiItemBinder, but uses the Ji fields and views and passes false to the pick
     * callbacks.
     */
    inner class JiItemBinder(
        private val getPickerData:(yi:Boolean) -> BelneTorDetails?,
        private val onPicker:(data:BelneTorDetails) -> Unit
    ) : BaseBindingAdapter2<BelneTorDetailsData,AlmanacItemBelnetorDetailsJiBinding>() {

        /**
         * Shared by all Ji rows from this binder, the same way as the Yi flag.
         */
        private var expand = false

        override fun onBindViewHolder(
            binding: AlmanacItemBelnetorDetailsJiBinding,
            data: BelneTorDetailsData,
            holder: RecyclerHolder
        ) {
            binding.data = data
            // For example, 9 labels that are not expanded get a 100dp list and a visible toggle. 8
            // labels, or a null list, wrap to their content and the toggle is hidden.
            if (data.jiList!=null && data.jiList.size>8 && !expand){
                binding.rvJi.layoutParams = binding.rvJi.layoutParams.apply {
                    height = 100f.dp2pxExt()
                }
            }else{
                binding.rvJi.layoutParams = binding.rvJi.layoutParams.apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            binding.tvJiToggle.visibility = if (data.jiList!=null && data.jiList.size>8) View.VISIBLE else View.GONE
            binding.tvJiToggle.text = if (expand) "收起" else "展示全部"
            binding.tvJiToggle.setRightDrawableWithRes(holder.context, if (expand) R.drawable.base_icon_drop_up else R.drawable.base_icon_drop_down)
            // The collapsed height set here is the same 100dp used in the bind step, so a rebind
            // keeps the height the user chose.
            binding.tvJiToggle.setMultipleClick {
                expand = !expand
                if (expand){
                    binding.tvJiToggle.text = "收起"
                    binding.tvJiToggle.setRightDrawableWithRes(holder.context, R.drawable.base_icon_drop_up)
                    binding.rvJi.layoutParams = binding.rvJi.layoutParams.apply {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }else{
                    binding.tvJiToggle.text = "展示全部"
                    binding.tvJiToggle.setRightDrawableWithRes(holder.context, R.drawable.base_icon_drop_down)
                    binding.rvJi.layoutParams = binding.rvJi.layoutParams.apply {
                        height = 100f.dp2pxExt()
                    }
                }
            }
            // Reads the Ji pick with false, matching the flag used in the nested label binder
            // below.
            binding.pickerJiData = getPickerData(false)
        }

        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AlmanacItemBelnetorDetailsJiBinding {
            return AlmanacItemBelnetorDetailsJiBinding.inflate(inflater, parent, false)
                .apply {
                    rvJi.layoutManager = FlexboxLayoutManager(parent.context)
                    jiAdapter = RAdapter().apply {
                        // The label binder is built with false, so its getPickerData lambda always
                        // asks for the Ji pick.
                        register(BelneTorDetails::class.java,LabelItemBinder(false,{getPickerData(false)},{
                            onPicker(it)
                            // Updates this row's binding at once so the highlighted Ji label
                            // follows the tap.
                            pickerJiData = it
                        }))
                    }
                }
        }
    }
    companion object {
        /**
         * Stores the type under the same "TYPE" key that initViews reads, so a recreated fragment
         * keeps its type through its arguments.
         */
        fun newInstance(type: AlmanacType) : BelneTorDetailsFragment{
            return BelneTorDetailsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("TYPE",type)
                }
            }
        }
    }
}
