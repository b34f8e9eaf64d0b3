/*
 * Binds the geju item: five texts from data.caiFuGeJu, a locked or unlocked state from the view
 * model's unLock LiveData, and the adapter and list of the pyramid RecyclerView. Setters and
 * LiveData changes only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and refreshes only the views whose inputs changed. The bits
 * are 0x1 for the unLock value, 0x2 for the adapter, 0x4 for the vm, 0x8 for the data and 0x10 for
 * a full refresh. A tap on the lock layout goes through mCallback1 to _internalCallbackOnClick,
 * which forwards it to the view model.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.almanac.util3.BindingAdapters;
import app.binding.BR;
import ui.listener.ViewClickAdapter;

/**
 * Implements ClickCallback so the one ViewClickAdapter made in the constructor can call back into
 * this binding with source id 1.
 */
public class QuatatorItemAnalyseCaiyunGejuBindingImpl extends QuatatorItemAnalyseCaiyunGejuBinding implements ViewClickAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only pyramidView is found by resource id, at slot 9. Slots 0 to 8 come from binding tags
        // in the layout, which the constructor clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pyramidView, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvGejuTitle;
    @NonNull
    public final android.widget.TextView tvZongShuTitle;
    @NonNull
    public final android.widget.TextView tvZongShuDec;
    @NonNull
    public final android.widget.TextView tvGejuSecondTitle;
    @NonNull
    public final android.widget.LinearLayout lockLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout unlockLayout;
    @NonNull
    public final android.widget.TextView tvAnalysis;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public QuatatorItemAnalyseCaiyunGejuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-entry array from the view tree; the three-argument constructor
        // then casts each entry to its view type by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public QuatatorItemAnalyseCaiyunGejuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the vm.unLock LiveData observed in
        // executeBindings; rvPyramid is entry 7.
        super(bindingComponent, root, 1
            , (com.velviria.quatator.widget.PyramidView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGejuTitle = (android.widget.TextView) bindings[1];
        this.tvGejuTitle.setTag(null);
        this.tvZongShuTitle = (android.widget.TextView) bindings[2];
        this.tvZongShuTitle.setTag(null);
        this.tvZongShuDec = (android.widget.TextView) bindings[3];
        this.tvZongShuDec.setTag(null);
        this.tvGejuSecondTitle = (android.widget.TextView) bindings[4];
        this.tvGejuSecondTitle.setTag(null);
        this.lockLayout = (android.widget.LinearLayout) bindings[5];
        this.lockLayout.setTag(null);
        this.unlockLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.unlockLayout.setTag(null);
        this.tvAnalysis = (android.widget.TextView) bindings[8];
        this.tvAnalysis.setTag(null);
        this.rvPyramid.setTag(null);
        // setRootTag stores this binding on the root view, so later bind or getBinding calls on
        // that view find it again.
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x10 lies inside every mask tested in
                // executeBindings, so it already covers any other pending bits, and the first pass
                // fills all views.
                mDirtyFlags = 0x10L;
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
        if (BR.pyramidAdapter == variableId) {
            setPyramidAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.AnalyseCaiYunVm) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.AnalyseCaiYunData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPyramidAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter PyramidAdapter) {
        this.mPyramidAdapter = PyramidAdapter;
        synchronized(this) {
            // 0x2 lies only in mask 0x1e. A new adapter therefore re-runs setRvAdapter and
            // re-reads getGeJuScore, but leaves the texts and lock visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pyramidAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.AnalyseCaiYunVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in both 0x1e and 0x15. A new vm therefore re-reads the score list and moves
            // the LiveData registration to the new vm's unLock.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.quatator.bean.AnalyseCaiYunData Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 is in 0x1e and 0x18, so new data refreshes the five texts and the score list but
            // not the lock views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; the cast holds because
                // updateLiveDataRegistration registers only vm.unLock there.
                return onChangeVmUnLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUnLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmUnLock, int fieldId) {
        // LiveData changes arrive with BR._all. Setting 0x1 and returning true lets the base class
        // schedule a rebind that re-runs only the 0x15 blocks.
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
        // Copy and clear under the lock: a setter that runs during this pass then sets fresh bits
        // and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List vmGetGeJuScoreData = null;
        com.velviria.quatator.bean.AnalyseCaiYunData.GeJu dataCaiFuGeJuGeJu = null;
        java.lang.String dataCaiFuGeJuGeJuTitle = null;
        java.lang.String dataCaiFuGeJuZongShuTitle = null;
        boolean vmUnLockJavaLangBooleanFalse = false;
        com.velviria.quatator.bean.AnalyseCaiYunData.CaiFuGeJu dataCaiFuGeJu = null;
        java.lang.String dataCaiFuGeJuZongShuDec = null;
        com.velviria.quatator.bean.AnalyseCaiYunData data = mData;
        com.velviria.quatator.vm.AnalyseCaiYunVm vm = mVm;
        java.lang.String dataCaiFuGeJuGeJuAnalysis = null;
        com.velviria.quatator.bean.AnalyseCaiYunData.ZongShu dataCaiFuGeJuZongShu = null;
        com.drakeet.multitype.MultiTypeAdapter pyramidAdapter = mPyramidAdapter;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmUnLock = null;
        java.lang.Boolean vmUnLockJavaLangBoolean = null;
        boolean vmUnLockSafeUnbox = false;

        if ((dirtyFlags & 0x1eL) != 0) {
                // Each level of data.caiFuGeJu is null-checked. A missing level leaves its strings
                // null, and the matching text views receive null text.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (data != null) {
                        // read data.caiFuGeJu
                        dataCaiFuGeJu = data.getCaiFuGeJu();
                    }
                    if (dataCaiFuGeJu != null) {
                        // read data.caiFuGeJu.geJu
                        dataCaiFuGeJuGeJu = dataCaiFuGeJu.getGeJu();
                        // read data.caiFuGeJu.zongShu
                        dataCaiFuGeJuZongShu = dataCaiFuGeJu.getZongShu();
                    }
                    if (dataCaiFuGeJuZongShu != null) {
                        // read data.caiFuGeJu.zongShu.title
                        dataCaiFuGeJuZongShuTitle = dataCaiFuGeJuZongShu.getTitle();
                        // read data.caiFuGeJu.zongShu.dec
                        dataCaiFuGeJuZongShuDec = dataCaiFuGeJuZongShu.getDec();
                    }
                    if (dataCaiFuGeJuGeJu != null) {
                        // read data.caiFuGeJu.geJu.title
                        dataCaiFuGeJuGeJuTitle = dataCaiFuGeJuGeJu.getTitle();
                        // read data.caiFuGeJu.geJu.analysis
                        dataCaiFuGeJuGeJuAnalysis = dataCaiFuGeJuGeJu.getAnalysis();
                    }
                }

                        // getGeJuScore is called even when data is null. If vm is null, the list
                        // stays null and setRvAdapter receives null.
                        if (vm != null) {
                            // read vm.getGeJuScore(data)
                            vmGetGeJuScoreData = vm.getGeJuScore(data);
                        }
        }

        if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.unLock
                    vmUnLock = vm.isUnLock();
                }
                // Runs every time this block runs, even with a null LiveData. Swapping or clearing
                // the vm therefore stops observing the old unLock and leaves slot 0 empty.
                updateLiveDataRegistration(0, vmUnLock);

                if (vmUnLock != null) {
                    // read vm.unLock.getValue()
                    vmUnLockJavaLangBoolean = vmUnLock.getValue();
                }

                // safeUnbox turns null into false, so the two flags are opposites. A true value
                // shows the unlocked views and hides the lock; a null or false value shows the
                // lock and hides the other two.
                vmUnLockSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmUnLockJavaLangBoolean);
                // read vm.unLock.getValue() == false
                vmUnLockJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmUnLockJavaLangBoolean) == (false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGejuTitle, dataCaiFuGeJuGeJuTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZongShuTitle, dataCaiFuGeJuZongShuTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZongShuDec, dataCaiFuGeJuZongShuDec);
            // The same geJu title goes to both the first and the second title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGejuSecondTitle, dataCaiFuGeJuGeJuTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnalysis, dataCaiFuGeJuGeJuAnalysis);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only on a full refresh: the click listener and the null item animator are set once
            // per invalidateAll, not on every data change.
            BindingAdapters.setOnClick(this.lockLayout, mCallback1);
            BindingAdapters.setRvItemAnimator(this.rvPyramid, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapters.visible(this.lockLayout, vmUnLockJavaLangBooleanFalse);
            BindingAdapters.visible(this.unlockLayout, vmUnLockSafeUnbox);
            BindingAdapters.visible(this.tvAnalysis, vmUnLockSafeUnbox);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Runs when the adapter, vm or data changed, and passes the adapter together with the
            // list from getGeJuScore. An unLock change alone does not re-run it.
            BindingAdapters.setRvAdapter(this.rvPyramid, pyramidAdapter, vmGetGeJuScoreData, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.velviria.quatator.vm.AnalyseCaiYunVm vm = mVm;
        boolean vmNull = false;
        // vm != null
        vmNull = (vm) != (null);
        if (vmNull) {


            vm.showPayDialog(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
