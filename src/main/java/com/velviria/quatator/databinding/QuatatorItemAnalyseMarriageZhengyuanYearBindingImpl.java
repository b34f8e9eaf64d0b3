/*
 * Keeps a five-view layout and its LinearGraphView in step with an AnalyseMarriageVm and an
 * AnalyseMarriageData. Setters and the unlock LiveData callback OR bits into mDirtyFlags: 0x1 is
 * the unlock LiveData, 0x2 the view model, 0x4 the data and 0x8 a full invalidation.
 * executeBindings snapshots and clears those bits under the lock and recomputes only the matching
 * groups. The unlock value sets the graph and mboundView4 against the mboundView3 container,
 * ZhengYuan.year supplies two titles, and mboundView4's text comes from the view model's
 * getZhengYuanYearShiYi. Clicks on mboundView3 go through ViewClickAdapter to showPayDialog.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BR;

import ui.listener.ViewClickAdapter;

import app.almanac.util3.BindingAdapters;

public class QuatatorItemAnalyseMarriageZhengyuanYearBindingImpl extends QuatatorItemAnalyseMarriageZhengyuanYearBinding implements ViewClickAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Created once with id 1 and attached to mboundView3 only on full passes.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public QuatatorItemAnalyseMarriageZhengyuanYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public QuatatorItemAnalyseMarriageZhengyuanYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, for the unlock LiveData. The LinearGraphView at
        // bindings[5] goes to the superclass field and the other views are kept here.
        super(bindingComponent, root, 1
            , (com.velviria.quatator.widget.LinearGraphView) bindings[5]
            );
        this.linearGraphView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so it is ready for the first pass under bit 0x8.
        mCallback1 = new ViewClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies every mask below (0xb, 0xe, 0xc and 0x8), so a full pass
                // recomputes everything.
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
        // Returns false for any other id, and a wrong object type fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.AnalyseMarriageVm) variable);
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
            // Bit 0x2 is in 0xb and 0xe. A new view model re-registers the unlock LiveData and
            // recomputes mboundView4's text, but leaves the two titles untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.quatator.bean.AnalyseMarriageData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is in 0xc and 0xe. New data refreshes both titles and the
            // getZhengYuanYearShiYi text but not visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMUnLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMUnLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMUnLock, int fieldId) {
        // Only a whole-object change marks bit 0x1. Because 0x1 is absent from 0xe, a flip of the
        // unlock value changes visibility but does not recompute mboundView4's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the pass schedule their
        // own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.quatator.vm.AnalyseMarriageVm vm = mVm;
        com.velviria.quatator.bean.AnalyseMarriageData data = mData;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmMUnLock = null;
        java.lang.Boolean vmMUnLockGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMUnLockGetValue = false;
        boolean notVmMUnLock = false;
        com.velviria.quatator.bean.AnalyseMarriageData.ZhengYuan vmZhengYuan = null;
        com.velviria.quatator.bean.AnalyseMarriageData.Year vmZhengYuanGetYear = null;
        com.velviria.quatator.bean.AnalyseMarriageData.Explain vmZhengYuanGetYearExplain = null;
        java.lang.String vmZhengYuanGetYearTitle = null;
        java.lang.String vmZhengYuanGetYearExplainGetTitle = null;
        java.lang.CharSequence vmGetZhengYuanYearShiYiData = null;

        // Mask 0xb means the unlock LiveData changed, the view model changed, or a full pass. A
        // null view model or unset value unboxes to false: the graph and mboundView4 get false and
        // mboundView3 gets true.
        if ((dirtyFlags & 0xbL) != 0) {
                if (vm != null) {
                    // read vm.mUnLock
                    vmMUnLock = vm.isUnLock();
                }
                updateLiveDataRegistration(0, vmMUnLock);

                if (vmMUnLock != null) {
                    // read vm.mUnLock.getValue()
                    vmMUnLockGetValue = vmMUnLock.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mUnLock.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmMUnLockGetValue = ViewDataBinding.safeUnbox(vmMUnLockGetValue);
                notVmMUnLock = !androidxDatabindingViewDataBindingSafeUnboxVmMUnLockGetValue;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The inner 0xc check limits the title reads to data changes. A view-model-only pass
            // leaves these strings null, but it also skips the setText below that would use them.
            if ((dirtyFlags & 0xcL) != 0) {
                if (data != null) {
                    // read data.zhengYuan
                    vmZhengYuan = data.getZhengYuan();
                }

                if (vmZhengYuan != null) {
                    // read vmZhengYuan.year
                    vmZhengYuanGetYear = vmZhengYuan.getYear();
                }

                if (vmZhengYuanGetYear != null) {
                    // read vmZhengYuan.year.explain
                    vmZhengYuanGetYearExplain = vmZhengYuanGetYear.getExplain();
                    // read vmZhengYuan.year.title
                    vmZhengYuanGetYearTitle = vmZhengYuanGetYear.getTitle();
                }
                if (vmZhengYuanGetYearExplain != null) {
                    // read vmZhengYuan.year.explain.title
                    vmZhengYuanGetYearExplainGetTitle = vmZhengYuanGetYearExplain.getTitle();
                }
            }

                // Only vm is null-checked, so getZhengYuanYearShiYi can receive a null data. With
                // no view model the text stays null.
                if (vm != null) {
                    // read vm.getZhengYuanYearShiYi(data)
                    vmGetZhengYuanYearShiYiData = vm.getZhengYuanYearShiYi(data);
                }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // mboundView4 shares the graph's flag here while also receiving the computed text
            // below.
            BindingAdapters.visible(this.linearGraphView, androidxDatabindingViewDataBindingSafeUnboxVmMUnLockGetValue);
            BindingAdapters.visible(this.mboundView3, notVmMUnLock);
            BindingAdapters.visible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxVmMUnLockGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmZhengYuanGetYearTitle);
            TextViewBindingAdapter.setText(this.mboundView2, vmZhengYuanGetYearExplainGetTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback1 never changes, so it is attached only on a full pass.
            BindingAdapters.setOnClick(this.mboundView3, mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Uses the same mask as the computation, so the text is written only in passes that
            // recomputed it.
            TextViewBindingAdapter.setText(this.mboundView4, vmGetZhengYuanYearShiYiData);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.velviria.quatator.vm.AnalyseMarriageVm vm = mVm;
        boolean javaLangObjectNull = false;



        // sourceId is ignored because there is a single listener. Without a view model, a click
        // does nothing.
        javaLangObjectNull = (vm) != (null);
        if (javaLangObjectNull) {



            vm.showPayDialog(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
