/*
 * A base for dialog fragments that build their own content view and report show, dismiss and
 * cancel outcomes to an optional DialogCallback. onCreate sets a frameless style. onCreateView
 * then calls initView to style the window, giving it a rounded background, no padding, centered
 * gravity, cancel on outside touch and a subclass-supplied size, and only then asks the subclass
 * for the view. Each framework call for show, dismiss and cancel is wrapped so the listener learns
 * whether it succeeded.
 */
package com.velviria.almanac.base.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.common.DialogCallback
import com.velviria.almanac.base.R

/**
 * 基础Dialog
 * Dialog基础基类  统一 UI和内部View背景
 */
abstract class BaseFragmentDialog : DialogFragment() {

    /**
     * When this is null, outcomes are simply not reported; the framework calls still run.
     */
    var statusListener: DialogCallback? = null

    /**
     * The listener gets true on success and false on failure. Only the failure path passes the
     * exception.
     */
    override fun dismiss() {
        try {
            super.dismiss()
            statusListener?.onDismiss(true)
        } catch (e: Exception) {
            statusListener?.onDismiss(false, e)
        }
    }

    /**
     * 获取内部View的高
     *
     */
    abstract fun getDialogHeight(): Int

    /**
     * 创建内部View
     *
     */
    abstract fun getDialogView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    /**
     * 获取内部View的宽
     *
     */
    abstract fun getDialogWidth(): Int

    /**
     * 内部设置
     */
    open fun initView() {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        //消除布局边框
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_round_corner_bg)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.CENTER
        // Every branch assigns the value returned, so MATCH_PARENT (-1), WRAP_CONTENT (-2) or a
        // pixel count passes through unchanged.
        if (getDialogHeight() == ViewGroup.LayoutParams.WRAP_CONTENT) {
            params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else if (getDialogHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            params?.height = getDialogHeight()
        }

        if (getDialogWidth() == ViewGroup.LayoutParams.WRAP_CONTENT) {
            params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else if (getDialogWidth() == ViewGroup.LayoutParams.MATCH_PARENT) {
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            params?.width = getDialogWidth()
        }
        dialog?.window?.attributes = params
    }

    override fun onCancel(dialog: DialogInterface) {
        try {
            super.onCancel(dialog)
            // The callback fires only after the superclass cancel handling has returned without
            // throwing.
            statusListener?.onCancel(true)
        } catch (e: Exception) {
            statusListener?.onCancel(false, e)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.DialogStyle)
    }

    /**
     * 主方法，从这里开始调用。
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window is configured before the content view is returned, so the no-title feature
        // request comes before the dialog's content is set.
        initView()
        return getDialogView(inflater, container, savedInstanceState)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // showNow commits the fragment transaction synchronously, so onShow is reported after
            // the dialog has been added, not merely scheduled.
            super.showNow(manager, tag)
            statusListener?.onShow(manager, tag, true)
        } catch (e: Exception) {
            statusListener?.onShow(manager, tag, false, e)
        }

    }

}
