/*
 * Declares the views of the ask_dialog_post_intro layout, the bindable AskPostIntroVM variable,
 * and static factories that inflate or bind the layout. The factories cast the results of the
 * ViewDataBinding helpers to this type. setVm is left abstract for a concrete binding to
 * implement.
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

import com.velviria.almanac.ask.vm.AskPostIntroVM;

public abstract class AskDialogPostIntroBinding extends ViewDataBinding {

    /**
     * Returned as stored by getVm; setVm is the declared way to assign it.
     */
    @Bindable
    public AskPostIntroVM mVm;

    /**
     * The seven views arrive in alphabetical order of their names and are stored unchanged in the
     * final fields below; _localFieldCount is forwarded to ViewDataBinding.
     */
    public AskDialogPostIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView askExampleContentView
            , androidx.appcompat.widget.AppCompatTextView askExampleReportView
            , androidx.appcompat.widget.AppCompatTextView askExampleTitleView
            , androidx.appcompat.widget.AppCompatTextView askIntroView
            , androidx.appcompat.widget.AppCompatImageView btnClose
            , com.galravan.widget.multiple.MultipleStatusView stateView
            , androidx.appcompat.widget.AppCompatImageView teacherIconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.askExampleContentView = askExampleContentView;
        this.askExampleReportView = askExampleReportView;
        this.askExampleTitleView = askExampleTitleView;
        this.askIntroView = askIntroView;
        this.btnClose = btnClose;
        this.stateView = stateView;
        this.teacherIconView = teacherIconView;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView askExampleContentView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView askExampleReportView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView askExampleTitleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView askIntroView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnClose;
    @NonNull
    public final com.galravan.widget.multiple.MultipleStatusView stateView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView teacherIconView;
    /**
     * Abstract, so each concrete binding decides how a new model is stored and when the views are
     * refreshed.
     */
    public abstract void setVm(@Nullable AskPostIntroVM Vm);
    @Nullable
    public AskPostIntroVM getVm() {
        return mVm;
    }

    /**
     * Inflates with the default component; root supplies layout parameters, and attachToRoot
     * decides whether the view is added to it.
     */
    @NonNull
    public static AskDialogPostIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as above but with an explicit component; the layout id is always ask_dialog_post_intro.
     */
    @Deprecated
    @NonNull
    public static AskDialogPostIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AskDialogPostIntroBinding) ViewDataBinding.inflateInternal(inflater, com.velviria.almanac.R.layout.ask_dialog_post_intro, root, attachToRoot, component);
    }
    /**
     * With no parent, the layout parameters declared on the XML root are dropped, and the caller
     * must add the view itself.
     */
    @NonNull
    public static AskDialogPostIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AskDialogPostIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AskDialogPostIntroBinding) ViewDataBinding.inflateInternal(inflater, com.velviria.almanac.R.layout.ask_dialog_post_intro, null, false, component);
    }
    /**
     * The view must be the root inflated from ask_dialog_post_intro, because the result is cast to
     * this binding type.
     */
    public static AskDialogPostIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant that takes an explicit component instead of the default one.
     */
    @Deprecated
    public static AskDialogPostIntroBinding bind(@NonNull View view, @Nullable Object component) {
        return (AskDialogPostIntroBinding)bind(component, view, com.velviria.almanac.R.layout.ask_dialog_post_intro);
    }
}
