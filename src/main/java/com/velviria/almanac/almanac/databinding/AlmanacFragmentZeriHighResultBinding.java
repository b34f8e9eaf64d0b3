/*
 * Declares the binding for the almanac_fragment_zeri_high_result layout: three view references, an
 * adapter and a ZeRiHighResultVm as bindable variables, and static factories that inflate or bind
 * that layout. A concrete subclass supplies setAdapter and setVm; the getters return the stored
 * fields.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm;

public abstract class AlmanacFragmentZeriHighResultBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnFilters;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvViews;
    @NonNull
    public final com.galravan.widget.multiple.MultipleStatusView statusView;
    @Bindable
    public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter mAdapter;
    @Bindable
    public ZeRiHighResultVm mVm;
    /**
     * The subclass passes in the views it found with mapBindings; _localFieldCount is the number
     * of observable fields that subclass tracks.
     */
    public AlmanacFragmentZeriHighResultBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView btnFilters, androidx.recyclerview.widget.RecyclerView rvViews,
            com.galravan.widget.multiple.MultipleStatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFilters = btnFilters;
        this.rvViews = rvViews;
        this.statusView = statusView;
    }
    /**
     * Abstract so the implementation can mark its dirty bit and request a rebind; getAdapter only
     * returns the last stored value and triggers nothing.
     */
    public abstract void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter);
    @Nullable
    public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setVm(@Nullable ZeRiHighResultVm vm);
    @Nullable
    public ZeRiHighResultVm getVm() {
        return mVm;
    }

    /**
     * Uses the library's default binding component; attachToRoot decides whether the new view is
     * added to root.
     */
    @NonNull
    public static AlmanacFragmentZeriHighResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlmanacFragmentZeriHighResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AlmanacFragmentZeriHighResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component-taking forms inflate the almanac_fragment_zeri_high_result resource through
     * inflateInternal and return it typed as this binding.
     */
    @Deprecated
    @NonNull
    public static AlmanacFragmentZeriHighResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AlmanacFragmentZeriHighResultBinding>inflateInternal(inflater, com.velviria.almanac.almanac.R.layout.almanac_fragment_zeri_high_result, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AlmanacFragmentZeriHighResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AlmanacFragmentZeriHighResultBinding>inflateInternal(inflater, com.velviria.almanac.almanac.R.layout.almanac_fragment_zeri_high_result, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one.
     */
    @Deprecated
    public static AlmanacFragmentZeriHighResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (AlmanacFragmentZeriHighResultBinding)bind(component, view, com.velviria.almanac.almanac.R.layout.almanac_fragment_zeri_high_result);
    }
}
