/*
 * Shows one dream entry, found by an ID passed in the launching Intent, and offers two ways to
 * unlock its hidden text: watching a video through the view model, or opening the VIP intro page.
 * initViews binds the layout to the view model and observes dreamData. Each time it emits, the
 * description is measured again once layout gives it a width, and the view model turns that into a
 * line cap. The first load and the retry button both call loadData with the same id, and a true
 * value from ServicePayManager.VIP_UNLOCK calls unlockData.
 */
package com.velviria.almanac.feature.dream.ui

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.feature.databinding.DreamUiDetailsBinding
import com.velviria.almanac.feature.dream.vm.DreamDetailsViewModel
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.util.LogPickUtil
import app.almanac.util3.ToastUtils
import app.almanac.util3.setMultipleClick
import almanac.alc.push.AlmanacRouter

class DreamDetailsActivity : BindingBaseUI<DreamUiDetailsBinding>() {

    /*************************  属性  */
    private val viewModel: DreamDetailsViewModel by viewModels()

    /*************************  初始化  */
    override fun initViews() {
        // This is null if the activity was started without the "ID" extra; the value goes
        // unchanged to both loadData calls.
        val id = intent.getStringExtra("ID")
        // The lifecycle owner lets LiveData used in the layout's binding expressions refresh the
        // views.
        viewBinding.lifecycleOwner = this
        viewBinding.vm = viewModel

        viewBinding.vTitleBar.setLeftIconClick { finish() }
        viewBinding.btnAdvert.visibility = View.GONE
        viewBinding.btnAdvert.setMultipleClick {
            LogPickUtil.dreamUnLockClick("观看广告")
            viewModel.showVideo(this)
        }
        viewBinding.btnVip.setMultipleClick {
            LogPickUtil.dreamUnLockClick("购买会员")
            AlmanacRouter.openVipIntroPage(it.context)
        }
        viewModel.dreamData.observe(this) { dream ->
            viewBinding.tvDescription.maxLines = Int.MAX_VALUE
            val tvDescription: View = viewBinding.tvDescription
            // 布局完成、宽度确定后再计算锁定的行数
            tvDescription.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // A layout pass can run before the view has a width. The listener stays
                        // registered until a pass with width > 0, then removes itself, so each
                        // dreamData emission computes the cap once.
                        if (tvDescription.width > 0) {
                            viewModel.maxLines.value = viewModel.getLockLines(viewBinding.tvDescription)
                            tvDescription.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                }
            )
        }

        viewBinding.vLoadView.setOnRetryClickListener {
            viewBinding.vLoadView.showLoading("")
            viewModel.loadData(id)
        }
        ServicePayManager.VIP_UNLOCK.observe(this) {
            // A false value is ignored, so a lost VIP state never re-locks content already shown.
            if (it) viewModel.unlockData()
        }

        viewModel.loadData(id)
    }

    /*************************  Companion  */
    companion object {
        /**
         * Stores id under the same "ID" key that initViews reads; a null id is passed through as
         * is.
         */
        fun startUI(context: Context, id: String?) {
            val intent = ToastUtils.createIntent(context, DreamDetailsActivity::class.java)
            intent.putExtra("ID", id)
            context.startActivity(intent)
        }
    }
}
