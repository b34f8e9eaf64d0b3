/*
 * Binds the view for one chat message that carries a custom report card. The setters store the
 * default icon, report, message and time string, set one dirty bit each and request a rebind.
 * executeBindings takes and clears those bits under the lock and refreshes only the views whose
 * inputs changed. The message decides which half shows, its status toggles a progress bar and an
 * icon, and the report fills the title, description and icon in both halves.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;

import app.provider.BindingId;

import app.almanac.util3.BindingAdapters;
import app.almanac.util3.ToastUtils;

public class ImBinderChatMessageReportBindingImpl extends ImBinderChatMessageReportBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three views that have an id but no expression take indices 14 to 16, after the bound
        // views at 0 to 13.
        sViewsWithIds.put(R.id.vLlContent, 14);
        sViewsWithIds.put(R.id.vLlRecordSelf, 15);
        sViewsWithIds.put(R.id.vATvRevoke, 16);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.ProgressBar mboundView12;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView13;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    public ImBinderChatMessageReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots hold indices 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ImBinderChatMessageReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the layout and sViewsWithIds, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each bound view's tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.vAIvIcon.setTag(null);
        this.vAIvIconSelf.setTag(null);
        this.vAIvIconUser.setTag(null);
        this.vAIvSelfIcon.setTag(null);
        this.vATvContent.setTag(null);
        this.vATvSelfContent.setTag(null);
        this.vATvSelfTitle.setTag(null);
        this.vATvTime.setTag(null);
        this.vATvTitle.setTag(null);
        setRootTag(root);
        // Sets only 0x10, which every mask in executeBindings includes, so the first pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing earlier bits with 0x10 is enough, because 0x10 alone selects all four
                // groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not use. A value of the wrong type throws
        // ClassCastException.
        if (BindingId.defaultIcon == variableId) {
            setDefaultIcon((java.lang.Integer) variable);
        }
        else if (BindingId.report == variableId) {
            setReport((com.velviria.almanac.im.bean.IMCustomReportBean) variable);
        }
        else if (BindingId.message == variableId) {
            setMessage((com.tencent.imsdk.v2.V2TIMMessage) variable);
        }
        else if (BindingId.timeStr == variableId) {
            setTimeStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefaultIcon(@Nullable java.lang.Integer DefaultIcon) {
        // Bits are assigned as 0x1 defaultIcon, 0x2 report, 0x4 message and 0x8 timeStr. The field
        // is written before its bit is set.
        this.mDefaultIcon = DefaultIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingId.defaultIcon);
        super.requestRebind();
    }
    @Override
    public void setReport(@Nullable com.velviria.almanac.im.bean.IMCustomReportBean Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingId.report);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.tencent.imsdk.v2.V2TIMMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingId.message);
        super.requestRebind();
    }
    @Override
    public void setTimeStr(@Nullable java.lang.String TimeStr) {
        this.mTimeStr = TimeStr;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingId.timeStr);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and reset under the lock, so a setter that runs during the pass
            // sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer defaultIcon = mDefaultIcon;
        int defaultIconR = 0;
        com.velviria.almanac.im.bean.IMCustomReportBean report = mReport;
        com.tencent.imsdk.v2.V2TIMMessage message = mMessage;
        java.lang.String reportDesc = null;
        java.lang.String reportIcon = null;
        java.lang.String reportTitle = null;
        java.lang.String timeStr = mTimeStr;
        java.lang.String messageGetFaceUrl = null;
        android.graphics.drawable.Drawable defaultIconToDrawable = null;
        boolean timeStrLength0 = false;
        boolean messageIsSelf = false;
        boolean progressBarBoolean = false;
        boolean statusIconBoolean = false;
        boolean notSelf = false;
        int messageStatus = 0;

        // For example, after setDefaultIcon alone, dirtyFlags is 0x1, and 0x1 & 0x15 is nonzero,
        // so both avatars are rebound with the new fallback drawable.
        if ((dirtyFlags & 0x15L) != 0) {
            if (defaultIcon != null) {
                // read defaultIcon.unbox()
                defaultIconR = androidx.databinding.ViewDataBinding.safeUnbox(defaultIcon);
            }
            if (message != null) {
                // read message.getFaceUrl()
                messageGetFaceUrl = message.getFaceUrl();
            }


            // A null defaultIcon gives 0 here, and that 0 is still passed to getResDrawable.
            defaultIconToDrawable = ToastUtils.getResDrawable(defaultIconR);
        }
        // A null report leaves the description, icon and title null, and those nulls are applied
        // to the views.
        if ((dirtyFlags & 0x12L) != 0) {



                if (report != null) {
                    // read report.getDesc()
                    reportDesc = report.getDesc();
                    // read report.getIcon()
                    reportIcon = report.getIcon();
                    // read report.getTitle()
                    reportTitle = report.getTitle();
                }
        }
        // A null or empty timeStr counts as length 0 and hides the time view.
        if ((dirtyFlags & 0x18L) != 0) {



                // read timeStr.length() > 0
                timeStrLength0 = (timeStr != null ? timeStr.length() : 0) > 0;
        }
        // A null message leaves isSelf false and status 0, which shows the other-user half and
        // hides both status views.
        if ((dirtyFlags & 0x14L) != 0) {

            if (message != null) {
                // read message.isSelf()
                messageIsSelf = message.isSelf();
                // read message.getStatus()
                messageStatus = message.getStatus();
            }


            // read messageStatus == 1
            progressBarBoolean = messageStatus == 1;
            // read messageStatus == 3
            statusIconBoolean = messageStatus == 3;
            // read !messageIsSelf
            notSelf = !messageIsSelf;
        }

        // mboundView2 and mboundView7 get opposite flags, so exactly one half is visible.
        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdapters.visible(this.mboundView12, progressBarBoolean);
            BindingAdapters.visible(this.mboundView13, statusIconBoolean);
            BindingAdapters.visible(this.mboundView2, notSelf);
            BindingAdapters.visible(this.mboundView7, messageIsSelf);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The report icon URL goes to both card icons with no fallback drawable, unlike the
            // avatars below.
            BindingAdapters.imageCircleUrl(this.vAIvIcon, reportIcon, null);
            BindingAdapters.imageCircleUrl(this.vAIvSelfIcon, reportIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvContent, reportDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvSelfContent, reportDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvSelfTitle, reportTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvTitle, reportTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Both avatars share the sender's face URL and the fallback drawable built from
            // defaultIcon.
            BindingAdapters.imageCircleUrl(this.vAIvIconSelf, messageGetFaceUrl, defaultIconToDrawable);
            BindingAdapters.imageCircleUrl(this.vAIvIconUser, messageGetFaceUrl, defaultIconToDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The time view's visibility and its text both come from timeStr.
            BindingAdapters.visible(this.vATvTime, timeStrLength0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvTime, timeStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;


}
