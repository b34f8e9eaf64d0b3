package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;

/**
 * Base binding for layout ask_item_tab_ask_hot_block: a title text view and a RecyclerView, driven
 * by an AdBlockModel and the adapter that renders its list. The setters are left to the subclass,
 * which owns the dirty flags.
 */
public abstract class AskItemTabAskHotBlockBinding extends ViewDataBinding {

    // variables
    @Bindable
    public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter mAdapter;
    @Bindable
    public oms.mmc.repository.dto.model.AdBlockModel mData;


    /**
     * The views arrive already cast from the subclass's bindings array. The argument order here
     * must match the indices that subclass passes.
     */
    public AskItemTabAskHotBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvBlock
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBlock = rvBlock;
        this.tvTitle = tvTitle;
    }
    // variable getters and setters
    public abstract void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter);
    /**
     * Returns the last value given to setAdapter. Nothing here reads it back from rvBlock.
     */
    @Nullable
    public com.velviria.almanac.base.adapter.BaseMultiTypeAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel Data);
    @Nullable
    public oms.mmc.repository.dto.model.AdBlockModel getData() {
        // Reading this field never triggers a rebind; only setData marks the binding dirty.
        return mData;
    }
    /**
     * Bind a {@link android.view.View} and return a new
     * {@link AskItemTabAskHotBlockBinding} instance.
     * <p>
     * This <code>bind</code>-variant uses the default binding component.
     */
    public static AskItemTabAskHotBlockBinding bind(@NonNull View root) {
        // DataBindingUtil returns its default component, which stays null unless one was
        // registered.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a {@link android.view.View} and return a new
     * {@link AskItemTabAskHotBlockBinding} instance.
     * <p>
     * This <code>bind</code>-variant uses the supplied binding component.
     */
    @Deprecated
    public static AskItemTabAskHotBlockBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The layout id selects which binding class is created, so root must have been inflated
        // from ask_item_tab_ask_hot_block or the cast cannot hold.
        return (AskItemTabAskHotBlockBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.ask_item_tab_ask_hot_block);
    }
    /**
     * Inflate a new {@link AskItemTabAskHotBlockBinding} instance
     * from the {@code R.layout.ask_item_tab_ask_hot_block} layout, with
     * an optional parent {@link android.view.ViewGroup}.
     * <p>
     * This <code>inflate</code>-variant uses the default binding component.
     */
    @NonNull
    public static AskItemTabAskHotBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate a new {@link AskItemTabAskHotBlockBinding} instance
     * from the {@code R.layout.ask_item_tab_ask_hot_block} layout, without a parent.
     * <p>
     * This <code>inflate</code>-variant uses the default binding component.
     */
    @NonNull
    public static AskItemTabAskHotBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate a new {@link AskItemTabAskHotBlockBinding} instance
     * from the {@code R.layout.ask_item_tab_ask_hot_block} layout, with
     * an optional parent {@link android.view.ViewGroup}.
     * <p>
     * This <code>inflate</code>-variant uses the supplied binding component.
     */
    @Deprecated
    @NonNull
    public static AskItemTabAskHotBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout params.
        return (AskItemTabAskHotBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ask_item_tab_ask_hot_block, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflate a new {@link AskItemTabAskHotBlockBinding} instance
     * from the {@code R.layout.ask_item_tab_ask_hot_block} layout, without a parent.
     * <p>
     * This <code>inflate</code>-variant uses the supplied binding component.
     */
    @Deprecated
    @NonNull
    public static AskItemTabAskHotBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, no parent exists to turn the XML layout attributes into
        // layout params.
        return (AskItemTabAskHotBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ask_item_tab_ask_hot_block, null, false, bindingComponent);
    }

    /**
     * Assigned once in the constructor and final, so it refers to the same view for the binding's
     * lifetime.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBlock;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
}
