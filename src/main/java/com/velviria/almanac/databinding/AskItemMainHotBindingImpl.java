/*
 * Concrete binding for the hot section: it maps four views, tracks changes per variable in
 * mDirtyFlags, and configures the RecyclerView when executeBindings runs. Bit 0 follows the
 * adapter, bit 2 the picker data, and bit 3 a full invalidate. executeBindings copies and clears
 * the mask under the lock and pulls the list from pickerData. When any of those bits is set, it
 * passes the adapter and the list to BindingAdapters.setRvAdapter. The item animator is cleared
 * only on a full invalidate, which the constructor triggers.
 */
package com.velviria.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.MainHotAskData;

import app.ask.adblock.HotAskPicker;

import app.provider.BindingId;

import java.util.List;

import app.almanac.util3.BindingAdapters;

public class AskItemMainHotBindingImpl extends AskItemMainHotBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // vATvTitle and tabLayout carry ids but no expressions, so mapBindings puts them in slots
        // 2 and 3 by id.
        sViewsWithIds.put(R.id.vATvTitle, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
    }
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public AskItemMainHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is vRv, 2 is vATvTitle and 3 is tabLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AskItemMainHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: tabLayout is slot 3
        // and vRv is slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.vRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone passes mask 0xd and also triggers the item animator reset, so the
                // first pass does both.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its setter, and the value is cast to that setter's type. Unknown
        // ids return false.
        if (BindingId.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BindingId.data == variableId) {
            setData((HotAskPicker) variable);
        }
        else if (BindingId.pickerData == variableId) {
            setPickerData((MainHotAskData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0 marks the adapter as changed, so the adapter and list are sent again on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingId.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable HotAskPicker Data) {
        this.mData = Data;
    }
    @Override
    public void setPickerData(@Nullable MainHotAskData PickerData) {
        this.mPickerData = PickerData;
        synchronized(this) {
            // Bit 2 lies within mask 0xd, so a new pickerData sends its list to vRv again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingId.pickerData);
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
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the pass uses one adapter and one data object
        // throughout.
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        com.velviria.almanac.ask.bean.MainHotAskData pickerData = mPickerData;
        List pickerDataList = null;

        // 0xd covers bits 0, 2 and 3. For example, setAdapter alone leaves 0x1, and 0x1 & 0xd is
        // non-zero, so the list is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null pickerData leaves the list null, and that null is passed on to
                // setRvAdapter.
                if (pickerData != null) {
                    // read pickerData.list
                    pickerDataList = pickerData.getList();
                }
        }
        // Only a full invalidate (bit 3) clears the item animator. Later adapter or list changes
        // skip this step.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setRvItemAnimator(this.vRv, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter and the list are always sent together, so a change to either one
            // re-applies both.
            BindingAdapters.setRvAdapter(this.vRv, adapter, pickerDataList, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): data
        flag 2 (0x4L): pickerData
        flag 3 (0x8L): null
    flag mapping end*/
}
