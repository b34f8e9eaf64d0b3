/*
 * Binds a page to a DaYunVm and two adapters. The three setters mark the variable bits 0x1, 0x2
 * and 0x4. Four LiveData objects on the view model are observed in slots 0 to 3, and their changes
 * mark bits 0x8 to 0x40 through onFieldChange. executeBindings snapshots the bits and handles four
 * outputs. For each one it rereads the LiveData and rebinds the view only when the full-rebind
 * bit, vm, or that output's own inputs are dirty. A new vm therefore re-registers all four
 * observers, while a new adapter only rebinds its own list.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;
import com.velviria.quatator.bean.ColorBaZiPan;
import com.velviria.quatator.bean.DaYunData;

import app.almanac.util3.BindingAdapters;
import app.binding.BR;
import state.PullState;

/**
 * The 十年大运 page: the page state on stateView, the 大运 chart from vm.dayunData, the analysis
 * list from vm.analyseItems, and the lock button while vm.isUnLock is not true.
 */
public class QuatatorFragmentDympDayunBindingImpl extends QuatatorFragmentDympDayunBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 come from ids. Slot 4, the analysis list, has no id entry and is found by
        // its binding tag, so mapBindings needs 5 slots with the root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnLock, 1);
        sViewsWithIds.put(R.id.rvDaYunChart, 2);
        sViewsWithIds.put(R.id.stateView, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    // 0x1 adapter, 0x2 qiDaYunAdapter, 0x4 vm, 0x8 pullState, 0x10 analyseItems, 0x20 dayunData,
    // 0x40 isUnLock, 0x80 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QuatatorFragmentDympDayunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QuatatorFragmentDympDayunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves LiveData slots 0 to 3 for updateLiveDataRegistration and
        // onFieldChange. Observing more values would mean raising this count.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        // The tag was needed only to find this list during mapping, so it is cleared afterwards.
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the bit above the seven input bits. Every mask in executeBindings
                // includes it, so a full rebind refreshes all four outputs.
                mDirtyFlags = 0x80L;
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
        // Dispatches by BR id. A value of the wrong type throws ClassCastException from the cast,
        // and an unknown id returns false.
        if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.qiDaYunAdapter == variableId) {
            setQiDaYunAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.DaYunVm) variable);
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
            // This marks only 0x1, which only the analysis-list step (mask 0x95) tests. That step
            // rereads the items so the new adapter gets the current list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setQiDaYunAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter QiDaYunAdapter) {
        this.mQiDaYunAdapter = QiDaYunAdapter;
        synchronized(this) {
            // 0x2 is tested only by the chart step's mask 0xa6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.qiDaYunAdapter);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.DaYunVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in all four masks, so a new vm makes every step fetch and re-register its
            // LiveData. For example, setVm(null) unregisters all four slots and binds a null
            // state, null lists and locked = true.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slots: 0 pullState, 1 analyseItems, 2 dayunData, 3 isUnLock; LiveData changes come as BR._all
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
            // Ignores specific property ids and any slot outside 0 to 3. Only a whole-value change
            // of one of the four registered LiveData counts.
            return false;
        }
        synchronized(this) {
            // Shifting from 0x8 gives slot 0 → 0x8, 1 → 0x10, 2 → 0x20 and 3 → 0x40. For example,
            // a new dayunData value sets 0x20.
            mDirtyFlags |= (0x8L << localFieldId);
        }
        // Returning true tells the base class that a rebind is needed.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a LiveData change that arrives during the bind sets
            // new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // vm is read once, so every step in this pass uses the same view model.
        com.velviria.quatator.vm.DaYunVm vm = mVm;
        PullState pullState = null;
        java.util.List<java.lang.Object> analyseItems = null;
        java.util.List<ColorBaZiPan.DaYun> daYunList = null;
        // These defaults never reach a view: each apply block repeats the mask of its read block,
        // so a skipped read also skips the write.
        boolean locked = true;

        // 0x8c is 0x80 (full rebind), 0x8 (pullState) and 0x4 (vm).
        if ((dirtyFlags & 0x8cL) != 0) {
            androidx.lifecycle.MutableLiveData<PullState> vmPullState = vm != null ? vm.getPullState() : null;
            // Moves the slot-0 observer onto this LiveData and drops any earlier one. A null
            // LiveData leaves the slot unobserved.
            updateLiveDataRegistration(0, vmPullState);
            pullState = vmPullState != null ? vmPullState.getValue() : null;
        }
        // 0x95 is the full rebind, analyseItems 0x10, vm 0x4 and adapter 0x1.
        if ((dirtyFlags & 0x95L) != 0) {
            androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> vmItems = vm != null ? vm.getAnalyseItems() : null;
            updateLiveDataRegistration(1, vmItems);
            analyseItems = vmItems != null ? vmItems.getValue() : null;
        }
        // 0xa6 is the full rebind, dayunData 0x20, vm 0x4 and qiDaYunAdapter 0x2.
        if ((dirtyFlags & 0xa6L) != 0) {
            androidx.lifecycle.MutableLiveData<DaYunData> vmDayunData = vm != null ? vm.getDayunData() : null;
            updateLiveDataRegistration(2, vmDayunData);
            DaYunData data = vmDayunData != null ? vmDayunData.getValue() : null;
            // Any null link in the chain leaves daYunList null. For example, a DaYunData whose
            // getShiniandayun() is null binds the chart with a null list.
            if (data != null && data.getShiniandayun() != null && data.getShiniandayun().getDaYunPaiPan() != null
                    && data.getShiniandayun().getDaYunPaiPan().getColorBaZiPan() != null) {
                daYunList = data.getShiniandayun().getDaYunPaiPan().getColorBaZiPan().getDaYun();
            }
        }
        // 0xc4 is the full rebind, isUnLock 0x40 and vm 0x4.
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmUnLock = vm != null ? vm.isUnLock() : null;
            updateLiveDataRegistration(3, vmUnLock);
            // Only a value equal to Boolean.TRUE clears locked. A null LiveData, a null value or
            // false all give true.
            locked = vmUnLock == null || !java.lang.Boolean.TRUE.equals(vmUnLock.getValue());
        }

        if ((dirtyFlags & 0x8cL) != 0) {
            BindingAdapters.loadingState(this.stateView, pullState, null, null);
        }
        if ((dirtyFlags & 0x95L) != 0) {
            // The analysis list has no id field and is reached through mboundView4, with mAdapter
            // read from the field at this point.
            BindingAdapters.setRvAdapter(this.mboundView4, mAdapter, analyseItems, null);
        }
        if ((dirtyFlags & 0xa6L) != 0) {
            BindingAdapters.setRvAdapter(this.rvDaYunChart, mQiDaYunAdapter, daYunList, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Passes locked as computed above, so the button's visibility changes only when this
            // step runs.
            BindingAdapters.visible(this.btnLock, locked);
        }
    }
}
