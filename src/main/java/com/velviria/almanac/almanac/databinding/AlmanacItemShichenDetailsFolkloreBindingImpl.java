/*
 * Binds a Folklore value to an item layout with three text views: one shows the module, one the
 * module description, and the title shows a fixed string resource followed by the content. Setters
 * record a change as a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object's lock, reads the getters and pushes text to the views. Bit
 * 0x1 marks new data and bit 0x2 marks a full refresh, so the constructor's invalidateAll makes
 * the first pass write every view.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.bean.folklore.Folklore;

public class AlmanacItemShichenDetailsFolkloreBindingImpl extends AlmanacItemShichenDetailsFolkloreBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any bind runs.
     */
    public long mDirtyFlags = -1L;

    public AlmanacItemShichenDetailsFolkloreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, the root plus three text views, and the resulting array goes to
        // the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AlmanacItemShichenDetailsFolkloreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
        );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to find the views during mapBindings; clearing them leaves the
        // views untagged before setRootTag links the root to this binding.
        this.layoutRoot.setTag(null);
        this.tvDesc.setTag(null);
        this.tvSymptom.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first bind so the views are written at least once even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending 0x1 bit; 0x2 alone still passes the
            // 0x3 mask in executeBindings, so every view is rewritten.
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
        // Only the data id is accepted; for any other id nothing changes, and false tells the
        // caller this layout has no such variable.
        if (AlmanacBindingIds.data == variableId) {
            setData((Folklore) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable Folklore Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 tells the next executeBindings to reread data; observers are then told about
            // the change and a rebind is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AlmanacBindingIds.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as needing no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.bean.folklore.Folklore data = this.mData;
        java.lang.String dataTvTitleAndroidStringAlmanacShichenDetailsCurrentZhenzhaoData = null;
        java.lang.String dataTvTitleAndroidStringAlmanacShichenDetailsCurrentZhenzhao = null;
        java.lang.String dataGetContent = null;
        java.lang.String dataGetModule = null;
        java.lang.String dataGetModuleDesc = null;

        // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 = 1, so the values are
        // reread; after invalidateAll, 0x2 & 0x3 = 2 also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the three getter results stay null.
                if (data != null) {
                    // read data.module_desc
                    dataGetModuleDesc = data.getModule_desc();
                    // read data.content
                    dataGetContent = data.getContent();
                    // read data.module
                    dataGetModule = data.getModule();
                }


                // read tvTitle.getResources().getString(R.string.almanac_shichen_details_current_zhenzhao)
                dataTvTitleAndroidStringAlmanacShichenDetailsCurrentZhenzhao = tvTitle.getResources().getString(R.string.almanac_shichen_details_current_zhenzhao);
                // read tvTitle.getResources().getString(R.string.almanac_shichen_details_current_zhenzhao) + data.content
                dataTvTitleAndroidStringAlmanacShichenDetailsCurrentZhenzhaoData = dataTvTitleAndroidStringAlmanacShichenDetailsCurrentZhenzhao + dataGetContent;
        }
        // Same mask as the read block, so the views are only written in a pass where the values
        // were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataGetModuleDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymptom, dataGetModule);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTvTitleAndroidStringAlmanacShichenDetailsCurrentZhenzhaoData);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
