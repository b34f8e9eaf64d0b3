/*
 * Implements the photo-message binding by recording which inputs changed in a bit mask and pushing
 * only the affected values into the views when executeBindings runs. Each setter stores its value,
 * sets its bit under the object lock, notifies observers and requests a rebind. executeBindings
 * takes and clears the mask, derives display values, then hands them to the app's BindingAdapters.
 * The message picks which side (self or user) is visible and whether the sending spinner or
 * failure icon shows. The default icon and the message's face URL feed both avatars, the photo URL
 * feeds both photo views, and the time string feeds the time label.
 */
package com.velviria.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;

import app.binding.BR;

public class ImBinderChatMessagePhotoBindingImpl extends ImBinderChatMessagePhotoBinding  {

    /**
     * Null because the layout includes no other layouts; it is passed to mapBindings as is.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // vLlContent at 10 and vATvRevoke at 11; slots 0 to 9 are found through the layout's
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLlContent, 10);
        sViewsWithIds.put(R.id.vATvRevoke, 11);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout selfContainer;
    @NonNull
    public final android.widget.ProgressBar sendingProgress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView failedIcon;

    public ImBinderChatMessagePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size, covering slots 0 through 11 used by the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ImBinderChatMessagePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are watched, matching onFieldChange
        // returning false. Slots are passed in the base constructor's parameter order: slot 6
        // becomes vAIvIconSelf, slot 3 vAIvIconUser, slot 1 vATvTime.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            );
        // Each bound view has the lookup tag that mapBindings used to find it cleared.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.userContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.userContainer.setTag(null);
        this.selfContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.selfContainer.setTag(null);
        this.sendingProgress = (android.widget.ProgressBar) bindings[8];
        this.sendingProgress.setTag(null);
        this.failedIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.failedIcon.setTag(null);
        this.vAIvIconSelf.setTag(null);
        this.vAIvIconUser.setTag(null);
        this.vAIvPhotoSelf.setTag(null);
        this.vAIvPhotoUser.setTag(null);
        this.vATvTime.setTag(null);
        // setRootTag records this binding on the root so later bind calls on that view return this
        // instance; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the rebind-all bit. Every mask tested in executeBindings (0x13, 0x14,
                // 0x12, 0x18) contains it, so a full invalidation runs every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means some set or invalidate has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id from BR to its typed setter; unknown ids return false so
        // the caller knows this layout lacks that variable. A value of the wrong type makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.defaultIcon == variableId) {
            setDefaultIcon((Integer) variable);
        }
        else if (BR.message == variableId) {
            setMessage((com.tencent.imsdk.v2.V2TIMMessage) variable);
        }
        else if (BR.timeStr == variableId) {
            setTimeStr((String) variable);
        }
        else if (BR.photoUrl == variableId) {
            setPhotoUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefaultIcon(@Nullable Integer DefaultIcon) {
        this.mDefaultIcon = DefaultIcon;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x13, so a new default icon refreshes just the two
            // avatars.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.defaultIcon);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.tencent.imsdk.v2.V2TIMMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x2 falls in masks 0x13 and 0x12, so a new message refreshes the avatars and
            // also the side and status visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setTimeStr(@Nullable String TimeStr) {
        this.mTimeStr = TimeStr;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x14, the time label block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.timeStr);
        super.requestRebind();
    }
    @Override
    public void setPhotoUrl(@Nullable String PhotoUrl) {
        this.mPhotoUrl = PhotoUrl;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x18, the two photo views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.photoUrl);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer defaultIcon = mDefaultIcon;
        com.tencent.imsdk.v2.V2TIMMessage message = mMessage;
        java.lang.String timeStr = mTimeStr;
        java.lang.String photoUrl = mPhotoUrl;
        java.lang.String messageFaceUrl = null;
        boolean boolean2 = false;
        android.graphics.drawable.Drawable defaultIconDrawable = null;
        boolean messageIsSelf = false;
        boolean messageNotSelf = false;
        int messageStatus = 0;
        boolean timeStrLength = false;
        boolean messageStatusSending = false;
        boolean messageStatusFailed = false;

        if ((dirtyFlags & 0x13L) != 0) {
            // safeUnbox turns a null defaultIcon into 0 instead of throwing; the resulting
            // resource id is converted by ToastUtils.getResDrawable.
            int defaultIconRes = ViewDataBinding.safeUnbox(defaultIcon);
            if (message != null) {
                // read message.getFaceUrl()
                messageFaceUrl = message.getFaceUrl();
            }
            defaultIconDrawable = app.almanac.util3.ToastUtils.getResDrawable(defaultIconRes);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read !TextUtils.isEmpty(timeStr)
            timeStrLength = !android.text.TextUtils.isEmpty(timeStr);
            // read !TextUtils.isEmpty(timeStr) ? true : false
            boolean2 = timeStrLength;
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // With a null message, status stays 0 and messageIsSelf stays false. userContainer
                // then gets true, and selfContainer, sendingProgress and failedIcon get false.
                if (message != null) {
                    // read message.getStatus()
                    messageStatus = message.getStatus();
                    // read message.isSelf()
                    messageIsSelf = message.isSelf();
                }
                // The two containers always receive opposite values, so exactly one side gets
                // true.
                messageNotSelf = !messageIsSelf;
                // status 3: sending failed
                messageStatusFailed = messageStatus == 3;
                // status 1: sending
                messageStatusSending = messageStatus == 1;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Example: a message with isSelf true and status 1 passes true to selfContainer and
            // sendingProgress, and false to userContainer and failedIcon.
            app.almanac.util3.BindingAdapters.visible(this.userContainer, messageNotSelf);
            app.almanac.util3.BindingAdapters.visible(this.selfContainer, messageIsSelf);
            app.almanac.util3.BindingAdapters.visible(this.sendingProgress, messageStatusSending);
            app.almanac.util3.BindingAdapters.visible(this.failedIcon, messageStatusFailed);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Both avatar views get the same face URL and fallback drawable regardless of side.
            app.almanac.util3.BindingAdapters.imageCircleUrl(this.vAIvIconSelf, messageFaceUrl, defaultIconDrawable);
            app.almanac.util3.BindingAdapters.imageCircleUrl(this.vAIvIconUser, messageFaceUrl, defaultIconDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both photo views get the same URL; the third argument is passed as null.
            app.almanac.util3.BindingAdapters.imageUrl(this.vAIvPhotoSelf, photoUrl, null);
            app.almanac.util3.BindingAdapters.imageUrl(this.vAIvPhotoUser, photoUrl, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Visibility and text come from the same timeStr, so a null time string gives a false
            // visibility value and null text.
            app.almanac.util3.BindingAdapters.visible(this.vATvTime, boolean2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvTime, timeStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: defaultIcon
        0x2L: message
        0x4L: timeStr
        0x8L: photoUrl
        0x10L: rebind all
    */
}
