/*
 * Declares the abstract binding for the invest image item layout and the ways to get one. Every
 * inflate or bind overload ends in ViewDataBinding inflation or binding against
 * R.layout.quatator_item_analyse_caiyun_invest_img, and the overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Abstract binding for layout quatator_item_analyse_caiyun_invest_img, with a single
 * AnalyseCaiYunData.Dec variable.
 */
public abstract class QuatatorItemAnalyseCaiyunInvestImgBinding extends androidx.databinding.ViewDataBinding {
    /**
     * With attachToRoot false, root only supplies layout parameters and the returned binding's
     * root view is not added to it.
     */
    @NonNull
    public static QuatatorItemAnalyseCaiyunInvestImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuatatorItemAnalyseCaiyunInvestImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (QuatatorItemAnalyseCaiyunInvestImgBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velviria.quatator.R.layout.quatator_item_analyse_caiyun_invest_img, root, attachToRoot, component);
    }
    @NonNull
    public static QuatatorItemAnalyseCaiyunInvestImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuatatorItemAnalyseCaiyunInvestImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a parent itself.
        return (QuatatorItemAnalyseCaiyunInvestImgBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velviria.quatator.R.layout.quatator_item_analyse_caiyun_invest_img, null, false, component);
    }
    public static QuatatorItemAnalyseCaiyunInvestImgBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuatatorItemAnalyseCaiyunInvestImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout.
        return (QuatatorItemAnalyseCaiyunInvestImgBinding)bind(component, view, com.velviria.quatator.R.layout.quatator_item_analyse_caiyun_invest_img);
    }

    @Nullable
    public com.velviria.quatator.bean.AnalyseCaiYunData.Dec getData() {
        return mData;
    }

    /**
     * In the shown implementation, this stores the value, sets a dirty bit and schedules a rebind.
     */
    public abstract void setData(@Nullable com.velviria.quatator.bean.AnalyseCaiYunData.Dec Data);

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the image item passes
     * 0.
     */
    public QuatatorItemAnalyseCaiyunInvestImgBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    /**
     * Read by getData and written by setData. It is not observed, so changes inside the Dec object
     * reach the views only through setData or invalidateAll.
     */
    @Bindable
    public com.velviria.quatator.bean.AnalyseCaiYunData.Dec mData;
}
