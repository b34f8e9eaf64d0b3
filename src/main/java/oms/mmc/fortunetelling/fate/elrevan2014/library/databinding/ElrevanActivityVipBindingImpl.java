/*
 * Keeps the VIP screen's views in step with ElrevanVipViewModel's page-item and pay-point LiveData
 * and with two bindable adapters. Each setter and each LiveData change ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes a snapshot of the bits and clears them, reads
 * only the values those bits need, and updates only the views that depend on them. LiveData slot 0
 * holds page items and slot 1 holds pay points; onFieldChange maps each slot to its dirty bit. A
 * second product list and buy button are shown only when both lists are non-empty.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvavan.elrevan.lib.system.viewmodel.ElrevanVipViewModel;
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter;

import java.util.List;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.repository.dto.model.AdBlockModel;

import app.binding2.DataBindingIds;

import app.almanac.util3.BindingAdapters;

import almanac.ui2.LayoutFactory;

/**
 * Binds ElrevanVipViewModel's page and pay-point lists plus two adapters to the VIP layout. It
 * tracks changes as bits in mDirtyFlags, with meanings listed at the end of the class.
 */
public class ElrevanActivityVipBindingImpl extends ElrevanActivityVipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 5 to 9 are found by id, and slots 0
        // to 4 are the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 5);
        sViewsWithIds.put(R.id.llTop, 6);
        sViewsWithIds.put(R.id.llLimitTime, 7);
        sViewsWithIds.put(R.id.tvLimit, 8);
        sViewsWithIds.put(R.id.btnBuy, 9);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ElrevanActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array that the other constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ElrevanActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the LiveData slots used by updateLiveDataRegistration; each cast index
        // must match the slot that sViewsWithIds or the layout gives that view.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.velviria.almanac.widget.BaseTopView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find the bound views, so that setRootTag can
        // tag the root.
        this.btnBuy2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPage.setTag(null);
        this.rvProduct.setTag(null);
        this.rvProduct2.setTag(null);
        setRootTag(root);
        // Forces a first full bind; without it the views would keep their layout defaults until
        // some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because every mask in executeBindings
                // includes 0x20, so this one bit recomputes everything.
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
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (DataBindingIds.vm == variableId) {
            setVm((ElrevanVipViewModel) variable);
        }
        else if (DataBindingIds.pageAdapter == variableId) {
            setPageAdapter((BaseMultiTypeAdapter) variable);
        }
        else if (DataBindingIds.productAdapter == variableId) {
            setProductAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ElrevanVipViewModel Vm) {
        // Each setter follows the same order: store the value, mark its bit under the lock, notify
        // observers of the property, then schedule executeBindings.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setProductAdapter(@Nullable BaseMultiTypeAdapter ProductAdapter) {
        this.productAdapter = ProductAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(DataBindingIds.productAdapter);
        super.requestRebind();
    }
    @Override
    public void setPageAdapter(@Nullable BaseMultiTypeAdapter PageAdapter) {
        this.pageAdapter = PageAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DataBindingIds.pageAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The switch value is the slot given to updateLiveDataRegistration, not a property
                // id.
                return onChangePageItems((MutableLiveData<List<AdBlockModel>>) object, fieldId);
            case 1 :
                return onChangePayPoints((MutableLiveData<List<ElrevanVipViewModel.VipProduct2>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageItems(MutableLiveData<List<AdBlockModel>> PageItems, int fieldId) {
        // Only the whole-value notification counts as a change here; any other field id returns
        // false and leaves the flags alone.
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayPoints(MutableLiveData<List<ElrevanVipViewModel.VipProduct2>> PayPoints, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that a setter called during this
            // pass marks a new bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmBtnVisible = false;
        List<AdBlockModel> vmPageItemsGetValue = null;
        List<ElrevanVipViewModel.VipProduct2> vmPayPointsGetValue = null;
        LiveData<List<AdBlockModel>> vmPageItems = null;
        LiveData<List<ElrevanVipViewModel.VipProduct2>> vmPayPoints = null;
        ElrevanVipViewModel vm = this.vm;
        BaseMultiTypeAdapter pageAdapter = this.pageAdapter;
        boolean payPointsHasPayPoints = false;
        BaseMultiTypeAdapter productAdapter = this.productAdapter;
        boolean pageItemsHasPageItems = false;

        // 0x3f covers all six input bits; 0x40 and 0x80 are set only below and never arrive from
        // outside.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x2d covers page items, vm, pageAdapter and invalidateAll, which are the inputs that
            // rvPage's adapter call needs.
            if ((dirtyFlags & 0x2dL) != 0) {

                    if (vm != null) {
                        // read vm.pageItems
                        vmPageItems = vm.getPageItems();
                    }
                    // Re-registering even with null moves the slot-0 observer to the current vm's
                    // LiveData, or drops it when vm is null.
                    updateLiveDataRegistration(0, vmPageItems);


                    if (vmPageItems != null) {
                        // read vm.pageItems.getValue()
                        vmPageItemsGetValue = vmPageItems.getValue();
                    }
            }
            // 0x37 covers every input of the pay-point readers, including 0x1, because the button
            // visibility also depends on page items.
            if ((dirtyFlags & 0x37L) != 0) {

                    if (vm != null) {
                        // read vm.payPoints
                        vmPayPoints = vm.getPayPoints();
                    }
                    updateLiveDataRegistration(1, vmPayPoints);


                    if (vmPayPoints != null) {
                        // read vm.payPoints.getValue()
                        vmPayPointsGetValue = vmPayPoints.getValue();
                    }
                // 0x27 excludes the adapter bits, since switching adapters does not change whether
                // pay points are empty.
                if((dirtyFlags & 0x27L) != 0) {

                        // read vm.payPoints.getValue() != null ? vm.payPoints.getValue().size() > 0 : false
                        payPointsHasPayPoints = (vmPayPointsGetValue!=null) ? ((vmPayPointsGetValue.size()) > (0)) : false;
                    // Records which branch applies: 0x80 means non-empty and 0x40 means null or
                    // empty; only 0x80 leads to reading page items below.
                    if((dirtyFlags & 0x27L) != 0) {
                        if(payPointsHasPayPoints) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
            }
        }
        // Reads page items here even when 0x2d was clear, because the visibility result needs
        // them. For example, 3 pay points and 0 page items gives false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (vm != null) {
                    // read vm.pageItems
                    vmPageItems = vm.getPageItems();
                }
                updateLiveDataRegistration(0, vmPageItems);


                if (vmPageItems != null) {
                    // read vm.pageItems.getValue()
                    vmPageItemsGetValue = vmPageItems.getValue();
                }


                // read vm.pageItems.getValue() != null ? vm.pageItems.getValue().size() > 0 : false
                pageItemsHasPageItems = (vmPageItemsGetValue!=null) ? ((vmPageItemsGetValue.size()) > (0)) : false;
        }
        // vmBtnVisible is true only when both lists are non-empty; if pay points are empty it
        // stays false and page items are not checked.
        if(((dirtyFlags & 0x27L) != 0)) {
            if(payPointsHasPayPoints) {
                    vmBtnVisible = pageItemsHasPageItems;
            }
        }

            // btnBuy2 and rvProduct2 share one visibility.
            if ((dirtyFlags & 0x27L) != 0) {
                BindingAdapters.visible(this.btnBuy2, vmBtnVisible);
                BindingAdapters.visible(this.rvProduct2, vmBtnVisible);
            }
        // Runs only on a full invalidate, because these decorations and animator settings depend
        // on no variable.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setRvItemAnimator(this.rvPage, null);
            // Each grid decoration comes from a separate call, so rvProduct and rvProduct2 do not
            // share one decoration instance.
            BindingAdapters.setRvDecoration(this.rvProduct, LayoutFactory.INSTANCE.getGridDecoration(10.0f, 5.0f));
            BindingAdapters.setRvItemAnimator(this.rvProduct, null);
            BindingAdapters.setRvDecoration(this.rvProduct2, LayoutFactory.INSTANCE.getGridDecoration(10.0f, 5.0f));
            BindingAdapters.setRvItemAnimator(this.rvProduct2, null);
        }
        // A null pageAdapter or a null list is passed on unchanged to setRvAdapter.
        if ((dirtyFlags & 0x2dL) != 0) {
            BindingAdapters.setRvAdapter(this.rvPage, pageAdapter, vmPageItemsGetValue, null);
        }
        // 0x26 leaves out page items, because rvProduct's visibility depends only on pay points.
        if ((dirtyFlags & 0x26L) != 0) {
            BindingAdapters.visible(this.rvProduct, payPointsHasPayPoints);
        }
        // Both product lists receive the same adapter and the same pay-point list.
        if ((dirtyFlags & 0x36L) != 0) {
            BindingAdapters.setRvAdapter(this.rvProduct, productAdapter, vmPayPointsGetValue, null);
            BindingAdapters.setRvAdapter(this.rvProduct2, productAdapter, vmPayPointsGetValue, null);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20; the
     * mapping below lists each bit's meaning.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.pageItems
        0x2L: vm.payPoints
        0x4L: vm
        0x8L: pageAdapter
        0x10L: productAdapter
        0x20L: invalidateAll
        0x40L: vm.payPoints.getValue() is null or empty
        0x80L: vm.payPoints.getValue() is not empty
    flag mapping end*/
}
