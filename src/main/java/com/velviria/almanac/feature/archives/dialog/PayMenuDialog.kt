/*
 * Shows a bottom dialog for one RecordModel: a subtitle built from its name and birth time, and a
 * list of its ServiceModel entries rendered by PayMenuBinder through an RAdapter. newInstance must
 * be used to create it, since initViews reads the record back from the arguments key "Data" and
 * stops early without it. Each row shows a 1-based index, creation date and title, and two service
 * names also get a period suffix read from their params.
 */
package com.velviria.almanac.feature.archives.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ServiceModel
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.ArchivesBinderUserPayMenusBinding
import com.velviria.almanac.feature.databinding.ArchivesDialogUserPayMenusBinding
import com.velviria.almanac.fragment.BaseBindingDialog
import oms.mmc.fast.multitype.RAdapter

class PayMenuDialog : BaseBindingDialog<ArchivesDialogUserPayMenusBinding>() {

    /**
     * Full-width, content-high window pinned to the bottom with zero decor padding; touching
     * outside cancels it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Dialog(
        requireActivity(),
        R.style.AlmanacDialog_Bottom
    ).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.decorView?.let {
            it.setPadding(0, 0, 0, 0)
        }
        window?.attributes?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.BOTTOM
            // The edited attributes are assigned back so the window applies the new size and
            // gravity.
            window!!.attributes = it
        }
        setCanceledOnTouchOutside(true)
    }

    override fun initViews(binding: ArchivesDialogUserPayMenusBinding) {
        // A missing or non-RecordModel argument returns before any binding is set, leaving the
        // layout without data or adapter.
        val data = arguments?.getSerializable("Data") as? RecordModel ?: return
        binding.data = data

        binding.adapter = RAdapter().apply {
            register(ServiceModel::class.java, PayMenuBinder())
        }
        binding.btnClose.setMultipleClick {
            dismiss()
        }

        /// 时间显示格式
        val format = if (data.isDefaultHour) {
            "yyyy年MM月dd日未知时辰"
        } else {
            "yyyy年MM月dd日HH时"
        }
        binding.tvSubTitle.let { tv ->
            tv.text = data.name
            // Birthday is parsed as a 14-digit timestamp, e.g. "19900512083000" with an hour known
            // becomes "1990年05月12日08时", appended right after the name.
            tv.append(DateFormatUtil.toDate(data.birthday, "yyyyMMddHHmmss")?.let {
                DateFormatUtil.dateFormat(
                    it,
                    format
                )
            })
        }
    }


    inner class PayMenuBinder :
        BaseBindingAdapter2<ServiceModel, ArchivesBinderUserPayMenusBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ArchivesBinderUserPayMenusBinding {
            return ArchivesBinderUserPayMenusBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: ArchivesBinderUserPayMenusBinding,
            data: ServiceModel,
            holder: RecyclerHolder
        ) {
            // Adapter positions start at 0, so the first row displays "1".
            binding.tvSort.text = String.format("${holder.bindingAdapterPosition + 1}")
            binding.tvDate.text = data.createdAt
            binding.tvMenu.text = data.title
            // bazi_year uses the year param as given; bazi_month turns e.g. "202403" into
            // "2024年03月"; a failing lookup or a month string shorter than six characters is caught
            // and yields null; any other name has no suffix.
            val month = when {
                "bazi_year" == data.name -> {
                    try {
                        data.params?.get("year")?.asString
                    } catch (throwable: Throwable) {
                        throwable.printStackTrace()
                        null
                    }
                }
                "bazi_month" == data.name -> {
                    try {
                        data.params?.get("month")?.asString?.run {
                            substring(0, 4) + "年" + substring(4, 6) + "月"
                        }
                    } catch (throwable: Throwable) {
                        throwable.printStackTrace()
                        null
                    }
                }
                else -> {
                    null
                }
            }
            // Null or empty suffix adds nothing; otherwise the title becomes e.g.
            // "Title(2024年03月)".
            if (!month.isNullOrEmpty()) {
                binding.tvMenu.append("(${month})")
            }
        }
    }

    companion object {
        /**
         * Stores the record under "Data", the key initViews expects.
         */
        fun newInstance(record: RecordModel): PayMenuDialog {
            return PayMenuDialog().also {
                it.arguments = Bundle().apply {
                    putSerializable("Data", record)
                }
            }
        }
    }
}
