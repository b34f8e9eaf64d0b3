/*
 * Shows a centred dialog with one fortune tip for a day. show() picks the tip from
 * FortuneData.Today by the LuckType's tips index, keeps the tip and type in plain fields, then
 * attaches the fragment at once. onCreateView binds those fields into the layout, so show() has to
 * run before the view is built.
 */
package com.velviria.almanac.quatator.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.velviria.almanac.base.R
import com.velviria.almanac.base.bean.FortuneData
import com.velviria.almanac.base.databinding.QuatatorDialogTodayLuckBinding
import com.velviria.almanac.modelnterface.module.feature_module.type.LuckType
import app.almanac.util2.dp

class QuataTorLuckDialog : DialogFragment() {

    private var tips :FortuneData.Tips? = null
    private var luckType: LuckType = LuckType.COLOR

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AlmanacBaseDialog).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            val padding = 30.dp

            // The window spans the full screen width, so this horizontal padding on the decor view
            // is what leaves a 30dp margin on each side.
            this.window?.decorView?.setPadding(padding,0,padding,0)

            this.window?.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                // Writing the edited attributes back to the window is what applies the width,
                // height and gravity.
                window!!.attributes = this
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = QuatatorDialogTodayLuckBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnFinish.setOnClickListener {
            dismiss()
        }

        // With no tip stored, the views keep the layout's own text.
        tips?.let {
            val typeText = getString(luckType.text)
            binding.tvTitle.text = "今日${typeText}"
            binding.tvLuckContent.setTextColor(luckType.color)
            binding.tvLuckContent.text = it.value
            binding.tvTips.text = it.analysis
            binding.tvTip2.text = "*添加个性化档案能获得更准确的${typeText}推荐"
        }

        return binding.root
    }

    fun show(activity: FragmentActivity, type: LuckType, data: FortuneData.Today) {
        // The size check guards the index. With three tips and type.tips equal to 3, 3 > 3 fails
        // and the dialog is not shown.
        if (!data.tips.isNullOrEmpty() && data.tips.size > type.tips) {
            this.tips = data.tips[type.tips]
            luckType = type
        }else{
            return
        }

        // showNow attaches the fragment synchronously, tagged with this class's simple name.
        showNow(activity.supportFragmentManager, this::class.java.simpleName)
    }

}
