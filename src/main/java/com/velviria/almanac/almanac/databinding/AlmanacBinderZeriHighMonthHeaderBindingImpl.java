package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.R;

import app.almanac.util3.BindingAdapters;

public class AlmanacBinderZeriHighMonthHeaderBindingImpl extends AlmanacBinderZeriHighMonthHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views listed here fill fixed slots 2 to 6 of the bindings array; slot 0 (the root) and
        // slot 1 (the month pager) are not listed, and they are the two views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.blockDate, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.btnPrevious, 4);
        sViewsWithIds.put(R.id.btnNext, 5);
        sViewsWithIds.put(R.id.blockWeek, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AlmanacBinderZeriHighMonthHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AlmanacBinderZeriHighMonthHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single month list LiveData
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial pass bit is set, but it falls inside the 0xf mask, so the first
                // pass both rounds the root and sets up the pager.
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
        if (AlmanacBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm) variable);
        }
        else if (AlmanacBindingIds.pagerAdapter == variableId) {
            setPagerAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for an id this layout does not declare, so the caller knows the value
            // was not applied.
            return variableSet;
    }

    @Override
    public void setPagerAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter PagerAdapter) {
        this.mPagerAdapter = PagerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property listeners on this binding are told of the change before the rebind that reads
        // the new adapter is scheduled.
        notifyPropertyChanged(AlmanacBindingIds.pagerAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AlmanacBindingIds.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMonthPageList((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm.MonthData>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMonthPageList(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm.MonthData>> MonthPageList, int fieldId) {
        // Only AlmanacBindingIds._all, meaning a new LiveData value, marks the list dirty. Other field ids are
        // ignored.
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    // 0x1 lies inside the 0xf mask, so the next pass rereads the list and resets
                    // the pager without rounding the root again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change that arrives during the pass
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm vm = mVm;
        boolean vmHasData = false;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter pagerAdapter = mPagerAdapter;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm.MonthData>> vmMonthPageList = null;
        java.util.List<com.velviria.almanac.almanac.zeri.vm.ZeRiHighResultVm.MonthData> vmMonthPageListGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // read vm
                vmHasData = vm != null;
            if (vmHasData) {
                // read vm.getMonthPageList()
                vmMonthPageList = vm.getMonthPageList();
            }
            // Runs even when vm is null, so observation of a previous list is dropped and local
            // field 0 tracks only the current LiveData, or nothing.
            updateLiveDataRegistration(0, vmMonthPageList);


            if (vmMonthPageList != null) {
                // read vm.getMonthPageList().getValue()
                vmMonthPageListGetValue = vmMonthPageList.getValue();
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the initial pass: setting vm, setting the adapter or receiving a new
            // list value leaves 0x8 clear and skips this call.
            BindingAdapters.round(this.mboundView0, 5.0f);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after setVm, dirtyFlags is 0x2, and 0x2 & 0xf is nonzero, so the pager
            // receives pagerAdapter and the list value; a null vm or an unset LiveData value
            // passes null as the list.
            BindingAdapters.setVpAdapter(this.monthPager, pagerAdapter, vmMonthPageListGetValue, null);
        }
    }
    // dirty flags: 0x1L vm.monthPageList, 0x2L vm, 0x4L pagerAdapter, 0x8L initial binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
