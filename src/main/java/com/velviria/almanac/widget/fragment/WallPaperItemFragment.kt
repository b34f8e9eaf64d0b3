/*
 * Shows one category's wallpapers in a grid. newInstance puts the list into the fragment arguments
 * under "Data", and initViews reads it back, adds grid spacing, attaches the adapter and fills it.
 * Both methods must use the same key for the list to arrive.
 */
package com.velviria.almanac.widget.fragment

import android.os.Bundle
import app.util.ScreenUtils2
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.velviria.almanac.base.bean.WallPaper
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.widget.adapter.WallPaperAdapter
import com.velviria.almanac.widget.databinding.AlcFragmentWallpaperItemBinding
import java.util.ArrayList

class WallPaperItemFragment : BaseBindingFragment<AlcFragmentWallpaperItemBinding>() {

    private val adapter: WallPaperAdapter by lazy {
        WallPaperAdapter()
    }

    override fun initViews() {
        // If the arguments or the key are missing, list is null and that null is passed to the
        // adapter.
        val list = arguments?.getSerializable("Data") as ArrayList<WallPaper>?
        viewBinding.rvList.addItemDecoration(
            GridSpacingItemDecoration(3, ScreenUtils2.dp2px(10f), true)
        )
        viewBinding.rvList.adapter = adapter
        adapter.resetNotify(list)
    }

    companion object {
        fun newInstance(list: ArrayList<WallPaper>?): WallPaperItemFragment {
            val fragment = WallPaperItemFragment()
            val bundle = Bundle()
            // A null list is stored as it is and read back as null.
            bundle.putSerializable("Data", list)
            fragment.arguments = bundle
            return fragment
        }
    }
}
