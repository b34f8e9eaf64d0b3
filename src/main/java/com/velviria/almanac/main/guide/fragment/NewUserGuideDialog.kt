/*
 * Shows a new-user guide as a full-screen dialog pinned to the bottom of its window. getDialogView
 * inflates the layout, the two size getters feed initView, which writes them into the window
 * attributes, and a tap on the root layout dismisses the dialog.
 */
package com.velviria.almanac.main.guide.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.velviria.almanac.base.dialog.BaseFragmentDialog
import com.velviria.almanac.main.databinding.AlcDialogGuideBinding

/**
 * 新用户引导Dialog
 */
class NewUserGuideDialog : BaseFragmentDialog() {
    /**
     * Set in getDialogView; reading it before then throws UninitializedPropertyAccessException, so
     * onActivityCreated relies on the view having been created first.
     */
    lateinit var viewBinding: AlcDialogGuideBinding

    override fun getDialogView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = AlcDialogGuideBinding.inflate(inflater,container,false)
        return viewBinding.root
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initView() {
        // Removes the title bar, lets a touch outside the content cancel the dialog, and clears
        // decor padding so the layout can reach the window edges.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.dialog?.setCanceledOnTouchOutside(true)
        this.dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = this.dialog
            ?.window?.attributes
        lp?.gravity = Gravity.BOTTOM
        when {
            // Both size constants are negative (MATCH_PARENT is -1, WRAP_CONTENT is -2), so any
            // other returned value is treated as a pixel size.
            getDialogHeight() == ViewGroup.LayoutParams.WRAP_CONTENT -> {
                lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            getDialogHeight() == ViewGroup.LayoutParams.MATCH_PARENT -> {
                lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            else -> {
                lp?.height = getDialogHeight()
            }
        }
        when {
            getDialogWidth()  == ViewGroup.LayoutParams.WRAP_CONTENT -> {
                lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            getDialogWidth() == ViewGroup.LayoutParams.MATCH_PARENT -> {
                lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            }

            else -> {
                lp?.width = getDialogWidth()
            }
        }

        // Writing the attributes back is what makes the window apply the new gravity and size.
        dialog?.window?.attributes = lp
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewBinding.guideParentCl?.setOnClickListener { dismiss() }
    }
}
