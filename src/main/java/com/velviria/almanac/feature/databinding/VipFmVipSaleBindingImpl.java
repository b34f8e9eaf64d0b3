/*
 * Keeps the vip sale views in step with a VipSaleVM and three adapters by recording each change as
 * a bit in mDirtyFlags and recomputing only the bindings that depend on it. Setters and LiveData
 * callbacks OR in one bit and request a rebind. executeBindings snapshots and clears the bits,
 * then reads vm.pageItems, VipSaleData and PullState as needed. It re-registers that LiveData in
 * slots 0 to 2 so later changes come back through onFieldChange, then pushes visibility, adapters,
 * decorations and loading state through BindingAdapters. Bit 0x80 forces every branch, which is
 * how the first pass after construction fills every view.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.galravan.widget.multiple.MultipleStatusView;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;
import com.velviria.almanac.feature.vip.bean.VipIntroData;
import com.velviria.almanac.feature.vip.bean.VipProduct;
import com.velviria.almanac.feature.vip.vm.VipSaleVM;

import java.util.List;

import oms.mmc.repository.dto.model.AdBlockModel;

import app.almanac.util3.BindingAdapters;

import app.binding.BR;

import state.PullState;

import almanac.ui2.LayoutFactory;

public class VipFmVipSaleBindingImpl extends VipFmVipSaleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 6 to 11 to views that are found by id and never touched in executeBindings;
        // slots 0 to 5 hold the views with bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.clTop, 6);
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.ivBack, 7);
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.tvTitle, 8);
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.btnBuy, 9);
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.btnVipProtocol, 10);
        sViewsWithIds.put(com.velviria.almanac.feature.R.id.clBottom, 11);
    }

    public VipFmVipSaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one per view handed on to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public VipFmVipSaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, matching the three LiveData slots registered in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[1]
            , (MultipleStatusView) bindings[0]
            , (AppCompatTextView) bindings[8]
            );
        // Only the views in slots 0 to 5 are cleared, once each is held in a field.
        this.btnVipBuy2.setTag(null);
        this.rvPage.setTag(null);
        this.rvProduct.setTag(null);
        this.rvProduct2.setTag(null);
        this.rvWeal.setTag(null);
        this.stateView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it later from that
        // view.
        setRootTag(root);
        // Sets 0x80 and schedules the first executeBindings, so the views are populated even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is safe because every mask in
                // executeBindings includes 0x80, so no pending bit's work is skipped.
                mDirtyFlags = 0x80L;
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

    /**
     * Routes a BR id to its typed setter and returns false for ids this layout does not declare; a
     * value of the wrong type for a known id fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.wealAdapter == variableId) {
            setWealAdapter((BaseMultiTypeAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((VipSaleVM) variable);
        }
        else if (BR.pageAdapter == variableId) {
            setPageAdapter((MultiTypeAdapter) variable);
        }
        else if (BR.productAdapter == variableId) {
            setProductAdapter((BaseMultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWealAdapter(@Nullable BaseMultiTypeAdapter WealAdapter) {
        // The field is written before the bit is set, so a pass that sees 0x8 already reads the
        // new adapter. Example: 0x8 alone reads VipSaleData (mask 0xdb) and its weal_list (0x9a),
        // rebinds only rvWeal, and leaves every other view as it is.
        this.mWealAdapter = WealAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.wealAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable VipSaleVM Vm) {
        // 0x10 appears in every data mask, so a new vm rereads and re-registers all three
        // LiveData. A null vm leaves those locals null, so setRvAdapter gets null lists and
        // visible gets false for btnVipBuy2, rvProduct and rvProduct2.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPageAdapter(@Nullable MultiTypeAdapter PageAdapter) {
        this.mPageAdapter = PageAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.pageAdapter);
        super.requestRebind();
    }
    @Override
    public void setProductAdapter(@Nullable BaseMultiTypeAdapter ProductAdapter) {
        // Example: 0x40 alone reattaches rvProduct with pay_point (0xd2) and rvProduct2 with a
        // null list (0xc0), but leaves their visibility as it is, since 0x92 and 0x93 lack 0x40.
        this.mProductAdapter = ProductAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.productAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPageItems((MutableLiveData<List<AdBlockModel>>) object, fieldId);
            case 1 :
                return onChangeVmVipSaleData((MutableLiveData<VipIntroData>) object, fieldId);
            case 2 :
                return onChangeVmPullState((MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmPageItems(MutableLiveData<List<AdBlockModel>> VmPageItems, int fieldId) {
        // Only BR._all marks 0x1; any other field id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVipSaleData(MutableLiveData<VipIntroData> VmVipSaleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPullState(MutableLiveData<PullState> VmPullState, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are snapshot and cleared under the lock, so a change that arrives while
            // bindings run sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseMultiTypeAdapter wealAdapter = mWealAdapter;
        VipSaleVM vm = mVm;
        LiveData<VipIntroData> vmVipSaleData = null;
        VipIntroData vmVipSaleDataValue = null;
        MultiTypeAdapter pageAdapter = mPageAdapter;
        List<VipProduct> vmVipSaleDataPayPoint = null;
        LiveData<PullState> vmPullState = null;
        boolean vmVipSaleDataPayPointSizeGt0 = false;
        PullState vmPullStateValue = null;
        LiveData<List<AdBlockModel>> vmPageItems = null;
        BaseMultiTypeAdapter productAdapter = mProductAdapter;
        List vmVipSaleDataWealList = null;
        boolean vmVipSaleDataPayPointSizeGt01 = false;
        List<AdBlockModel> vmPageItemsValue = null;
        int vmPageItemsValueSize = 0;
        boolean vmPageItemsValueSizeGt0 = false;

        // 0xff covers the variable bits 0x1 to 0x80, and each mask below ORs some of them. For
        // example, 0xb1 = 0x80|0x20|0x10|0x1 rereads page items on a full pass or a change to vm,
        // pageAdapter or pageItems.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xb1L) != 0) {
                        if (vm != null) {
                            // read vm.pageItems
                            vmPageItems = vm.getPageItems();
                        }
                        // Registering on each pass moves the observer to the current vm's
                        // LiveData; passing null clears slot 0.
                        updateLiveDataRegistration(0, vmPageItems);


                        if (vmPageItems != null) {
                            // read vm.pageItems.getValue()
                            vmPageItemsValue = vmPageItems.getValue();
                        }


                // The size is needed only for btnVipBuy2 and rvProduct2, so a pageAdapter-only
                // change (0x20) skips it.
                if((dirtyFlags & 0x91L) != 0) {
                    if(vmPageItemsValue != null) {
                        // read vm.pageItems.getValue().size()
                        vmPageItemsValueSize = vmPageItemsValue.size();
                    }


                            // read vm.pageItems.getValue().size() > 0
                            vmPageItemsValueSizeGt0 = (vmPageItemsValueSize) > (0);
                }
            }
            // 0xdb also includes 0x8 and 0x40 because the weal and product adapters need weal_list
            // and pay_point rebound along with a new adapter.
            if ((dirtyFlags & 0xdbL) != 0) {
                        if (vm != null) {
                            // read vm.VipSaleData
                            vmVipSaleData = vm.getVipSaleData();
                        }
                        updateLiveDataRegistration(1, vmVipSaleData);


                        if (vmVipSaleData != null) {
                            // read vm.VipSaleData.getValue()
                            vmVipSaleDataValue = vmVipSaleData.getValue();
                        }


                        if((dirtyFlags & 0x9aL) != 0) {
                            if(vmVipSaleDataValue != null) {
                                // read vm.VipSaleData.getValue().weal_list
                                vmVipSaleDataWealList = vmVipSaleDataValue.getWeal_list();
                            }
                        }
                if((dirtyFlags & 0xd3L) != 0) {
                            if(vmVipSaleDataValue != null) {
                                // read vm.VipSaleData.getValue().pay_point
                                vmVipSaleDataPayPoint = vmVipSaleDataValue.getPay_point();
                            }


                    // Example: a pay_point of 3 items gives true and sets 0x200 in the local
                    // flags, so the block below reads pageItems even when only VipSaleData
                    // changed; an empty or null list gives false and sets 0x100.
                    if((dirtyFlags & 0x93L) != 0) {
                                // read vm.VipSaleData.getValue().pay_point.size() > 0
                                vmVipSaleDataPayPointSizeGt0 = vmVipSaleDataPayPoint != null && vmVipSaleDataPayPoint.size() > 0;
                        if((dirtyFlags& 0x93L) != 0) {
                            if(vmVipSaleDataPayPointSizeGt0) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                    }
                }
            }
            // 0x94 limits this to a full pass, a vm change or a PullState update.
            if ((dirtyFlags & 0x94L) != 0) {
                        if (vm != null) {
                            // read vm.PullState
                            vmPullState = vm.getPullState();
                        }
                        updateLiveDataRegistration(2, vmPullState);


                        if (vmPullState != null) {
                            // read vm.PullState.getValue()
                            vmPullStateValue = vmPullState.getValue();
                        }
            }
        }
        // rvProduct2's visibility needs the page-item count too. Without this read, a
        // VipSaleData-only change would leave vmPageItemsValueSizeGt0 false and hide rvProduct2
        // even though page items exist.
        if ((dirtyFlags & 0x200L) != 0) {
                    if (vm != null) {
                        // read vm.pageItems
                        vmPageItems = vm.getPageItems();
                    }
                    updateLiveDataRegistration(0, vmPageItems);


                    if (vmPageItems != null) {
                        // read vm.pageItems.getValue()
                        vmPageItemsValue = vmPageItems.getValue();
                    }


                if(vmPageItemsValue != null) {
                    // read vm.pageItems.getValue().size()
                    vmPageItemsValueSize = vmPageItemsValue.size();
                }


                        // read vm.pageItems.getValue().size() > 0
                        vmPageItemsValueSizeGt0 = (vmPageItemsValueSize) > (0);
        }

        // rvProduct2 is shown only when there are products and page items
        if ((dirtyFlags & 0x93L) != 0 && vmVipSaleDataPayPointSizeGt0) {
            // Example: 2 products with 0 page items give false, while 2 products with 4 page items
            // give true.
            vmVipSaleDataPayPointSizeGt01 = vmPageItemsValueSizeGt0;
        }

        if ((dirtyFlags & 0x91L) != 0) {
            // btnVipBuy2 follows page items alone and is shown when there is at least one.
            BindingAdapters.visible(this.btnVipBuy2, vmPageItemsValueSizeGt0);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // This runs only on the full pass after invalidateAll, not on data or adapter changes.
            BindingAdapters.setRvItemAnimator(this.rvPage, null);
            LayoutFactory layoutFactory = LayoutFactory.INSTANCE;
            BindingAdapters.setRvDecoration(this.rvProduct, layoutFactory.getGridDecoration(10.0f, 5.0f));
            BindingAdapters.setRvItemAnimator(this.rvProduct, null);
            BindingAdapters.setRvDecoration(this.rvProduct2, layoutFactory.getGridDecoration(10.0f, 5.0f));
            BindingAdapters.setRvItemAnimator(this.rvProduct2, null);
        }
        if ((dirtyFlags & 0xb1L) != 0) {
            BindingAdapters.setRvAdapter(this.rvPage, pageAdapter, vmPageItemsValue, null);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // rvProduct is shown exactly when pay_point has at least one item.
            BindingAdapters.visible(this.rvProduct, vmVipSaleDataPayPointSizeGt0);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            BindingAdapters.setRvAdapter(this.rvProduct, productAdapter, vmVipSaleDataPayPoint, null);
        }
        if ((dirtyFlags & 0x93L) != 0) {
            BindingAdapters.visible(this.rvProduct2, vmVipSaleDataPayPointSizeGt01);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // rvProduct2 shares productAdapter with rvProduct and gets no list here; 0xc0
            // reattaches it only on a full pass or a productAdapter change.
            BindingAdapters.setRvAdapter(this.rvProduct2, productAdapter, null, null);
        }
        if ((dirtyFlags & 0x9aL) != 0) {
            BindingAdapters.setRvAdapter(this.rvWeal, wealAdapter, vmVipSaleDataWealList, null);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // A null vm or an unset PullState passes null as the state.
            BindingAdapters.loadingState(this.stateView, vmPullStateValue, null, null);
        }
    }
    /* dirty flags:
        0x1L: vm.pageItems
        0x2L: vm.VipSaleData
        0x4L: vm.PullState
        0x8L: wealAdapter
        0x10L: vm
        0x20L: pageAdapter
        0x40L: productAdapter
        0x80L: all bindings
        0x100L: pay_point is empty
        0x200L: pay_point is not empty
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
