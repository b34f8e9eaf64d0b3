/*
 * Declares the image view and the bindable string for the ask_item_teacher_authentication layout
 * and provides static inflate and bind entry points. Each overload without a component fetches
 * DataBindingUtil's default component and forwards to a deprecated overload that takes one. That
 * overload hands the layout id to inflateInternal or bind. The concrete subclass implements
 * setData and the rebinding that follows it.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AskItemTeacherAuthenticationBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView vAIvPhoto;
    @Bindable
    public java.lang.String mData;
    public AskItemTeacherAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView vAIvPhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vAIvPhoto = vAIvPhoto;
    }
    public abstract void setData(@Nullable java.lang.String Data);
    @Nullable
    public java.lang.String getData() {
        return mData;
    }

    @NonNull
    public static AskItemTeacherAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AskItemTeacherAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AskItemTeacherAuthenticationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AskItemTeacherAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The supplied component is passed through to inflateInternal along with the parent and
        // the attach choice; a null parent gives a standalone view.
        return androidx.databinding.ViewDataBinding.<AskItemTeacherAuthenticationBinding>inflateInternal(inflater, com.velviria.almanac.R.layout.ask_item_teacher_authentication, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AskItemTeacherAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AskItemTeacherAuthenticationBinding>inflateInternal(inflater, com.velviria.almanac.R.layout.ask_item_teacher_authentication, null, false, component);
    }

    @Deprecated
    public static AskItemTeacherAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from ask_item_teacher_authentication, because that
        // layout id decides which binding type is built for it before the cast.
        return (AskItemTeacherAuthenticationBinding)bind(component, view, com.velviria.almanac.R.layout.ask_item_teacher_authentication);
    }
}
