/*
 * Concrete binding for the pay dialog that maps views from the layout, keeps a bit set of dirty
 * flags and pushes view-model data into the views. Setting vm or adapter ORs a bit into
 * mDirtyFlags and requests a rebind. A change in one of the three observed LiveData fields
 * (productData, pullState, dialogTitle) does the same. executeBindings later takes and clears the
 * flags under the lock and reads only the view-model paths whose bits are set. It then
 * re-registers the LiveData observers and updates the product list, the loading state view and the
 * three texts. Bit 0x20 marks a full first pass, which also configures the RecyclerView once.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;

import app.provider.BindingId;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

import app.almanac.util3.ListUtilsKt;

import state.PullState;

public class ImDialogUserCallPayBindingImpl extends ImDialogUserCallPayBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression, mapped to indices 6 to 9 of the
     * bindings array; indices 0 to 5 are the root and the five views that carry binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.vLlPay, 7);
        sViewsWithIds.put(R.id.btnWechatPay, 8);
        sViewsWithIds.put(R.id.btnAlipay, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImDialogUserCallPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-entry array: tagged views go to their
        // tag index, and ids listed in sViewsWithIds go to their mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ImDialogUserCallPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots used by updateLiveDataRegistration (0
        // productData, 1 pullState, 2 dialogTitle). The array indices must match sViewsWithIds and
        // the layout tags; for example, btnAlipay is slot 9.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.galravan.widget.multiple.MultipleStatusView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, so they do not stay
        // on the views.
        this.mboundView0.setTag(null);
        this.rvProducts.setTag(null);
        this.stateView.setTag(null);
        this.tvTis.setTag(null);
        this.tvTitle.setTag(null);
        this.vATvEndTips.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x20 so the first executeBindings runs every block, including the
        // one-time RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x20 alone is enough: every mask tested in
                // executeBindings (0x3f, 0x39, 0x29, 0x2a, 0x2c, 0x20) contains it.
                mDirtyFlags = 0x20L;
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
        // Returns false for any id other than vm or adapter, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (BindingId.vm == variableId) {
            setVm((com.velviria.almanac.user.dialog.UserPayProductDialog.PayProductVM) variable);
        }
        else if (BindingId.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 is the adapter bit and appears only in mask 0x39 (and 0x3f), so a new adapter
            // re-runs only the product-list step.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingId.adapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.velviria.almanac.user.dialog.UserPayProductDialog.PayProductVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is the vm bit and lies in 0x39, 0x29, 0x2a and 0x2c, so a new view model
            // re-reads all three LiveData fields and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingId.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot returns
        // false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProductData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.user.bean.LiveProductData>) object, fieldId);
            case 1 :
                return onChangePullState((androidx.lifecycle.MutableLiveData<PullState>) object, fieldId);
            case 2 :
                return onChangeDialogTitle((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProductData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.user.bean.LiveProductData> ProductData, int fieldId) {
        // Only the _all field id sets the bit; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BindingId._all) {
            synchronized(this) {
                    // 0x1 lies in both 0x39 and 0x29, so a productData change refreshes the list
                    // and the two tip texts.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePullState(androidx.lifecycle.MutableLiveData<PullState> PullState, int fieldId) {
        // 0x2 feeds only mask 0x2a, so a pull-state change refreshes just the status view.
        if (fieldId == BindingId._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDialogTitle(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> DialogTitle, int fieldId) {
        // 0x4 feeds only mask 0x2c, so only the title is re-read.
        if (fieldId == BindingId._all) {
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
            // Flags are copied and cleared under the lock; a change that arrives during this pass
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.CharSequence> vmDialogTitle = null;
        com.velviria.almanac.user.bean.LiveProductData productDataGetValue = null;
        java.util.List<java.lang.String> vmProductDataGetValueGetRemarks = null;
        java.lang.String stringUtilsJoinToStringProductDataGetValueGetRemarksString = null;
        PullState vmPullStateGetValue = null;
        // Variables are read once into locals. Any path that stays null is passed on as null to
        // the view setters below, so with no vm every text receives null.
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<com.velviria.almanac.user.bean.LiveProductData> vmProductData = null;
        com.velviria.almanac.user.dialog.UserPayProductDialog.PayProductVM vm = mVm;
        java.lang.String vmProductDataGetValueGetDesc = null;
        java.util.List vmProductDataGetValueList = null;
        androidx.lifecycle.LiveData<PullState> vmPullState = null;
        java.lang.CharSequence vmDialogTitleGetValue = null;

        // 0x3f covers all six bits; when nothing is dirty, every read is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 means the adapter, vm, productData or initial bit is set. The list is read here
            // because setRvAdapter below takes both the adapter and the list.
            if ((dirtyFlags & 0x39L) != 0) {
                    if (vm != null) {
                        // read vm.productData
                        vmProductData = vm.getProductData();
                    }
                    // Called even with null, so that switching vm moves the observer from the old
                    // LiveData to the new one, or drops it.
                    updateLiveDataRegistration(0, vmProductData);


                    if (vmProductData != null) {
                        // read vm.productData.getValue()
                        productDataGetValue = vmProductData.getValue();
                    }


                    if (productDataGetValue != null) {
                        // read vm.productData.getValue().list
                        vmProductDataGetValueList = productDataGetValue.getList();
                    }

                // Nested inside 0x39 because remarks and desc come from the productDataGetValue
                // read above. The adapter bit is not in 0x29, so a new adapter alone leaves the
                // texts untouched.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (productDataGetValue != null) {
                            // read vm.productData.getValue().remarks
                            vmProductDataGetValueGetRemarks = productDataGetValue.getRemarks();
                            // read vm.productData.getValue().desc
                            vmProductDataGetValueGetDesc = productDataGetValue.getDesc();
                        }


                        // read ListUtilsKt.joinToString(vm.productData.getValue().remarks, "\n")
                        stringUtilsJoinToStringProductDataGetValueGetRemarksString = ListUtilsKt.joinToString(vmProductDataGetValueGetRemarks, "\n");
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (vm != null) {
                        // read vm.pullState
                        vmPullState = vm.getPullState();
                    }
                    updateLiveDataRegistration(1, vmPullState);


                    if (vmPullState != null) {
                        // read vm.pullState.getValue()
                        vmPullStateGetValue = vmPullState.getValue();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (vm != null) {
                        // read vm.dialogTitle
                        vmDialogTitle = vm.getDialogTitle();
                    }
                    updateLiveDataRegistration(2, vmDialogTitle);


                    if (vmDialogTitle != null) {
                        // read vm.dialogTitle.getValue()
                        vmDialogTitleGetValue = vmDialogTitle.getValue();
                    }
            }
        }

        // Runs only on the first pass or after invalidateAll. It removes the item animator and
        // adds a grid decoration with 7 and 7 spacing, so the decoration is added then rather than
        // on each data change.
        if ((dirtyFlags & 0x20L) != 0) {


                BindingAdapters.setRvItemAnimator(this.rvProducts, null);
                BindingAdapters.setRvDecoration(this.rvProducts, LayoutFactory.INSTANCE.getGridDecoration(7.0f, 7.0f));
        }
        if ((dirtyFlags & 0x39L) != 0) {


                // Passes the adapter and the product list together, so a change to either re-sends
                // both; the last argument is null.
                BindingAdapters.setRvAdapter(this.rvProducts, adapter, vmProductDataGetValueList, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {


                // The status view follows the current PullState value; the two extra arguments are
                // null.
                BindingAdapters.loadingState(this.stateView, vmPullStateGetValue, null, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {


                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTis, vmProductDataGetValueGetDesc);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvEndTips, stringUtilsJoinToStringProductDataGetValueGetRemarksString);
        }
        if ((dirtyFlags & 0x2cL) != 0) {


                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmDialogTitleGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productData
        flag 1 (0x2L): pullState
        flag 2 (0x4L): dialogTitle
        flag 3 (0x8L): vm
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
