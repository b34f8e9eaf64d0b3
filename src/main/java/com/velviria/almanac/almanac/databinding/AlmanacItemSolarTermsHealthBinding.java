/*
 * Describes the typed handle for the solar terms health item, which carries two bindable variables
 * rather than view fields: a MultiTypeAdapter and a SolarTermsHealthData. The constructor takes no
 * view arguments, so the layout's views are reached only through the subclass. The static inflate
 * and bind helpers forward to their deprecated overloads with the default component and return the
 * binding created for this layout. setAdapter and setData are abstract so the subclass can mark
 * which variable changed.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.bean.SolarTermsHealthData;

public abstract class AlmanacItemSolarTermsHealthBinding extends ViewDataBinding {
    
    /**
     * Set by the subclass's setAdapter and used together with the data's list when the list view
     * is filled.
     */
    @Bindable
    public MultiTypeAdapter adapter;
    /**
     * Its datas list supplies the items; null until setData is called.
     */
    @Bindable
    public SolarTermsHealthData data;

    public AlmanacItemSolarTermsHealthBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setAdapter(@Nullable MultiTypeAdapter Adapter);
    @Nullable
    public MultiTypeAdapter getAdapter() {
        return adapter;
    }
    public abstract void setData(@Nullable SolarTermsHealthData Data);
    @Nullable
    public SolarTermsHealthData getData() {
        return data;
    }
    @NonNull
    public static AlmanacItemSolarTermsHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AlmanacItemSolarTermsHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the health layout, adding it to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.almanac_item_solar_terms_health, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlmanacItemSolarTermsHealthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AlmanacItemSolarTermsHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and left unattached.
        return ViewDataBinding.<AlmanacItemSolarTermsHealthBinding>inflateInternal(inflater, R.layout.almanac_item_solar_terms_health, null, false, bindingComponent);
    }
    public static AlmanacItemSolarTermsHealthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlmanacItemSolarTermsHealthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of this layout.
        return (AlmanacItemSolarTermsHealthBinding) bind(bindingComponent, view, R.layout.almanac_item_solar_terms_health);
    }
}
