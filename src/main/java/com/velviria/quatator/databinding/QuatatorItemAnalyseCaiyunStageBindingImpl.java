/*
 * Concrete binding for quatator_item_analyse_caiyun_stage. mapBindings fills a seven-slot array,
 * with the root in slot 0 and six id-tagged views in slots 1 to 6 as listed in sViewsWithIds. The
 * constructor passes slots 1 to 6 to the base class in that order. The setters store into vm, data
 * and qiDaYunAdapter and set bits 0x1, 0x2 and 0x4, while invalidateAll sets 0x8. Only the adapter
 * bit and the full-rebind bit drive executeBindings, which gives qiDaYunAdapter to the rvDaYun
 * RecyclerView.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

/**
 * Maps the views of quatator_item_analyse_caiyun_stage by id; the qiDaYun adapter fills the 大运 list.
 */
public class QuatatorItemAnalyseCaiyunStageBindingImpl extends QuatatorItemAnalyseCaiyunStageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the bindings indices cast in the private constructor, and
        // the largest, 6, must stay below the array size of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flGejuDz, 1);
        sViewsWithIds.put(R.id.flGejuShishen1, 2);
        sViewsWithIds.put(R.id.flGejuTg, 3);
        sViewsWithIds.put(R.id.linearGraphViewBad, 4);
        sViewsWithIds.put(R.id.linearGraphViewGood, 5);
        sViewsWithIds.put(R.id.rvDaYun, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // one bit per variable, then one for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QuatatorItemAnalyseCaiyunStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QuatatorItemAnalyseCaiyunStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 5 are both cast to the app's LinearGraphView; a layout change that puts
        // another view type at either id makes this cast throw.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.velviria.quatator.widget.LinearGraphView) bindings[4]
            , (com.velviria.quatator.widget.LinearGraphView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id returns false and changes nothing; a known id with a value of the wrong
        // type throws at the cast.
        if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.AnalyseCaiYunVm) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.AnalyseCaiYunData) variable);
        }
        else if (BR.qiDaYunAdapter == variableId) {
            setQiDaYunAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.AnalyseCaiYunVm Vm) {
        // Setting vm marks bit 0x1 and requests a rebind, but executeBindings checks only 0xc, so
        // that pass leaves rvDaYun as it is.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.velviria.quatator.bean.AnalyseCaiYunData Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setQiDaYunAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter QiDaYunAdapter) {
        this.qiDaYunAdapter = QiDaYunAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.qiDaYunAdapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xc is qiDaYunAdapter (0x4) plus the full rebind (0x8). Example: setVm then setData give
        // flags of 0x3, and 0x3 & 0xc is 0, so rvDaYun keeps its adapter. setQiDaYunAdapter gives
        // 0x4, so the next pass replaces any adapter the RecyclerView had, or clears it when the
        // value is null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rvDaYun.setAdapter(qiDaYunAdapter);
        }
    }
}
