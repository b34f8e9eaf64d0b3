/*
 * Declares the binding for the system message layout, whose only bindable variable is the msg
 * string. It holds no views as fields. Its static factories inflate or bind
 * R.layout.im_binder_chat_message_system, and the short overloads pass DataBindingUtil's default
 * component on to the overloads that take it explicitly.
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

import com.velviria.almanac.R;

public abstract class ImBinderChatMessageSystemBinding extends ViewDataBinding {

    @Bindable
    public String mMsg;
    /**
     * No view parameters are taken, because the layout exposes no views by id.
     */
    public ImBinderChatMessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementing subclass decides how the new text reaches the view.
     */
    public abstract void setMsg(@Nullable String msg);

    @Nullable
    public String getMsg() {
        return mMsg;
    }

    @NonNull
    public static ImBinderChatMessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImBinderChatMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ImBinderChatMessageSystemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImBinderChatMessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates this fixed layout id, so the cast type matches the layout.
        return ViewDataBinding.<ImBinderChatMessageSystemBinding>inflateInternal(inflater, R.layout.im_binder_chat_message_system, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ImBinderChatMessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ImBinderChatMessageSystemBinding>inflateInternal(inflater, R.layout.im_binder_chat_message_system, null, false, component);
    }
    @Deprecated
    public static ImBinderChatMessageSystemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ImBinderChatMessageSystemBinding)bind(component, view, R.layout.im_binder_chat_message_system);
    }
}
