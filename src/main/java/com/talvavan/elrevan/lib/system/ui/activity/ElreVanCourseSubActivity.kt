/*
 * Shows the content list for one course. The launcher passes a course index and a title as extras.
 * The activity reads them, sets the toolbar title and the list adapter, asks the view model to
 * load content for that index, then replaces the adapter's items each time the view model's
 * content list emits. The extra keys written in start must match the ones read in initViews.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import app.almanac.util2.MmkvSettings
import com.talvavan.elrevan.lib.system.ui.adapter.ElreVanCourseContentAdapter
import com.talvavan.elrevan.lib.system.viewmodel.ElreVanCourseViewModel
import com.velviria.almanac.base.activity.BindingBaseUI
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanActivityCourseSubBinding

class ElreVanCourseSubActivity: BindingBaseUI<ElrevanActivityCourseSubBinding>() {

    private val viewModel by viewModels<ElreVanCourseViewModel>()

    private val contentAdapter:ElreVanCourseContentAdapter by lazy { ElreVanCourseContentAdapter() }

    override fun initBinding(binding: ElrevanActivityCourseSubBinding) {

    }

    override fun initViews() {
        // setElreVanCount is called only while the stored count is below 3; ElreVanMingPanActivity
        // uses the same check.
        if (MmkvSettings.getElreVanCount() <3){
            MmkvSettings.setElreVanCount()
        }

        // A missing INDEX extra falls back to course 0.
        val index = intent.getIntExtra("INDEX", 0)
        val title = intent.getStringExtra("Data")

        // A null title, from start or a missing extra, is shown as an empty string.
        viewBinding.topView.setTitle(title?:"")

        viewBinding.rvList.adapter = contentAdapter

        viewModel.getCourseContent(this, index)

        viewModel.contentList.observe(this){ list ->
            contentAdapter.resetNotify(list)
        }
    }


    companion object {
        /**
         * The title is stored under the "Data" key, which is the same key the chart activity uses
         * for its year.
         */
        fun start(context: Context, index:Int, title: String?){
            val intent  = Intent(context, ElreVanCourseSubActivity::class.java)
            intent.putExtra("INDEX", index)
            intent.putExtra("Data", title)
            context.startActivity(intent)
        }
    }

}
