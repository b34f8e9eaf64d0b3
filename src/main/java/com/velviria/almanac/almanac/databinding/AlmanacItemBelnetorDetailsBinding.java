/*
 * Declares the data-binding type for the details item layout. It holds a single RecyclerView and
 * two bindable variables, the adapter and the details data. The static factories either take
 * DataBindingUtil's default component or accept one explicitly. They delegate to
 * ViewDataBinding.inflateInternal or bind with the details layout id. Both setters are abstract,
 * so the subclass controls how each change is recorded and when the list is rebound.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.bean.BelneTorDetailsData;

/**
 * Binding for layout almanac_item_belnetor_details. It has two bindable variables: a
 * MultiTypeAdapter and the BelneTorDetailsData whose other list the adapter shows.
 */
public abstract class AlmanacItemBelnetorDetailsBinding extends ViewDataBinding {
    /**
     * The list that the implementation fills with the adapter and the data's other list.
     */
    @NonNull
    public final RecyclerView rvContent;

    /**
     * Public and writable. Direct assignment skips the dirty flag that setAdapter sets, so no
     * rebind follows.
     */
    @Bindable
    public MultiTypeAdapter adapter;

    /**
     * Read by the implementation only for its other list. Direct assignment bypasses setData's
     * rebind request.
     */
    @Bindable
    public BelneTorDetailsData data;

    /**
     * Takes the RecyclerView already resolved by the subclass. The other arguments go straight to
     * ViewDataBinding.
     */
    public AlmanacItemBelnetorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
    }

    /**
     * Implementations record the adapter and schedule a rebind instead of applying it at once.
     */
    public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

    @Nullable
    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    /**
     * Like setAdapter, but for the data whose list feeds the adapter.
     */
    public abstract void setData(@Nullable BelneTorDetailsData data);

    @Nullable
    public BelneTorDetailsData getData() {
        return data;
    }

    @androidx.annotation.NonNull
    public static AlmanacItemBelnetorDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent and the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static AlmanacItemBelnetorDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the default component to the four-argument overload.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AlmanacItemBelnetorDetailsBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent,
            @androidx.annotation.Nullable java.lang.Object component) {
        // inflateInternal inflates the details layout into parent, attaching only when asked, and
        // returns the binding typed as this class.
        return androidx.databinding.ViewDataBinding
                .<AlmanacItemBelnetorDetailsBinding>inflateInternal(inflater, R.layout.almanac_item_belnetor_details,
                        parent,
                        attachToParent,
                        component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AlmanacItemBelnetorDetailsBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable java.lang.Object component) {
        // Parent null and attach false, so the root is returned detached.
        return androidx.databinding.ViewDataBinding
                .<AlmanacItemBelnetorDetailsBinding>inflateInternal(inflater, R.layout.almanac_item_belnetor_details,
                        null,
                        false,
                        component);
    }

    public static AlmanacItemBelnetorDetailsBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlmanacItemBelnetorDetailsBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The view must be the root of an almanac_item_belnetor_details inflation.
        return (AlmanacItemBelnetorDetailsBinding) bind(component, view, R.layout.almanac_item_belnetor_details);
    }
}
