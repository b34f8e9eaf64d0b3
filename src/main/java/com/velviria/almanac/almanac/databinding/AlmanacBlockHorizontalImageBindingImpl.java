/*
 * Pushes the horizontal image block's values into its views with a dirty-bit scheme. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears the bits and touches only the views whose inputs changed.
 * Bit 0x1 is the more text, 0x2 the adapter and 0x4 the data. Bit 0x8 is set only by
 * invalidateAll: it refreshes every view and also installs the list decoration. The constructor
 * ends with invalidateAll, so the first pass fills every view.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.AlmanacBindingIds;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

public class AlmanacBlockHorizontalImageBindingImpl extends AlmanacBlockHorizontalImageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public AlmanacBlockHorizontalImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views in the layout; mapBindings returns them in an array indexed
        // as the next constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AlmanacBlockHorizontalImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root, 1 the title, 2 the more label and 3 the list; the 0 passed on means
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers used to find these views, leaving the tags free
        // for other code.
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.tvMore.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone already selects every block in
                // executeBindings, because each mask tested there includes 0x8.
                mDirtyFlags = 0x8L;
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

    /**
     * Returns false for an id this layout does not declare, so the caller can tell the value was
     * ignored; a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (AlmanacBindingIds.moreText == variableId) {
            setMoreText((java.lang.String) variable);
        }
        else if (AlmanacBindingIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (AlmanacBindingIds.data == variableId) {
            setData((oms.mmc.repository.dto.model.AdBlockModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreText(@Nullable java.lang.String Text) {
        this.mMoreText = Text;
        synchronized(this) {
            // OR keeps bits from other setters that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AlmanacBindingIds.moreText);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AlmanacBindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable oms.mmc.repository.dto.model.AdBlockModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(AlmanacBindingIds.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // this pass sets its bit again and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moreText = mMoreText;
        boolean adapterBoolean = false;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        oms.mmc.repository.dto.model.AdBlockModel data = mData;
        java.util.List dataAdList = null;
        java.lang.String dataTitle = null;

        // 0x9 means the more text changed or a full refresh. Example: "More" has length 4, so the
        // label is shown; null or "" leaves the flag false and the label is hidden.
        if ((dirtyFlags & 0x9L) != 0) {
                if (moreText != null) {
                    // read moreText.length()
                    boolean moreTextLength = moreText.length() > 0;
                        adapterBoolean = moreTextLength;
                }
        }
        // 0xe covers adapter, data or a full refresh; the adapter and the list are always passed
        // together, so a new adapter alone also re-sends the current ad list.
        if ((dirtyFlags & 0xeL) != 0) {
                // The title is read only when data changed or on a full refresh, not on an
                // adapter-only change. In that case the title view is not touched either.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (data != null) {
                            // read data.title
                            dataTitle = data.getTitle();
                        }
                }
                if (data != null) {
                    // read data.adList
                    dataAdList = data.getAdList();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // This runs only on a full refresh, so setting variables again does not add the
                // decoration again.
                BindingAdapters.setRvDecoration(this.recyclerView, LayoutFactory.INSTANCE.getLinearDecoration(10.0F));
        }
        if ((dirtyFlags & 0xeL) != 0) {
                BindingAdapters.setRvAdapter(this.recyclerView, adapter, dataAdList, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Visibility and text come from the same snapshot of moreText, so they always
                // agree.
                BindingAdapters.visible(this.tvMore, adapterBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMore, moreText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreText
        flag 1 (0x2L): adapter
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
