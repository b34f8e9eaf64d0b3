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
 * Base binding for layout ask_item_tab_ask_single_block. Only btnSubmit is exposed here; the view
 * showing the title is held by the subclass.
 */
public abstract class AskItemTabAskSingleBlockBinding extends ViewDataBinding {

    // variables
    @Bindable
    public oms.mmc.repository.dto.model.AdContentModel mData;


    /**
     * The single view argument comes from bindings index 2 in the subclass, and that index must
     * stay in step with the id map there.
     */
    public AskItemTabAskSingleBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btnSubmit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
    }
    // variable getters and setters
    public abstract void setData(@Nullable oms.mmc.repository.dto.model.AdContentModel Data);
    /**
     * Returns the last model set. The field alone does not mark the binding dirty.
     */
    @Nullable
    public oms.mmc.repository.dto.model.AdContentModel getData() {
        return mData;
    }
    /**
     * Bind a {@link android.view.View} and return a new
     * {@link AskItemTabAskSingleBlockBinding} instance.
     * <p>
     * This <code>bind</code>-variant uses the default binding component.
     */
    public static AskItemTabAskSingleBlockBinding bind(@NonNull View root) {
        // Uses the default component, which stays null unless one was registered.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a {@link android.view.View} and return a new
     * {@link AskItemTabAskSingleBlockBinding} instance.
     * <p>
     * This <code>bind</code>-variant uses the supplied binding component.
     */
    @Deprecated
    public static AskItemTabAskSingleBlockBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The layout id picks the binding class, so root must come from
        // ask_item_tab_ask_single_block.
        return (AskItemTabAskSingleBlockBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.ask_item_tab_ask_single_block);
    }
    /**
     * Inflate a new {@link AskItemTabAskSingleBlockBinding} instance
     * from the {@code R.layout.ask_item_tab_ask_single_block} layout, with
     * an optional parent {@link android.view.ViewGroup}.
     * <p>
     * This <code>inflate</code>-variant uses the default binding component.
     */
    @NonNull
    public static AskItemTabAskSingleBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view joins root. Otherwise root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate a new {@link AskItemTabAskSingleBlockBinding} instance
     * from the {@code R.layout.ask_item_tab_ask_single_block} layout, without a parent.
     * <p>
     * This <code>inflate</code>-variant uses the default binding component.
     */
    @NonNull
    public static AskItemTabAskSingleBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are dropped.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate a new {@link AskItemTabAskSingleBlockBinding} instance
     * from the {@code R.layout.ask_item_tab_ask_single_block} layout, with
     * an optional parent {@link android.view.ViewGroup}.
     * <p>
     * This <code>inflate</code>-variant uses the supplied binding component.
     */
    @Deprecated
    @NonNull
    public static AskItemTabAskSingleBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AskItemTabAskSingleBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ask_item_tab_ask_single_block, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflate a new {@link AskItemTabAskSingleBlockBinding} instance
     * from the {@code R.layout.ask_item_tab_ask_single_block} layout, without a parent.
     * <p>
     * This <code>inflate</code>-variant uses the supplied binding component.
     */
    @Deprecated
    @NonNull
    public static AskItemTabAskSingleBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false, matching the parentless overload.
        return (AskItemTabAskSingleBlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ask_item_tab_ask_single_block, null, false, bindingComponent);
    }

    /**
     * Final and assigned once, in the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnSubmit;
}
