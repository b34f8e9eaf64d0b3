/*
 * Pushes four variables into the chat text-message row. The message object decides which side is
 * shown (own or other user), whether the sending progress bar or the failure icon appears, and
 * which face URL both avatars load, with the default icon as fallback. Each setter ORs in its own
 * bit (0x1 icon, 0x2 text, 0x4 message, 0x8 time) and requests a rebind, while invalidateAll sets
 * 0x10. executeBindings recomputes and reapplies only the groups whose masks meet the pending
 * bits. Every mask includes 0x10, so the first pass, which follows the constructor's
 * invalidateAll, sets every view.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.R;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.provider.BindingId;

import app.almanac.util3.BindingAdapters;
import app.almanac.util3.ToastUtils;

public class ImBinderChatMessageTextBindingImpl extends ImBinderChatMessageTextBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions, so they take slots after the tagged
        // views, which use indices 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLlContent, 10);
        sViewsWithIds.put(R.id.vATvRevoke, 11);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    public final android.widget.ProgressBar mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView9;

    public ImBinderChatMessageTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: ten tagged views at indices 0 to 9, plus the two id-only views at 10 and
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ImBinderChatMessageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices must line up with the base constructor's parameter order. For example,
        // bindings[6] becomes vAIvIconSelf and bindings[3] becomes vAIvIconUser.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Only views that received tags for binding are cleared; vATvRevoke and vLlContent were
        // found through sViewsWithIds.
        this.vAIvIconSelf.setTag(null);
        this.vAIvIconUser.setTag(null);
        this.vATvMessageSelf.setTag(null);
        this.vATvMessageUser.setTag(null);
        this.vATvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 belongs to no variable; it exists only to match every mask in
                // executeBindings.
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
        if (BindingId.defaultIcon == variableId) {
            setDefaultIcon((Integer) variable);
        }
        else if (BindingId.text == variableId) {
            setText((String) variable);
        }
        else if (BindingId.message == variableId) {
            setMessage((V2TIMMessage) variable);
        }
        else if (BindingId.timeStr == variableId) {
            setTimeStr((String) variable);
        }
        else {
            variableSet = false;
        }
            // Unknown ids leave every field untouched and report false.
            return variableSet;
    }

    @Override
    public void setDefaultIcon(@Nullable Integer DefaultIcon) {
        this.mDefaultIcon = DefaultIcon;
        synchronized(this) {
            // Only bit 0x1 is set, so a later executeBindings refreshes the avatars and leaves the
            // text, side and time alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingId.defaultIcon);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingId.text);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable V2TIMMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingId.message);
        super.requestRebind();
    }
    @Override
    public void setTimeStr(@Nullable String TimeStr) {
        this.mTimeStr = TimeStr;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingId.timeStr);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out under the lock keeps bits set by concurrent setters for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer defaultIcon = mDefaultIcon;
        java.lang.String text = mText;
        V2TIMMessage message = mMessage;
        java.lang.String timeStr = mTimeStr;
        java.lang.String messageFaceUrl = null;
        android.graphics.drawable.Drawable defaultIconDrawable = null;
        boolean messageIsSelf = false;
        boolean messageNotSelf = false;
        boolean messageSending = false;
        boolean messageFailed = false;
        boolean timeStrNotEmpty = false;

        // 0x15 covers defaultIcon, message and invalidate, because the avatar depends on both the
        // icon and the message. For example, a pending state of only 0x2 from setText skips this
        // block.
        if ((dirtyFlags & 0x15L) != 0) {
                // read ViewDataBinding.safeUnbox(defaultIcon)
                int defaultIconValue = ViewDataBinding.safeUnbox(defaultIcon);
                // read (message != null) ? message.getFaceUrl() : null
                messageFaceUrl = ((message != null) ? message.getFaceUrl() : null);
                defaultIconDrawable = ToastUtils.getResDrawable(defaultIconValue);

            // 0x14 is message plus invalidate, a subset of 0x15, so this check can sit inside the
            // outer block.
            if ((dirtyFlags & 0x14L) != 0) {
                // With a null message, status stays 0 and isSelf stays false: the other-user side
                // shows, and neither the spinner nor the failure icon does.
                int messageGetStatus = 0;
                if (message != null) {
                    messageIsSelf = message.isSelf();
                    messageGetStatus = message.getStatus();
                }
                // status 3 shows the failure icon, status 1 the progress bar
                messageFailed = messageGetStatus == 3;
                // messageNotSelf is the negation of messageIsSelf, so exactly one of the two side
                // containers is visible.
                messageNotSelf = !messageIsSelf;
                messageSending = messageGetStatus == 1;
            }
        }

        // 0x18 is timeStr plus invalidate.
        if ((dirtyFlags & 0x18L) != 0) {
                // read timeStr.length() > 0
                timeStrNotEmpty = timeStr != null && timeStr.length() > 0;
        }
        // Worked case: setText followed by setTimeStr leaves 0xA pending, which misses the 0x14
        // and 0x15 masks and hits 0x12 and 0x18.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.visible(this.mboundView2, messageNotSelf);
            BindingAdapters.visible(this.mboundView5, messageIsSelf);
            BindingAdapters.visible(this.mboundView8, messageSending);
            BindingAdapters.visible(this.mboundView9, messageFailed);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Both avatars get the same URL and fallback; which one the user sees depends on the
            // side visibility set above.
            BindingAdapters.imageCircleUrl(this.vAIvIconSelf, messageFaceUrl, defaultIconDrawable);
            BindingAdapters.imageCircleUrl(this.vAIvIconUser, messageFaceUrl, defaultIconDrawable);
        }
        // The text goes to both bubbles, and the hidden side simply keeps it unseen.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.vATvMessageSelf, text);
            TextViewBindingAdapter.setText(this.vATvMessageUser, text);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.visible(this.vATvTime, timeStrNotEmpty);
            TextViewBindingAdapter.setText(this.vATvTime, timeStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultIcon
        flag 1 (0x2L): text
        flag 2 (0x4L): message
        flag 3 (0x8L): timeStr
        flag 4 (0x10L): null
      flag mapping end*/
}
