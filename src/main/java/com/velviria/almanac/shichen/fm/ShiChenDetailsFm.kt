package com.velviria.almanac.shichen.fm

import androidx.fragment.app.activityViewModels
import com.velviria.almanac.almanac.databinding.AlmanacFmShichenDetailsBinding
import com.velviria.almanac.bean.folklore.Folklore
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.shichen.vm.ShiChenDetailsVm
import folklore.ui.FolkloreItemAdapter
import oms.mmc.fast.multitype.RAdapter

class ShiChenDetailsFm : BaseBindingFragment<AlmanacFmShichenDetailsBinding>() {

  /**
   * Scoped to the host activity, so every ShiChenDetailsFm in that activity shares one
   * ShiChenDetailsVm and its shiChenInfo stream.
   */
  private val viewModel by activityViewModels<ShiChenDetailsVm>()

  override fun initViews() {
    // Lets LiveData used in the layout's binding expressions refresh the views.
    viewBinding.lifecycleOwner = this
    viewBinding.currentIndex = position
    viewBinding.vm = viewModel
    viewBinding.adapter = RAdapter().also { adapter ->
      adapter.register(Folklore::class.java, FolkloreItemAdapter())
    }

    viewModel.shiChenInfo.observe(this) {
      // Each emission is narrowed by getShiChenInfo to this fragment's position before binding.
      viewBinding.shiChenInfo = viewModel.getShiChenInfo(it, this.position)
    }
  }

  override fun onLazyLoad() {

  }

  @JvmField
  var position = 0

  /**
   * Returns this for chaining after construction; call it before initViews, which copies position
   * into currentIndex only once.
   */
  fun setPosition(position: Int): ShiChenDetailsFm {
    this.position = position
    return this
  }


}
