/*
 * Declares the binding for a category block, a title text over a RecyclerView. An AdBlockModel
 * supplies the data, and a BaseMultiTypeAdapter renders its items. Every static inflate and bind
 * method targets the ask_item_tab_ask_caregory_block layout, and the short overloads use
 * DataBindingUtil's default component. The setters are abstract so that the subclass can record
 * which variable changed and refresh only the affected views.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.R;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

import oms.mmc.repository.dto.model.AdBlockModel;

public abstract class AskItemTabAskCaregoryBlockBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvBlock;
    @NonNull
    public final AppCompatTextView tvTitle;

    @Nullable
    public BaseMultiTypeAdapter getAdapter() {
        return adapter;
    }

    public abstract void setAdapter(@Nullable BaseMultiTypeAdapter Adapter);

    @Nullable
    public AdBlockModel getData() {
        return data;
    }

    public abstract void setData(@Nullable AdBlockModel Data);
    /**
     * Writing these public fields directly skips the subclass's dirty bits, so no rebind follows.
     * Use the setters instead.
     */
    @Bindable
    public AdBlockModel data;
    @Bindable
    public BaseMultiTypeAdapter adapter;

    /**
     * The views arrive in the order list, then title, whichever slots the subclass found them in.
     */
    public AskItemTabAskCaregoryBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvBlock, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBlock = rvBlock;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static AskItemTabAskCaregoryBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AskItemTabAskCaregoryBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AskItemTabAskCaregoryBlockBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AskItemTabAskCaregoryBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads accept the binding component as a plain Object and are the ones
        // the short forms call.
        return ViewDataBinding.<AskItemTabAskCaregoryBlockBinding>inflateInternal(inflater, R.layout.ask_item_tab_ask_caregory_block, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AskItemTabAskCaregoryBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AskItemTabAskCaregoryBlockBinding>inflateInternal(inflater, R.layout.ask_item_tab_ask_caregory_block, null, false, component);
    }

    @Deprecated
    public static AskItemTabAskCaregoryBlockBinding bind(@NonNull View view, @Nullable Object component) {
        return (AskItemTabAskCaregoryBlockBinding)bind(component, view, R.layout.ask_item_tab_ask_caregory_block);
    }
}
