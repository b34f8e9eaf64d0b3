/*
 * Declares the binding type for the vip_binder_sale_weal layout: the bound VipWeal plus three view
 * references that the concrete subclass supplies. The static inflate and bind methods build
 * instances through ViewDataBinding, which creates the concrete class registered for this layout
 * id. The overloads without a component fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads that take one explicitly. Subclasses implement setData to store the
 * value and schedule the UI update.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.vip.bean.VipWeal;

public abstract class VipBinderSaleWealBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setData. getData returns this reference directly.
     */
    @Bindable
    public VipWeal mData;

    @NonNull
    public final AppCompatImageView ivHot;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvTitle;


    /**
     * Implementations must set mData and mark the binding dirty so the next pass reads the new
     * value.
     */
    public abstract void setData(@Nullable VipWeal Data);



    @Nullable
    public VipWeal getData() {
        return mData;
    }

    /**
     * The views arrive already cast from the mapped bindings array. The local field count sizes
     * the tracking of observable fields.
     */
    public VipBinderSaleWealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivHot
        , AppCompatImageView ivIcon
        , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHot = ivHot;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }



    @NonNull
    public static VipBinderSaleWealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipBinderSaleWealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipBinderSaleWealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view is neither attached nor
        // given parent layout params.
        return ViewDataBinding.<VipBinderSaleWealBinding>inflateInternal(inflater, R.layout.vip_binder_sale_weal, null, false, component);
    }

    @Deprecated
    @NonNull
    public static VipBinderSaleWealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VipBinderSaleWealBinding>inflateInternal(inflater, R.layout.vip_binder_sale_weal, root, attachToRoot, component);
    }

    public static VipBinderSaleWealBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipBinderSaleWealBinding bind(@NonNull View root, @Nullable Object component) {
        // Binds a view tree already inflated from this layout. The cast depends on the layout id
        // passed here matching that tree.
        return (VipBinderSaleWealBinding)bind(component, root, R.layout.vip_binder_sale_weal);
    }
}
