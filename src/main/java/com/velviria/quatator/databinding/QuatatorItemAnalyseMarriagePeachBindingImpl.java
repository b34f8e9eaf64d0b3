/*
 * Concrete binding for the peach layout. It maps the two RecyclerViews by id and tracks four
 * variables in a dirty-flag mask. Setters store their value, set a bit, notify the property and
 * request a rebind. executeBindings then gives each list its adapter only when that adapter's bit
 * or the full-rebind bit is set. Data and vm changes are recorded but not written to any view.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

/**
 * Holds the variables of quatator_item_analyse_marriage_peach; its views are found by id.
 */
public class QuatatorItemAnalyseMarriagePeachBindingImpl extends QuatatorItemAnalyseMarriagePeachBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rvLanTao goes to index 1 and rvZhengTao to index 2, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.rvLanTao, 1);
        sViewsWithIds.put(R.id.rvZhengTao, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // one bit per variable, then one for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QuatatorItemAnalyseMarriagePeachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QuatatorItemAnalyseMarriagePeachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, above data (0x1), lanTao (0x2), vm (0x4) and
                // zhengTao (0x8).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from construction until the first
            // pass.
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
        if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.AnalyseMarriageData) variable);
        }
        else if (BR.lanTaoShiYiAdapter == variableId) {
            setLanTaoShiYiAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.AnalyseMarriageVm) variable);
        }
        else if (BR.zhengTaoShiYiAdapter == variableId) {
            setZhengTaoShiYiAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.quatator.bean.AnalyseMarriageData Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets bit 0x1. Neither adapter check in executeBindings tests this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLanTaoShiYiAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter LanTaoShiYiAdapter) {
        this.mLanTaoShiYiAdapter = LanTaoShiYiAdapter;
        synchronized(this) {
            // Sets bit 0x2, which the rvLanTao check picks up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lanTaoShiYiAdapter);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.AnalyseMarriageVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets bit 0x4, which neither adapter check tests.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setZhengTaoShiYiAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter ZhengTaoShiYiAdapter) {
        this.mZhengTaoShiYiAdapter = ZhengTaoShiYiAdapter;
        synchronized(this) {
            // Sets bit 0x8, which the rvZhengTao check picks up.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.zhengTaoShiYiAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing is handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and reset under the lock, so a setter that runs during the pass
            // keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        // 0x12 covers the lanTao adapter (0x2) and full rebind (0x10). The first pass has mask
        // 0x10, so both lists get their adapters. Later, setZhengTaoShiYiAdapter alone gives 0x8,
        // which fails 0x12 and passes 0x18, so only rvZhengTao is updated.
        if ((dirtyFlags & 0x12L) != 0) {
            // RecyclerView.setAdapter replaces any adapter the list held, and null detaches it.
            this.rvLanTao.setAdapter(mLanTaoShiYiAdapter);
        }
        // 0x18 covers the zhengTao adapter (0x8) and full rebind (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
            this.rvZhengTao.setAdapter(mZhengTaoShiYiAdapter);
        }
    }
}
