/*
 * Concrete binding for quatator_item_analyse_cause_houtian. It finds five child views by id, hands
 * them to its base class, and records in a bit mask which of its three variables (adapter, data,
 * vm) changed. Each setter stores its value, sets its bit under the object lock, notifies
 * listeners of the property and schedules a rebind. executeBindings later takes the mask and
 * clears it. The constructor calls invalidateAll, so the first rebind sees the full-rebind flag.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

/**
 * Maps the views of quatator_item_analyse_cause_houtian by id and holds its data, adapter and view model.
 */
public class QuatatorItemAnalyseCauseHoutianBindingImpl extends QuatatorItemAnalyseCauseHoutianBinding {

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the index in the bindings array where mapBindings stores the view with
        // that id. Index 0 is the root, as the constructor's cast of bindings[0] shows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flGejuDz, 1);
        sViewsWithIds.put(R.id.flGejuShishen1, 2);
        sViewsWithIds.put(R.id.flGejuTg, 3);
        sViewsWithIds.put(R.id.tvGejuZg1, 4);
        sViewsWithIds.put(R.id.vRHistogramView, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // one bit per variable, then one for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QuatatorItemAnalyseCauseHoutianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array: the root at index 0 plus the five ids mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private QuatatorItemAnalyseCauseHoutianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match both the indices in sViewsWithIds and the parameter order of
        // the base constructor. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.velviria.quatator.widget.RHistogramView) bindings[5]
            );
        // The root's tag is cleared, and setRootTag then tags the root with this binding, which is
        // how a later bind on the same view finds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A fresh binding must draw everything once, so construction ends by marking the
        // full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit after the three variable bits (adapter 0x1, data 0x2, vm 0x4), so
                // it serves as the full-rebind flag. The mask is replaced here, not ORed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a variable bit or the full-rebind bit, counts as a pending
            // rebind. The read takes the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. An unknown id returns false and stores nothing, and a value of the
        // wrong type fails at the cast.
        if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.AnalyseCauseData) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.AnalyseCauseVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Marks the adapter bit. notifyPropertyChanged tells listeners first, and
            // requestRebind then schedules the view update rather than running it in this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.velviria.quatator.bean.AnalyseCauseData Data) {
        this.data = Data;
        synchronized(this) {
            // Marks the data bit (0x2). The rebind still happens later, through requestRebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.AnalyseCauseVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Marks the vm bit (0x4), following the same notify-then-schedule order as the other
            // setters.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no field change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A setter that runs during the rebind
            // therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
