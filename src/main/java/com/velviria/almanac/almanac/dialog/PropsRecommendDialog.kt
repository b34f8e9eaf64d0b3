/*
 * Shows a centered card for one props item, filled from the QiFuPropsData passed to the
 * constructor rather than through fragment arguments. The card shows the item's name, description
 * and icon. "Go" hands the item's content_type and content to PushActionHandler and then closes
 * the dialog. "Cancel" only closes it.
 */
package com.velviria.almanac.almanac.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import almanac.alc.push.PushActionHandler
import com.velviria.almanac.utils.DensityUtils.getDp
import app.almanac.util3.setMultipleClick
import app.image.loadDefault
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacDialogPropsRecommendBinding
import com.velviria.almanac.base.bean.QiFuPropsData

class PropsRecommendDialog(private val propsData: QiFuPropsData) : DialogFragment() {


    private lateinit var binding: AlmanacDialogPropsRecommendBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The 33dp horizontal inset on the decor view keeps the full-width window away from the
        // screen edges.
        dialog.window?.decorView?.setPadding(getDp(33), 0, getDp(33), 0)
        dialog.window?.attributes?.let {
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.CENTER
            dialog.window!!.attributes = it
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // DialogFragment applies its own cancelable flag to the dialog once it is shown, so this
        // false overrides setCancelable(true) above. Back press and outside touches then do
        // nothing, and only the two buttons close the card.
        setCancelable(false)
        val binding = AlmanacDialogPropsRecommendBinding.inflate(layoutInflater)
        with(binding) {
            tvName.text = propsData.name
            tvDescription.text = propsData.description
            ivIcon.loadDefault(propsData.icon)
            btnCancel.setMultipleClick { dismiss() }
            btnGo.setMultipleClick {
                // PushActionHandler decides what the content pair opens, using the button's
                // context, and the dialog is dismissed right after the handoff.
                PushActionHandler(false).handleEvent(it.context, propsData.content_type, propsData.content)
                dismiss()
            }
        }
        this.binding = binding
        return binding.root
    }


    fun showNow(manager: FragmentManager) {
        // Shows the dialog synchronously, using the class's simple name as the fragment tag.
        super.showNow(manager, this::class.java.simpleName)
    }

}
