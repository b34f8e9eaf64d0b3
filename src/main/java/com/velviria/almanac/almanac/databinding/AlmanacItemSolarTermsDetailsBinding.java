/*
 * Defines the typed handle for the solar terms details item: fields for the term date and term
 * name text views, the bindable SolarTermsDetails value, and static inflate and bind helpers. The
 * helpers without a component argument fill in DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads name the layout by its resource id when asking
 * ViewDataBinding for the binding. The concrete subclass supplies setData, which stores the value
 * and schedules a rebind.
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

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.bean.SolarTermsDetails;

public abstract class AlmanacItemSolarTermsDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvTermsDate;
    @NonNull
    public final AppCompatTextView tvTermsName;
    
    /**
     * Read through getData and written by the subclass's setData; null until set.
     */
    @Bindable
    public SolarTermsDetails data;

    /**
     * Callers pass views already looked up from the inflated hierarchy; the base class receives
     * only the count of observed fields.
     */
    public AlmanacItemSolarTermsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvTermsDate
        , AppCompatTextView tvTermsName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTermsDate = tvTermsDate;
        this.tvTermsName = tvTermsName;
    }
    public abstract void setData(@Nullable SolarTermsDetails Data);
    @Nullable
    public SolarTermsDetails getData() {
        return data;
    }
    @NonNull
    public static AlmanacItemSolarTermsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AlmanacItemSolarTermsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates almanac_item_solar_terms_details and returns the binding created for that
        // layout; root and attachToRoot behave as in LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.almanac_item_solar_terms_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlmanacItemSolarTermsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AlmanacItemSolarTermsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the returned root is not attached anywhere.
        return ViewDataBinding.<AlmanacItemSolarTermsDetailsBinding>inflateInternal(inflater, R.layout.almanac_item_solar_terms_details, null, false, bindingComponent);
    }
    public static AlmanacItemSolarTermsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlmanacItemSolarTermsDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view that already exists; the cast assumes the view came from this layout.
        return (AlmanacItemSolarTermsDetailsBinding) bind(bindingComponent, view, R.layout.almanac_item_solar_terms_details);
    }
}
