/*
 * Declares the binding type for the quatator_item_analyse_cause_guiren layout. It holds four
 * bindable fields (two MultiTypeAdapters, an AnalyseCauseVm and an AnalyseCauseData) with plain
 * getters and abstract setters. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Each shorter form fills in DataBindingUtil's default component.
 * QuatatorItemAnalyseCauseGuirenBindingImpl implements the setters, which mark dirty bits and
 * request rebinds.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

public abstract class QuatatorItemAnalyseCauseGuirenBinding extends androidx.databinding.ViewDataBinding {
    /**
     * These fields are written only through the setters. The getters return the last value set, or
     * null before any set.
     */
    @Bindable
    public com.drakeet.multitype.MultiTypeAdapter mGuiRenImgAdapter;
    @Bindable
    public com.velviria.quatator.vm.AnalyseCauseVm mVm;
    @Bindable
    public com.velviria.quatator.bean.AnalyseCauseData mData;
    @Bindable
    public com.drakeet.multitype.MultiTypeAdapter mXiaoRenImgAdapter;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The Impl passes 1,
     * for the unLock LiveData.
     */
    public QuatatorItemAnalyseCauseGuirenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setGuiRenImgAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter GuiRenImgAdapter);
    @Nullable
    public com.drakeet.multitype.MultiTypeAdapter getGuiRenImgAdapter() {
        return mGuiRenImgAdapter;
    }
    public abstract void setVm(@Nullable com.velviria.quatator.vm.AnalyseCauseVm Vm);
    @Nullable
    public com.velviria.quatator.vm.AnalyseCauseVm getVm() {
        return mVm;
    }
    public abstract void setData(@Nullable com.velviria.quatator.bean.AnalyseCauseData Data);
    @Nullable
    public com.velviria.quatator.bean.AnalyseCauseData getData() {
        return mData;
    }
    public abstract void setXiaoRenImgAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter XiaoRenImgAdapter);
    @Nullable
    public com.drakeet.multitype.MultiTypeAdapter getXiaoRenImgAdapter() {
        return mXiaoRenImgAdapter;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static com.velviria.quatator.databinding.QuatatorItemAnalyseCauseGuirenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.velviria.quatator.databinding.QuatatorItemAnalyseCauseGuirenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<com.velviria.quatator.databinding.QuatatorItemAnalyseCauseGuirenBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_guiren, null, false,bindingComponent);
    }

    @NonNull
    public static com.velviria.quatator.databinding.QuatatorItemAnalyseCauseGuirenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.velviria.quatator.databinding.QuatatorItemAnalyseCauseGuirenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<com.velviria.quatator.databinding.QuatatorItemAnalyseCauseGuirenBinding>inflateInternal(inflater, R.layout.quatator_item_analyse_cause_guiren, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the default component. The view must meet the same layout requirement as the overload
     * below.
     */
    public static com.velviria.quatator.databinding.QuatatorItemAnalyseCauseGuirenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.velviria.quatator.databinding.QuatatorItemAnalyseCauseGuirenBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root inflated from quatator_item_analyse_cause_guiren. The cast
        // relies on the binding for that layout being this type.
        return (com.velviria.quatator.databinding.QuatatorItemAnalyseCauseGuirenBinding)bind(bindingComponent, view, R.layout.quatator_item_analyse_cause_guiren);
    }
}
