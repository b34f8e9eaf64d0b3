/*
 * Abstract data-binding base for the chat voice-message row. It keeps final references to thirteen
 * views found in the im_binder_chat_message_voice layout and six bindable fields: duration text,
 * SDK message, voice-to-text result, time string, a flag for showing the converted text, and a
 * default icon resource. Setters are abstract, so whichever subclass the layout machinery supplies
 * must store each value and schedule a rebind. Getters only hand back the stored field. The static
 * factories pass this layout id to ViewDataBinding and cast the result, using DataBindingUtil's
 * default component when none is supplied.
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

public abstract class ImBinderChatMessageVoiceBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView vAIvIconSelf;
    @NonNull
    public final AppCompatImageView vAIvIconUser;
    @NonNull
    public final AppCompatImageView vAIvVoiceChange;
    @NonNull
    public final AppCompatImageView vAIvVoiceSelf;
    @NonNull
    public final AppCompatImageView vAIvVoiceUser;
    @NonNull
    public final AppCompatTextView vATvMsgSelf;
    @NonNull
    public final AppCompatTextView vATvMsgUser;
    @NonNull
    public final AppCompatTextView vATvRevoke;
    @NonNull
    public final AppCompatTextView vATvTime;
    @NonNull
    public final AppCompatTextView vATvVoiceChange;
    @NonNull
    public final LinearLayoutCompat vLlContent;
    @NonNull
    public final LinearLayoutCompat vLlVoiceSelf;
    @NonNull
    public final LinearLayoutCompat vLlVoiceUser;
    /**
     * Kept as a string, so any formatting of the duration happens before setSeconds is called.
     */
    @Bindable
    public String mSeconds;
    /**
     * The instant-messaging SDK message whose data a subclass can read.
     */
    @Bindable
    public V2TIMMessage mMessage;
    /**
     * The converted text is supplied by the caller; this class only stores it for the bound views.
     */
    @Bindable
    public String mVoiceToTextData;
    @Bindable
    public String mTimeStr;
    /**
     * Boxed Boolean, so null is possible; a subclass reading it must decide how to treat null.
     */
    @Bindable
    public Boolean mIsShowChangeText;
    /**
     * Boxed resource id that may be null; unboxing code has to cover that case.
     */
    @Bindable
    public Integer mDefaultIcon;
    /**
     * The parameter order is fixed; the subclass must pass its looked-up views in exactly this
     * sequence or fields receive the wrong views.
     */
    public ImBinderChatMessageVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView vAIvIconSelf
        , AppCompatImageView vAIvIconUser
        , AppCompatImageView vAIvVoiceChange
        , AppCompatImageView vAIvVoiceSelf
        , AppCompatImageView vAIvVoiceUser
        , AppCompatTextView vATvMsgSelf
        , AppCompatTextView vATvMsgUser
        , AppCompatTextView vATvRevoke
        , AppCompatTextView vATvTime
        , AppCompatTextView vATvVoiceChange
        , LinearLayoutCompat vLlContent
        , LinearLayoutCompat vLlVoiceSelf
        , LinearLayoutCompat vLlVoiceUser
        ) {
        // _localFieldCount tells the base class how many observable fields to track for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.vAIvIconSelf = vAIvIconSelf;
        this.vAIvIconUser = vAIvIconUser;
        this.vAIvVoiceChange = vAIvVoiceChange;
        this.vAIvVoiceSelf = vAIvVoiceSelf;
        this.vAIvVoiceUser = vAIvVoiceUser;
        this.vATvMsgSelf = vATvMsgSelf;
        this.vATvMsgUser = vATvMsgUser;
        this.vATvRevoke = vATvRevoke;
        this.vATvTime = vATvTime;
        this.vATvVoiceChange = vATvVoiceChange;
        this.vLlContent = vLlContent;
        this.vLlVoiceSelf = vLlVoiceSelf;
        this.vLlVoiceUser = vLlVoiceUser;
    }
    /**
     * An implementation must set a dirty bit and request a rebind; storing the field alone leaves
     * the views stale.
     */
    public abstract void setSeconds(@Nullable String Seconds);
    @Nullable
    public String getSeconds() {
        return mSeconds;
    }

    public abstract void setMessage(@Nullable V2TIMMessage Message);
    @Nullable
    public V2TIMMessage getMessage() {
        return mMessage;
    }

    public abstract void setVoiceToTextData(@Nullable String VoiceToTextData);
    @Nullable
    public String getVoiceToTextData() {
        return mVoiceToTextData;
    }

    public abstract void setTimeStr(@Nullable String TimeStr);
    @Nullable
    public String getTimeStr() {
        return mTimeStr;
    }

    /**
     * Only the subclass decides how this flag affects the views.
     */
    public abstract void setIsShowChangeText(@Nullable Boolean IsShowChangeText);
    @Nullable
    public Boolean getIsShowChangeText() {
        return mIsShowChangeText;
    }

    /**
     * Only the subclass decides how the icon value is turned into a drawable.
     */
    public abstract void setDefaultIcon(@Nullable Integer DefaultIcon);
    @Nullable
    public Integer getDefaultIcon() {
        return mDefaultIcon;
    }

    @NonNull
    public static ImBinderChatMessageVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImBinderChatMessageVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ImBinderChatMessageVoiceBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout, such as a recycled list item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImBinderChatMessageVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because im_binder_chat_message_voice is bound to this binding type.
        return (ImBinderChatMessageVoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_binder_chat_message_voice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ImBinderChatMessageVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null root and false for attachToRoot leaves attaching the returned root view
        // to the caller.
        return (ImBinderChatMessageVoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.im_binder_chat_message_voice, null, false, bindingComponent);
    }
    @Deprecated
    public static ImBinderChatMessageVoiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Fails if the given view was not inflated from the voice-message layout.
        return (ImBinderChatMessageVoiceBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.im_binder_chat_message_voice);
    }
}
