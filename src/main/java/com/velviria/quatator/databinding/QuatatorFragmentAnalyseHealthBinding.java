/*
 * Declares the typed handle for the quatator_fragment_analyse_health layout: it keeps the included
 * health item binding and the MultipleStatusView, holds the adapter and vm variables that a
 * subclass pushes into the views, and offers static inflate and bind helpers that all go through
 * ViewDataBinding with this layout's resource id. The concrete subclass decides what setting each
 * variable triggers.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class QuatatorFragmentAnalyseHealthBinding extends ViewDataBinding {
    @NonNull
    public final com.velviria.quatator.databinding.QuatatorItemAnalyseHealthBinding blockAnalyse;
    @NonNull
    public final com.galravan.widget.multiple.MultipleStatusView stateView;
    /**
     * Set through setAdapter; the getter returns whatever was last stored, including null.
     */
    @Bindable
    public com.drakeet.multitype.MultiTypeAdapter mAdapter;
    @Bindable
    public com.velviria.quatator.vm.AnalyseHealthVm mVm;
    /**
     * _localFieldCount sizes the table of observed fields, so it must cover every local id the
     * subclass uses.
     */
    public QuatatorFragmentAnalyseHealthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velviria.quatator.databinding.QuatatorItemAnalyseHealthBinding blockAnalyse
        , com.galravan.widget.multiple.MultipleStatusView stateView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockAnalyse = blockAnalyse;
        this.stateView = stateView;
    }
    public abstract void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter);
    @Nullable
    public com.drakeet.multitype.MultiTypeAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setVm(@Nullable com.velviria.quatator.vm.AnalyseHealthVm Vm);
    @Nullable
    public com.velviria.quatator.vm.AnalyseHealthVm getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent; when attachToRoot is true, the inflated view is added
     * to root.
     */
    @NonNull
    public static QuatatorFragmentAnalyseHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuatatorFragmentAnalyseHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (QuatatorFragmentAnalyseHealthBinding) ViewDataBinding.inflateInternal(inflater, com.velviria.quatator.R.layout.quatator_fragment_analyse_health, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the view is not attached to any container.
     */
    @NonNull
    public static QuatatorFragmentAnalyseHealthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QuatatorFragmentAnalyseHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (QuatatorFragmentAnalyseHealthBinding) ViewDataBinding.inflateInternal(inflater, com.velviria.quatator.R.layout.quatator_fragment_analyse_health, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static QuatatorFragmentAnalyseHealthBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuatatorFragmentAnalyseHealthBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from
        // quatator_fragment_analyse_health.
        return (QuatatorFragmentAnalyseHealthBinding)bind(component, view, com.velviria.quatator.R.layout.quatator_fragment_analyse_health);
    }
}
