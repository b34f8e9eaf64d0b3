/*
 * Concrete binding for one tool item. Its executeBindings shows the item's image URL in the icon
 * and its title in a text view. setData stores the model, sets bit 0x1, notifies observers and
 * requests a rebind. invalidateAll, called from the constructor, sets bit 0x2. Either bit triggers
 * the same full update, so both views are always rewritten together. The dirty mask is read and
 * cleared under the object lock, so a setter racing with a pass still schedules another pass.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

import oms.mmc.repository.dto.model.AdContentModel;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class VipBinderBlockToolsChildBindingImpl extends VipBinderBlockToolsChildBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public VipBinderBlockToolsChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 of the mapped array is the root ConstraintLayout, 1 the icon and 2 the title
        // text view, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VipBinderBlockToolsChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones initial mask with bit 0x2 alone, which is enough to
                // force the first pass to bind both views.
                mDirtyFlags = 0x2L;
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
        // Only the data variable is accepted; any other id returns false.
        if (AdapterIds.data == variableId) {
            setData((AdContentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AdContentModel Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the lock because executeBindings takes and clears the mask
            // under that same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AdapterIds.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observable fields to track, so the method always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdContentModel data = mData;
        java.lang.String dataImg = null;
        java.lang.String dataTitle = null;

        // Both bits lead to the same work. A mask of 0x1, 0x2 or 0x3 gives a nonzero result
        // against 0x3, and each of these reads img and title.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, dataImg and dataTitle stay null, yet they are still passed on
                // below, so the text is cleared and imageRectUrl receives a null URL together with
                // the placeholder.
                if (data != null) {
                    // read data.img
                    dataImg = data.getImg();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is looked up from the icon's own context on every pass and
            // handed to imageRectUrl along with the URL.
            BindingAdapters.imageRectUrl(this.ivIcon, dataImg, AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.default_image_round));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
