/*
 * Implements the compass screen's binding with a dirty-flag bitmask. Setters and `LiveData` change
 * callbacks only set bits and request a rebind. `executeBindings` takes a snapshot of the bits,
 * clears them under a lock, and recomputes only the views whose masks match. It reads the vm's
 * `compassAnalyseData`, `currentCompass` and `pullState`, registers them as observed slots 0, 1
 * and 2, and sends the values to views through `BindingAdapters`. The state view's reload click
 * goes through an `OnClickForwarder` to `_internalCallbackOnClick`, which asks the vm to load the
 * parse data.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.drakeet.multitype.MultiTypeAdapter;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.bean.CompassParseData;
import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.base.bean.Compass;
import com.velviria.almanac.luopan.vm.CompassAiVm;

import java.util.List;

import app.view.callback.OnClickForwarder;

import app.almanac.util3.BindingAdapters;

import state.PullState;

public class AlmanacActivityCompassAiBindingImpl extends AlmanacActivityCompassAiBinding implements OnClickForwarder.Callback2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with expressions fill binding slots 0–7, and these six id-only views take slots
        // 8–13. That makes 14 slots, the size passed to `mapBindings`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 8);
        sViewsWithIds.put(R.id.vCompassChange, 9);
        sViewsWithIds.put(R.id.tvChaoXiang, 10);
        sViewsWithIds.put(R.id.tvZuoXiang, 11);
        sViewsWithIds.put(R.id.tvGuaXiang, 12);
        sViewsWithIds.put(R.id.tvBaGua, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public AlmanacActivityCompassAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 must match the highest slot index plus one, or the casts in the other constructor
        // would read outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public AlmanacActivityCompassAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields correspond to slots 0–2 used by `updateLiveDataRegistration`. Each
        // array index here must agree with `sViewsWithIds` and the layout.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[2]
            , (com.velviria.almanac.widget.AppThemeTitleBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.velviria.almanac.almanac.widget.NewCompassView) bindings[3]
            );
        // The views mapped into slots 0–7 have their tags reset to null once they are mapped.
        this.blockCompassInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateView.setTag(null);
        this.vCompassBottom.setTag(null);
        this.vCompassInfoRv.setTag(null);
        this.vCompassInfoTitle.setTag(null);
        this.vCompassScreenshot.setTag(null);
        this.vCompassView.setTag(null);
        setRootTag(root);
        // The forwarder passes source id 1 back to `_internalCallbackOnClick`, which is the only
        // click callback in this binding.
        mCallback4 = new OnClickForwarder(this, 1);
        // Sets the full-rebind bit, so the first `executeBindings` fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, but 0x20 is part of every mask tested
                // in `executeBindings` (0x39, 0x2b, 0x2c, 0x2a, 0x20), so all sections still run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending. The read takes the same lock the writers
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (AlmanacBindingIds.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (AlmanacBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.luopan.vm.CompassAiVm) variable);
        }
        else {
            // Any other variable id changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x39, so a new adapter redoes only the RecyclerView
            // binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(AlmanacBindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velviria.almanac.luopan.vm.CompassAiVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in masks 0x39, 0x2b, 0x2c and 0x2a, so a new vm re-reads and re-registers
            // all three `LiveData` and refreshes every dependent view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(AlmanacBindingIds.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot index passed to `updateLiveDataRegistration`: 0 is analyse
        // data, 1 is current compass, 2 is pull state.
        switch (localFieldId) {
            case 0 :
                return onChangeCompassAnalyseData((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.almanac.bean.CompassParseData>>) object, fieldId);
            case 1 :
                return onChangeCurrentCompass((androidx.lifecycle.MutableLiveData<com.velviria.almanac.base.bean.Compass>) object, fieldId);
            case 2 :
                return onChangePullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCompassAnalyseData(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.almanac.bean.CompassParseData>> CompassAnalyseData, int fieldId) {
        // A `LiveData` change is reported as `_all`. Returning true signals that the binding needs
        // a rebind.
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentCompass(androidx.lifecycle.MutableLiveData<com.velviria.almanac.base.bean.Compass> CurrentCompass, int fieldId) {
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePullState(androidx.lifecycle.MutableLiveData<PullState> PullState, int fieldId) {
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change flagged while
            // binding runs therefore lands in `mDirtyFlags` for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompassAiVm vm = mVm;
        MultiTypeAdapter adapter = mAdapter;
        boolean screenshotVisible = false;
        LiveData<List<CompassParseData>> compassAnalyseData = null;
        List<CompassParseData> compassAnalyseDataValue = null;
        boolean currentCompassNotNull = false;
        PullState pullStateValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x39 means analyse data, vm, adapter or full rebind, which are the inputs of
            // the RecyclerView binding.
            if ((dirtyFlags & 0x39L) != 0) {
                if (vm != null) {
                    // read vm.compassAnalyseData
                    compassAnalyseData = vm.getCompassAnalyseData();
                }
                // Registers slot 0 with whatever `LiveData` the current vm gives, so after a vm
                // swap the old vm's data is no longer the one observed here.
                updateLiveDataRegistration(0, compassAnalyseData);
                if (compassAnalyseData != null) {
                    // read vm.compassAnalyseData.getValue()
                    compassAnalyseDataValue = compassAnalyseData.getValue();
                }
            }
            // Mask 0x2b includes the analyse-data bit 0x1 as well as the compass bits. Screenshot
            // visibility needs `currentCompassNotNull` recomputed even when only the analyse list
            // changed.
            if ((dirtyFlags & 0x2bL) != 0) {
                LiveData<Compass> currentCompass = null;
                if (vm != null) {
                    // read vm.currentCompass
                    currentCompass = vm.getCurrentCompass();
                }
                updateLiveDataRegistration(1, currentCompass);
                Compass currentCompassValue = null;
                if (currentCompass != null) {
                    // read vm.currentCompass.getValue()
                    currentCompassValue = currentCompass.getValue();
                }
                currentCompassNotNull = currentCompassValue != null;
                // Bits 0x80 and 0x40 go only into the local copy. They record which branch was
                // taken for the code below and are never stored in `mDirtyFlags`.
                if (currentCompassNotNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Mask 0x2c means pull state, vm or full rebind.
            if ((dirtyFlags & 0x2cL) != 0) {
                LiveData<PullState> pullState = null;
                if (vm != null) {
                    // read vm.pullState
                    pullState = vm.getPullState();
                }
                updateLiveDataRegistration(2, pullState);
                if (pullState != null) {
                    // read vm.pullState.getValue()
                    pullStateValue = pullState.getValue();
                }
            }
        }
        boolean compassAnalyseDataValueNotNull = false;
        if ((dirtyFlags & 0x80L) != 0) {
            // the analyse data only matters for the screenshot button while a compass is present
            if (vm != null) {
                // The data is read again here because the earlier block may not have run. For
                // example, with dirty bits 0x2 only, mask 0x39 is not matched, so without this
                // read the list would still be null.
                compassAnalyseData = vm.getCompassAnalyseData();
            }
            updateLiveDataRegistration(0, compassAnalyseData);
            if (compassAnalyseData != null) {
                compassAnalyseDataValue = compassAnalyseData.getValue();
            }
            compassAnalyseDataValueNotNull = compassAnalyseDataValue != null;
        }
        // For example, a non-null compass and a non-null analyse list make the screenshot button
        // visible. A null compass leaves it hidden whatever the list holds.
        if ((dirtyFlags & 0x2bL) != 0 && currentCompassNotNull) {
            screenshotVisible = compassAnalyseDataValueNotNull;
        }
        // Mask 0x2a leaves out 0x1 because these three views depend only on whether a compass is
        // present.
        if ((dirtyFlags & 0x2aL) != 0) {
            BindingAdapters.visible(this.blockCompassInfo, currentCompassNotNull);
            BindingAdapters.visible(this.vCompassBottom, currentCompassNotNull);
            BindingAdapters.visible(this.vCompassView, currentCompassNotNull);
        }
        // Bit 0x20 is set only by `invalidateAll`, so the listener, the null item animator and the
        // title are applied once. The title is the string resource wrapped in middle dots.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setOnReloadClick(this.stateView, mCallback4);
            BindingAdapters.setRvItemAnimator(this.vCompassInfoRv, null);
            TextViewBindingAdapter.setText(this.vCompassInfoTitle,
                    "\u00b7 " + this.vCompassInfoTitle.getResources().getString(R.string.almanac_compass_ai_title)
                    + " \u00b7");
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Runs on pull-state, vm or full-rebind changes. A null vm passes a null state.
            BindingAdapters.loadingState(this.stateView, pullStateValue, null, null);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // The list is null when the vm, its `LiveData` or its current value is null.
            BindingAdapters.setRvAdapter(this.vCompassInfoRv, adapter, compassAnalyseDataValue, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // Shares the mask of the compass block, so visibility is recomputed whenever the
            // compass or the analyse data changes.
            BindingAdapters.visible(this.vCompassScreenshot, screenshotVisible);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // `sourceId` is not checked because id 1 is the only callback. A click while no vm is set
        // does nothing.
        com.velviria.almanac.luopan.vm.CompassAiVm vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



                vm.loadCompassParseData();
        }
    }
    // dirty flag bits: 0x1 compassAnalyseData, 0x2 currentCompass, 0x4 pullState, 0x8 vm, 0x10 adapter,
    // 0x20 full rebind, 0x40 / 0x80 currentCompass value null / not null
    public long mDirtyFlags = 0xffffffffffffffffL;
}
