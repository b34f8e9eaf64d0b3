/*
 * Binds one list item that shows an AnalyseCaiYunData's liCaiFangShi section: a heading, a zongShu
 * title and description, and two sub-sections (shiHeFangShi and BuJianYiFangShi). Each sub-section
 * has a title, a RecyclerView fed by its own MultiTypeAdapter, and a clickable layout. Each setter
 * stores its variable, sets one bit in mDirtyFlags and requests a rebind, and the vm's isUnLock
 * LiveData sets bit 0x1 through onFieldChange. executeBindings snapshots and clears the bits,
 * reads only the values those bits depend on, then writes them to the views. The unlock state
 * decides whether each sub-section passes true for its layout or for its list, and both layouts'
 * clicks go to vm.showPayDialog.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

import ui.listener.ViewClickAdapter;

/**
 * The class is also the click target for the two ViewClickAdapter listeners, which report back
 * through _internalCallbackOnClick with their source id.
 */
public class QuatatorItemAnalyseCaiyunInvestBindingImpl extends QuatatorItemAnalyseCaiyunInvestBinding implements ViewClickAdapter.ClickCallback {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings finds all ten views through the layout's binding markers.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView liCaiTitleView;
    @NonNull
    public final android.widget.TextView zongShuTitleView;
    @NonNull
    public final android.widget.TextView zongShuDecView;
    @NonNull
    public final android.widget.TextView shiHeTitleView;
    @NonNull
    public final android.widget.LinearLayout buJianLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView shiHeRecyclerView;
    @NonNull
    public final android.widget.TextView buJianTitleView;
    @NonNull
    public final android.widget.LinearLayout shiHeLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView buJianRecyclerView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 (source id 1) is attached to buJianLayout and mCallback2 (source id 2) to
     * shiHeLayout, and both end in the same vm call.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public QuatatorItemAnalyseCaiyunInvestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for exactly ten views, indices 0 to 9, which the next constructor casts
        // in that fixed order, so changing the layout's view count or order means changing both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public QuatatorItemAnalyseCaiyunInvestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // One local observable slot, slot 0, holds the vm's isUnLock LiveData for onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker mapBindings used to locate the view, so the
        // marker does not stay on it.
        this.rootLayout.setTag(null);
        this.liCaiTitleView = (android.widget.TextView) bindings[1];
        this.liCaiTitleView.setTag(null);
        this.zongShuTitleView = (android.widget.TextView) bindings[2];
        this.zongShuTitleView.setTag(null);
        this.zongShuDecView = (android.widget.TextView) bindings[3];
        this.zongShuDecView.setTag(null);
        this.shiHeTitleView = (android.widget.TextView) bindings[4];
        this.shiHeTitleView.setTag(null);
        this.buJianLayout = (android.widget.LinearLayout) bindings[5];
        this.buJianLayout.setTag(null);
        this.shiHeRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.shiHeRecyclerView.setTag(null);
        this.buJianTitleView = (android.widget.TextView) bindings[7];
        this.buJianTitleView.setTag(null);
        this.shiHeLayout = (android.widget.LinearLayout) bindings[8];
        this.shiHeLayout.setTag(null);
        this.buJianRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.buJianRecyclerView.setTag(null);
        // setRootTag ties this binding to the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickAdapter(this, 1);
        mCallback2 = new ViewClickAdapter(this, 2);
        // The field initializer has already set mDirtyFlags to all ones, and invalidateAll narrows
        // it to 0x20. That bit is part of every input mask, so the first pass reads all inputs and
        // sets every bound property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every block that
                // reads an input, so older bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one for a variable that is still null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by BR id alone, because both adapters share the MultiTypeAdapter type:
        // notRecommendedAdapter feeds the BuJian list and suggestionAdapter feeds the shiHe list.
        if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.AnalyseCaiYunVm) variable);
        }
        else if (BR.notRecommendedAdapter == variableId) {
            setNotRecommendedAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.AnalyseCaiYunData) variable);
        }
        else if (BR.suggestionAdapter == variableId) {
            setSuggestionAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            // An unknown id leaves everything unchanged and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.AnalyseCaiYunVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 (vm) reaches only the unlock read (mask 0x2b) and the lock layouts (0x23),
            // never a block that reads data; the click handlers read mVm at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setNotRecommendedAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter NotRecommendedAdapter) {
        this.mNotRecommendedAdapter = NotRecommendedAdapter;
        synchronized(this) {
            // Bit 0x4 only selects the BuJian branch (mask 0x2c), so swapping this adapter
            // re-reads that list and calls setRvAdapter for buJianRecyclerView without touching
            // the shiHe views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.notRecommendedAdapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.quatator.bean.AnalyseCaiYunData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 (data) is in every data-reading mask and in 0x2b, so a new data object also
            // re-reads the unlock state and recomputes both list visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setSuggestionAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter SuggestionAdapter) {
        this.mSuggestionAdapter = SuggestionAdapter;
        synchronized(this) {
            // Bit 0x10 is only in masks 0x3c and 0x38, which limits the rebind to the shiHe list
            // and its adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.suggestionAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id falls through and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsUnLock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsUnLock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUnLock, int fieldId) {
        // Only a whole-object notice (BR._all) sets 0x1 and returns true so a rebind is scheduled;
        // any other field id is ignored.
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
        // Snapshots and clears under the lock, so a setter call that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsUnLock = false;
        com.velviria.quatator.vm.AnalyseCaiYunVm vm = mVm;
        java.lang.String dataLiCaiFangShiTitle = null;
        java.lang.String dataLiCaiFangShiBuJianYiFangShiTitle = null;
        com.drakeet.multitype.MultiTypeAdapter notRecommendedAdapter = mNotRecommendedAdapter;
        boolean buJianRecyclerViewVmIsUnLockBoolean = false;
        com.velviria.quatator.bean.AnalyseCaiYunData data = mData;
        java.lang.String dataLiCaiFangShiZongShuTitle = null;
        com.drakeet.multitype.MultiTypeAdapter suggestionAdapter = mSuggestionAdapter;
        java.lang.String dataLiCaiFangShiZongShuDec = null;
        boolean shiHeRecyclerViewVmIsUnLockBoolean = false;
        com.velviria.quatator.bean.AnalyseCaiYunData.LiCaiFangShi dataLiCaiFangShi = null;
        java.util.List<com.velviria.quatator.bean.AnalyseCaiYunData.Dec> dataLiCaiFangShiBuJianYiFangShiDec = null;
        java.lang.String dataLiCaiFangShiShiHeFangShiTitle = null;
        boolean lockLayoutVisible = false;

        boolean dataLiCaiFangShiShiHeFangShiDecJavaUtilListSizeInt0 = false;
        boolean dataLiCaiFangShiBuJianYiFangShiDecJavaUtilListSizeInt0 = false;
        com.velviria.quatator.bean.AnalyseCaiYunData.BuJianYiFangShi dataLiCaiFangShiBuJianYiFangShi = null;
        com.velviria.quatator.bean.AnalyseCaiYunData.ShiHeFangShi dataLiCaiFangShiShiHeFangShi = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsUnLockValue = null;
        java.util.List<com.velviria.quatator.bean.AnalyseCaiYunData.Dec> dataLiCaiFangShiShiHeFangShiDec = null;
        com.velviria.quatator.bean.AnalyseCaiYunData.ZongShu dataLiCaiFangShiZongShu = null;

        // 0x3c means notRecommendedAdapter, data, suggestionAdapter or a full invalidate changed.
        // Each sub-block narrows this to what its outputs need, and a null link anywhere on the
        // data.liCaiFangShi path leaves the dependent locals null.
        if ((dirtyFlags & 0x3cL) != 0) {
                if (data != null) {
                    // read data.liCaiFangShi
                    dataLiCaiFangShi = data.getLiCaiFangShi();
                }


                if ((dirtyFlags & 0x2cL) != 0) {

                        if (dataLiCaiFangShi != null) {
                            // read data.liCaiFangShi.BuJianYiFangShi
                            dataLiCaiFangShiBuJianYiFangShi = dataLiCaiFangShi.getBuJianYiFangShi();
                        }


                        if (dataLiCaiFangShiBuJianYiFangShi != null) {
                            // Titles are read only on a data change or full invalidate (0x28). An
                            // adapter-only change still needs the dec list, because setRvAdapter
                            // receives the list and the adapter together.
                            if ((dirtyFlags & 0x28L) != 0) {
                                // read data.liCaiFangShi.BuJianYiFangShi.title
                                dataLiCaiFangShiBuJianYiFangShiTitle = dataLiCaiFangShiBuJianYiFangShi.getTitle();
                            }
                            // read data.liCaiFangShi.BuJianYiFangShi.dec
                            dataLiCaiFangShiBuJianYiFangShiDec = dataLiCaiFangShiBuJianYiFangShi.getDec();
                        }
                }

                // Example: setData alone gives dirtyFlags 0x8, which matches 0x3c, 0x2c, 0x28 and
                // 0x38, so every title, description and list is read.
                if ((dirtyFlags & 0x28L) != 0) {

                        if (dataLiCaiFangShi != null) {
                            // read data.liCaiFangShi.title
                            dataLiCaiFangShiTitle = dataLiCaiFangShi.getTitle();
                            // read data.liCaiFangShi.zongShu
                            dataLiCaiFangShiZongShu = dataLiCaiFangShi.getZongShu();
                        }


                        if (dataLiCaiFangShiZongShu != null) {
                            // read data.liCaiFangShi.zongShu.dec
                            dataLiCaiFangShiZongShuDec = dataLiCaiFangShiZongShu.getDec();
                            // read data.liCaiFangShi.zongShu.title
                            dataLiCaiFangShiZongShuTitle = dataLiCaiFangShiZongShu.getTitle();
                        }
                }

                if ((dirtyFlags & 0x38L) != 0) {

                        if (dataLiCaiFangShi != null) {
                            // read data.liCaiFangShi.shiHeFangShi
                            dataLiCaiFangShiShiHeFangShi = dataLiCaiFangShi.getShiHeFangShi();
                        }


                        if (dataLiCaiFangShiShiHeFangShi != null) {
                            if ((dirtyFlags & 0x28L) != 0) {
                                // read data.liCaiFangShi.shiHeFangShi.title
                                dataLiCaiFangShiShiHeFangShiTitle = dataLiCaiFangShiShiHeFangShi.getTitle();
                            }
                            // read data.liCaiFangShi.shiHeFangShi.dec
                            dataLiCaiFangShiShiHeFangShiDec = dataLiCaiFangShiShiHeFangShi.getDec();
                        }
                }
        }

        // 0x2b covers the LiveData value, vm, data and a full invalidate; data is included because
        // the list-size results below must follow list changes.
        if ((dirtyFlags & 0x2bL) != 0) {

                if (vm != null) {
                    // read vm.isUnLock()
                    vmIsUnLockValue = vm.isUnLock();
                }
                // Registering slot 0 on every pass moves the observer to the current vm's
                // LiveData, or drops it when vm or the LiveData is null.
                updateLiveDataRegistration(0, vmIsUnLockValue);


                // read vm.isUnLock().getValue()
                vmIsUnLock = safeUnbox((vmIsUnLockValue != null) ? vmIsUnLockValue.getValue() : null);
                // read !vm.isUnLock().getValue()
                lockLayoutVisible = (dirtyFlags & 0x23L) != 0 && !vmIsUnLock;
            // lockLayoutVisible was just set to locked-and-0x23. On a data-only change (0x8) it
            // stays false, but the 0x23 writer below does not run then either, so the layouts keep
            // their state. Unlocked adds 0x280 so the next block counts list sizes; locked adds
            // 0x140, and the size reads are skipped because the ternaries below give false without
            // them.
            if((dirtyFlags & 0x2bL) != 0) {
                if(vmIsUnLock) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
        }

        // Runs only when unlocked. It re-reads the liCaiFangShi path so sizes can be taken even in
        // passes where the 0x3c reads were skipped, such as a vm-only change.
        if ((dirtyFlags & 0x280L) != 0) {
                if (data != null) {
                    // read data.liCaiFangShi
                    dataLiCaiFangShi = data.getLiCaiFangShi();
                }


                if ((dirtyFlags & 0x200L) != 0) {

                        if (dataLiCaiFangShi != null) {
                            // read data.liCaiFangShi.BuJianYiFangShi
                            dataLiCaiFangShiBuJianYiFangShi = dataLiCaiFangShi.getBuJianYiFangShi();
                        }


                        if (dataLiCaiFangShiBuJianYiFangShi != null) {
                            // read data.liCaiFangShi.BuJianYiFangShi.dec
                            dataLiCaiFangShiBuJianYiFangShiDec = dataLiCaiFangShiBuJianYiFangShi.getDec();
                        }


                        // A null list leaves the flag false, the same as an empty list, since
                        // size() > 0 needs at least one entry.
                        if (dataLiCaiFangShiBuJianYiFangShiDec != null) {
                            // read data.liCaiFangShi.BuJianYiFangShi.dec.size()
                            dataLiCaiFangShiBuJianYiFangShiDecJavaUtilListSizeInt0 = dataLiCaiFangShiBuJianYiFangShiDec.size() > 0;
                        }
                }
                if ((dirtyFlags & 0x80L) != 0) {

                        if (dataLiCaiFangShi != null) {
                            // read data.liCaiFangShi.shiHeFangShi
                            dataLiCaiFangShiShiHeFangShi = dataLiCaiFangShi.getShiHeFangShi();
                        }


                        if (dataLiCaiFangShiShiHeFangShi != null) {
                            // read data.liCaiFangShi.shiHeFangShi.dec
                            dataLiCaiFangShiShiHeFangShiDec = dataLiCaiFangShiShiHeFangShi.getDec();
                        }


                        if (dataLiCaiFangShiShiHeFangShiDec != null) {
                            // read data.liCaiFangShi.shiHeFangShi.dec.size()
                            dataLiCaiFangShiShiHeFangShiDecJavaUtilListSizeInt0 = dataLiCaiFangShiShiHeFangShiDec.size() > 0;
                        }
                }
        }

        // Example: unlocked with three shiHe entries and an empty BuJian list gives shiHe true and
        // BuJian false, while locked gives false for both whatever the data holds.
        if ((dirtyFlags & 0x2bL) != 0) {

                // read vm.isUnLock().getValue() ? data.liCaiFangShi.shiHeFangShi.dec.size() > 0 : false
                shiHeRecyclerViewVmIsUnLockBoolean = ((vmIsUnLock) ? (dataLiCaiFangShiShiHeFangShiDecJavaUtilListSizeInt0) : (false));
                // read vm.isUnLock().getValue() ? data.liCaiFangShi.BuJianYiFangShi.dec.size() > 0 : false
                buJianRecyclerViewVmIsUnLockBoolean = ((vmIsUnLock) ? (dataLiCaiFangShiBuJianYiFangShiDecJavaUtilListSizeInt0) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // Both sub-section layouts get the same flag, true only while locked. Together with
            // the recycler flags, a sub-section never passes true for both its layout and its
            // list, and an unlocked empty list gets false for both.
            BindingAdapters.visible(this.buJianLayout, lockLayoutVisible);
            BindingAdapters.visible(this.shiHeLayout, lockLayoutVisible);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            BindingAdapters.visible(this.shiHeRecyclerView, shiHeRecyclerViewVmIsUnLockBoolean);
            BindingAdapters.visible(this.buJianRecyclerView, buJianRecyclerViewVmIsUnLockBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Adapter and list are passed together, and whichever one is null is passed as null,
            // leaving that case to setRvAdapter.
            BindingAdapters.setRvAdapter(this.shiHeRecyclerView, suggestionAdapter, dataLiCaiFangShiShiHeFangShiDec, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            BindingAdapters.setRvAdapter(this.buJianRecyclerView, notRecommendedAdapter, dataLiCaiFangShiBuJianYiFangShiDec, null);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners and item animators are set only on a full invalidate (0x20), because the
            // callbacks are created once in the constructor and never change.
            BindingAdapters.setOnClick(this.buJianLayout, mCallback1);
            BindingAdapters.setRvItemAnimator(this.shiHeRecyclerView, null);
            BindingAdapters.setOnClick(this.shiHeLayout, mCallback2);
            BindingAdapters.setRvItemAnimator(this.buJianRecyclerView, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Each string is null when any object on its path was null, and it is passed to
            // setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liCaiTitleView, dataLiCaiFangShiTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiHeTitleView, dataLiCaiFangShiShiHeFangShiTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buJianTitleView, dataLiCaiFangShiBuJianYiFangShiTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zongShuDecView, dataLiCaiFangShiZongShuDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zongShuTitleView, dataLiCaiFangShiZongShuTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids read mVm at click time and do nothing while it is null; otherwise the
        // clicked view is handed to showPayDialog.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.velviria.quatator.vm.AnalyseCaiYunVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.showPayDialog(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.velviria.quatator.vm.AnalyseCaiYunVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.showPayDialog(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isUnLock()
        flag 1 (0x2L): vm
        flag 2 (0x4L): notRecommendedAdapter
        flag 3 (0x8L): data
        flag 4 (0x10L): suggestionAdapter
        flag 5 (0x20L): null
        flag 6 (0x40L): !vm.isUnLock().getValue(), suggestion list
        flag 7 (0x80L): vm.isUnLock().getValue(), suggestion list
        flag 8 (0x100L): !vm.isUnLock().getValue(), not recommended list
        flag 9 (0x200L): vm.isUnLock().getValue(), not recommended list
    flag mapping end*/
}
