/*
 * Shows course details through data binding: initBinding gives the layout a multi-type adapter and
 * the activity-scoped CourseDetailsVm. The adapter picks a row binder by item class,
 * BannerViewBinder for String and CourseClassBinder for CourseClass, so one list can mix both.
 * initViews does nothing, so all setup happens in initBinding.
 */
package com.velviria.almanac.feature.course.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.bindingadapter.BaseBindingAdapter2
import app.course.binder.CourseClassBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.feature.course.bean.CourseClass
import com.velviria.almanac.feature.course.vm.CourseDetailsVm
import com.velviria.almanac.feature.databinding.CourseDetailsBinderBannerBinding
import com.velviria.almanac.feature.databinding.CourseFragmentDetailsBinding
import com.velviria.almanac.fragment.BaseBindingFragment

class CourseDetailsFragment : BaseBindingFragment<CourseFragmentDetailsBinding>() {

    private val viewModel by activityViewModels<CourseDetailsVm>()

    /**
     * Banner row: each String item is assigned to the row binding's data variable, and the layout
     * decides how it is shown.
     */
    inner class BannerViewBinder : BaseBindingAdapter2<String, CourseDetailsBinderBannerBinding>() {
        override fun onBindViewHolder(binding: CourseDetailsBinderBannerBinding, data: String, holder: RecyclerHolder) {
            binding.data = data
        }

        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): CourseDetailsBinderBannerBinding {
            return CourseDetailsBinderBannerBinding.inflate(inflater, parent, false)
        }

    }


    override fun initViews() {

    }

    override fun initBinding(binding: CourseFragmentDetailsBinding) {
        // Binders are matched by exact class, so an item of another class has no binder registered
        // here.
        binding.setAdapter(BaseMultiTypeAdapter().apply {
            register(String::class.java, BannerViewBinder())
            register(CourseClass::class.java, CourseClassBinder())
        })
        binding.setVm(viewModel)
    }
}
