/*
 * Declares the typed handle for the course_fragment_hand_book layout: the RecyclerView and
 * TabLayout children plus two bindable variables, a CourseHandBookVm and a BaseMultiTypeAdapter.
 * The setters are abstract, so the subclass decides how a new value marks itself for rebinding,
 * while the getters just return the fields. Every inflate and bind overload ends in
 * inflateInternal or ViewDataBinding.bind with this layout id, uses DataBindingUtil's default
 * component when none is given, and casts the result to this type.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

@SuppressWarnings("unchecked")
public abstract class CourseFragmentHandBookBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter; assigning the field directly would skip the dirty bit and
     * the rebind request.
     */
    @Bindable
    public com.velviria.almanac.feature.course.vm.CourseHandBookVm vm;
    @Bindable
    public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContent;
    /** The TabLayout of the layout.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; it is passed
     * straight to ViewDataBinding.
     */
    public CourseFragmentHandBookBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvContent, com.google.android.material.tabs.TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
        this.tabLayout = tabLayout;
    }

    public abstract void setVm(@Nullable com.velviria.almanac.feature.course.vm.CourseHandBookVm vm);

    @Nullable
    public com.velviria.almanac.feature.course.vm.CourseHandBookVm getVm() {
        return vm;
    }

    public abstract void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter);

    @Nullable
    public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter getAdapter() {
        return adapter;
    }

    @NonNull
    public static CourseFragmentHandBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root,  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseFragmentHandBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseFragmentHandBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and attach false: the caller must add the returned root to a parent.
        return (CourseFragmentHandBookBinding)inflateInternal(inflater, R.layout.course_fragment_hand_book, null, false, bindingComponent);
    }
    public static CourseFragmentHandBookBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseFragmentHandBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CourseFragmentHandBookBinding)inflateInternal(inflater, R.layout.course_fragment_hand_book, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static CourseFragmentHandBookBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view already inflated from course_fragment_hand_book.
        return (CourseFragmentHandBookBinding)bind(bindingComponent, view, R.layout.course_fragment_hand_book);
    }
}
