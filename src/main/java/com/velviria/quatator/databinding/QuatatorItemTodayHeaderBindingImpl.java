/*
 * Connects two RecyclerViews in the today header to a view model's LiveData lists. Each setter,
 * and each reported LiveData change, sets one bit in mDirtyFlags. executeBindings takes the bits,
 * reads only the inputs their masks cover, re-registers the model's two LiveData objects and
 * passes each adapter its current list. A full invalidation also sets both item animators to null,
 * and no other path does.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;
import com.velviria.quatator.vm.BaZiViewModel;

import app.binding.BR;

import oms.mmc.fast.multitype.RAdapter;

import app.almanac.util3.BindingAdapters;

public class QuatatorItemTodayHeaderBindingImpl extends QuatatorItemTodayHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five views carry only ids, so mapBindings places them at indices 3 to 7; indices 0
        // to 2 (the root, rvUser and rvLabels) are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blockUser, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvReport, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.ivDemoFlag, 7);
    }
    /**
     * Bits: 0x1 archivesLabels changed, 0x2 recordItemList changed, 0x4 labelAdapter, 0x8 vm, 0x10
     * archivesAdapter, 0x20 full invalidation; the -1 start keeps everything dirty until
     * invalidateAll sets 0x20.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QuatatorItemTodayHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public QuatatorItemTodayHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per observed LiveData: slot 0 for archivesLabels and slot 1 for
        // recordItemList.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLabels.setTag(null);
        this.rvUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside both list masks 0x2d and 0x3a, so a full invalidation rebinds
                // both lists, and it alone resets the item animators.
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
        boolean variableSet = true;
        if (BR.labelAdapter == variableId) {
            setLabelAdapter((RAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((BaZiViewModel) variable);
        }
        else if (BR.archivesAdapter == variableId) {
            setArchivesAdapter((RAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArchivesAdapter(@Nullable RAdapter ArchivesAdapter) {
        this.mArchivesAdapter = ArchivesAdapter;
        synchronized(this) {
            // 0x10 falls only in mask 0x3a, so a new archives adapter rebinds rvUser and leaves
            // rvLabels alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.archivesAdapter);
        super.requestRebind();
    }
    @Override
    public void setLabelAdapter(@Nullable RAdapter LabelAdapter) {
        this.mLabelAdapter = LabelAdapter;
        synchronized(this) {
            // 0x4 falls only in mask 0x2d, so only rvLabels is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.labelAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable BaZiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 falls in both masks, so a new model re-reads and re-registers both LiveData
            // lists.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots given to updateLiveDataRegistration in executeBindings; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeArchivesLabels((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeRecordItemList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeArchivesLabels(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmArchivesLabels, int fieldId) {
        // Only a whole-object change (BR._all) marks the labels dirty, and returning true makes
        // the library request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecordItemList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> VmRecordItemList, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ItemAnimator rvUserAndroidxRecyclerviewWidgetRecyclerViewItemAnimatorNull = null;
        androidx.recyclerview.widget.RecyclerView.ItemAnimator rvLabelsAndroidxRecyclerviewWidgetRecyclerViewItemAnimatorNull = null;
        androidx.lifecycle.LiveData vmArchivesLabels = null;
        com.velviria.quatator.vm.BaZiViewModel vm = mVm;
        java.util.List vmRecordItemListJavaUtilListObject = null;
        java.util.List vmArchivesLabelsJavaUtilListJavaLangString = null;
        androidx.lifecycle.LiveData vmRecordItemList = null;
        oms.mmc.fast.multitype.RAdapter labelAdapter = mLabelAdapter;
        oms.mmc.fast.multitype.RAdapter archivesAdapter = mArchivesAdapter;

        // 0x3f covers every bit; mask 0x2d = 0x20|0x8|0x4|0x1 gathers the label inputs, and 0x3a =
        // 0x20|0x10|0x8|0x2 gathers the user-list inputs. Example: setLabelAdapter alone leaves
        // 0x4, which passes 0x2d but not 0x3a, so only the labels list is fetched and rebound.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x2dL) != 0) {

                if (vm != null) {
                    // read vm.archivesLabels
                    vmArchivesLabels = vm.getArchivesLabels();
                }
                // Runs even when the model or its LiveData is null, which drops observation of
                // whatever slot 0 held before.
                updateLiveDataRegistration(0, vmArchivesLabels);


                // getValue may still be null before the LiveData is first set, and that null list
                // is passed on to setRvAdapter.
                if (vmArchivesLabels != null) {
                    // read vm.archivesLabels.getValue()
                    vmArchivesLabelsJavaUtilListJavaLangString = (java.util.List<java.lang.String>) vmArchivesLabels.getValue();
                }
            }
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (vm != null) {
                        // read vm.recordItemList
                        vmRecordItemList = vm.getRecordItemListData();
                    }
                // Slot 1 tracks recordItemList, so its changes set bit 0x2 through
                // onChangeRecordItemList.
                updateLiveDataRegistration(1, vmRecordItemList);


                if (vmRecordItemList != null) {
                    // read vm.recordItemList.getValue()
                    vmRecordItemListJavaUtilListObject = (java.util.List<java.lang.Object>) vmRecordItemList.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Both ItemAnimator locals stay null, so this installs null animators, and only on a
            // full invalidation.
            BindingAdapters.setRvItemAnimator(this.rvLabels, rvLabelsAndroidxRecyclerviewWidgetRecyclerViewItemAnimatorNull);
            BindingAdapters.setRvItemAnimator(this.rvUser, rvUserAndroidxRecyclerviewWidgetRecyclerViewItemAnimatorNull);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            BindingAdapters.setRvAdapter(this.rvLabels, labelAdapter, vmArchivesLabelsJavaUtilListJavaLangString, null);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // rvUser passes Boolean.TRUE as the last argument, while rvLabels passes null.
            BindingAdapters.setRvAdapter(this.rvUser, archivesAdapter, vmRecordItemListJavaUtilListObject, Boolean.TRUE);
        }
    }
}
