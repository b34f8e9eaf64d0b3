/*
 * Concrete binding for fate_layout_wuxing_analysis. It maps 26 child views by id, plus the root,
 * and passes them to the base class. It carries two variables, currentTab and vm, each with its
 * own dirty bit, and a third bit marks a full rebind. The setters and invalidateAll update the
 * bits under a lock on this and then request a rebind. executeBindings takes and clears the bits
 * under the same lock.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

/**
 * Maps the views of fate_layout_wuxing_analysis by id.
 */
public class FateLayoutWuxingAnalysisBindingImpl extends FateLayoutWuxingAnalysisBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put fixes a view's index in the mapped array, running from 1 to 26 in this order,
        // and the root takes 0, so mapBindings is sized 27.
        sViewsWithIds.put(R.id.ivMingZhuTag, 1);
        sViewsWithIds.put(R.id.llCangGanCount, 2);
        sViewsWithIds.put(R.id.llGeJu, 3);
        sViewsWithIds.put(R.id.llMingZhu, 4);
        sViewsWithIds.put(R.id.llWuXingCount, 5);
        sViewsWithIds.put(R.id.llWuXingEnergy, 6);
        sViewsWithIds.put(R.id.percentView, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.tvChouShen, 9);
        sViewsWithIds.put(R.id.tvChouShenLabel, 10);
        sViewsWithIds.put(R.id.tvGeJu, 11);
        sViewsWithIds.put(R.id.tvJiShen, 12);
        sViewsWithIds.put(R.id.tvJiShenLabel, 13);
        sViewsWithIds.put(R.id.tvMingZhu, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.tvTongDang, 16);
        sViewsWithIds.put(R.id.tvWangShuai, 17);
        sViewsWithIds.put(R.id.tvXiShen, 18);
        sViewsWithIds.put(R.id.tvXiShenLabel, 19);
        sViewsWithIds.put(R.id.tvXianShen, 20);
        sViewsWithIds.put(R.id.tvXianShenLabel, 21);
        sViewsWithIds.put(R.id.tvYiDang, 22);
        sViewsWithIds.put(R.id.tvYinYang, 23);
        sViewsWithIds.put(R.id.tvYongShen, 24);
        sViewsWithIds.put(R.id.tvYongShenLabel, 25);
        sViewsWithIds.put(R.id.vDivider, 26);
    }

    // one bit per variable, then one for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FateLayoutWuxingAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one root plus the 26 ids registered above; adding a view means raising this count
        // and adding a cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FateLayoutWuxingAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run from index 1 to 26 in the same order as sViewsWithIds. Each cast has to
        // match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.velviria.quatator.widget.PercentageProgressBar) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            );
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared just above without keeping a field for it, and setRootTag then
        // records this binding on the root.
        setRootTag(root);
        // Queues the first full pass before currentTab or vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, one position past the two variable bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three bits is set, read under the lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are checked in order, currentTab then vm, and any other id returns false. A
        // value of the wrong type fails its cast with ClassCastException.
        if (BR.currentTab == variableId) {
            setCurrentTab((java.lang.Integer) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.MingPanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCurrentTab(@Nullable java.lang.Integer CurrentTab) {
        this.mCurrentTab = CurrentTab;
        synchronized(this) {
            // Example: starting from 0x4 after construction, setCurrentTab makes the flags 0x5,
            // and a following setVm makes them 0x7.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentTab);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.MingPanViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // vm has its own bit, 0x2, so a vm change and a tab change show up separately in the
            // flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is tracked and no field change causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock keeps a setter that runs during the pass from
            // having its bit wiped without being seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
