/*
 * Declares the typed view holder for the category dialog layout: a close button, a status view and
 * a subtitle text view, plus two bindable variables, a category view model and a MultiTypeAdapter.
 * Callers get instances from the static inflate and bind factories, which pass
 * R.layout.ask_dialog_category to ViewDataBinding. The abstract setters are left to a subclass
 * that records each change and requests a rebind. The getters only return the stored values.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.R;
import com.velviria.almanac.ask.vm.AskCategoryVm;

public abstract class AskDialogCategoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final MultipleStatusView stateView;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @Bindable
    public AskCategoryVm mVm;

    @Bindable
    public MultiTypeAdapter mAdapter;

    /**
     * _localFieldCount tells the base class how many observable slots a subclass tracks. The three
     * views stay fixed for the binding's whole life.
     */
    public AskDialogCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView btnClose, MultipleStatusView stateView, AppCompatTextView tvSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.stateView = stateView;
        this.tvSubTitle = tvSubTitle;
    }

    /**
     * Abstract so a subclass can mark the variable dirty; assigning mVm directly would bypass that
     * step.
     */
    public abstract void setVm(@Nullable AskCategoryVm vm);

    @Nullable
    public AskCategoryVm getVm() {
        return mVm;
    }

    /**
     * Same contract as setVm, for the list adapter.
     */
    public abstract void setAdapter(@Nullable MultiTypeAdapter adapter);

    @Nullable
    public MultiTypeAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static AskDialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AskDialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the dialog view is
        // not added to it.
        return ViewDataBinding.<AskDialogCategoryBinding>inflateInternal(inflater, R.layout.ask_dialog_category, root, attachToRoot, component);
    }

    @NonNull
    public static AskDialogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AskDialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent, so the returned root has no parent layout parameters until
        // it is added somewhere.
        return ViewDataBinding.<AskDialogCategoryBinding>inflateInternal(inflater, R.layout.ask_dialog_category, null, false, component);
    }

    public static AskDialogCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AskDialogCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast relies on that view being the root of this
        // layout.
        return (AskDialogCategoryBinding)bind(component, view, R.layout.ask_dialog_category);
    }
}
