/*
 * Shows an evaluation screen where the user scores from one to five and writes a comment, with
 * tappable labels that add their text to the comment. The layout is bound to an EvaluateVm, and a
 * RAdapter lists EvaluateLabelData items through EvaluateLabelBinder. initViews passes the launch
 * intent to the view model before any loading, posts the score and text on submit, and shows the
 * order's existing score in the rating bar. startUI builds the launch intent.
 */
package com.velviria.almanac.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.databinding.ImActivityUserEvaluateBinding
import com.velviria.almanac.databinding.ImItemEvaluateLabelBinding
import com.velviria.almanac.im.vm.EvaluateVm
import com.velviria.almanac.user.bean.EvaluateLabelData
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import oms.mmc.fast.multitype.RAdapter

/**
 * 评价页面
 *
 */
class UserEvaluateActivity : BindingBaseUI<ImActivityUserEvaluateBinding>() {

    /**
     * viewModels returns a Lazy, so the view model is created on first read of evaluateVm and kept
     * for this activity.
     */
    private val viewModelDelegate = viewModels<EvaluateVm>()
    private val evaluateVm get() = viewModelDelegate.value

    override fun initBinding(binding: ImActivityUserEvaluateBinding) {
        evaluateVm.bindDefaultDialog(this, this)
        binding.vm = evaluateVm
        val adapter = RAdapter()
        // The first label goes in bare and later ones get a ", " prefix, so tapping "Kind" then
        // "Fast" on an empty field gives "Kind, Fast".
        adapter.register(EvaluateLabelData::class.java, EvaluateLabelBinder { item ->
            if (viewBinding.etEvaluate.text.isNullOrEmpty()) {
                viewBinding.etEvaluate.append(item.label_name ?: "")
            } else {
                viewBinding.etEvaluate.append(", ${item.label_name ?: ""}")
            }
        })
        binding.setAdapter(adapter)
        binding.titleBar.setLeftIconClick { finish() }
    }

    override fun initViews() {
        val vm = evaluateVm
        vm.init(intent)
        viewBinding.btnSubmit.setMultipleClick {
            val content = viewBinding.etEvaluate.text?.toString()
            // When no radio button is checked, RadioGroup reports -1, which matches no branch, so
            // the posted score is 0.
            val score = when (viewBinding.vRgScore.checkedRadioButtonId) {
                viewBinding.vRbScore1.id -> 1
                viewBinding.vRbScore2.id -> 2
                viewBinding.vRbScore3.id -> 3
                viewBinding.vRbScore4.id -> 4
                viewBinding.vRbScore5.id -> 5
                else -> 0
            }
            evaluateVm.postEvaluate(this, score, content)
        }
        viewBinding.btnConnection.setMultipleClick { evaluateVm.reConnect(it) }
        // If the order has no evaluate or no score, the rating bar shows 0.
        evaluateVm.orderInfoData.observe(this) { order ->
            viewBinding.ratingbar.rating = order.evaluate?.score ?: 0
        }
        evaluateVm.loadData()
    }



    /**
     * 评价标签
     */
    class EvaluateLabelBinder(val onClick: (EvaluateLabelData) -> Unit) : BaseBindingAdapter2<EvaluateLabelData, ImItemEvaluateLabelBinding>() {
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ImItemEvaluateLabelBinding {
            return ImItemEvaluateLabelBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(binding: ImItemEvaluateLabelBinding, data: EvaluateLabelData, holder: RecyclerHolder) {
            binding.tvLabel.text = data.label_name
            binding.root.setMultipleClick { onClick(data) }
        }
    }

    companion object {
        fun startUI(context: Context?, roomId: String?, editable: Boolean = false) {
            // With a null context nothing is launched.
            if (context == null) return
            val intent = Intent(context, UserEvaluateActivity::class.java)
            intent.putExtra("ID", roomId)
            intent.putExtra("ENABLE", editable)
            // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
            // is not an Activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }
}
