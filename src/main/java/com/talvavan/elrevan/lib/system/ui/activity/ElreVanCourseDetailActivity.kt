/*
 * Shows one section passed in by start under the "Data" key: its title in the top bar and its text
 * in the body.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import android.content.Context
import android.content.Intent
import com.talvavan.elrevan.lib.system.bean.ContentArray
import com.velviria.almanac.base.activity.BindingBaseUI
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanActivityCourseDetailBinding

/**
 * 课程一节的正文
 */
class ElreVanCourseDetailActivity : BindingBaseUI<ElrevanActivityCourseDetailBinding>() {

    override fun initBinding(binding: ElrevanActivityCourseDetailBinding) {

    }

    override fun initViews() {
        // The safe cast yields null when the extra is missing or of another type. The page then
        // shows an empty title and no text.
        val array = intent.getSerializableExtra("Data") as? ContentArray
        viewBinding.topView.setTitle(array?.title ?: "")
        viewBinding.tvDetail.text = array?.content
    }

    companion object {
        fun start(context: Context, array: ContentArray) {
            val intent = Intent(context, ElreVanCourseDetailActivity::class.java)
            intent.putExtra("Data", array)
            context.startActivity(intent)
        }
    }
}
