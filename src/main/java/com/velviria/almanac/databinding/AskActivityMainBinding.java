/*
 * Declares the ask main screen's binding type: three view fields filled by a subclass constructor,
 * plus static factories that inflate or bind R.layout.ask_activity_main. The inflate and bind
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one explicitly.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;

public abstract class AskActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final oms.mmc.bcview.drag.BCDragView dragView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final com.velviria.almanac.widget.AppThemeTitleBar titleBar;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding
     * tracks; the three views are stored as given.
     */
    public AskActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , oms.mmc.bcview.drag.BCDragView dragView
        , FrameLayout frameLayout
        , com.velviria.almanac.widget.AppThemeTitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dragView = dragView;
        this.frameLayout = frameLayout;
        this.titleBar = titleBar;
    }
    /**
     * Inflates into root; with attachToRoot false, root only supplies layout parameters and the
     * view is not added to it.
     */
    @NonNull
    public static AskActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AskActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (AskActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ask_activity_main, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the result has no parent layout parameters.
     */
    @NonNull
    public static AskActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AskActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (AskActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ask_activity_main, null, false, component);
    }
    /**
     * Wraps an already-inflated view that was built from this layout, rather than inflating a new
     * one.
     */
    public static AskActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AskActivityMainBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AskActivityMainBinding)ViewDataBinding.bind(component, view, R.layout.ask_activity_main);
    }
}
