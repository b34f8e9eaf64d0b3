/*
 * Lists omens in a full-screen page. onCreate binds FolkloreMainVm and the adapter into the
 * layout, then starts loading. Tapping a row opens FolkloreSolveDialog with that row's OmenData.
 * The load view's retry resets it to loading and reloads through the same VM call.
 */
package com.velviria.almanac.feature.folklore.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.activity.FullUI
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.bean.folklore.OmenData
import com.velviria.almanac.feature.databinding.FolkloreItemOmenBinding
import com.velviria.almanac.feature.databinding.FolkloreUiMainBinding
import com.velviria.almanac.feature.folklore.dialog.FolkloreSolveDialog
import com.velviria.almanac.feature.folklore.vm.FolkloreMainVm
import extensions.getLayoutInflater

class FolkloreMainActivity : FullUI() {

    companion object {
        fun startUI(context: Context) {
            // Plain explicit intent with no extras or flags.
            context.startActivity(Intent(context, FolkloreMainActivity::class.java))
        }
    }

    private val mainVm by viewModels<FolkloreMainVm>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = FolkloreUiMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setDayStatus()

        val adapter = FolkloreMainAdapter()
        // Lets LiveData-backed binding expressions update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.vm = mainVm
        binding.adapter = adapter
        binding.vTitleBar.setLeftIconClick {
            finish()
        }
        binding.vLoadView.setOnRetryClickListener {
            // Shows loading with an empty message before reloading.
            binding.vLoadView.showLoading("")
            mainVm.loadData()
        }
        // Each tap builds a new dialog for the tapped item; the position argument is ignored.
        adapter.setItemClick { d, _ ->
            FolkloreSolveDialog().show(this, d)
        }
        // Runs after vm and adapter are bound, so loaded data can reach the view.
        mainVm.loadData()
    }


    class FolkloreMainAdapter : BaseBindingAdapter<OmenData, FolkloreItemOmenBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            // attachToParent is false because the RecyclerView adds the row view itself.
            return FolkloreItemOmenBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder, binding: FolkloreItemOmenBinding, data: OmenData
        ) {
            // The item layout reads its fields from this binding variable.
            binding.item = data

        }

    }
}
