/*
 * Shows the gods for one type passed in the launch intent and lets the user pick one and start the
 * shake and light animations on the view model. The type is kept in a field, so the first load,
 * the retry button and a relaunch all call loadData with the same current value. A picked item
 * goes only into the view model's mCurBean; its observer then updates the adapter and the list
 * position.
 */
package com.velviria.almanac.feature.garratix.ui

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.almanac.util3.ViewUtils
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.feature.databinding.GarratixUiGodDetailsBinding
import com.velviria.almanac.feature.garratix.adapter.GarraTixGodAdapter
import com.velviria.almanac.feature.garratix.vm.GarraTixGodDetailsVm

/**
 * Detail screen for one garratix type: lists the gods, tracks the selected one in mCurBean and
 * reloads when relaunched with a new type.
 */
class GarraTixGodDetailsActivity : BindingBaseUI<GarratixUiGodDetailsBinding>() {
    private var type: String? = null
    private val viewModel: GarraTixGodDetailsVm by viewModels()

    override fun initViews() {
        // The value may be null when the extra is missing, and it is passed to loadData unchanged.
        type = intent.getStringExtra(TYPE)
        // A lifecycle owner is needed so LiveData-bound expressions in the layout refresh on their
        // own.
        viewBinding.lifecycleOwner = this
        viewBinding.vm = viewModel
        val adapter = GarraTixGodAdapter()
        viewBinding.godsAdapter = adapter

        viewBinding.apply {
            vTitleBar.setLeftIconClick {
                finish()
            }

            vTitleBar.setRightMenuClick {
                MyGarraTixActivity.startUI(it.context)
            }

            // The retry button shows the loading state again and then reloads the type that is
            // stored now.
            vLoadView.setOnRetryClickListener {
                vLoadView.showLoading("")
                viewModel.loadData(type)
            }

            viewModel.doLightAnim(ivLight)

            ViewUtils.setMultipleClick(btnShake) {
                viewModel.doSignAnim(ivAnimQt, blockGarraTix, blockShakeTips)
            }

            // The click only writes mCurBean, so any selection takes the same path through the
            // observer below.
            adapter.setItemClick { data, pos ->
                viewModel.mCurBean.value = data
            }

            // mCurBean must never hold null here, because the observer dereferences it with !!.
            viewModel.mCurBean.observe(this@GarraTixGodDetailsActivity) {
                adapter.selectGod = it
                adapter.notifyDataSetChanged()
                // If indexOf returns -1 because the god is not in the list, Math.max clamps the
                // position so the list scrolls to 0.
                rvGods.scrollToPosition(Math.max(0, adapter.indexOf(it!!)))
            }

            viewModel.loadData(type)
        }
    }

    /**
     * The stored type is replaced, or set to null when the intent is null, and the screen reloads
     * behind a loading state.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        type = intent?.getStringExtra(TYPE)
        viewBinding.vLoadView.showLoading("")
        viewModel.loadData(type)
    }

    companion object {
        private const val TYPE = "TYPE"

        fun startUI(context: Context, type: String?) {
            val intent = android.content.Intent(context, GarraTixGodDetailsActivity::class.java)
            intent.putExtra(TYPE, type)
            // Starting an activity from a non-Activity context such as an application context
            // needs FLAG_ACTIVITY_NEW_TASK, so it is added only in that case.
            if (context !is android.app.Activity) {
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
