/*
 * Declares the typed view handles and the bindable dialog view model for a dialog layout, plus the
 * entry points that inflate or bind that layout into this type. The concrete subclass supplies
 * setVm and the update logic. Every inflate and bind overload here ends in the base class's
 * inflateInternal or bind with R.layout.folklore_dialog_decode, using DataBindingUtil's default
 * component unless one is passed.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.folklore.vm.SolveDialogVm;
import com.velviria.almanac.widget.DrawableCenterTextView;

public abstract class FolkloreDialogDecodeBinding extends ViewDataBinding {

    // bindable
    @Bindable
    public SolveDialogVm mVm;

    // fields
    @NonNull
    public final DrawableCenterTextView btnAdvert;
    @NonNull
    public final ImageView btnCancel;
    @NonNull
    public final AppCompatTextView btnVip;
    @NonNull
    public final ImageView ivLock;
    @NonNull
    public final ImageView ivMengCeng;
    /**
     * The scrolling content pane; the implementation makes it visible according to the view
     * model's unlock check.
     */
    @NonNull
    public final NestedScrollView svSolveContent;
    @NonNull
    public final TextView tvSolveContent;
    @NonNull
    public final TextView tvSolveTitle;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Receives the views already found by the subclass's mapBindings pass; _localFieldCount sets
     * how many observable slots the base class keeps.
     */
    public FolkloreDialogDecodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawableCenterTextView btnAdvert
        , ImageView btnCancel
        , AppCompatTextView btnVip
        , ImageView ivLock
        , ImageView ivMengCeng
        , NestedScrollView svSolveContent
        , TextView tvSolveContent
        , TextView tvSolveTitle
        , TextView tvSubTitle
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdvert = btnAdvert;
        this.btnCancel = btnCancel;
        this.btnVip = btnVip;
        this.ivLock = ivLock;
        this.ivMengCeng = ivMengCeng;
        this.svSolveContent = svSolveContent;
        this.tvSolveContent = tvSolveContent;
        this.tvSolveTitle = tvSolveTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }
    /**
     * The implementation stores the value in mVm and schedules a rebind. getVm just returns that
     * field, so it is null until a view model is set.
     */
    public abstract void setVm(@Nullable SolveDialogVm Vm);
    @Nullable
    public SolveDialogVm getVm() {
        return mVm;
    }

    @NonNull
    public static FolkloreDialogDecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as default with DataBindingUtil, so binding adapters
        // supplied through it apply here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FolkloreDialogDecodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FolkloreDialogDecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Goes straight to inflateInternal with a null parent and attachToRoot false.
        return (FolkloreDialogDecodeBinding)inflateInternal(inflater, R.layout.folklore_dialog_decode, null, false, bindingComponent);
    }
    public static FolkloreDialogDecodeBinding bind(@NonNull View view) {
        // For a view already inflated from folklore_dialog_decode; it wraps that view instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FolkloreDialogDecodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FolkloreDialogDecodeBinding)bind(bindingComponent, view, R.layout.folklore_dialog_decode);
    }
    @Deprecated
    @NonNull
    public static FolkloreDialogDecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The three-argument inflate overload ends here with the default component.
        return (FolkloreDialogDecodeBinding)inflateInternal(inflater, R.layout.folklore_dialog_decode, root, attachToRoot, bindingComponent);
    }

}
