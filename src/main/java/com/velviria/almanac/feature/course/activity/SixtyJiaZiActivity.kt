/*
 * Lists the sixty stem-branch pairs in a four-column grid and opens a dialog for the pair that was
 * tapped. The list comes from CourseHandBookVm.loadSixtyJiaZi, which initViews calls once and
 * passes straight to the adapter. The adapter reports taps back through the lambda it was given at
 * construction.
 */
package com.velviria.almanac.feature.course.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.divider.GridDecoration
import com.velviria.almanac.feature.course.bean.SixtyJiaZi
import com.velviria.almanac.feature.course.dialog.CourseSixtyDialog
import com.velviria.almanac.feature.course.vm.CourseHandBookVm
import com.velviria.almanac.feature.databinding.AlcActivitySixtyJiaziBinding
import com.velviria.almanac.feature.databinding.AlcAdapterSixtyJiaziBinding

/**
 * 60甲子：六十个干支，点击一个显示它的择日说明
 */
class SixtyJiaZiActivity : BindingBaseUI<AlcActivitySixtyJiaziBinding>() {
    override fun initBinding(binding: AlcActivitySixtyJiaziBinding) {
        // Stores the binding that initViews reads through viewBinding.
        viewBinding = binding
    }

    private val viewModel: CourseHandBookVm by viewModels()

    /**
     * The adapter is created with the activity, but the lambda reads supportFragmentManager only
     * when a cell is tapped.
     */
    private val adapter = SixtyJiaZiAdapter {
        CourseSixtyDialog.newInstance(it).showNow(supportFragmentManager)
    }

    override fun initViews() {
        viewBinding.actionbar.setLeftIconClick {
            onBackPressed()
        }
        viewBinding.actionbar.setBarTitle("六十甲子")
        viewBinding.rvList.layoutManager = GridLayoutManager(this, 4)
        // Sets a 10 dp gap between columns and rows with no border, so the outer cells sit flush
        // with the list edges.
        viewBinding.rvList.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        viewBinding.rvList.adapter = adapter
        adapter.resetNotify(viewModel.loadSixtyJiaZi())
    }

    companion object {
        fun start(context: Context?) {
            val intent = Intent(context, SixtyJiaZiActivity::class.java)
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }

    class SixtyJiaZiAdapter(
        val onItemClick: (SixtyJiaZi) -> Unit,
    ) : BaseBindingAdapter<SixtyJiaZi, AlcAdapterSixtyJiaziBinding>() {
        /**
         * Inflates the cell without attaching it; the recycler adds it.
         */
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlcAdapterSixtyJiaziBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: AlcAdapterSixtyJiaziBinding, data: SixtyJiaZi) {
            // The stem is followed by the branch, e.g. gan 甲 and zhi 子 give 甲子.
            binding.tvName.text = "${data.gan}${data.zhi}"
            // The listener is set again on every bind, so it always reports the item currently
            // bound to this cell.
            binding.root.setMultipleClick {
                onItemClick(data)
            }
        }
    }
}
