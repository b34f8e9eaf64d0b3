/*
 * Binds one reply row's views to three variables: an answer record, an unlock flag and a free-text
 * string. Each setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the view
 * groups whose bits are set. The constructor ends with invalidateAll, so the first pass fills
 * every view. The answer record drives the portrait, name, introduction, time and seconds label,
 * the flag drives the lock icon, and the free text drives the bubble and its container.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.AskDetailsData;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

public class AskItemReplyVoiceBindingImpl extends AskItemReplyVoiceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views are found by id, not by tag, and the numbers are their slots in the bindings
        // array, placed after the nine tagged slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vViewLine, 9);
        sViewsWithIds.put(R.id.blockVoice, 10);
        sViewsWithIds.put(R.id.ivVoice, 11);
        sViewsWithIds.put(R.id.btnChat, 12);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLock;

    /**
     * Bit set of pending work: 0x1 data, 0x2 isUnLock, 0x4 freeText, 0x8 full refresh. It starts
     * as all ones until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public AskItemReplyVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count: nine tagged views in slots 0 to 8 plus the four id-only
        // views in slots 9 to 12.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public AskItemReplyVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are handed to the superclass by slot number, so each cast must line up with
        // the matching parameter of its constructor.
        super(bindingComponent, root, 0
                        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                        , (android.view.View) bindings[9]
                );
        // The tags were only needed to find these views while mapping, so they are cleared once
        // each view sits in its field.
        this.blockFree.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivLock = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.ivLock.setTag(null);
        this.tvFreeBubble.setTag(null);
        this.vAIvIcon.setTag(null);
        this.vATvIntro.setTag(null);
        this.vATvName.setTag(null);
        this.vATvSeconds.setTag(null);
        this.vATvTime.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to treat every view group as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone matches every mask in executeBindings
            // (0x9, 0xa, 0xc), which makes any earlier bits redundant.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the 0x8 set by the constructor, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids fall through and return false, so a caller can tell that the variable does
        // not belong to this layout.
        if (BR.data == variableId) {
            setData((AskDetailsData.AnchorAnswer) variable);
        } else if (BR.isUnLock == variableId) {
            setIsUnLock((Boolean) variable);
        } else if (BR.freeText == variableId) {
            setFreeText((java.lang.CharSequence) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable AskDetailsData.AnchorAnswer Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 marks every answer-derived view as stale. Listeners registered for BR.data
            // are then notified and a rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setIsUnLock(@Nullable Boolean IsUnLock) {
        this.mIsUnLock = IsUnLock;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isUnLock);
        super.requestRebind();
    }

    @Override
    public void setFreeText(@Nullable java.lang.CharSequence FreeText) {
        this.mFreeText = FreeText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.freeText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAnchorPortrait = null;
        java.lang.String dataVideoLength = null;
        com.velviria.almanac.ask.bean.AskDetailsData.AnchorAnswer data = this.mData;
        java.lang.String dataCreateAtFormat = null;
        java.lang.String dataAnchorName = null;
        java.lang.CharSequence freeText = this.mFreeText;
        java.lang.String dataAnchorIntroduction = null;
        java.lang.String dataVideoLengthSeconds = null;
        boolean lockVisible = false;
        boolean freeTextNotEmpty = false;
        java.lang.Boolean isUnLock = this.mIsUnLock;

        // 0x9 is the data bit or the full-refresh bit. For example, after only setIsUnLock(true)
        // the dirty value is 0x2, so this block and the text updates below are skipped and only
        // the lock icon changes.
        if ((dirtyFlags & 0x9L) != 0) {
                // With null data all five strings stay null and the views below receive null. A
                // length of "12" becomes the label "12s", and a null length leaves the label null.
                if (data != null) {
                    dataAnchorPortrait = data.getAnchor_portrait();
                    dataVideoLength = data.getVideo_length();
                    dataAnchorName = data.getAnchor_name();
                    dataCreateAtFormat = data.getCreate_at_format();
                    dataAnchorIntroduction = data.getAnchor_introduction();
                }
                // shown as the length in seconds
                dataVideoLengthSeconds = dataVideoLength != null ? dataVideoLength + "s" : null;
        }
        // 0xa is the unlock bit or the full-refresh bit. safeUnbox turns a null flag into false,
        // so the lock icon shows until the flag is set to true.
        if ((dirtyFlags & 0xaL) != 0) {
            // the lock icon is shown while not unlocked
            lockVisible = !androidx.databinding.ViewDataBinding.safeUnbox(isUnLock);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null or empty text hides the bubble's container below, but the text itself is
            // still written to the bubble.
            freeTextNotEmpty = freeText != null && freeText.length() > 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.visible(this.blockFree, freeTextNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeBubble, freeText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.visible(this.ivLock, lockVisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.imageCircleUrl(this.vAIvIcon, dataAnchorPortrait, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvIntro, dataAnchorIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvName, dataAnchorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvSeconds, dataVideoLengthSeconds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvTime, dataCreateAtFormat);
        }
    }
}
