/*
 * Declares the bindable state for the ask_item_teacher_authentication_block layout. That state is
 * a constraint-layout root named parentLayout, a title text view, and two variables: a
 * MultiTypeAdapter and an AuthenticationBlock value. The static inflate and bind methods resolve
 * DataBindingUtil's default component when none is given and pass the layout id to inflateInternal
 * or bind. The subclass implements both setters so that each sets its own dirty bit before asking
 * for a rebind.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AskItemTeacherAuthenticationBlockBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @Bindable
    public com.drakeet.multitype.MultiTypeAdapter mAdapter;
    @Bindable
    public com.velviria.almanac.ask.activity.AskTeacherDetailsActivity.AuthenticationBlockAdapter.AuthenticationBlock mData;
    public AskItemTeacherAuthenticationBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout parentLayout
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLayout = parentLayout;
        this.tvTitle = tvTitle;
    }
    /**
     * The subclass stores the value, sets bit 0x1 and requests a rebind.
     */
    public abstract void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter);
    @Nullable
    public com.drakeet.multitype.MultiTypeAdapter getAdapter() {
        return mAdapter;
    }
    /**
     * The subclass stores the value, sets bit 0x2 and requests a rebind; the title and the images
     * both follow this value.
     */
    public abstract void setData(@Nullable com.velviria.almanac.ask.activity.AskTeacherDetailsActivity.AuthenticationBlockAdapter.AuthenticationBlock Data);
    @Nullable
    public com.velviria.almanac.ask.activity.AskTeacherDetailsActivity.AuthenticationBlockAdapter.AuthenticationBlock getData() {
        return mData;
    }

    @NonNull
    public static AskItemTeacherAuthenticationBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Whether the view is attached depends on attachToRoot, and a null root yields a
        // standalone view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AskItemTeacherAuthenticationBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which passes no parent and false for attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AskItemTeacherAuthenticationBlockBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AskItemTeacherAuthenticationBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AskItemTeacherAuthenticationBlockBinding>inflateInternal(inflater, com.velviria.almanac.R.layout.ask_item_teacher_authentication_block, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AskItemTeacherAuthenticationBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AskItemTeacherAuthenticationBlockBinding>inflateInternal(inflater, com.velviria.almanac.R.layout.ask_item_teacher_authentication_block, null, false, component);
    }

    @Deprecated
    public static AskItemTeacherAuthenticationBlockBinding bind(@NonNull View view, @Nullable Object component) {
        // This is valid only for a view inflated from the block layout, because the layout id
        // decides which binding type is created for it.
        return (AskItemTeacherAuthenticationBlockBinding)bind(component, view, com.velviria.almanac.R.layout.ask_item_teacher_authentication_block);
    }
}
