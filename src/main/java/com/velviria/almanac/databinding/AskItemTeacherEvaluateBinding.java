/*
 * Holds the views of one evaluation row together with the bindable Evaluate value. The views are
 * an avatar image, a RatingBar, and text views for the date, the content and the nickname. The
 * static inflate and bind methods resolve the default component when none is given and pass the
 * ask_item_teacher_evaluate layout id to inflateInternal or bind. The subclass implements setData
 * and writes the Evaluate fields into the views.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AskItemTeacherEvaluateBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAvatar;
    @NonNull
    public final com.velviria.almanac.im.widget.RatingBar ratingbar;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvEvaluate;
    @NonNull
    public final android.widget.TextView tvNickName;
    @Bindable
    public com.velviria.almanac.ask.bean.Evaluate mData;
    public AskItemTeacherEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivAvatar
        , com.velviria.almanac.im.widget.RatingBar ratingbar
        , android.widget.TextView tvDate
        , android.widget.TextView tvEvaluate
        , android.widget.TextView tvNickName
    ) {
        // The parameters arrive in declaration order, not slot order; the subclass passes slots 1,
        // 5, 3, 4 and 2 to them.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ratingbar = ratingbar;
        this.tvDate = tvDate;
        this.tvEvaluate = tvEvaluate;
        this.tvNickName = tvNickName;
    }
    public abstract void setData(@Nullable com.velviria.almanac.ask.bean.Evaluate Data);
    @Nullable
    public com.velviria.almanac.ask.bean.Evaluate getData() {
        return mData;
    }

    @NonNull
    public static AskItemTeacherEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, or with a null root, the row view comes back unattached for the
        // caller to place.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AskItemTeacherEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the overload that inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AskItemTeacherEvaluateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AskItemTeacherEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AskItemTeacherEvaluateBinding>inflateInternal(inflater, com.velviria.almanac.R.layout.ask_item_teacher_evaluate, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AskItemTeacherEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AskItemTeacherEvaluateBinding>inflateInternal(inflater, com.velviria.almanac.R.layout.ask_item_teacher_evaluate, null, false, component);
    }

    @Deprecated
    public static AskItemTeacherEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from ask_item_teacher_evaluate, because the layout id selects the
        // binding type that is cast here.
        return (AskItemTeacherEvaluateBinding)bind(component, view, com.velviria.almanac.R.layout.ask_item_teacher_evaluate);
    }
}
