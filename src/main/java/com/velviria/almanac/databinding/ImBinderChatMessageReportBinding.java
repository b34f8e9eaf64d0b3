/*
 * Declares the binding for the chat report message layout. It holds the twelve views referenced by
 * id and four bindable variables: default icon, report, message and time string. It also provides
 * static factories that inflate or bind R.layout.im_binder_chat_message_report. The setters are
 * abstract, while the getters only return the stored fields. The short factory overloads pass
 * DataBindingUtil's default component to the deprecated overloads that take the component
 * explicitly.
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
import com.velviria.almanac.im.bean.IMCustomReportBean;
import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class ImBinderChatMessageReportBinding extends ViewDataBinding {

    /**
     * Writing these public fields directly skips the setters, so no dirty bit is set and no rebind
     * is requested. Use the setters to change what the views show.
     */
    @Bindable
    public Integer mDefaultIcon;
    @NonNull
    public final AppCompatImageView vAIvIcon;
    @NonNull
    public final AppCompatImageView vAIvIconSelf;
    @NonNull
    public final AppCompatImageView vAIvIconUser;
    @NonNull
    public final AppCompatImageView vAIvSelfIcon;
    @NonNull
    public final AppCompatTextView vATvContent;
    @NonNull
    public final AppCompatTextView vATvRevoke;
    @NonNull
    public final AppCompatTextView vATvSelfContent;
    @NonNull
    public final AppCompatTextView vATvSelfTitle;
    @NonNull
    public final AppCompatTextView vATvTime;
    @NonNull
    public final AppCompatTextView vATvTitle;
    @NonNull
    public final LinearLayoutCompat vLlContent;
    @NonNull
    public final LinearLayoutCompat vLlRecordSelf;
    @Bindable
    public IMCustomReportBean mReport;
    @Bindable
    public V2TIMMessage mMessage;
    @Bindable
    public String mTimeStr;
    /**
     * The order of the view parameters must match the subclass's super call, which casts each view
     * from its mapped array index.
     */
    public ImBinderChatMessageReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView vAIvIcon
        , AppCompatImageView vAIvIconSelf
        , AppCompatImageView vAIvIconUser
        , AppCompatImageView vAIvSelfIcon
        , AppCompatTextView vATvContent
        , AppCompatTextView vATvRevoke
        , AppCompatTextView vATvSelfContent
        , AppCompatTextView vATvSelfTitle
        , AppCompatTextView vATvTime
        , AppCompatTextView vATvTitle
        , LinearLayoutCompat vLlContent
        , LinearLayoutCompat vLlRecordSelf
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.vAIvIcon = vAIvIcon;
        this.vAIvIconSelf = vAIvIconSelf;
        this.vAIvIconUser = vAIvIconUser;
        this.vAIvSelfIcon = vAIvSelfIcon;
        this.vATvContent = vATvContent;
        this.vATvRevoke = vATvRevoke;
        this.vATvSelfContent = vATvSelfContent;
        this.vATvSelfTitle = vATvSelfTitle;
        this.vATvTime = vATvTime;
        this.vATvTitle = vATvTitle;
        this.vLlContent = vLlContent;
        this.vLlRecordSelf = vLlRecordSelf;
    }

    /**
     * The implementation stores the value, marks its dirty bit, notifies listeners and requests a
     * rebind.
     */
    public abstract void setDefaultIcon(@Nullable Integer defaultIcon);

    @Nullable
    public Integer getDefaultIcon() {
        return mDefaultIcon;
    }

    /**
     * A null report clears the title, description and icon the next time bindings run.
     */
    public abstract void setReport(@Nullable IMCustomReportBean report);

    @Nullable
    public IMCustomReportBean getReport() {
        return mReport;
    }

    public abstract void setMessage(@Nullable V2TIMMessage message);

    @Nullable
    public V2TIMMessage getMessage() {
        return mMessage;
    }

    public abstract void setTimeStr(@Nullable String timeStr);

    @Nullable
    public String getTimeStr() {
        return mTimeStr;
    }

    @NonNull
    public static ImBinderChatMessageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater. With attachToRoot false, root only
        // supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImBinderChatMessageReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static ImBinderChatMessageReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ImBinderChatMessageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this fixed layout id, so the returned binding always matches
        // R.layout.im_binder_chat_message_report.
        return ViewDataBinding.<ImBinderChatMessageReportBinding>inflateInternal(inflater, R.layout.im_binder_chat_message_report, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ImBinderChatMessageReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is left detached.
        return ViewDataBinding.<ImBinderChatMessageReportBinding>inflateInternal(inflater, R.layout.im_binder_chat_message_report, null, false, component);
    }
    @Deprecated
    public static ImBinderChatMessageReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout, since bind resolves the binding by the
        // layout id.
        return (ImBinderChatMessageReportBinding)bind(component, view, R.layout.im_binder_chat_message_report);
    }
}
