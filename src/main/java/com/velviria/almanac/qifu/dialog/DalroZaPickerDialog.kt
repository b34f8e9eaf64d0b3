/*
 * Shows a bottom-sheet list of DalroZa items and returns the one the user picks. The fuId, type
 * and list arrive through newInstance as fragment arguments, and initViews copies them into
 * fields. The id/type pair is the selection key: the adapter marks the matching row, and a row tap
 * rewrites the key and rebinds every row. On confirm, the item held in dalroZa is sent back
 * through dismissForResult under "Data", or null if nothing matched.
 */
package com.velviria.almanac.qifu.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.qifu.R
import com.velviria.almanac.widget.databinding.AlcDialogDalrozaPickerBinding
import com.velviria.almanac.qifu.databinding.AlcDalrozaPickerItemBinding
import oms.mmc.fu.module.bean.DalroZa
import app.almanac.util2.ScreenUtils2
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import app.util4.DateFormatUtils
import app.util4.DalroZaImageUtils
import java.util.Calendar
import kotlin.math.ceil
import kotlin.math.floor

/**
 * 供奉列表选择
 */
class DalroZaPickerDialog : BaseBindingDialog<AlcDialogDalrozaPickerBinding>() {

    companion object {
        private fun adjustListHeight(binding: AlcDialogDalrozaPickerBinding, maxHeight: Int) {
            val layoutParams = binding.rvList.layoutParams
            if (binding.rvList.height > maxHeight) {
                layoutParams.height = maxHeight
                binding.rvList.layoutParams = layoutParams
            }
        }

        /**
         * A null type is stored as -1, the same default that initViews reads back, so a null type
         * only matches items whose type is -1.
         */
        fun newInstance(
            id: String?,
            type: Int?,
            lampList: ArrayList<DalroZa>?
        ): DalroZaPickerDialog {
            val dialog = DalroZaPickerDialog()
            val args = Bundle()
            args.putString("ID", id)
            args.putInt("TYPE", type ?: -1)
            args.putSerializable("Data", lampList)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * id and type start from the arguments and change on each row tap; every bind compares rows
     * against them, so at most the first fuId+type match is found by initViews, though duplicate
     * pairs would all show as selected.
     */
    private var id: String? = ""
    private var type = -1
    /**
     * Stays null when no item matches the arguments and no row is tapped, and confirm then returns
     * a bundle whose "Data" is null.
     */
    private var dalroZa: DalroZa? = null
    private val adapter by lazy { LampAdapter2() }
    private var dalroZaList = ArrayList<DalroZa>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = dialog.window?.attributes
        if (attributes != null) {
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.BOTTOM
            // The changed width, height and gravity only take effect once the attributes object is
            // written back to the window.
            dialog.window!!.attributes = attributes
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: AlcDialogDalrozaPickerBinding) {
        arguments?.run {
            id = getString("ID")
            type = getInt("TYPE", -1)
            @Suppress("UNCHECKED_CAST")
            val list = getSerializable("Data") as ArrayList<DalroZa>?
            dalroZaList.clear()
            // Clearing first keeps the list from doubling if initViews runs again on the same
            // instance.
            list?.also { dalroZaList.addAll(it) }
        }

        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.addItemDecoration(LinearDecoration().setSizeDp(16f))
        binding.rvList.adapter = adapter
        adapter.resetNotify(dalroZaList)
        dalroZa = dalroZaList.firstOrNull { id == it.fuId && it.type == type }

        val maxHeight = ScreenUtils2.dp2px(600f)
        // The measured height is zero until layout has run, so the check is posted; it only
        // shrinks a list taller than 600dp and leaves a shorter one at its own height.
        binding.rvList.post { adjustListHeight(binding, maxHeight) }

        binding.btnConfirm.setMultipleClick { onConfirmClick(it) }
    }

    private fun onConfirmClick(v: View) {
        val data = buildResultBundle(dalroZa)
        dismissForResult(data)
    }

    private fun buildResultBundle(dalroZa: DalroZa?): Bundle {
        return Bundle().apply {
            putSerializable("Data", dalroZa)
        }
    }

    private inner class LampAdapter2 :
        BaseBindingAdapter<DalroZa, AlcDalrozaPickerItemBinding>() {

        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): AlcDalrozaPickerItemBinding {
            return AlcDalrozaPickerItemBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false
            )
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: AlcDalrozaPickerItemBinding,
            fu: DalroZa
        ) {
            // A row is selected only when both fuId and type match. Binding also records the match
            // in dalroZa; initViews looks up the preselected match too, so confirm returns it even
            // when its row has not been bound.
            if (id == fu.fuId && fu.type == type) {
                dalroZa = fu
                binding.ivSelect.setImageResource(R.drawable.alc_icon_selected)
            } else {
                binding.ivSelect.setImageResource(R.drawable.alc_icon_unselect)
            }
            // Only the first 30 days get a label. If leftDay is 0.3, floor is 0 and ceil(7.2)
            // gives "8小时". If it is 2.6, round gives "3天". If it is 30.7, floor is 30 and the
            // label reads "31天". A negative value floors to -1 or lower, and a value of 31 or more
            // gives blank text.
            val leftDay = DalroZa.getInvalidDayFromToday(fu)//剩余时间
            var timeStr = ""
            val floor = floor(leftDay.toDouble()).toFloat().toInt()
            if (floor == 0) {
                val ceil = ceil((leftDay * 24).toDouble()).toFloat()
                timeStr = ceil.toInt().toString() + "小时"
            } else if (floor >= 1 && floor < 31) {
                timeStr = kotlin.math.round(leftDay).toInt().toString() + "天"
            }
            if (timeStr.isBlank()) {
                binding.tvLeftTime.text = ""
            } else {
                binding.tvLeftTime.text = getString(R.string.qfmd_my_lamp_item_tip2, timeStr)
            }

            // The expired label is set on its own, so an expired row can show it beside an empty
            // time text.
            binding.tvInvalidate.visibility = if (DalroZa.isExpired(fu)) {
                View.VISIBLE
            } else {
                View.GONE
            }

            val bitmap = DalroZaImageUtils.getDalroZaBitmap(holder.context, fu)
            binding.ivIcon.setImageBitmap(bitmap)
            binding.tvName.text = "「" + fu.fuName + "」"
            val firstBuyTime = Calendar.getInstance()
            firstBuyTime.timeInMillis = fu.firstBuyTime
            binding.tvTime.text =
                "恭请于：" + DateFormatUtils.getFormatString(
                    "yyyy年MM月dd日",
                    firstBuyTime.time
                )
            // The listener is set again on each bind, so it always holds the item now in that row.
            binding.clLamp.setOnClickListener { onItemClick(fu, it) }
        }

        /**
         * notifyDataSetChanged rebinds every row, which clears the old check mark; dalroZa is set
         * here as well, so confirm returns the tapped item even before a rebind runs.
         */
        private fun onItemClick(fu: DalroZa, v: View) {
            id = fu.fuId
            type = fu.type
            dalroZa = fu
            notifyDataSetChanged()
        }
    }
}
