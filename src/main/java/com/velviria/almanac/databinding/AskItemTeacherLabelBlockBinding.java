/*
 * Holds the views and bound variables for the ask_item_teacher_label_block layout: a root
 * ConstraintLayout, a title text view and a RecyclerView of labels, plus a LabelBlock item and a
 * MultiTypeAdapter. The static inflate and bind methods pass the layout id to ViewDataBinding, and
 * the data binding library returns the concrete binding for that layout. Callers supply the item
 * and the adapter through the abstract setters, and how they reach the views is left to that
 * concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.R;
import com.velviria.almanac.ask.activity.AskTeacherDetailsActivity;

public abstract class AskItemTeacherLabelBlockBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final RecyclerView rvLabels;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Bound variable named data, read back through getData.
     */
    @Bindable
    public AskTeacherDetailsActivity.LabelBlockAdapter.LabelBlock mData;
    /**
     * A separate variable, so the adapter can be supplied on its own, apart from the item.
     */
    @Bindable
    public MultiTypeAdapter mAdapter;

    /**
     * The concrete binding passes the views in this parameter order; _localFieldCount is the
     * number of observable fields it watches.
     */
    public AskItemTeacherLabelBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout parentLayout, RecyclerView rvLabels, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentLayout = parentLayout;
        this.rvLabels = rvLabels;
        this.tvTitle = tvTitle;
    }

    /**
     * Declared abstract; the body comes from the concrete binding that inflate or bind returns.
     */
    public abstract void setData(@Nullable AskTeacherDetailsActivity.LabelBlockAdapter.LabelBlock data);

    @Nullable
    public AskTeacherDetailsActivity.LabelBlockAdapter.LabelBlock getData() {
        return mData;
    }

    public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

    @Nullable
    public MultiTypeAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static AskItemTeacherLabelBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AskItemTeacherLabelBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AskItemTeacherLabelBlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ask_item_teacher_label_block, root, attachToRoot, component);
    }

    @NonNull
    public static AskItemTeacherLabelBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AskItemTeacherLabelBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AskItemTeacherLabelBlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ask_item_teacher_label_block, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static AskItemTeacherLabelBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AskItemTeacherLabelBlockBinding bind(@NonNull View view, @Nullable Object component) {
        return (AskItemTeacherLabelBlockBinding) ViewDataBinding.bind(component, view, R.layout.ask_item_teacher_label_block);
    }
}
