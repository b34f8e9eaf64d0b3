/*
 * Keeps the views of a layout in step with a view model's three LiveData values and two adapters,
 * tracked by a bit mask of dirty flags. Setters and LiveData callbacks only set bits and request a
 * rebind. executeBindings later takes and clears the mask, re-reads just the sources whose bits
 * are set, and pushes the results into the views through BindingAdapters. The mask is shared state
 * guarded by synchronizing on the binding. The local field ids 0 to 2 used for LiveData
 * registration must match both the onFieldChange cases and the low three flag bits.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.quatator.R;

import app.binding.BR;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

import state.PullState;

public class FateActivityBaziVipBindingImpl extends FateActivityBaziVipBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry no binding expression to their slots in a 12-slot bindings array; the
     * other slots, 0 to 5, are the root and the views with binding expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.videoPlayer, 8);
        sViewsWithIds.put(R.id.llTop, 9);
        sViewsWithIds.put(R.id.btnBuy, 10);
        sViewsWithIds.put(R.id.llBottom, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FateActivityBaziVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the 12 views by slot, which
        // the second constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FateActivityBaziVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local LiveData fields watched, matching registration ids 0 to 2;
        // each cast index must line up with the superclass parameter order, for example slot 10 is
        // btnBuy and slot 5 is btnBuy2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (com.velviria.almanac.widget.BaseTopView) bindings[6]
            , (com.velviria.almanac.widget.MyVideoPlayer) bindings[8]
            );
        // Clears the tags on the expression-bound views only; the views mapped through
        // sViewsWithIds are not touched.
        this.btnBuy2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvPage.setTag(null);
        this.rvProduct.setTag(null);
        this.rvProduct2.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit so the first executeBindings applies every binding, including
        // the one-time RecyclerView setup under 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40 is part of every mask tested in
                // executeBindings, apart from the derived 0x100 bit, which is itself set from
                // inside the 0x4b branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.velviria.quatator.vm.fate.FateVIPViewModel) variable);
        }
        else if (BR.pageAdapter == variableId) {
            setPageAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (BR.productAdapter == variableId) {
            setProductAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.quatator.vm.fate.FateVIPViewModel Vm) {
        // Bit 0x8 is in every source mask, so a new view model makes all three LiveData values be
        // re-read and re-registered on the next pass; a null vm is allowed and makes every read
        // yield null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setPageAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter PageAdapter) {
        // Bit 0x10 only reaches the 0x59 branch, so a new page adapter re-reads the page items and
        // reassigns rvPage alone.
        this.mPageAdapter = PageAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pageAdapter);
        super.requestRebind();
    }
    @Override
    public void setProductAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter ProductAdapter) {
        // Bit 0x20 is tested only by the 0x6b read and the 0x6a assignment, so both product lists
        // get the new adapter while their visibility is left alone.
        this.mProductAdapter = ProductAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.productAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration; returning true asks the
        // framework to schedule a rebind, false reports no change.
        switch (localFieldId) {
            case 0 :
                return onPageItemsChanged((androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>>) object, fieldId);
            case 1 :
                return onPayPointsChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.quatator.bean.fate.FateVIPProduct>>) object, fieldId);
            case 2 :
                return onPullStateChanged((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
        }
        return false;
    }
    private boolean onPageItemsChanged(androidx.lifecycle.MutableLiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> PageItems, int fieldId) {
        // Only a whole-value change marks the bit; any other field id is ignored and reported as
        // no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPayPointsChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.velviria.quatator.bean.fate.FateVIPProduct>> PayPoints, int fieldId) {
        // Bit 0x2 feeds both the product lists and the visibility logic, so a new pay-point list
        // can also toggle btnBuy2 and rvProduct2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPullStateChanged(androidx.lifecycle.MutableLiveData<PullState> PullState, int fieldId) {
        // Bit 0x4 is tested only for the state view, so pull-state changes never touch the lists.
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
            // Takes and clears the mask under the lock; a change that arrives while the views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<oms.mmc.repository.dto.model.AdBlockModel>> pageItems = null;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter pageAdapter = mPageAdapter;
        boolean rvProductPayPointsSizeGreaterThan0 = false;
        com.velviria.quatator.vm.fate.FateVIPViewModel vm = mVm;
        androidx.lifecycle.LiveData<PullState> pullState = null;
        java.util.List<oms.mmc.repository.dto.model.AdBlockModel> pageItemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.velviria.quatator.bean.fate.FateVIPProduct>> payPoints = null;
        boolean productAdapterPayPointsSizeGreaterThan0 = false;
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter productAdapter = mProductAdapter;
        PullState pullStateGetValue = null;
        java.util.List<com.velviria.quatator.bean.fate.FateVIPProduct> productAdapterPayPointsInt0 = null;
        boolean rvProductPayPointsSizeGreaterThan01 = false;

        // The view model is read only when a low bit is set; the 0x80 and 0x100 bits are derived
        // further down and never come from mDirtyFlags.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x59L) != 0) {
                    // read vm.pageItems
                    pageItems = ((vm != null) ? vm.getPageItems() : null);
                    // Registering again moves the observer off any earlier LiveData when vm has
                    // changed; a null value just unregisters.
                    updateLiveDataRegistration(0, pageItems);


                    if (pageItems != null) {
                        // read vm.pageItems.getValue()
                        pageItemsGetValue = pageItems.getValue();
                    }
            }
            // Also entered on a page-items change (bit 0x1), because the combined visibility of
            // btnBuy2 and rvProduct2 depends on both lists.
            if ((dirtyFlags & 0x6bL) != 0) {


                    // read vm.payPoints
                    payPoints = ((vm != null) ? vm.getPayPoints() : null);
                    updateLiveDataRegistration(1, payPoints);


                    if (payPoints != null) {
                        // read vm.payPoints.getValue()
                        productAdapterPayPointsInt0 = payPoints.getValue();
                    }


                if((dirtyFlags & 0x4bL) != 0) {
                    // read vm.payPoints.getValue().size()
                    productAdapterPayPointsSizeGreaterThan0 = productAdapterPayPointsInt0 != null && productAdapterPayPointsInt0.size() > 0;
                    rvProductPayPointsSizeGreaterThan0 = productAdapterPayPointsSizeGreaterThan0;
                    if((dirtyFlags & 0x4bL) != 0) {
                        if(rvProductPayPointsSizeGreaterThan0) {
                                // A non-empty pay-point list sets 0x100 so the page items get
                                // checked next; an empty one sets 0x80 and the combined result
                                // stays false.
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // Saves the pay-points-only result for rvProduct before the 0x100 branch
                    // overwrites rvProductPayPointsSizeGreaterThan0 with the page-items test.
                    rvProductPayPointsSizeGreaterThan01 = rvProductPayPointsSizeGreaterThan0 ? true : false;
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {


                    // read vm.pullState
                    pullState = ((vm != null) ? vm.getPullState() : null);
                    updateLiveDataRegistration(2, pullState);


                    if (pullState != null) {
                        // read vm.pullState.getValue()
                        pullStateGetValue = pullState.getValue();
                    }
            }
        }
        // Runs outside the mask check above and re-reads the page items itself, since a pass
        // triggered only by bit 0x2 skips the 0x59 branch. Example: pay points hold 3 items and
        // page items are empty, so 0x100 is set, this test yields false, and btnBuy2 and
        // rvProduct2 are hidden while rvProduct stays visible.
        if ((dirtyFlags & 0x100L) != 0) {

                // read vm.pageItems
                pageItems = ((vm != null) ? vm.getPageItems() : null);
                updateLiveDataRegistration(0, pageItems);


                if (pageItems != null) {
                    // read vm.pageItems.getValue()
                    pageItemsGetValue = pageItems.getValue();
                }


                // read vm.pageItems.getValue().size()
                productAdapterPayPointsSizeGreaterThan0 = pageItemsGetValue != null && pageItemsGetValue.size() > 0;
                rvProductPayPointsSizeGreaterThan0 = productAdapterPayPointsSizeGreaterThan0;
        }

        if ((dirtyFlags & 0x4bL) != 0) {
            // shown only when both the pay points and the page items are non-empty
            BindingAdapters.visible(this.btnBuy2, rvProductPayPointsSizeGreaterThan0);
            BindingAdapters.visible(this.rvProduct2, rvProductPayPointsSizeGreaterThan0);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Setup that depends on no variable and runs only on a full invalidation: item
            // animators are removed from all three lists, and both product lists get a grid
            // decoration built with 10.0f for both arguments.
            BindingAdapters.setRvItemAnimator(this.rvPage, null);
            androidx.recyclerview.widget.RecyclerView recyclerView0 = this.rvProduct;
            LayoutFactory layoutFactory0 = LayoutFactory.INSTANCE;
            BindingAdapters.setRvDecoration(recyclerView0, layoutFactory0.getGridDecoration(10.0f, 10.0f));
            BindingAdapters.setRvItemAnimator(this.rvProduct, null);
            androidx.recyclerview.widget.RecyclerView recyclerView1 = this.rvProduct2;
            LayoutFactory layoutFactory1 = LayoutFactory.INSTANCE;
            BindingAdapters.setRvDecoration(recyclerView1, layoutFactory1.getGridDecoration(10.0f, 10.0f));
            BindingAdapters.setRvItemAnimator(this.rvProduct2, null);
        }
        if ((dirtyFlags & 0x59L) != 0) {
            // The page list is rebound whenever its adapter, the vm or its items change;
            // pageItemsGetValue may be null.
            BindingAdapters.setRvAdapter(this.rvPage, pageAdapter, pageItemsGetValue, null);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Unlike btnBuy2 and rvProduct2, rvProduct's visibility depends only on the pay
            // points, hence a mask without bit 0x1.
            BindingAdapters.visible(this.rvProduct, rvProductPayPointsSizeGreaterThan01);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            // Both product lists are given the same adapter instance and the same list.
            BindingAdapters.setRvAdapter(this.rvProduct, productAdapter, productAdapterPayPointsInt0, null);
            BindingAdapters.setRvAdapter(this.rvProduct2, productAdapter, productAdapterPayPointsInt0, null);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // Receives the raw pull state, which is null when vm, its LiveData or the value is
            // null.
            BindingAdapters.loadingState(this.stateView, pullStateGetValue, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pageItems
        flag 1 (0x2L): vm.payPoints
        flag 2 (0x4L): vm.pullState
        flag 3 (0x8L): vm
        flag 4 (0x10L): pageAdapter
        flag 5 (0x20L): productAdapter
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): vm.payPoints.getValue() is empty
        flag 8 (0x100L): vm.payPoints.getValue() is not empty
    flag mapping end*/
}
