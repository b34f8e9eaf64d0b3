/*
 * Declares the data-binding type for the feixing about item. It holds references to tvMore and
 * tvTags and one bindable Explain variable. The static factories fill in DataBindingUtil's default
 * component when none is given. They delegate to ViewDataBinding.inflateInternal or bind with the
 * almanac_item_feixing_about layout id. setData is abstract, so the subclass decides how a new
 * Explain reaches the views.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galravan.widget.ExpandableTextView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.bean.Explain;

/**
 * Base type returned by every factory here, whether the view is freshly inflated or already
 * exists.
 */
public abstract class AlmanacItemFeixingAboutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvMore;

    @NonNull
    public final ExpandableTextView tvTags;

    /**
     * Public and writable. Assigning it directly skips the rebind that setData requests in the
     * implementation.
     */
    @Bindable
    public Explain data;

    /**
     * View references come from the subclass. The other arguments go straight to ViewDataBinding.
     */
    public AlmanacItemFeixingAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvMore, ExpandableTextView tvTags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMore = tvMore;
        this.tvTags = tvTags;
    }

    /**
     * Implementations store the Explain and schedule a rebind.
     */
    public abstract void setData(@Nullable Explain data);

    @Nullable
    public Explain getData() {
        return data;
    }

    @androidx.annotation.NonNull
    public static AlmanacItemFeixingAboutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent and the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static AlmanacItemFeixingAboutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the default component to the four-argument overload.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AlmanacItemFeixingAboutBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent,
            @androidx.annotation.Nullable java.lang.Object component) {
        // Inflates almanac_item_feixing_about, attaching to parent only when asked.
        return androidx.databinding.ViewDataBinding
                .<AlmanacItemFeixingAboutBinding>inflateInternal(inflater, R.layout.almanac_item_feixing_about,
                        parent,
                        attachToParent,
                        component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AlmanacItemFeixingAboutBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable java.lang.Object component) {
        // Parent null and attach false, so the root is returned detached.
        return androidx.databinding.ViewDataBinding
                .<AlmanacItemFeixingAboutBinding>inflateInternal(inflater, R.layout.almanac_item_feixing_about,
                        null,
                        false,
                        component);
    }

    public static AlmanacItemFeixingAboutBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlmanacItemFeixingAboutBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The view must be the root of an almanac_item_feixing_about inflation, and the result is
        // cast to this type.
        return (AlmanacItemFeixingAboutBinding) bind(component, view, R.layout.almanac_item_feixing_about);
    }
}
