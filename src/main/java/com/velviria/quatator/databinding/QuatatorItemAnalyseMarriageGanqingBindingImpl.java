/*
 * Concrete binding for quatator_item_analyse_marriage_ganqing. It finds four child views by id and
 * tracks three variables, vm, shiYiAdapter and data, each with its own dirty bit. Each setter
 * stores its value, sets its bit under the lock, notifies the property and requests a rebind.
 * executeBindings takes and clears the mask without writing to any view. The constructor's
 * invalidateAll sets the full-rebind bit, so hasPendingBindings is true until the first pass.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

/**
 * Maps the views of quatator_item_analyse_marriage_ganqing by id and holds its data, adapter and view model.
 */
public class QuatatorItemAnalyseMarriageGanqingBindingImpl extends QuatatorItemAnalyseMarriageGanqingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The indices here must match the bindings indices the private constructor casts.
        sViewsWithIds.put(R.id.flGejuDz, 1);
        sViewsWithIds.put(R.id.flGejuShishen1, 2);
        sViewsWithIds.put(R.id.flGejuTg, 3);
        sViewsWithIds.put(R.id.tvGejuZg1, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // one bit per variable, then one for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QuatatorItemAnalyseMarriageGanqingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QuatatorItemAnalyseMarriageGanqingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base class constructor, and the 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, above vm (0x1), shiYiAdapter (0x2) and data (0x4).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether from a setter or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. An unknown id returns false, and a value of the wrong type fails at
        // the cast.
        if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.AnalyseMarriageVm) variable);
        }
        else if (BR.shiYiAdapter == variableId) {
            setShiYiAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.AnalyseMarriageData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.AnalyseMarriageVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets bit 0x1 for vm, notifies listeners of vm and then schedules the rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setShiYiAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter ShiYiAdapter) {
        this.mShiYiAdapter = ShiYiAdapter;
        synchronized(this) {
            // Sets bit 0x2 for shiYiAdapter, using the same order as the other setters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shiYiAdapter);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.velviria.quatator.bean.AnalyseMarriageData Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0x4 for data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps a bit set during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
