/*
 * Binds a voice chat message layout to six variables: a default icon resource, a show-change flag,
 * a seconds string, a message object, a time string and a transcript string. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes a copy
 * of the bits, clears them and refreshes only the view groups whose mask shares a bit with that
 * copy. The constructor spreads a twenty-slot bindings array across the base class and local
 * fields, then calls invalidateAll so the first pass touches every view.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.R;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;
import app.almanac.util3.ToastUtils;

public class ImBinderChatMessageVoiceBindingImpl extends ImBinderChatMessageVoiceBinding {

    /**
     * No included layouts are passed to mapBindings, so every view comes from this layout alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps five view ids to slots 15 to 19 of the bindings array; mapBindings fills those slots by
     * id, while slots 0 to 14 are the views whose tags the constructor later resets.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLlContent, 15);
        sViewsWithIds.put(R.id.vLlVoiceUser, 16);
        sViewsWithIds.put(R.id.vAIvVoiceUser, 17);
        sViewsWithIds.put(R.id.vAIvVoiceSelf, 18);
        sViewsWithIds.put(R.id.vATvRevoke, 19);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * executeBindings fills these two transcript views from voiceToTextData and sets the progress,
     * failure and two side layouts from the message's self flag and status.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVoiceTextUser;
    @NonNull
    public final android.widget.ProgressBar progressSending;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFailed;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutUser;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVoiceTextSelf;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSelf;

    /**
     * The array size of 20 covers the highest slot used, 19 (vATvRevoke).
     */
    public ImBinderChatMessageVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ImBinderChatMessageVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the base constructor's parameter order; a slot holding
        // another view type would throw ClassCastException here. A local field count of 0 means no
        // observable fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            );
        // Views placed by index (slots 0 to 14) have their tags reset to null once they are held
        // in fields.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvVoiceTextUser = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.tvVoiceTextUser.setTag(null);
        this.progressSending = (android.widget.ProgressBar) bindings[13];
        this.progressSending.setTag(null);
        this.ivFailed = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.ivFailed.setTag(null);
        this.layoutUser = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.layoutUser.setTag(null);
        this.tvVoiceTextSelf = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.tvVoiceTextSelf.setTag(null);
        this.layoutSelf = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.layoutSelf.setTag(null);
        this.vAIvIconSelf.setTag(null);
        this.vAIvIconUser.setTag(null);
        this.vAIvVoiceChange.setTag(null);
        this.vATvMsgSelf.setTag(null);
        this.vATvMsgUser.setTag(null);
        this.vATvTime.setTag(null);
        this.vATvVoiceChange.setTag(null);
        this.vLlVoiceSelf.setTag(null);
        // Ties the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // mDirtyFlags starts as all ones from its field initializer; invalidateAll narrows it to
        // 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask tested in executeBindings (0x49, 0x42, 0x48,
                // 0x50, 0x60, 0x44) contains it, so a full invalidation refreshes every view
                // group.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id not listed here; a value of the wrong type for a known id throws
        // ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.defaultIcon == variableId) {
            setDefaultIcon((java.lang.Integer) variable);
        }
        else if (BR.isShowChangeText == variableId) {
            setIsShowChangeText((java.lang.Boolean) variable);
        }
        else if (BR.seconds == variableId) {
            setSeconds((java.lang.String) variable);
        }
        else if (BR.message == variableId) {
            setMessage((com.tencent.imsdk.v2.V2TIMMessage) variable);
        }
        else if (BR.timeStr == variableId) {
            setTimeStr((java.lang.String) variable);
        }
        else if (BR.voiceToTextData == variableId) {
            setVoiceToTextData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefaultIcon(@Nullable java.lang.Integer DefaultIcon) {
        // Bit 0x1 only meets mask 0x49, so a new icon reloads both avatar images and re-reads
        // faceUrl from the current message as well.
        this.mDefaultIcon = DefaultIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.defaultIcon);
        super.requestRebind();
    }
    @Override
    public void setIsShowChangeText(@Nullable java.lang.Boolean IsShowChangeText) {
        // Bit 0x2 only meets mask 0x42, which updates just vAIvVoiceChange and vATvVoiceChange.
        this.mIsShowChangeText = IsShowChangeText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowChangeText);
        super.requestRebind();
    }
    @Override
    public void setSeconds(@Nullable java.lang.String Seconds) {
        // Bit 0x4 only meets mask 0x44, which rewrites the text of vATvMsgSelf and vATvMsgUser.
        this.mSeconds = Seconds;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.seconds);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.tencent.imsdk.v2.V2TIMMessage Message) {
        // Bit 0x8 sits in both 0x49 and 0x48, so a new message refreshes the avatars as well as
        // the status, progress and side layouts.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setTimeStr(@Nullable java.lang.String TimeStr) {
        // Bit 0x10 only meets mask 0x50, which updates vATvTime.
        this.mTimeStr = TimeStr;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.timeStr);
        super.requestRebind();
    }
    @Override
    public void setVoiceToTextData(@Nullable java.lang.String VoiceToTextData) {
        // Bit 0x20 only meets mask 0x60, which updates both transcript views.
        this.mVoiceToTextData = VoiceToTextData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.voiceToTextData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass sets a fresh
        // bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer defaultIcon = this.mDefaultIcon;
        java.lang.Boolean isShowChangeText = this.mIsShowChangeText;
        java.lang.String seconds = this.mSeconds;
        android.graphics.drawable.Drawable vAIvIconSelfUtilsToastUtilsGetResDrawableDefaultIcon = null;
        com.tencent.imsdk.v2.V2TIMMessage message = this.mMessage;
        boolean messageIsNotSelf = false;
        java.lang.String timeStr = this.mTimeStr;
        java.lang.String voiceToTextData = this.mVoiceToTextData;
        boolean hasVoiceToTextData = false;
        boolean messageGetStatusEq1 = false;
        boolean intDefaultIcon = false;
        java.lang.String faceUrl = null;
        boolean messageIsSelf = false;
        boolean vATvTimeAndroidTextTextUtilsIsEmptyTimeStrTimeStrLength0 = false;
        int messageGetStatus = 0;
        boolean messageGetStatusEq3 = false;
        int javaLangIntegerSafeUnboxDefaultIcon = 0;
        int timeStrLength = 0;

        // Example: after only setDefaultIcon, dirtyFlags is 0x1 and 0x1 & 0x49 is nonzero, so this
        // block runs. A null message leaves faceUrl null, and a null defaultIcon unboxes to 0
        // before it reaches ToastUtils.getResDrawable.
        if ((dirtyFlags & 0x49L) != 0) {
                if (message != null) {
                    // read message.faceUrl
                    faceUrl = message.getFaceUrl();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(defaultIcon)
                javaLangIntegerSafeUnboxDefaultIcon = androidx.databinding.ViewDataBinding.safeUnbox(defaultIcon);
                // read ToastUtils.getResDrawable(androidx.databinding.ViewDataBinding.safeUnbox(defaultIcon))
                vAIvIconSelfUtilsToastUtilsGetResDrawableDefaultIcon = ToastUtils.getResDrawable(javaLangIntegerSafeUnboxDefaultIcon);
        }
        // intDefaultIcon receives the unboxed isShowChangeText, which is false when the Boolean is
        // null.
        if ((dirtyFlags & 0x42L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowChangeText)
                intDefaultIcon = androidx.databinding.ViewDataBinding.safeUnbox(isShowChangeText);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // A null message leaves messageIsSelf false and status 0, so messageIsNotSelf
                // comes out true and both status comparisons come out false.
                if (message != null) {
                    // read message.isSelf()
                    messageIsSelf = message.isSelf();
                    // read message.getStatus()
                    messageGetStatus = message.getStatus();
                }


                // read message.getStatus() == 3
                messageGetStatusEq3 = (messageGetStatus == 3);
                // read message.getStatus() == 1
                messageGetStatusEq1 = (messageGetStatus == 1);
                // read !message.isSelf()
                messageIsNotSelf = !messageIsSelf;
        }
        if ((dirtyFlags & 0x50L) != 0) {



                // A null or empty timeStr gives length 0 and a false flag; a five-character string
                // gives 5 > 0, which is true.
                if (timeStr != null) {
                    // read timeStr.length()
                    timeStrLength = timeStr.length();
                }


                // read timeStr.length() > 0
                vATvTimeAndroidTextTextUtilsIsEmptyTimeStrTimeStrLength0 = (timeStrLength) > (0);
        }
        // An empty transcript string counts the same as null, so both give false.
        if ((dirtyFlags & 0x60L) != 0) {

                // read voiceToTextData != null && voiceToTextData.length() > 0
                hasVoiceToTextData = voiceToTextData != null && voiceToTextData.length() > 0;
        }
        // Uses the same mask as the block above. All values are computed first, and only then are
        // views written.
        if ((dirtyFlags & 0x60L) != 0) {

                // The user-side and self-side transcript views receive the same flag and the same
                // text.
                BindingAdapters.visible(this.tvVoiceTextUser, hasVoiceToTextData);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoiceTextUser, voiceToTextData);
                BindingAdapters.visible(this.tvVoiceTextSelf, hasVoiceToTextData);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoiceTextSelf, voiceToTextData);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // layoutUser and layoutSelf receive opposite flags, and vLlVoiceSelf follows the
                // same flag as layoutSelf.
                BindingAdapters.visible(this.progressSending, messageGetStatusEq1);
                BindingAdapters.visible(this.ivFailed, messageGetStatusEq3);
                BindingAdapters.visible(this.layoutUser, messageIsNotSelf);
                BindingAdapters.visible(this.layoutSelf, messageIsSelf);
                BindingAdapters.visible(this.vLlVoiceSelf, messageIsSelf);
        }
        if ((dirtyFlags & 0x49L) != 0) {

                // Both avatars get the same faceUrl and the same fallback drawable built from
                // defaultIcon.
                BindingAdapters.imageCircleUrl(this.vAIvIconSelf, faceUrl, vAIvIconSelfUtilsToastUtilsGetResDrawableDefaultIcon);
                BindingAdapters.imageCircleUrl(this.vAIvIconUser, faceUrl, vAIvIconSelfUtilsToastUtilsGetResDrawableDefaultIcon);
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // Both voice-change views get the same flag, taken from isShowChangeText.
                BindingAdapters.visible(this.vAIvVoiceChange, intDefaultIcon);
                BindingAdapters.visible(this.vATvVoiceChange, intDefaultIcon);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // The same seconds string goes to the self and the user message text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvMsgSelf, seconds);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvMsgUser, seconds);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // The flag and the text both come from the same timeStr, so a null time is passed
                // through as null text with a false flag.
                BindingAdapters.visible(this.vATvTime, vATvTimeAndroidTextTextUtilsIsEmptyTimeStrTimeStrLength0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvTime, timeStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultIcon
        flag 1 (0x2L): isShowChangeText
        flag 2 (0x4L): seconds
        flag 3 (0x8L): message
        flag 4 (0x10L): timeStr
        flag 5 (0x20L): voiceToTextData
        flag 6 (0x40L): null
    flag mapping end*/
}
