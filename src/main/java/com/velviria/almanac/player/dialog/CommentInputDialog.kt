/*
 * Shows a full-width comment box pinned to the bottom of the screen and sends its trimmed text to
 * onSend when the send button fires. Input that is empty after trimming is ignored and leaves the
 * dialog open; any other input is passed on once and the dialog closes, so "  nice  " reaches
 * onSend as "nice".
 */
package com.velviria.almanac.player.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.dialog.BaseAlmanacDialog
import com.velviria.almanac.player.R
import com.velviria.almanac.player.databinding.PlayerDialogInputCommentBinding

/**
 * 评论输入框：发送非空的评论交给 onSend，然后关闭
 */
class CommentInputDialog(private val onSend: (String) -> Unit) : BaseAlmanacDialog() {
    /**
     * Assigned in onCreateView and read in the click handler set up in onViewCreated, which runs
     * after it.
     */
    private lateinit var binding: PlayerDialogInputCommentBinding

    override fun initStyle() {
        setStyle(STYLE_NORMAL, R.style.AlmanacDialog_Bottom)
    }

    override fun initDialog(dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The attributes are changed in place and then assigned back to the window so the width,
        // height and gravity take effect.
        dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            dialog.window!!.attributes = this
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlayerDialogInputCommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSend.setMultipleClick {
            val comment = binding.etInput.text.toString().trim()
            if (comment.isEmpty()) return@setMultipleClick
            onSend(comment)
            dismiss()
        }
    }
}
