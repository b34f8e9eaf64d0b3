/*
 * Tells the user that a teacher is unavailable, building the title and message from a name and a
 * status code passed in the arguments under NAME and TYPE. Close and chat both just dismiss, while
 * the other button returns an empty Bundle through dismissForResult. The dialog cannot be closed
 * by a back press or an outside touch.
 */
package com.velviria.almanac.im.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.almanac.util3.getColorText
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.R
import com.velviria.almanac.databinding.ImDialogUserCallStatusBinding
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.util.res.ResourceUtils
import text.extensions.dp

/**
 * 老师繁忙状态弹窗
 *
 **/
class TeacherBusyDialog : BaseBindingDialog<ImDialogUserCallStatusBinding>() {

    companion object {
        /**
         * Either value may be null; initViews turns a null name into an empty prefix and treats a
         * null status like any value other than "3".
         */
        fun newInstance(anchorName: String?, status: String?): TeacherBusyDialog {
            return TeacherBusyDialog().apply {
                arguments = Bundle().apply {
                    putString("NAME", anchorName)
                    putString("TYPE", status)
                }
            }
        }
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onDismissClick(v: View) {
        dismiss()
    }

    private fun onOtherClick(v: View) {
        dismissWithResult()
    }

    private fun dismissWithResult() {
        dismissForResult(Bundle())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(30.dp, 0, 30.dp, 0)
        val window = dialog.window
        val lp = window?.attributes
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            dialog.window!!.attributes = lp
        }
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun initViews(binding: ImDialogUserCallStatusBinding) {
        setCancelable(false)

        binding.btnClose.setMultipleClick { onCloseClick(it) }
        // The chat button dismisses exactly like close; only btnOther leads to dismissForResult.
        binding.btnChat.setMultipleClick { onDismissClick(it) }
        binding.btnOther.setMultipleClick { onOtherClick(it) }

        val name = arguments?.getString("NAME")
        // 3：通话中，其他：忙碌中
        val type = arguments?.getString("TYPE")
        // Only the exact string "3" selects the first phrase; null or any other text selects the
        // second.
        val contentType = if (type == "3") "通话中" else "忙碌中"

        binding.tvTitle.text = "当前老师正在$contentType"
        // The message is the name, fixed text, the status phrase in the highlight color, then
        // closing text; with a null name it starts directly with the fixed text.
        binding.tvMessage.text = SpannableStringBuilder().apply {
            append("${name.orEmpty()}老师正在")
            // If getColorText returns null, the status phrase is left out of the message rather
            // than shown without color.
            append(contentType.getColorText(ResourceUtils.getColor(R.color.im_color_ff5e5e)) ?: "")
            append("，请您发送消息给老师留言，同时为您推荐其他优质老师！")
        }
    }
}
