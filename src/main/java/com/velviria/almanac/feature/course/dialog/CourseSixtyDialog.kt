/*
 * Shows, in a bottom dialog, the ze ri texts of one gan-zhi day that newInstance stores under the
 * "Data" argument. initViews sets the title and fills the content with the DONGGONG text, which
 * matches the default selection 0. It then loads three tabs that carry the day's gan and zhi.
 * Tapping a tab sets currentSelect, which redraws the tab row, and calls the tabAdapter lambda,
 * which looks up that book's text and writes it into tvContent.
 */
package com.velviria.almanac.feature.course.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding
import app.almanac.history.ZeRiLookup
import app.almanac.util2.ScreenUtils2
import app.almanac.util3.StringUtils
import app.almanac.util3.ViewUtils
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.enum_.ZeRiBook
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.bean.SixtyJiaZi
import com.velviria.almanac.feature.databinding.CourseAdapterBookTabBinding
import com.velviria.almanac.feature.databinding.CourseDialogSixtyExplainBinding
import com.velviria.almanac.fragment.BaseBindingDialog

/**
 * 60甲子
 * 点击甲子显示的对话框
 */
class CourseSixtyDialog : BaseBindingDialog<CourseDialogSixtyExplainBinding>() {

    /**
     * Only the DONGGONG lookup ignores gan, and its lines are joined with newlines. A type that
     * matches none of the three books clears the content to an empty string. If the view binding
     * is gone, nothing is written.
     */
    val tabAdapter = ZeRiTabAdapter { type: Int, gan: String, zhi: String ->
        val content = if (type == ZeRiBook.DONGGONG.type) {
            StringUtils.joinStr(ZeRiLookup.getDongGongZeRi(requireActivity(), zhi), "\n")
        } else if (type == ZeRiBook.FASHI.type) {
            ZeRiLookup.getFaShiZeRi(requireActivity(), gan, zhi)
        } else if (type == ZeRiBook.YUXIAJI.type) {
            ZeRiLookup.getXuZhenJunZeRi(requireActivity(), gan, zhi)
        } else {
            ""
        }
        viewBinding?.tvContent?.text = content
    }

    /**
     * The window is full width, anchored at the bottom, and 60% of the window height tall, so a
     * 2000px window gives 1200px. Assigning attributes back to the window applies the changes.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)

        dialog.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = (ScreenUtils2.getWindowHeight(dialog.context) * 0.6F).toInt()
            gravity = Gravity.BOTTOM
            dialog.window!!.attributes = this
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: CourseDialogSixtyExplainBinding) {
        // A missing argument or one of the wrong type gives null, so gan and zhi become empty and
        // the title reads only "日".
        val data = arguments?.getSerializable("Data") as? SixtyJiaZi

        ViewUtils.setMultipleClick(binding.ivClose) {
            dismiss()
        }
        binding.tvTitle.text = ((data?.gan ?: "") + (data?.zhi ?: "") + "日")

        binding.rvList.adapter = tabAdapter
        binding.rvList.addItemDecoration(GridDecoration().setSizeDp(10F, 10F))

        binding.tvContent.text = StringUtils.joinStr(ZeRiLookup.getDongGongZeRi(requireActivity(), data?.zhi), "\n")
        tabAdapter.resetNotify(mutableListOf(
            ZeRiItem(ZeRiBook.DONGGONG, data?.gan ?: "", data?.zhi ?: ""),
            ZeRiItem(ZeRiBook.FASHI, data?.gan ?: "", data?.zhi ?: ""),
            ZeRiItem(ZeRiBook.YUXIAJI, data?.gan ?: "", data?.zhi ?: ""))
        )
    }

    inner class ZeRiTabAdapter(val onItemSelect: (Int, String, String) -> Unit): BaseBindingAdapter<ZeRiItem, CourseAdapterBookTabBinding>() {

        /**
         * The setter redraws every row, so the tab that was selected before loses its selected
         * state.
         */
        var currentSelect = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return CourseAdapterBookTabBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: CourseAdapterBookTabBinding, data: ZeRiItem) {
            binding.tvName.isSelected = (currentSelect == holder.layoutPosition)
            binding.tvName.text = data.zeRiBook.bookName
            ViewUtils.setMultipleClick(binding.root) {
                currentSelect = holder.layoutPosition
                onItemSelect.invoke(data.zeRiBook.type, data.gan, data.zhi)
            }
        }

    }

    /**
     * Each tab carries the day's gan and zhi so that its click can pass them to the lookup without
     * reading the arguments again.
     */
    class ZeRiItem(val zeRiBook: ZeRiBook, val gan: String, val zhi: String)

    companion object {

        /**
         * The detail may be null, and initViews reads it back under the same "Data" key.
         */
        fun newInstance(detail: SixtyJiaZi?): CourseSixtyDialog {
            val dialog = CourseSixtyDialog()
            val arg = Bundle()
            arg.putSerializable("Data", detail)
            dialog.arguments = arg
            return dialog
        }
    }

}
