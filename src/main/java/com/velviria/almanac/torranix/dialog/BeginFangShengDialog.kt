/*
 * Shows a non-cancelable, full-width dialog that plays a picture scroll animation and only then
 * offers a button to leave. onCreateDialog builds a centered window with no title, and the dialog
 * ignores both outside touches and back presses. initViews waits for the scroll view's first
 * measured layout, configures and starts its animation, and registers a listener. That listener's
 * onOpen callback fades in btnOk and attaches its click handler. Pressing btnOk calls the caller's
 * onFinishClickListener, if set, and then dismisses the dialog.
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
import com.velviria.almanac.torranix.databinding.SlgDialogBeginFangshengBinding
import com.velviria.almanac.torranix.view.PictureScrollView
import app.almanac.util3.setMultipleClick

class BeginFangShengDialog : BaseBindingDialog<SlgDialogBeginFangshengBinding>() {

    /**
     * Set by the caller and invoked with the clicked view just before dismissal; when it is null,
     * the click only dismisses.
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
            // The window cannot be null here because lp was read from it; assigning the attributes
            // back applies the width, height and gravity changes.
            window!!.attributes = lp
        }
        dialog.setCanceledOnTouchOutside(false)
        // This is DialogFragment's own flag, so the back press is ignored as well, which leaves
        // btnOk as the only way out.
        isCancelable = false
        return dialog
    }

    override fun initViews(binding: SlgDialogBeginFangshengBinding) {
        binding.psContent1.let { psContent1 ->
            psContent1.getViewTreeObserver()
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Start the scroll animation only once the view has been measured
                        if (psContent1.getHeight() > 0) {
                            // Reel hiding, the 12000 ms duration and progress 100 are all set
                            // before startAnim is called.
                            binding.psContent1.setShowReel(false)
                            binding.psContent1.setDuration(12000)
                            binding.psContent1.setProgress(100f)
                            binding.psContent1.startAnim()
                            binding.psContent1.setObserver(object :
                                PictureScrollView.PictureScrollListener {
                                override fun onScroll(dx: Float) {

                                }

                                override fun onClose() {
                                }

                                override fun onOpen() {
                                    // btnOk is made visible and given its click handler only from
                                    // onOpen, so it cannot dismiss the dialog before the scroll
                                    // view reports that state.
                                    binding.btnOk.visibility = View.VISIBLE
                                    val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.slg_btn_fade_anim)
                                    binding.btnOk.startAnimation(animation)

                                    binding.btnOk.setMultipleClick { v ->
                                        onFinishClickListener?.onClick(v)
                                        dismiss()
                                    }
                                }
                            })
                            // Removing the listener after the first pass with a non-zero height
                            // stops later layouts from restarting the animation and registering
                            // another observer.
                            psContent1.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                        }
                    }
                })
        }
    }

}
