/*
 * Abstract data-binding base for the chat text-message row. It holds final references to the row's
 * seven views and four bindable fields: default icon, text, message and time string. Setters are
 * abstract, so a subclass must store the value and schedule the rebind. Getters only return the
 * stored field. The static inflate and bind methods pass the im_binder_chat_message_text layout id
 * to ViewDataBinding and cast the result to this type, using DataBindingUtil's default component
 * when none is given.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Callers hold this abstract type, while the layout machinery supplies the concrete subclass.
 */
public abstract class ImBinderChatMessageTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView vAIvIconSelf;
    @NonNull
    public final AppCompatImageView vAIvIconUser;
    @NonNull
    public final AppCompatTextView vATvMessageSelf;
    @NonNull
    public final AppCompatTextView vATvMessageUser;
    @NonNull
    public final AppCompatTextView vATvRevoke;
    @NonNull
    public final AppCompatTextView vATvTime;
    @NonNull
    public final LinearLayoutCompat vLlContent;
    /**
     * Boxed so that it can be null; a subclass that unboxes it must handle null.
     */
    @Bindable
    public Integer mDefaultIcon;
    @Bindable
    public String mText;
    @Bindable
    public V2TIMMessage mMessage;
    @Bindable
    public String mTimeStr;
    /**
     * The subclass passes views already found in the layout, in this exact parameter order.
     * _localFieldCount is the number of observable fields the base class tracks.
     */
    public ImBinderChatMessageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView vAIvIconSelf
        , AppCompatImageView vAIvIconUser
        , AppCompatTextView vATvMessageSelf
        , AppCompatTextView vATvMessageUser
        , AppCompatTextView vATvRevoke
        , AppCompatTextView vATvTime
        , LinearLayoutCompat vLlContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vAIvIconSelf = vAIvIconSelf;
        this.vAIvIconUser = vAIvIconUser;
        this.vATvMessageSelf = vATvMessageSelf;
        this.vATvMessageUser = vATvMessageUser;
        this.vATvRevoke = vATvRevoke;
        this.vATvTime = vATvTime;
        this.vLlContent = vLlContent;
    }
    /**
     * Implementations must record a dirty bit and request a rebind; assigning the field alone
     * changes nothing on screen.
     */
    public abstract void setDefaultIcon(@Nullable Integer DefaultIcon);
    @Nullable
    public Integer getDefaultIcon() {
        return mDefaultIcon;
    }

    /**
     * This string is only the message body; the message object is set separately through
     * setMessage.
     */
    public abstract void setText(@Nullable String Text);
    @Nullable
    public String getText() {
        return mText;
    }

    /**
     * Carries the instant-messaging SDK message that a subclass can read for sender side, status
     * and avatar URL.
     */
    public abstract void setMessage(@Nullable V2TIMMessage Message);
    @Nullable
    public V2TIMMessage getMessage() {
        return mMessage;
    }

    /**
     * Formatted elsewhere; this binding receives only the finished string.
     */
    public abstract void setTimeStr(@Nullable String TimeStr);
    @Nullable
    public String getTimeStr() {
        return mTimeStr;
    }

    @NonNull
    public static ImBinderChatMessageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that uses DataBindingUtil's default component rather than asking
        // the caller for one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImBinderChatMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
        // The resulting view is not attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ImBinderChatMessageTextBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as a recycled item view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImBinderChatMessageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because this layout resource is bound to this binding type.
        return (ImBinderChatMessageTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_binder_chat_message_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ImBinderChatMessageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false means the caller must add the returned root view to
        // a parent.
        return (ImBinderChatMessageTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_binder_chat_message_text, null, false, bindingComponent);
    }
    @Deprecated
    public static ImBinderChatMessageTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Fails if the view was not inflated from im_binder_chat_message_text.
        return (ImBinderChatMessageTextBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.im_binder_chat_message_text);
    }
}
