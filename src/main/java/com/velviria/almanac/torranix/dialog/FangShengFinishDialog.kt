/*
 * Shows a non-cancelable, full-width dialog that runs a short picture scroll animation and then
 * fades in btnOk. The window setup gives a centered dialog with no title, and the dialog ignores
 * outside touches and back presses. initViews waits for the first measured layout of psContent1,
 * sets a 3000 ms run starting from progress 0, starts it and listens for onOpen. btnOk calls
 * onFinishClickListener, when set, and then dismisses the dialog. That handler is attached once
 * during setup and again from onOpen, so it is in place before the animation reports open.
 */
package com.velviria.almanac.torranix.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.databinding.SlgDialogFinishFangshengBinding
import com.velviria.almanac.torranix.view.PictureScrollView
import app.almanac.util3.setMultipleClick

class FangShengFinishDialog : BaseBindingDialog<SlgDialogFinishFangshengBinding>() {

    /**
     * Called with the clicked view just before dismissal; when it is null, the click only
     * dismisses.
     */
    var onFinishClickListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val window = dialog.window
        val lp = dialog.window?.attributes
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            window!!.attributes = lp
        }
        dialog.setCanceledOnTouchOutside(false)
        // This also blocks the back press, so btnOk is the only way to close the dialog.
        isCancelable = false
        return dialog
    }

    override fun initViews(binding: SlgDialogFinishFangshengBinding) {
        binding.psContent1.let { psContent1 ->
            psContent1.getViewTreeObserver()
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Start the scroll animation only once the view has been measured
                        if (psContent1.getHeight() > 0) {
                            binding.psContent1.setShowReel(false)
                            binding.psContent1.setDuration(3000)
                            // The progress starts at 0 with a 3000 ms duration, and both values
                            // are set before startAnim.
                            binding.psContent1.setProgress(0f)
                            binding.psContent1.startAnim()
                            binding.psContent1.setObserver(object :
                                PictureScrollView.PictureScrollListener {
                                override fun onScroll(dx: Float) {

                                }

                                override fun onClose() {
                                }

                                override fun onOpen() {
                                    // The visibility change and the fade are applied only when the
                                    // scroll view calls onOpen.
                                    binding.btnOk.visibility = View.VISIBLE
                                    val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.slg_btn_fade_anim)
                                    binding.btnOk.startAnimation(animation)

                                    binding.btnOk.setMultipleClick { v ->
                                        onFinishClickListener?.onClick(v)
                                        dismiss()
                                    }
                                }
                            })
                            // The listener is dropped after the first pass with a non-zero height,
                            // so later layouts do not start the animation again.
                            psContent1.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                        }
                    }
                })
        }
        binding.apply {
            // This runs during setup, before onOpen, so btnOk already calls the listener and
            // dismisses if it is tapped before the animation reports open.
            btnOk.setMultipleClick { v ->
                onFinishClickListener?.onClick(v)
                dismiss()
            }
        }
    }
}
