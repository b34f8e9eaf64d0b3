/*
 * Maps the views of alc_health_listview into array slots and keeps a bit mask of which inputs
 * changed. On executeBindings it sends the view model's pull state to the status view and the item
 * decoration to the list. Each setter stores its variable, sets its bit and requests a rebind. The
 * LiveData from vm.getPullState() is observed as local field 0, so a change to its value sets bit
 * 0 through onFieldChange. executeBindings copies and clears the mask under the lock, then calls
 * only the adapters whose inputs are marked.
 */
package com.velviria.almanac.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.health.R;

import health.service.BR;

public class AlcHealthListviewBindingImpl extends AlcHealthListviewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 3 and 4 of the five-slot
        // bindings array. Slots 0 to 2 are filled from the binding tags on the root, the status
        // view and the list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPictureBg, 3);
        sViewsWithIds.put(R.id.titleBar, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AlcHealthListviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the five-slot array that the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AlcHealthListviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the pull-state LiveData. The slot order is 0 root layout, 1
        // status view, 2 list, 3 background image, 4 title bar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags were used only to find the bound views during mapping, and they are cleared
        // once the views are held.
        this.rootLayout.setTag(null);
        this.rvContent.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // Sets the all bit so the first pass runs every block in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all bit. Both masks tested in executeBindings (0xb and 0xc) contain
                // it, so one invalidation refreshes both the status view and the list.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only a whole-value change (BR._all) is treated as a change. It sets bit 0, and returning
     * true reports that a rebind is needed.
     */
    private boolean onPullStateChanged(androidx.lifecycle.MutableLiveData<state.PullState> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot that executeBindings registers the pull-state LiveData
        // under. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onPullStateChanged((androidx.lifecycle.MutableLiveData<state.PullState>) object, fieldId);
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller can tell the
        // value was not applied.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.almanac.health.vm.HealthViewModel) variable);
        }
        else if (BR.itemDecoration == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 1 makes executeBindings call vm.getPullState() again and re-register slot 0. Switching
     * view models therefore moves the observer to the new LiveData.
     */
    public void setVm(@Nullable com.velviria.almanac.health.vm.HealthViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 2 matches only mask 0xc, so changing the decoration does not re-read the pull state.
     */
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Changes that arrive while the views are
        // being updated then set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<state.PullState> VmPullState = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        state.PullState vmPullStateGetValue = null;
        com.velviria.almanac.health.vm.HealthViewModel vm = mVm;

        // 0xb covers bit 0 (pull-state value), bit 1 (vm) and bit 3 (all). For example, setVm
        // alone leaves 0x2: 0x2 & 0xb is nonzero, so the state is re-read, while 0x2 & 0xc is
        // zero, so the decoration is left alone.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.pullState
                    VmPullState = vm.getPullState();
                }
                // This runs even when VmPullState is null. With a null vm, the registration on
                // slot 0 is then replaced by null instead of keeping the previous LiveData.
                updateLiveDataRegistration(0, VmPullState);


                if (VmPullState != null) {
                    // read vm.pullState.getValue()
                    vmPullStateGetValue = VmPullState.getValue();
                }
        }
        // 0xc covers bit 2 (itemDecoration) and bit 3 (all).
        if ((dirtyFlags & 0xcL) != 0) {

            app.almanac.util3.BindingAdapters.setRvDecoration(this.rvContent, itemDecoration);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null vm or an unset LiveData value reaches the adapter as a null state.
            app.almanac.util3.BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pullState
        flag 1 (0x2L): vm
        flag 2 (0x4L): itemDecoration
        flag 3 (0x8L): null
    flag mapping end*/
}
