/*
 * Declares the binding type for the vip_binder_user layout: a VipUserBinder.UserState value and
 * five view references passed in by the concrete subclass. Callers get instances through the
 * static inflate and bind methods. These resolve to the concrete class for
 * R.layout.vip_binder_user, and the overloads without a component supply DataBindingUtil's default
 * one. The subclass decides which of the five views receive data.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import app.vip.binder.VipUserBinder;

public abstract class VipBinderUserBinding extends ViewDataBinding {

    /**
     * Holds the current state for getData. It is set only through the subclass's setData.
     */
    @Bindable
    public VipUserBinder.UserState mData;

    @NonNull
    public final AppCompatTextView btnRenewal;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final AppCompatTextView tvExpired;

    /**
     * Typed as a plain TextView, unlike the AppCompat text views beside it, so the subclass's cast
     * must match.
     */
    @NonNull
    public final TextView tvExpiredAt;

    @NonNull
    public final AppCompatTextView tvUserName;


    /**
     * Implementations must store the state and mark the binding dirty before the next pass can
     * show it.
     */
    public abstract void setData(@Nullable VipUserBinder.UserState Data);



    @Nullable
    public VipUserBinder.UserState getData() {
        return mData;
    }

    /**
     * The five views are passed in the order the subclass casts them from its bindings array.
     */
    public VipBinderUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView btnRenewal
        , ImageView ivAvatar
        , AppCompatTextView tvExpired
        , TextView tvExpiredAt
        , AppCompatTextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRenewal = btnRenewal;
        this.ivAvatar = ivAvatar;
        this.tvExpired = tvExpired;
        this.tvExpiredAt = tvExpiredAt;
        this.tvUserName = tvUserName;
    }



    @NonNull
    public static VipBinderUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipBinderUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipBinderUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is returned detached.
        return ViewDataBinding.<VipBinderUserBinding>inflateInternal(inflater, R.layout.vip_binder_user, null, false, component);
    }

    @Deprecated
    @NonNull
    public static VipBinderUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VipBinderUserBinding>inflateInternal(inflater, R.layout.vip_binder_user, root, attachToRoot, component);
    }

    public static VipBinderUserBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipBinderUserBinding bind(@NonNull View root, @Nullable Object component) {
        // Expects a view inflated from vip_binder_user.
        return (VipBinderUserBinding)bind(component, root, R.layout.vip_binder_user);
    }
}
