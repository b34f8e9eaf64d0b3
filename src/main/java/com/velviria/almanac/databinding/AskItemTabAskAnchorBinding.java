/*
 * Declares the binding for an anchor-list tab item, with a title text over a RecyclerView. It has
 * two bindable variables: the list data and the MultiTypeAdapter that renders it. Every static
 * inflate and bind method resolves to the ask_item_tab_ask_anchor layout, and the short forms fill
 * in DataBindingUtil's default component. The setters are abstract, and the subclass stores the
 * value and schedules a rebind.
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

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.AnchorListData;

public abstract class AskItemTabAskAnchorBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvBlock;
    @NonNull
    public final AppCompatTextView tvTitle;

    @Nullable
    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    public abstract void setAdapter(@Nullable MultiTypeAdapter Adapter);

    @Nullable
    public AnchorListData getData() {
        return data;
    }

    public abstract void setData(@Nullable AnchorListData Data);
    /**
     * These fields are public, but writing them directly skips the dirty bits the setters set, so
     * the views would not refresh.
     */
    @Bindable
    public AnchorListData data;
    @Bindable
    public MultiTypeAdapter adapter;

    /**
     * The subclass passes in views it has already located. _localFieldCount is the number of
     * observable fields the binding watches.
     */
    public AskItemTabAskAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvBlock, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBlock = rvBlock;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static AskItemTabAskAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AskItemTabAskAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static AskItemTabAskAnchorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AskItemTabAskAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding created
        // for it.
        return ViewDataBinding.<AskItemTabAskAnchorBinding>inflateInternal(inflater, R.layout.ask_item_tab_ask_anchor, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AskItemTabAskAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AskItemTabAskAnchorBinding>inflateInternal(inflater, R.layout.ask_item_tab_ask_anchor, null, false, component);
    }

    @Deprecated
    public static AskItemTabAskAnchorBinding bind(@NonNull View view, @Nullable Object component) {
        return (AskItemTabAskAnchorBinding)bind(component, view, R.layout.ask_item_tab_ask_anchor);
    }
}
