/*
 * Holds the three text views and the bindable OmenData item of a list-item layout, plus the entry
 * points that inflate or bind that layout into this type. The subclass implements setItem and
 * writes the item's fields into the views. Every overload here resolves to inflateInternal or bind
 * with R.layout.folklore_item_omen.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.bean.folklore.OmenData;
import com.velviria.almanac.feature.R;

public abstract class FolkloreItemOmenBinding extends ViewDataBinding {

    // bindable
    @Bindable
    public OmenData mItem;

    // fields
    @NonNull
    public final TextView tvSolve;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes views already located by the subclass; _localFieldCount is the number of observable
     * slots, which the subclass passes as 0.
     */
    public FolkloreItemOmenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvSolve
        , TextView tvSubTitle
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSolve = tvSolve;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }
    /**
     * getItem returns whatever setItem last stored, or null before any call.
     */
    public abstract void setItem(@Nullable OmenData Item);
    @Nullable
    public OmenData getItem() {
        return mItem;
    }

    @NonNull
    public static FolkloreItemOmenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as default with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FolkloreItemOmenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the row view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FolkloreItemOmenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FolkloreItemOmenBinding)inflateInternal(inflater, R.layout.folklore_item_omen, null, false, bindingComponent);
    }
    public static FolkloreItemOmenBinding bind(@NonNull View view) {
        // Wraps an already inflated folklore_item_omen view instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FolkloreItemOmenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FolkloreItemOmenBinding)bind(bindingComponent, view, R.layout.folklore_item_omen);
    }
    @Deprecated
    @NonNull
    public static FolkloreItemOmenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The three-argument inflate overload ends here with the default component.
        return (FolkloreItemOmenBinding)inflateInternal(inflater, R.layout.folklore_item_omen, root, attachToRoot, bindingComponent);
    }

}
