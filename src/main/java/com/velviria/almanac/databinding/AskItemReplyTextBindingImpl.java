/*
 * Shows one text answer row. The anchor's portrait, name, intro and formatted time come from an
 * AnchorAnswer, and its content lines, joined with a newline separator, go into a text view that
 * is visible only when the unlock flag is true; a LinearLayoutCompat block is shown in its place
 * when the flag is false or null. setIsUnLock ORs in bit 0x1 and setData bit 0x2, each followed by
 * a rebind request, and invalidateAll sets 0x4. executeBindings takes and clears the bits under
 * the lock, derives the visibility pair from the flag and the strings from the bean, then writes
 * only the views whose masks overlap the taken bits.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.AskDetailsData;

import app.provider.BindingId;

public class AskItemReplyTextBindingImpl extends AskItemReplyTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The separator has no binding of its own, so it is registered by id to get slot 7 after
        // the seven bound views at 0 through 6; that is why mapBindings below reserves 8 slots.
        sViewsWithIds.put(R.id.line, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView6;

    public AskItemReplyTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public AskItemReplyTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // The root and slots 5 and 6 have no public handle in the base class, so they are held
        // here for executeBindings to write to.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.vAIvIcon.setTag(null);
        this.vATvIntro.setTag(null);
        this.vATvName.setTag(null);
        this.vATvTime.setTag(null);
        setRootTag(root);
        // Starting at 0x4 makes both the 0x5 and 0x6 masks match, so the first pass writes every
        // view even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (BindingId.isUnLock == variableId) {
            setIsUnLock((java.lang.Boolean) variable);
        } else if (BindingId.data == variableId) {
            setData((AskDetailsData.AnchorAnswer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsUnLock(@Nullable java.lang.Boolean IsUnLock) {
        this.mIsUnLock = IsUnLock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingId.isUnLock);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable AskDetailsData.AnchorAnswer Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingId.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together under the lock lets a setter that runs during this pass set
        // its bit again and trigger a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUnLock = mIsUnLock;
        boolean iRVisible = false;
        boolean iRGone = false;
        java.lang.String dataAnchorPortrait = null;
        java.util.List<java.lang.String> dataContent = null;
        java.lang.String dataContentSelect = null;
        AskDetailsData.AnchorAnswer data = mData;
        java.lang.String dataAnchorIntroduction = null;
        java.lang.String dataCreateAtFormat = null;
        java.lang.String dataAnchorName = null;

        // Mask 0x5 is flag change or full refresh. A null flag unboxes to false, so for null or
        // false iRVisible is false and iRGone true: the content text is hidden and block 6 shown.
        // True reverses this.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isUnLock.booleanValue(), null counts as false
                iRVisible = androidx.databinding.ViewDataBinding.safeUnbox(isUnLock);
                // read !(isUnLock.booleanValue())
                iRGone = !(iRVisible);
        }
        // Mask 0x6 is bean change or full refresh; with a null bean every string stays null and a
        // null content list is passed to joinToString.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.anchorPortrait
                    dataAnchorPortrait = data.getAnchor_portrait();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.createAtFormat
                    dataCreateAtFormat = data.getCreate_at_format();
                    // read data.anchorIntroduction
                    dataAnchorIntroduction = data.getAnchor_introduction();
                    // read data.anchorName
                    dataAnchorName = data.getAnchor_name();
                }


                // read app.almanac.util3.ListUtilsKt.joinToString(data.content, "\n")
                dataContentSelect = app.almanac.util3.ListUtilsKt.joinToString(dataContent, "\n");
        }
        // Visibility is written apart from the texts, so toggling only the unlock flag leaves the
        // text views untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            app.almanac.util3.BindingAdapters.visible(this.mboundView5, iRVisible);
            app.almanac.util3.BindingAdapters.visible(this.mboundView6, iRGone);
        }
        // A bean change rewrites the content text even while it is hidden, so a later unlock shows
        // current text without another data pass.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataContentSelect);
            app.almanac.util3.BindingAdapters.imageCircleUrl(this.vAIvIcon, dataAnchorPortrait, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvIntro, dataAnchorIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvName, dataAnchorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvTime, dataCreateAtFormat);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isUnLock
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
