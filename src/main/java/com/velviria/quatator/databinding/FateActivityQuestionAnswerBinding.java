/*
 * Declares the abstract binding type for the fate_activity_question_answer layout: four view
 * fields fixed at construction, a bindable view-model slot, and static factories. Every inflate
 * and bind overload ends in the library's inflateInternal or bind with this layout id, which
 * returns the concrete subclass built for it. The overloads that take no component use
 * DataBindingUtil's default one.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;
import com.velviria.quatator.vm.fate.FateQuestionAnswerViewModel;

/**
 * Subclasses supply setVm and the update logic; this class only stores the views and the view
 * model they work on.
 */
public abstract class FateActivityQuestionAnswerBinding extends ViewDataBinding {

    @NonNull
    public final com.velviria.quatator.widget.EmptyAndLoadView vEmptyBox;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView vRvContent;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout vSmartRefresh;
    @NonNull
    public final android.widget.TextView vTvQuestionDec;

    @Bindable
    public FateQuestionAnswerViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass will watch; the views come
     * from the subclass's mapped bindings array.
     */
    public FateActivityQuestionAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.velviria.quatator.widget.EmptyAndLoadView vEmptyBox, androidx.recyclerview.widget.RecyclerView vRvContent,
        com.scwang.smart.refresh.layout.SmartRefreshLayout vSmartRefresh, android.widget.TextView vTvQuestionDec) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vEmptyBox = vEmptyBox;
        this.vRvContent = vRvContent;
        this.vSmartRefresh = vSmartRefresh;
        this.vTvQuestionDec = vTvQuestionDec;
    }

    public abstract void setVm(@Nullable FateQuestionAnswerViewModel vm);

    @Nullable
    public FateQuestionAnswerViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FateActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FateActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic cast relies on the library mapping this layout id to a subclass of this
        // type.
        return ViewDataBinding.<FateActivityQuestionAnswerBinding>inflateInternal(inflater, R.layout.fate_activity_question_answer, root, attachToRoot, component);
    }

    @NonNull
    public static FateActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FateActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FateActivityQuestionAnswerBinding>inflateInternal(inflater, R.layout.fate_activity_question_answer, null, false, component);
    }

    public static FateActivityQuestionAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FateActivityQuestionAnswerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast assumes it came from
        // fate_activity_question_answer.
        return (FateActivityQuestionAnswerBinding)bind(component, view, R.layout.fate_activity_question_answer);
    }
}
