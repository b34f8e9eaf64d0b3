/*
 * Declares the abstract binding for the road item layout, holding an AnalyseCaiYunData and an
 * AnalyseCaiYunVm as bindable fields. Every static inflate and bind overload ends in
 * ViewDataBinding inflation or binding against R.layout.quatator_item_analyse_caiyun_road, filling
 * in DataBindingUtil's default component where none is given. Both setters are left to a subclass.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Abstract binding for layout quatator_item_analyse_caiyun_road, with an AnalyseCaiYunData and an
 * AnalyseCaiYunVm.
 */
public abstract class QuatatorItemAnalyseCaiyunRoadBinding extends androidx.databinding.ViewDataBinding {
    /**
     * attachToRoot decides whether the inflated view is added to root; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static QuatatorItemAnalyseCaiyunRoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuatatorItemAnalyseCaiyunRoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (QuatatorItemAnalyseCaiyunRoadBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velviria.quatator.R.layout.quatator_item_analyse_caiyun_road, root, attachToRoot, component);
    }
    @NonNull
    public static QuatatorItemAnalyseCaiyunRoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuatatorItemAnalyseCaiyunRoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (QuatatorItemAnalyseCaiyunRoadBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velviria.quatator.R.layout.quatator_item_analyse_caiyun_road, null, false, component);
    }
    /**
     * Binds to an already inflated view of this layout instead of creating a new one.
     */
    public static QuatatorItemAnalyseCaiyunRoadBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuatatorItemAnalyseCaiyunRoadBinding bind(@NonNull View view, @Nullable Object component) {
        return (QuatatorItemAnalyseCaiyunRoadBinding)bind(component, view, com.velviria.quatator.R.layout.quatator_item_analyse_caiyun_road);
    }

    /**
     * Returns whatever setData last stored, or null before any call.
     */
    @Nullable
    public com.velviria.quatator.bean.AnalyseCaiYunData getData() {
        return mData;
    }

    /**
     * Both setters are abstract, so this class only holds the fields and the subclass decides how
     * a change reaches the views.
     */
    public abstract void setData(@Nullable com.velviria.quatator.bean.AnalyseCaiYunData Data);

    @Nullable
    public com.velviria.quatator.vm.AnalyseCaiYunVm getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable com.velviria.quatator.vm.AnalyseCaiYunVm Vm);

    /**
     * The subclass's count of observable slots is passed straight to ViewDataBinding.
     */
    public QuatatorItemAnalyseCaiyunRoadBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    @Bindable
    public com.velviria.quatator.bean.AnalyseCaiYunData mData;
    @Bindable
    public com.velviria.quatator.vm.AnalyseCaiYunVm mVm;
}
