/*
 * Declares the typed handle for the solar terms card layout: it holds the more text view and the
 * expandable tags view, keeps the bindable SolarTermsCards value, and offers static helpers that
 * inflate or attach to that layout. Each helper without a component argument forwards to its
 * deprecated overload with DataBindingUtil's default component. That overload passes the layout id
 * to ViewDataBinding, which creates the binding for that layout. setData is abstract so the
 * subclass can flag the change and schedule a rebind.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galravan.widget.ExpandableTextView;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.bean.SolarTermsCards;

public abstract class AlmanacItemSolarTermsCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvMore;
    @NonNull
    public final ExpandableTextView tvTags;
    
    /**
     * Written by the subclass's setData and returned as is by getData; null until set.
     */
    @Bindable
    public SolarTermsCards data;

    /**
     * The views arrive already found by the subclass; the base class only gets the count of
     * observed fields.
     */
    public AlmanacItemSolarTermsCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvMore
        , ExpandableTextView tvTags
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMore = tvMore;
        this.tvTags = tvTags;
    }
    public abstract void setData(@Nullable SolarTermsCards Data);
    @Nullable
    public SolarTermsCards getData() {
        return data;
    }
    @NonNull
    public static AlmanacItemSolarTermsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AlmanacItemSolarTermsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.almanac_item_solar_terms_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlmanacItemSolarTermsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AlmanacItemSolarTermsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is returned unattached.
        return ViewDataBinding.<AlmanacItemSolarTermsCardBinding>inflateInternal(inflater, R.layout.almanac_item_solar_terms_card, null, false, bindingComponent);
    }
    public static AlmanacItemSolarTermsCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlmanacItemSolarTermsCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this same layout.
        return (AlmanacItemSolarTermsCardBinding) bind(bindingComponent, view, R.layout.almanac_item_solar_terms_card);
    }
}
