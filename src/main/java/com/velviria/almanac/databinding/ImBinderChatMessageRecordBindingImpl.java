/*
 * Binds the view for one chat message that carries a custom record card. It maps the layout's
 * views into fields and stores four variables: a default icon, the record, the message and a time
 * string. Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, then recomputes and applies only the groups
 * whose bits are set. The message's self flag picks which of two layout halves shows, its status
 * drives a progress bar and an icon, and the record's gender picks the avatar and name icon
 * through ImMessageHelper.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;

import app.im.message.ImMessageHelper;

import app.provider.BindingId;

import app.almanac.util3.BindingAdapters;
import app.almanac.util3.ToastUtils;

public class ImBinderChatMessageRecordBindingImpl extends ImBinderChatMessageRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get indices 12 to 17, after the bound
        // views at 0 to 11. This lets mapBindings place them into the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLlContent, 12);
        sViewsWithIds.put(R.id.vLlRecordUser, 13);
        sViewsWithIds.put(R.id.vATvRecordBirthday, 14);
        sViewsWithIds.put(R.id.vLlRecordSelf, 15);
        sViewsWithIds.put(R.id.vATvSelfRecordBirthday, 16);
        sViewsWithIds.put(R.id.vATvRevoke, 17);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.ProgressBar mboundView10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public ImBinderChatMessageRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, covering indices 0 through 17 for both the bound views and the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ImBinderChatMessageRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched, which is also why
        // onFieldChange returns false. Each array index must match the layout and sViewsWithIds,
        // or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Bound views are found through their tags while mapBindings runs. Each tag is cleared
        // once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.vAIvIconSelf.setTag(null);
        this.vAIvIconUser.setTag(null);
        this.vAIvRecordIcon.setTag(null);
        this.vAIvSelfRecordIcon.setTag(null);
        this.vATvRecordName.setTag(null);
        this.vATvSelfRecordName.setTag(null);
        this.vATvTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even when no variable has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any bits set earlier are replaced.
                // That loses nothing, because 0x10 is part of every mask tested in executeBindings
                // (0x15, 0x12, 0x18, 0x14), so every group runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any dirty bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id. It returns false for an id this layout does not use, and
        // a value of the wrong type throws ClassCastException at the cast.
        if (BindingId.defaultIcon == variableId) {
            setDefaultIcon((java.lang.Integer) variable);
        }
        else if (BindingId.record == variableId) {
            setRecord((com.velviria.almanac.im.bean.IMCustomRecordBean) variable);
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
        // Bits are assigned as 0x1 defaultIcon, 0x2 record, 0x4 message and 0x8 timeStr. The field
        // is written before its bit is set, so a pass that sees the bit also reads the new value.
        this.mDefaultIcon = DefaultIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingId.defaultIcon);
        super.requestRebind();
    }
    @Override
    public void setRecord(@Nullable com.velviria.almanac.im.bean.IMCustomRecordBean Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingId.record);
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock. A setter that runs during the
            // pass then sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer defaultIcon = this.mDefaultIcon;
        int defaultIconR = 0;
        com.velviria.almanac.im.bean.IMCustomRecordBean record = this.mRecord;
        com.tencent.imsdk.v2.V2TIMMessage message = this.mMessage;
        java.lang.String timeStr = this.mTimeStr;
        java.lang.String messageGetFaceUrl = null;
        android.graphics.drawable.Drawable recordSexAvatar = null;
        android.graphics.drawable.Drawable recordSexIcon = null;
        java.lang.String recordGender = null;
        java.lang.String recordName = null;
        android.graphics.drawable.Drawable defaultIconToDrawable = null;
        boolean timeStrLength = false;
        boolean messageIsSelf = false;
        boolean progressBarBoolean = false;
        boolean statusIconBoolean = false;
        boolean notSelf = false;
        int messageStatus = 0;
        ImMessageHelper imMessageHelper = null;

        // The mask 0x15 combines defaultIcon 0x1, message 0x4 and the full-rebind bit 0x10. For
        // example, after only setMessage, dirtyFlags is 0x4, and 0x4 & 0x15 is nonzero, so the
        // face URL is read again and the fallback drawable is rebuilt.
        if ((dirtyFlags & 0x15L) != 0) {
            // A null defaultIcon leaves defaultIconR at 0, and that 0 is still passed to
            // ToastUtils.getResDrawable.
            if (defaultIcon != null) {
                // read defaultIcon.unbox()
                defaultIconR = androidx.databinding.ViewDataBinding.safeUnbox(defaultIcon);
            }
            if (message != null) {
                // read message.getFaceUrl()
                messageGetFaceUrl = message.getFaceUrl();
            }


            defaultIconToDrawable = ToastUtils.getResDrawable(defaultIconR);
        }
        // The mask 0x12 combines record 0x2 with the full-rebind bit. A null record leaves gender
        // null, and the null gender is still passed to both helper calls.
        if ((dirtyFlags & 0x12L) != 0) {



                if (record != null) {
                    // read record.getGender()
                    recordGender = record.getGender();
                    // read record.getName()
                    recordName = record.getName();
                }


                // read ImMessageHelper.INSTANCE
                imMessageHelper = ImMessageHelper.INSTANCE;


                // read ImMessageHelper.INSTANCE.getSexIcon(recordGender)
                recordSexIcon = imMessageHelper.getSexIcon(recordGender);
                // read ImMessageHelper.INSTANCE.getDefaultAvatar(recordGender)
                recordSexAvatar = imMessageHelper.getDefaultAvatar(recordGender);
        }
        // The mask 0x18 combines timeStr 0x8 with the full-rebind bit. A null or empty string
        // counts as length 0, which later hides the time view.
        if ((dirtyFlags & 0x18L) != 0) {



                // read timeStr.length() > 0
                timeStrLength = (timeStr != null ? timeStr.length() : 0) > 0;
        }
        // The mask 0x14 combines message 0x4 with the full-rebind bit. A null message keeps isSelf
        // false and status 0, so the other-user half shows and both status views are hidden.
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

        // mboundView2 and mboundView6 are driven by opposite booleans, so exactly one of the two
        // halves is visible.
        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdapters.visible(this.mboundView10, progressBarBoolean);
            BindingAdapters.visible(this.mboundView11, statusIconBoolean);
            BindingAdapters.visible(this.mboundView2, notSelf);
            BindingAdapters.visible(this.mboundView6, messageIsSelf);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Both avatar views get the same URL and the same fallback drawable, and only the
            // avatar in the visible half is seen.
            BindingAdapters.imageCircleUrl(this.vAIvIconSelf, messageGetFaceUrl, defaultIconToDrawable);
            BindingAdapters.imageCircleUrl(this.vAIvIconUser, messageGetFaceUrl, defaultIconToDrawable);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The record's avatar, name and gender icon go into both halves, so the card reads the
            // same whichever side is visible.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vAIvRecordIcon, recordSexAvatar);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vAIvSelfRecordIcon, recordSexAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.vATvRecordName, recordSexIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvRecordName, recordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.vATvSelfRecordName, recordSexIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvSelfRecordName, recordName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The time view's visibility and its text both come from timeStr in the same pass.
            BindingAdapters.visible(this.vATvTime, timeStrLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvTime, timeStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;


}
