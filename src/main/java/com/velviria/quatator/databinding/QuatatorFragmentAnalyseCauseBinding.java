/*
 * Declares the binding type for the cause-analysis fragment layout: two included item bindings, a
 * root status view, and five bindable variables (four adapters and a vm) that subclasses set
 * through abstract setters. The static inflate and bind methods all end in the data binding
 * library, using the layout id, and cast the result to this type.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.drakeet.multitype.MultiTypeAdapter;

public abstract class QuatatorFragmentAnalyseCauseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * These three views are final and are filled once by the constructor, from views that the
     * subclass has already located.
     */
    @NonNull
    public final com.velviria.quatator.databinding.QuatatorItemAnalyseCauseHoutianBinding blockHouTian;
    @NonNull
    public final com.velviria.quatator.databinding.QuatatorItemAnalyseCausePowerBinding blockPower;
    @NonNull
    public final com.galravan.widget.multiple.MultipleStatusView stateView;
    @Bindable
    public MultiTypeAdapter mAdapter;
    @Bindable
    public MultiTypeAdapter mGuiRenImgAdapter;
    @Bindable
    public MultiTypeAdapter mHouTianShiShenAdapter;
    @Bindable
    public com.velviria.quatator.vm.AnalyseCauseVm mVm;
    @Bindable
    public MultiTypeAdapter mXiaoRenImgAdapter;

    /**
     * _localFieldCount is passed to the library and sets how many observable local fields the
     * subclass may register.
     */
    public QuatatorFragmentAnalyseCauseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.velviria.quatator.databinding.QuatatorItemAnalyseCauseHoutianBinding blockHouTian, com.velviria.quatator.databinding.QuatatorItemAnalyseCausePowerBinding blockPower, com.galravan.widget.multiple.MultipleStatusView stateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockHouTian = blockHouTian;
        this.blockPower = blockPower;
        this.stateView = stateView;
    }

    /**
     * Implemented by the generated subclass, which decides how each stored value triggers a
     * rebind.
     */
    public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

    public abstract void setGuiRenImgAdapter(@Nullable MultiTypeAdapter guiRenImgAdapter);

    public abstract void setHouTianShiShenAdapter(@Nullable MultiTypeAdapter houTianShiShenAdapter);

    public abstract void setVm(@Nullable com.velviria.quatator.vm.AnalyseCauseVm vm);

    public abstract void setXiaoRenImgAdapter(@Nullable MultiTypeAdapter xiaoRenImgAdapter);

    @Nullable
    public MultiTypeAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public MultiTypeAdapter getGuiRenImgAdapter() {
        return mGuiRenImgAdapter;
    }

    @Nullable
    public MultiTypeAdapter getHouTianShiShenAdapter() {
        return mHouTianShiShenAdapter;
    }

    @Nullable
    public com.velviria.quatator.vm.AnalyseCauseVm getVm() {
        return mVm;
    }

    @Nullable
    public MultiTypeAdapter getXiaoRenImgAdapter() {
        return mXiaoRenImgAdapter;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static com.velviria.quatator.databinding.QuatatorFragmentAnalyseCauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static com.velviria.quatator.databinding.QuatatorFragmentAnalyseCauseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static com.velviria.quatator.databinding.QuatatorFragmentAnalyseCauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout id decides which binding class is created; the cast only holds for
        // quatator_fragment_analyse_cause.
        return (com.velviria.quatator.databinding.QuatatorFragmentAnalyseCauseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velviria.quatator.R.layout.quatator_fragment_analyse_cause, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static com.velviria.quatator.databinding.QuatatorFragmentAnalyseCauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root and attachToRoot arguments are passed through unchanged, with an explicit
        // component.
        return (com.velviria.quatator.databinding.QuatatorFragmentAnalyseCauseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velviria.quatator.R.layout.quatator_fragment_analyse_cause, root, attachToRoot, bindingComponent);
    }
    /**
     * view is expected to be the root of an inflated quatator_fragment_analyse_cause layout.
     */
    public static com.velviria.quatator.databinding.QuatatorFragmentAnalyseCauseBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.velviria.quatator.databinding.QuatatorFragmentAnalyseCauseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id makes the library check the view against this layout before it returns the
        // binding.
        return (com.velviria.quatator.databinding.QuatatorFragmentAnalyseCauseBinding)bind(bindingComponent, view, com.velviria.quatator.R.layout.quatator_fragment_analyse_cause);
    }
}
