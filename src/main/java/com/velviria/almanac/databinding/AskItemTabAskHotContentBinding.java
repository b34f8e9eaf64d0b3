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
 * Base binding for layout ask_item_tab_ask_hot_content: an icon and two text views around one
 * AdContentModel. The subclass implements setData and decides which of the views the model drives.
 */
public abstract class AskItemTabAskHotContentBinding extends ViewDataBinding {

    // variables
    @Bindable
    public oms.mmc.repository.dto.model.AdContentModel mData;


    /**
     * The parameter order is icon, content, title, which does not follow the layout indices. The
     * subclass maps indices 1, 3 and 2 onto them, so the two must change together.
     */
    public AskItemTabAskHotContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , androidx.appcompat.widget.AppCompatTextView tvContent
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
    // variable getters and setters
    public abstract void setData(@Nullable oms.mmc.repository.dto.model.AdContentModel Data);
    /**
     * Returns the field as last set. Assigning mData directly bypasses the dirty flags, and the
     * views would not update.
     */
    @Nullable
    public oms.mmc.repository.dto.model.AdContentModel getData() {
        return mData;
    }
    /**
     * Bind a {@link android.view.View} and return a new
     * {@link AskItemTabAskHotContentBinding} instance.
     * <p>
     * This <code>bind</code>-variant uses the default binding component.
     */
    public static AskItemTabAskHotContentBinding bind(@NonNull View root) {
        // Uses the default component, which is null unless one was registered with
        // DataBindingUtil.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a {@link android.view.View} and return a new
     * {@link AskItemTabAskHotContentBinding} instance.
     * <p>
     * This <code>bind</code>-variant uses the supplied binding component.
     */
    @Deprecated
    public static AskItemTabAskHotContentBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Root must come from ask_item_tab_ask_hot_content, since the layout id decides which
        // binding class is built for the cast.
        return (AskItemTabAskHotContentBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.ask_item_tab_ask_hot_content);
    }
    /**
     * Inflate a new {@link AskItemTabAskHotContentBinding} instance
     * from the {@code R.layout.ask_item_tab_ask_hot_content} layout, with
     * an optional parent {@link android.view.ViewGroup}.
     * <p>
     * This <code>inflate</code>-variant uses the default binding component.
     */
    @NonNull
    public static AskItemTabAskHotContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate a new {@link AskItemTabAskHotContentBinding} instance
     * from the {@code R.layout.ask_item_tab_ask_hot_content} layout, without a parent.
     * <p>
     * This <code>inflate</code>-variant uses the default binding component.
     */
    @NonNull
    public static AskItemTabAskHotContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the XML layout params on the root are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate a new {@link AskItemTabAskHotContentBinding} instance
     * from the {@code R.layout.ask_item_tab_ask_hot_content} layout, with
     * an optional parent {@link android.view.ViewGroup}.
     * <p>
     * This <code>inflate</code>-variant uses the supplied binding component.
     */
    @Deprecated
    @NonNull
    public static AskItemTabAskHotContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AskItemTabAskHotContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ask_item_tab_ask_hot_content, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflate a new {@link AskItemTabAskHotContentBinding} instance
     * from the {@code R.layout.ask_item_tab_ask_hot_content} layout, without a parent.
     * <p>
     * This <code>inflate</code>-variant uses the supplied binding component.
     */
    @Deprecated
    @NonNull
    public static AskItemTabAskHotContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false explicitly, matching the parentless overload above.
        return (AskItemTabAskHotContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ask_item_tab_ask_hot_content, null, false, bindingComponent);
    }

    /**
     * These three are final and set only in the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
}
