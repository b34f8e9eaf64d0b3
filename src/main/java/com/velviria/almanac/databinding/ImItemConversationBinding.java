/*
 * Declares the abstract binding for a conversation list item. It holds the avatar, date, message,
 * unread-count and user-name views, plus one bindable conversation object. Every inflate and bind
 * overload reaches the library's inflateInternal or bind for layout im_item_conversation, falling
 * back to DataBindingUtil's default component when none is passed. A subclass supplies setData,
 * and getData only returns whatever mData currently holds.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImItemConversationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUnRead;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserName;
    /**
     * This is the last conversation stored by the subclass's setData. It is null until then, and
     * getData returns it without copying.
     */
    @Bindable
    public com.tencent.imsdk.v2.V2TIMConversation mData;

    /**
     * The five view arguments are kept as final fields, so each field refers to the same view for
     * the binding's lifetime.
     */
    public ImItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivAvatar, androidx.appcompat.widget.AppCompatTextView tvDate
        , androidx.appcompat.widget.AppCompatTextView tvMessage, androidx.appcompat.widget.AppCompatTextView tvUnRead
        , androidx.appcompat.widget.AppCompatTextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
        this.tvUnRead = tvUnRead;
        this.tvUserName = tvUserName;
    }

    /**
     * An implementation is expected to store the value in mData and schedule a rebind so the item
     * views show the new conversation. A null value is allowed.
     */
    public abstract void setData(@Nullable com.tencent.imsdk.v2.V2TIMConversation Data);

    @Nullable
    public com.tencent.imsdk.v2.V2TIMConversation getData() {
        return mData;
    }

    @NonNull
    public static ImItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImItemConversationBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImItemConversationBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated item is added to root. Otherwise root only
        // supplies layout parameters, in the usual LayoutInflater way.
        return ViewDataBinding.<ImItemConversationBinding>inflateInternal(inflater, com.velviria.almanac.R.layout.im_item_conversation, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ImItemConversationBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        return ViewDataBinding.<ImItemConversationBinding>inflateInternal(inflater, com.velviria.almanac.R.layout.im_item_conversation, null, false, component);
    }

    public static ImItemConversationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from im_item_conversation.
        return (ImItemConversationBinding)bind(component, view, com.velviria.almanac.R.layout.im_item_conversation);
    }
}
