/*
 * Declares the views and bindable variables of the ask_dialog_platform_intro layout, along with
 * the static factories that inflate or bind it. AskDialogPlatformIntroBindingImpl supplies the
 * setters and the binding logic. The factories obtain instances by casting the result of the
 * ViewDataBinding helpers to this type.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;

public abstract class AskDialogPlatformIntroBinding extends ViewDataBinding {

    /**
     * Read by the concrete binding when it evaluates expressions; assign it through setVm, because
     * the setter is what marks the binding dirty and requests a rebind.
     */
    @Bindable
    public com.velviria.almanac.ask.dialog.AskPlatformIntroDialog.AskPlatformIntroVm mVm;
    @Bindable
    public MultiTypeAdapter mAdapter;

    /**
     * Takes the views already located by the subclass in a fixed order; _localFieldCount is how
     * many observable fields the subclass may register.
     */
    public AskDialogPlatformIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView btnClose
            , androidx.recyclerview.widget.RecyclerView rvContent
            , com.galravan.widget.multiple.MultipleStatusView stateView
            , androidx.appcompat.widget.AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.rvContent = rvContent;
        this.stateView = stateView;
        this.titleView = titleView;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContent;
    @NonNull
    public final com.galravan.widget.multiple.MultipleStatusView stateView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    /**
     * The implementation stores the adapter, sets its dirty bit and schedules a rebind rather than
     * binding at once.
     */
    public abstract void setAdapter(@Nullable MultiTypeAdapter Adapter);
    @Nullable
    public MultiTypeAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setVm(@Nullable com.velviria.almanac.ask.dialog.AskPlatformIntroDialog.AskPlatformIntroVm Vm);
    @Nullable
    public com.velviria.almanac.ask.dialog.AskPlatformIntroDialog.AskPlatformIntroVm getVm() {
        return mVm;
    }

    /**
     * Uses the default component; root supplies layout parameters, and attachToRoot decides
     * whether the inflated view is added to it.
     */
    @NonNull
    public static AskDialogPlatformIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AskDialogPlatformIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AskDialogPlatformIntroBinding) ViewDataBinding.inflateInternal(inflater, com.velviria.almanac.R.layout.ask_dialog_platform_intro, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static AskDialogPlatformIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AskDialogPlatformIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AskDialogPlatformIntroBinding) ViewDataBinding.inflateInternal(inflater, com.velviria.almanac.R.layout.ask_dialog_platform_intro, null, false, component);
    }
    /**
     * Expects the root view of an already inflated ask_dialog_platform_intro layout.
     */
    public static AskDialogPlatformIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AskDialogPlatformIntroBinding bind(@NonNull View view, @Nullable Object component) {
        return (AskDialogPlatformIntroBinding)bind(component, view, com.velviria.almanac.R.layout.ask_dialog_platform_intro);
    }
}
