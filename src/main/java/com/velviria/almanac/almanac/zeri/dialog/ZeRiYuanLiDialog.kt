/*
 * Shows a bottom dialog with the text that ZeRiLoader.getXieJiYuanLi returns for one
 * date-selection type. newInstance stores the type in the arguments under "TYPE". onCreateDialog
 * builds a full-width window anchored to the bottom. initViews reads the type back, looks up the
 * entry and writes its title, 宜 and 忌 sections into the content view, or a no-data message when
 * nothing is found.
 */
package com.velviria.almanac.almanac.zeri.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.ZeriDialogYuanliBinding
import com.velviria.almanac.base.ext.translate
import com.velviria.almanac.base.helper.ZeRiLoader
import com.velviria.almanac.fragment.BaseBindingDialog
import oms.mmc.util.ChineseConvert
import app.almanac.util2.ScreenUtils2
import com.velviria.almanac.im.ext.appendColorText
import app.almanac.util3.setMultipleClick

class ZeRiYuanLiDialog : BaseBindingDialog<ZeriDialogYuanliBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(type: String?): ZeRiYuanLiDialog {
            val dialog = ZeRiYuanLiDialog()
            val argument = Bundle()
            argument.putString("TYPE", type)
            dialog.arguments = argument
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacDialog_Bottom)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog.window?.attributes?.let { attr ->
            attr.width = WindowManager.LayoutParams.MATCH_PARENT
            // The height is 40% of the window height, so a 2000 px window gives an 800 px dialog.
            attr.height = (ScreenUtils2.getWindowHeight(dialog.context) * 0.4f).toInt()
            attr.gravity = Gravity.BOTTOM
            // The changed attributes are assigned back to the window so that it applies them.
            dialog.window!!.attributes = attr
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun initViews(binding: ZeriDialogYuanliBinding) {
        val type = arguments?.getString("TYPE")

        binding.ivClose.setMultipleClick { onCloseClick() }

        // The lookup uses the simplified-Chinese form of the type, while the title below shows the
        // type exactly as it was passed in.
        val entity = ZeRiLoader.getXieJiYuanLi(requireContext(), ChineseConvert.complToSimple(type))
        binding.tvTitle.text = "${type}择日"
        if (entity != null) {
            // The content is cleared first so that the appended pieces build the text from empty.
            // The title is black, each non-blank 宜 or 忌 section gets an orange heading before its
            // translated text, and blank sections are skipped.
            binding.tvContent.text = ""
            binding.tvContent.appendColorText(entity.title?.translate() + "\n", Color.BLACK)
            if (!entity.yi.isNullOrBlank()) {
                binding.tvContent.appendColorText("宜：\n", Color.parseColor("#EF7511"))
                binding.tvContent.append(entity.yi?.translate() + "\n")
            }
            if (!entity.ji.isNullOrBlank()) {
                binding.tvContent.appendColorText("忌：\n", Color.parseColor("#EF7511"))
                binding.tvContent.append(entity.ji?.translate().toString())
            }
        } else {
            // When the loader returns null, the no-data string replaces the content.
            binding.tvContent.text = getString(R.string.alc_comment_no_data)
        
}
    }


    private fun onCloseClick() {
        dismiss()
    }

}
