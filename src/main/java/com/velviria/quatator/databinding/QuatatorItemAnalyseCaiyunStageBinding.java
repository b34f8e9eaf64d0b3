/*
 * Holds the six views that have ids as final fields, filled once in the constructor, and exposes
 * vm, data and qiDaYunAdapter through getters that return the fields as they stand. Every inflate
 * overload ends in inflateInternal with quatator_item_analyse_caiyun_stage, and the overloads
 * without a component fill in DataBindingUtil's default component. bind attaches to a view already
 * inflated from that layout, in the same way.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.quatator.bean.AnalyseCaiYunData;
import com.velviria.quatator.vm.AnalyseCaiYunVm;
import com.velviria.quatator.widget.LinearGraphView;

/**
 * Base binding for quatator_item_analyse_caiyun_stage. It holds the views that have ids and three
 * bindable variables. The subclass supplies the setters that mark dirty bits and request a rebind.
 */
public abstract class QuatatorItemAnalyseCaiyunStageBinding extends ViewDataBinding {

    @NonNull
    public final TextView flGejuDz;

    @NonNull
    public final FrameLayout flGejuShishen1;

    @NonNull
    public final TextView flGejuTg;

    @NonNull
    public final LinearGraphView linearGraphViewBad;

    @NonNull
    public final LinearGraphView linearGraphViewGood;

    @NonNull
    public final RecyclerView rvDaYun;

    public QuatatorItemAnalyseCaiyunStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView flGejuDz, FrameLayout flGejuShishen1, TextView flGejuTg, LinearGraphView linearGraphViewBad,
        LinearGraphView linearGraphViewGood, RecyclerView rvDaYun) {
        // _localFieldCount goes unchanged to ViewDataBinding and sets how many observable fields
        // an implementation may register; the views are stored exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.flGejuDz = flGejuDz;
        this.flGejuShishen1 = flGejuShishen1;
        this.flGejuTg = flGejuTg;
        this.linearGraphViewBad = linearGraphViewBad;
        this.linearGraphViewGood = linearGraphViewGood;
        this.rvDaYun = rvDaYun;
    }

    public abstract void setVm(@Nullable AnalyseCaiYunVm vm);

    @Nullable
    public AnalyseCaiYunVm getVm() {
        // Returns the field directly, which is null until something assigns it, since it has no
        // initializer.
        return vm;
    }

    public abstract void setData(@Nullable AnalyseCaiYunData data);

    @Nullable
    public AnalyseCaiYunData getData() {
        return data;
    }

    public abstract void setQiDaYunAdapter(@Nullable MultiTypeAdapter qiDaYunAdapter);

    @Nullable
    public MultiTypeAdapter getQiDaYunAdapter() {
        return qiDaYunAdapter;
    }

    @Bindable
    public AnalyseCaiYunVm vm;
    @Bindable
    public AnalyseCaiYunData data;
    @Bindable
    public MultiTypeAdapter qiDaYunAdapter;

    @NonNull
    public static QuatatorItemAnalyseCaiyunStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params to the inflated row even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuatatorItemAnalyseCaiyunStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QuatatorItemAnalyseCaiyunStageBinding>inflateInternal(inflater, com.velviria.quatator.R.layout.quatator_item_analyse_caiyun_stage, root, attachToRoot, component);
    }
    @NonNull
    public static QuatatorItemAnalyseCaiyunStageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a parent until it
        // is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuatatorItemAnalyseCaiyunStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QuatatorItemAnalyseCaiyunStageBinding>inflateInternal(inflater, com.velviria.quatator.R.layout.quatator_item_analyse_caiyun_stage, null, false, component);
    }
    public static QuatatorItemAnalyseCaiyunStageBinding bind(@NonNull View view) {
        // Uses the default component and expects a view whose content came from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuatatorItemAnalyseCaiyunStageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to create, and the cast assumes the
        // view was inflated from this layout.
        return (QuatatorItemAnalyseCaiyunStageBinding)bind(component, view, com.velviria.quatator.R.layout.quatator_item_analyse_caiyun_stage);
    }
}
