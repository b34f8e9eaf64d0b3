/*
 * Turns the four inputs of the calling row into view state through dirty bits: 0x1 defaultIcon,
 * 0x2 text, 0x4 message, 0x8 timeStr. Each setter stores its value, ORs in its bit and requests a
 * rebind. executeBindings then snapshots and clears the bits and runs only the view updates whose
 * mask overlaps them. invalidateAll sets 0x10, which every mask contains, so a full pass refreshes
 * everything. The constructor captures the views from the mapBindings array and triggers that
 * first full pass.
 */
package com.velviria.almanac.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.R;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;
import app.almanac.util3.ToastUtils;

public class ImBinderChatMessageCallingBindingImpl extends ImBinderChatMessageCallingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only vLlContent, which has an id but no binding expression, is located by id and put in
        // slot 10; the bound views are found by their binding tags in slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLlContent, 10);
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
    // one bit per variable; 0x10 forces a full rebind
    public long mDirtyFlags = -1L;

    public ImBinderChatMessageCallingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count (indexes 0 to 10), which the next constructor reads by fixed
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ImBinderChatMessageCallingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // setTag(null) removes the binding tag that mapBindings used to locate each view, leaving
        // the tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.vAIvIconSelf.setTag(null);
        this.vAIvIconUser.setTag(null);
        this.vATvMessageSelf.setTag(null);
        this.vATvMessageUser.setTag(null);
        this.vATvTime.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views reflect the initial null inputs: no text, hidden
        // time label, incoming panel shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x10 alone already makes every block in
                // executeBindings run.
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
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.defaultIcon == variableId) {
            setDefaultIcon((Integer) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.message == variableId) {
            setMessage((V2TIMMessage) variable);
        }
        else if (BR.timeStr == variableId) {
            setTimeStr((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDefaultIcon(@Nullable Integer DefaultIcon) {
        this.mDefaultIcon = DefaultIcon;
        synchronized(this) {
            // Bit 0x1 only overlaps mask 0x15, so a new icon reloads the two avatars and nothing
            // else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.defaultIcon);
        // requestRebind defers executeBindings, so several setters called in a row are applied in
        // one pass.
        super.requestRebind();
    }
    public void setMessage(@Nullable V2TIMMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 overlaps masks 0x15 and 0x14, refreshing the avatars, both panels, the
            // progress bar and mboundView9.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x2 only reaches the 0x12 block, the two message texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    public void setTimeStr(@Nullable String TimeStr) {
        this.mTimeStr = TimeStr;
        synchronized(this) {
            // Bit 0x8 only reaches the 0x18 block, the time label.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.timeStr);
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
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer defaultIcon = mDefaultIcon;
        java.lang.String text = mText;
        com.tencent.imsdk.v2.V2TIMMessage message = mMessage;
        java.lang.String timeStr = mTimeStr;
        java.lang.String faceUrl = null;
        Drawable resDrawable = null;
        boolean isSelf = false;
        boolean isNotSelf = false;
        boolean isStatus1 = false;
        boolean isStatus3 = false;
        boolean hasTimeStr = false;

        if ((dirtyFlags & 0x15L) != 0) {
            // safeUnbox turns a null defaultIcon into 0, so getResDrawable then receives resource
            // id 0.
            int defaultIconRes = ViewDataBinding.safeUnbox(defaultIcon);
            // With a null message faceUrl stays null and the avatars get only the fallback
            // drawable.
            if (message != null) {
                faceUrl = message.getFaceUrl();
            }
            resDrawable = ToastUtils.getResDrawable(defaultIconRes);

            if ((dirtyFlags & 0x14L) != 0) {
                // A null message leaves status 0 and isSelf false, so mboundView2 shows,
                // mboundView5 hides and neither indicator shows.
                int status = 0;
                if (message != null) {
                    isSelf = message.isSelf();
                    status = message.getStatus();
                }
                // Status 1 shows mboundView8 and status 3 shows mboundView9; any other value hides
                // both.
                isStatus3 = status == 3;
                isNotSelf = !isSelf;
                isStatus1 = status == 1;
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // Null or empty timeStr gives false, hiding the label.
            hasTimeStr = timeStr != null && timeStr.length() > 0;
        }

        // Example: setMessage with a self message of status 1 gives dirty 0x4, so mboundView2
        // hides, mboundView5 and mboundView8 show, mboundView9 hides, and the 0x15 block reloads
        // both avatars.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.visible(this.mboundView2, isNotSelf);
            BindingAdapters.visible(this.mboundView5, isSelf);
            BindingAdapters.visible(this.mboundView8, isStatus1);
            BindingAdapters.visible(this.mboundView9, isStatus3);
        }

        if ((dirtyFlags & 0x15L) != 0) {
            // Both avatar views receive the same URL and fallback drawable.
            BindingAdapters.imageCircleUrl(this.vAIvIconSelf, faceUrl, resDrawable);
            BindingAdapters.imageCircleUrl(this.vAIvIconUser, faceUrl, resDrawable);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.vATvMessageSelf, text);
            TextViewBindingAdapter.setText(this.vATvMessageUser, text);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.visible(this.vATvTime, hasTimeStr);
            // The text is set even when the label is hidden, so an empty or null value still
            // replaces the old time.
            TextViewBindingAdapter.setText(this.vATvTime, timeStr);
        }
    }
}
