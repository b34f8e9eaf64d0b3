/*
 * Fills the audio card's title from the bound data model through data binding. setData stores the
 * model and sets bit 0, and the constructor's invalidateAll sets bit 1. executeBindings takes and
 * clears the bits under the lock and, when either bit is set, writes the model's title into
 * tvCardTitle. No observable fields are tracked, so only setting the variable or a full refresh
 * updates the view.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.R;

public class AlmanacItemCardAudioBindingImpl extends AlmanacItemCardAudioBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvMore and rvAudios go into slots 2 and 3 by ID; slot 0 is the root and slot 1
        // tvCardTitle, as the constructor's casts read them.
        sViewsWithIds.put(R.id.tvMore, 2);
        sViewsWithIds.put(R.id.rvAudios, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AlmanacItemCardAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AlmanacItemCardAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false
        // for every call.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCardTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set. Since 0x3 covers it, the first pass writes the title even if
                // setData was never called, giving null text.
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
        // Any other variable ID returns false without touching mData.
        if (com.velviria.almanac.almanac.AlmanacBindingIds.data == variableId) {
            setData((oms.mmc.repository.dto.model.AdBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0 alone is enough to trigger the title update, because the mask 0x3 covers it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.velviria.almanac.almanac.AlmanacBindingIds.data);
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
            // Clearing under the lock keeps a setData that arrives during this pass marked for the
            // next one.
            mDirtyFlags = 0;
        }
        oms.mmc.repository.dto.model.AdBlockModel data = mData;
        java.lang.String dataTitle = null;

        // Example: with data set to a model whose title is "Audio", the bits are 0x1, 0x1 & 0x3 is
        // non-zero, and tvCardTitle shows "Audio"; with data null, dataTitle stays null and the
        // text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardTitle, dataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
