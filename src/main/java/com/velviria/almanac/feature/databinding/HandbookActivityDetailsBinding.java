/*
 * Declares what code can reach in the handbook_activity_details layout: a RecyclerView, a status
 * view and a title bar, plus a HandbookDetailsVm and an RAdapter as bindable variables. The
 * getters read the public fields. HandbookActivityDetailsBindingImpl implements the abstract
 * setters to record what changed and schedule a rebind. The static factories inflate that layout
 * or attach to an existing view, using DataBindingUtil's default component unless one is given.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.handbook.vm.HandbookDetailsVm;
import com.velviria.almanac.widget.AppThemeTitleBar;

import oms.mmc.fast.multitype.RAdapter;

@SuppressWarnings("unchecked")
public abstract class HandbookActivityDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTab;
    @NonNull
    public final MultipleStatusView stateView;
    @NonNull
    public final AppThemeTitleBar titleBar;
    /**
     * Write this only through setVm; a direct field write marks nothing dirty, so no LiveData is
     * re-registered and no view refreshes.
     */
    @Bindable
    public HandbookDetailsVm vm;
    /**
     * Write this only through setAdapter, which marks the list for rebinding; a direct field write
     * leaves the RecyclerView as it was.
     */
    @Bindable
    public RAdapter adapter;
    /**
     * The Impl passes 3 for _localFieldCount, one slot per observed LiveData: the handbook data,
     * the item list and the pull state.
     */
    public HandbookActivityDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvTab, MultipleStatusView stateView,
            AppThemeTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTab = rvTab;
        this.stateView = stateView;
        this.titleBar = titleBar;
    }

    public abstract void setVm(@Nullable HandbookDetailsVm vm);

    @Nullable
    public HandbookDetailsVm getVm() {
        return vm;
    }

    public abstract void setAdapter(@Nullable RAdapter adapter);

    @Nullable
    public RAdapter getAdapter() {
        return adapter;
    }

    @NonNull
    public static HandbookActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HandbookActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.handbook_activity_details under root and attaches it
        // only if attachToRoot is true.
        return ViewDataBinding.<HandbookActivityDetailsBinding>inflateInternal(inflater, R.layout.handbook_activity_details, root, attachToRoot, component);
    }

    @NonNull
    public static HandbookActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HandbookActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and no attachment, so the caller must add getRoot() to its own view tree.
        return ViewDataBinding.<HandbookActivityDetailsBinding>inflateInternal(inflater, R.layout.handbook_activity_details, null, false, component);
    }

    public static HandbookActivityDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HandbookActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from handbook_activity_details.
        return (HandbookActivityDetailsBinding)bind(component, view, R.layout.handbook_activity_details);
    }
}
