/*
 * Shows one category of special days. start() passes the category as the "TYPE" extra, and
 * initViews reads it back before asking SpecialDayVm for both the category detail and its day
 * list. The two LiveData streams then fill the header texts, the count and the list. A loading
 * dialog opens before the requests and closes when the list arrives or pullState emits. A toggle
 * switches the original text between a collapsed and an expanded view, and shows the explanation
 * only when expanded.
 */
package com.velviria.almanac.almanac.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.adapter.SpecialDayItemAdapter
import com.velviria.almanac.almanac.databinding.AlcActivitySpecialDayDetailBinding
import com.velviria.almanac.almanac.vm.SpecialDayVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.divider.LinearDecoration
import app.almanac.util3.setMultipleClick

/**
 * 特别的日子(分类列表)
 */
class SpecialDayDetailActivity : BindingBaseUI<AlcActivitySpecialDayDetailBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context?, type: Int) {
            // A null context returns at once, so nothing is started.
            context ?: return
            val intent = Intent(context, SpecialDayDetailActivity::class.java)
            intent.putExtra("TYPE", type)
            // Android needs NEW_TASK to start an activity from a context that is not an Activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }

    /**
     * Stays 0 when the intent has no "TYPE" extra.
     */
    private var specialType = 0

    private val viewModel by viewModels<SpecialDayVm>()

    val adapter by lazy { SpecialDayItemAdapter() }

    /**
     * Starts false, so the first tap on tvExpand expands the text.
     */
    private var expanded = false


    override fun initBinding(binding: AlcActivitySpecialDayDetailBinding) {

    }

    override fun initViews() {

        specialType = intent.getIntExtra("TYPE", 0)
        viewBinding.rvList.adapter = adapter
        viewBinding.rvList.addItemDecoration(
            LinearDecoration().setSizeDp(20f).setBorderBottom(20f)
        )
        viewBinding.actionbar.setLeftIconClick { finish() }
        showLoadingDialog()
        viewModel.getSpecialDetail(this, specialType)
        viewModel.getSpecialDayList(this, specialType)
        viewModel.specialDayList.observe(this) {
            // The count is the list size; for example, 12 days show "12".
            viewBinding.tvNum.text = "${it.size}"
            adapter.resetNotify(it)
            dismissLoadingDialog()
        }

        viewModel.specialDayDetail.observe(this) {
            // The detail may be null; a null text leaves the TextView empty.
            viewBinding.tvOriginText.text = it?.dec_original
            viewBinding.tvExplainText.text = it?.dec_explain
            viewBinding.actionbar.setBarTitle(it?.name)
        }

        viewBinding.tvExpand.setMultipleClick {
            expanded = !expanded
            // When collapsed, the original text is capped at 3 lines; when expanded, the cap is
            // lifted.
            viewBinding.tvOriginText.maxLines = if (!expanded) 3 else Int.MAX_VALUE
            viewBinding.tvExplain.visibility = if (expanded) View.VISIBLE else View.GONE
            viewBinding.tvExplainText.visibility = if (expanded) View.VISIBLE else View.GONE
            viewBinding.tvExpand.text = getString(if (expanded) R.string.almanac_expand_off else R.string.almanac_expand_on)
            viewBinding.tvExpand.setRightDrawableWithRes(
                this,
                if (expanded) R.drawable.base_icon_drop_up else R.drawable.base_icon_drop_down
            )
        }

        // Any emission closes the dialog, whatever its value, so closing does not depend on the
        // list arriving.
        viewModel.pullState.observe(this) { dismissLoadingDialog() }
    }
}
