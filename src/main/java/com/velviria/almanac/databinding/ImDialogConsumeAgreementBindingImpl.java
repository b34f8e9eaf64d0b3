/*
 * Concrete binding for the agreement dialog. It maps an eight-slot bindings array into views and
 * keeps two dirty bits, 0x1 for data and 0x2 for a full invalidation. setData sets 0x1 and
 * requests a rebind. executeBindings takes a copy of the bits, clears them and copies the
 * agreement's title and content into tvTitle and tvContent. The check box images are applied only
 * on a full pass.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.R;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

public class ImDialogConsumeAgreementBindingImpl extends ImDialogConsumeAgreementBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps four view ids to slots 4 to 7; slots 0 to 3 are the views whose tags the
        // constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.ivBg, 5);
        sViewsWithIds.put(R.id.scrollview, 6);
        sViewsWithIds.put(R.id.btnGo, 7);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;

    public ImDialogConsumeAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 8 covers the highest slot, 7 (btnGo).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ImDialogConsumeAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: btnGo, checkBox, ivBg,
        // ivClose, scrollview, tvTitle.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Views placed by index (slots 0 to 3) have their tags reset once held.
        this.checkBox.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.tvContent = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, which both masks in executeBindings
        // contain, so the first pass sets the texts and the check box.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that reaches the check box block.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than BR.data; a non-Agreement value throws
        // ClassCastException.
        if (BR.data == variableId) {
            setData((com.velviria.almanac.user.bean.Agreement) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.user.bean.Agreement Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x1 matches only the 0x3 mask, so a new agreement refreshes the two texts and leaves
            // the check box as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps a setData call made during this pass for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.user.bean.Agreement data = mData;
        java.lang.String dataContent = null;
        java.lang.String dataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null agreement leaves title and content null, and those nulls are passed to
            // setText.
            if (data != null) {
                // read data.title
                dataTitle = data.getTitle();
                // read data.content
                dataContent = data.getContent();
            }
        }
        // Runs only when 0x2 is set, that is after invalidateAll. Both drawables are loaded from
        // the check box's own context and passed with "center" to BindingAdapters.setCheckSrc.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setCheckSrc(this.checkBox, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkBox.getContext(), com.velviria.almanac.R.drawable.im_check_normal), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkBox.getContext(), com.velviria.almanac.R.drawable.im_check_selected), "center");
        }
        // Example: after setData alone, 0x1 & 0x3 is nonzero, so both texts are set, while 0x1 &
        // 0x2 is zero, so the check box block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
