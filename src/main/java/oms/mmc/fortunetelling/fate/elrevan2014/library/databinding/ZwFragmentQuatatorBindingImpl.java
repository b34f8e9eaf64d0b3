/*
 * Implements the fragment binding with one observed value, the view model's content-list LiveData.
 * Three dirty bits record what must be rebound: the list changed, vm was replaced, or everything
 * was invalidated. setVm, onFieldChange and invalidateAll set these bits. executeBindings reads
 * and clears them under the object's lock, rereads the list, re-registers it in observation slot 0
 * and pushes its current value into rvContent. The other five views are found once through the id
 * map when the binding is built.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.binding2.DataBindingIds;
import com.talvavan.elrevan.lib.system.viewmodel.QuataTorTabViewModel;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * The layout's one expression hands vm.contentList to rvContent's RAdapter; the other views are found by id.
 */
public class ZwFragmentQuatatorBindingImpl extends ZwFragmentQuatatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings builds. Slot 0 is the root, so the
     * ids take slots 1 to 5 and the array has 6 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvContent, 1);
        sViewsWithIds.put(R.id.llBottomAdd, 2);
        sViewsWithIds.put(R.id.llBottomUnlock, 3);
        sViewsWithIds.put(R.id.ivBottom, 4);
        sViewsWithIds.put(R.id.statusView, 5);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ZwFragmentQuatatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ZwFragmentQuatatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observation slot that vm.contentList uses.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.talvavan.pay.LoadStateView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // setRootTag lets DataBindingUtil.getBinding find this binding again from the root view.
        setRootTag(root);
        // Schedules the first executeBindings, so rvContent is bound even before any setVm call.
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
        // The lock pairs with executeBindings, which zeroes the flags, so this check never sees a
        // half-updated value.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable id, so generic callers can tell the variable was
        // not consumed here.
        if (DataBindingIds.vm == variableId) {
            setVm((QuataTorTabViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable QuataTorTabViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            // Setting bit 0x2 makes the next executeBindings fetch the list from the new vm, or
            // null if vm is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0 is vm.contentList; a LiveData change arrives as _all
        if (localFieldId == 0 && fieldId == DataBindingIds._all) {
            // Marking bit 0x1 and returning true asks the framework for a rebind. Any other slot
            // or field id is ignored and returns false.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags in one synchronized step means a flag set while
            // binding runs survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuataTorTabViewModel vm = mVm;
        androidx.lifecycle.LiveData<?> vmContentList = null;
        java.util.List<Object> vmContentListGetValue = null;
        // Mask 0x7 covers all three bits, so any change rebinds the list. For example, after only
        // setVm, dirtyFlags is 0x2, and 0x2 & 0x7 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                vmContentList = vm.getContentList();
            }
            // Registering slot 0 on every pass keeps it pointed at the current vm's list, and that
            // list's later changes come back through onFieldChange with localFieldId 0. The call
            // runs even when the list is null.
            updateLiveDataRegistration(0, vmContentList);
            if (vmContentList != null) {
                vmContentListGetValue = (java.util.List<Object>) vmContentList.getValue();
            }
            // When vm, its list or the list's value is null, setRecyclerViewData receives null.
            app.almanac.util3.BindingAdapters.setRecyclerViewData(this.rvContent, vmContentListGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.contentList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
