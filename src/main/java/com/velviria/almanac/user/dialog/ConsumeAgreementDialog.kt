/*
 * Shows an agreement in a centered, full-width dialog that ignores outside taps and reports
 * acceptance to its caller. newInstance stores the agreement under "Data", and initViews reads it
 * and binds it to the layout. Confirm dismisses with an empty result only when the checkbox is
 * ticked, and otherwise shows a toast; a null agreement just closes the dialog.
 */
package com.velviria.almanac.user.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager

import com.velviria.almanac.R
import com.velviria.almanac.databinding.ImDialogConsumeAgreementBinding
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.user.bean.Agreement

import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.showToast

import app.almanac.util2.dp

/**
 * 用户协议
 */
class ConsumeAgreementDialog : BaseBindingDialog<ImDialogConsumeAgreementBinding>() {


  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.decorView?.run {
      // Side padding on the decor view keeps the MATCH_PARENT width 30dp from each screen edge.
      this.setPadding(30.dp, 0, 30.dp, 0)
    }//左右边距
    dialog.window?.apply {

      this.attributes?.apply {
        this.width = WindowManager.LayoutParams.MATCH_PARENT
        this.height = WindowManager.LayoutParams.WRAP_CONTENT
        gravity = Gravity.CENTER
        // Reassigning the attributes is what makes the window apply the changed size and gravity.
        dialog.window!!.attributes = this
      }
    }
    dialog.setCanceledOnTouchOutside(false)//点击Dialog外部区域不关闭Dialog

    return dialog
  }


  override fun initViews(binding: ImDialogConsumeAgreementBinding) {
    val data = arguments?.getParcelable<Agreement>("Data")
    binding.ivClose.setMultipleClick {
      dismiss()

    }
    binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
      binding.btnGo.alpha = if (isChecked) {
        1.0f
      } else {
        0.5f
      }
    }

    binding.data = data

    binding.btnGo.setMultipleClick {
      if(data == null) { dismiss(); return@setMultipleClick }
      if(!binding.checkBox.isChecked){
        showToast("请先阅读${data?.title}")
        return@setMultipleClick
      }else{
        val result = Bundle()
        dismissForResult(result)
      }
    }

  }

  companion object {
    fun newInstance(data: Agreement?): ConsumeAgreementDialog {
      val fragmentDialog = ConsumeAgreementDialog()
      val arguments = Bundle()
      // This key must match the one initViews reads.
      arguments.putParcelable("Data", data)
      fragmentDialog.arguments = arguments
      return fragmentDialog
    }
  }
}
