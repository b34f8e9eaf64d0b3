/*
 * Declares the typed view handles of the conversation list screen (a refresh layout, a status view
 * and a title bar) plus two bindable variables, a MultiTypeAdapter and a ConversationVm. The
 * static inflate and bind helpers fall through to the deprecated overloads that take a component,
 * and those inflate or bind R.layout.im_activity_conversation_list through ViewDataBinding. The
 * setters are abstract, so the concrete binding decides which dirty bit each marks and when views
 * are refreshed.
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
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.R;
import com.velviria.almanac.im.vm.ConversationVm;
import com.velviria.almanac.widget.AppThemeTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ImActivityConversationListBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final MultipleStatusView stateView;
    @NonNull
    public final AppThemeTitleBar titleBar;
    /**
     * Holds the last adapter passed to setAdapter. The bind pass reads it when it fills the list.
     */
    @Bindable
    public MultiTypeAdapter mAdapter;
    @Bindable
    public ConversationVm mVm;

    public ImActivityConversationListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SmartRefreshLayout smartRefresh
            , MultipleStatusView stateView
            , AppThemeTitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartRefresh = smartRefresh;
        this.stateView = stateView;
        this.titleBar = titleBar;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind instead of touching
     * views directly.
     */
    public abstract void setAdapter(@Nullable MultiTypeAdapter Adapter);

    @Nullable
    public MultiTypeAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setVm(@Nullable ConversationVm Vm);

    @Nullable
    public ConversationVm getVm() {
        return mVm;
    }
    @NonNull
    public static ImActivityConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short helpers pass the default DataBindingComponent from DataBindingUtil into the
        // overloads below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImActivityConversationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ImActivityConversationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImActivityConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates im_activity_conversation_list with the given parent and attach flag, and
        // returns the result typed as this binding.
        return ViewDataBinding.<ImActivityConversationListBinding>inflateInternal(inflater, R.layout.im_activity_conversation_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ImActivityConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ImActivityConversationListBinding>inflateInternal(inflater, R.layout.im_activity_conversation_list, null, false, component);
    }
    @Deprecated
    public static ImActivityConversationListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast assumes the view comes from
        // im_activity_conversation_list.
        return (ImActivityConversationListBinding)bind(component, view, R.layout.im_activity_conversation_list);
    }
}
