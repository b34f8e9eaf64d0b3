/*
 * Holds the views and the bound item for the ask_item_teacher_evaluate_block layout: the root
 * ConstraintLayout, the title text view and one EvaluateBlock variable. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, and the data binding library returns the
 * concrete binding built for that layout. Callers then pass an item through setData, and the
 * concrete binding writes the item's title into tvTitle on its next binding pass.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;
import com.velviria.almanac.ask.activity.AskTeacherDetailsActivity;

/**
 * Abstract because the concrete binding for the layout decides how mData reaches the views; this
 * class only holds the view references and the variable.
 */
public abstract class AskItemTeacherEvaluateBlockBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Bound variable named data, read back by getData; setting the public field alone schedules no
     * rebind, so setData is the way to change what is shown.
     */
    @Bindable
    public AskTeacherDetailsActivity.EvaluateBlockAdapter.EvaluateBlock mData;

    /**
     * _localFieldCount is the number of observable fields the concrete binding watches; the shown
     * implementation passes 0.
     */
    public AskItemTeacherEvaluateBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout parentLayout, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLayout = parentLayout;
        this.tvTitle = tvTitle;
    }

    public abstract void setData(@Nullable AskTeacherDetailsActivity.EvaluateBlockAdapter.EvaluateBlock data);

    @Nullable
    public AskTeacherDetailsActivity.EvaluateBlockAdapter.EvaluateBlock getData() {
        return mData;
    }

    @NonNull
    public static AskItemTeacherEvaluateBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AskItemTeacherEvaluateBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AskItemTeacherEvaluateBlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ask_item_teacher_evaluate_block, root, attachToRoot, component);
    }

    @NonNull
    public static AskItemTeacherEvaluateBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AskItemTeacherEvaluateBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AskItemTeacherEvaluateBlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ask_item_teacher_evaluate_block, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout; the layout id tells the library which
     * binding class to build for it.
     */
    public static AskItemTeacherEvaluateBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AskItemTeacherEvaluateBlockBinding bind(@NonNull View view, @Nullable Object component) {
        return (AskItemTeacherEvaluateBlockBinding) ViewDataBinding.bind(component, view, R.layout.ask_item_teacher_evaluate_block);
    }
}
