/*
 * Declares the data-binding type for the intro item layout. It holds three view fields and one
 * bindable data field, plus static factories for inflating or binding. Each factory without a
 * component argument fills in DataBindingUtil's default component and delegates to a deprecated
 * overload. Those overloads hand the layout id to ViewDataBinding.inflateInternal or bind. setData
 * is abstract, so a subclass decides how a new value becomes a pending rebind.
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
import com.velviria.almanac.almanac.bean.BelneTorDetailsData;
import com.velviria.almanac.widget.DrawableTextView;

/**
 * Binding for layout almanac_item_belnetor_detail_intro. It exposes tvDescription, tvMore and
 * tvTitle, and binds a single BelneTorDetailsData variable named data.
 */
public abstract class AlmanacItemBelnetorDetailIntroBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableTextView tvDescription;

    @NonNull
    public final DrawableTextView tvMore;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Public and writable. Assigning it directly skips the dirty flag and the rebind request that
     * the implementation's setData performs.
     */
    @Bindable
    public BelneTorDetailsData data;

    /**
     * The superclass receives the component, the root and the count of observed local fields. The
     * view references come ready-made from the subclass.
     */
    public AlmanacItemBelnetorDetailIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ExpandableTextView tvDescription, DrawableTextView tvMore, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescription = tvDescription;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the value and schedule a rebind, so the views update on the next
     * binding pass rather than at once.
     */
    public abstract void setData(@Nullable BelneTorDetailsData data);

    /**
     * Returns the last stored value, which is null until something sets it.
     */
    @Nullable
    public BelneTorDetailsData getData() {
        return data;
    }

    @androidx.annotation.NonNull
    public static AlmanacItemBelnetorDetailIntroBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent through the default component, equivalent to passing null and
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static AlmanacItemBelnetorDetailIntroBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the component overload, with DataBindingUtil's default component filled in.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AlmanacItemBelnetorDetailIntroBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent,
            @androidx.annotation.Nullable java.lang.Object component) {
        // inflateInternal inflates the intro layout into parent, attaching only when asked, and
        // returns the binding typed as this class.
        return androidx.databinding.ViewDataBinding
                .<AlmanacItemBelnetorDetailIntroBinding>inflateInternal(inflater, R.layout.almanac_item_belnetor_detail_intro,
                        parent,
                        attachToParent,
                        component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AlmanacItemBelnetorDetailIntroBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable java.lang.Object component) {
        // Parent null and attach false, so the root is returned detached.
        return androidx.databinding.ViewDataBinding
                .<AlmanacItemBelnetorDetailIntroBinding>inflateInternal(inflater, R.layout.almanac_item_belnetor_detail_intro,
                        null,
                        false,
                        component);
    }

    public static AlmanacItemBelnetorDetailIntroBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlmanacItemBelnetorDetailIntroBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The view must be the root of an almanac_item_belnetor_detail_intro inflation. The result
        // is cast to this type.
        return (AlmanacItemBelnetorDetailIntroBinding) bind(component, view, R.layout.almanac_item_belnetor_detail_intro);
    }
}
