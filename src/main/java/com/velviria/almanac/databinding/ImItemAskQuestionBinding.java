/*
 * Declares the abstract binding for the ask-question list item, which exposes a single tvContent
 * text view and has no bound variables. Every inflate and bind overload ends in the data-binding
 * library's inflateInternal or bind for layout im_item_ask_question, and the overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImItemAskQuestionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;

    /**
     * The _localFieldCount argument tells the superclass how many observable fields the subclass
     * tracks. It is 0 for this layout.
     */
    public ImItemAskQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static ImItemAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImItemAskQuestionBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImItemAskQuestionBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root is the parent that receives the inflated view.
        return ViewDataBinding.<ImItemAskQuestionBinding>inflateInternal(inflater, com.velviria.almanac.R.layout.im_item_ask_question, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ImItemAskQuestionBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        return ViewDataBinding.<ImItemAskQuestionBinding>inflateInternal(inflater, com.velviria.almanac.R.layout.im_item_ask_question, null, false, component);
    }

    public static ImItemAskQuestionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImItemAskQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this class, so the view must have been inflated from
        // im_item_ask_question.
        return (ImItemAskQuestionBinding)bind(component, view, com.velviria.almanac.R.layout.im_item_ask_question);
    }
}
