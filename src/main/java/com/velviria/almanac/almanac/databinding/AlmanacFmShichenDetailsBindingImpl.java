/*
 * Binds the shichen details layout to four variables (a ShiChenDetailsVm, a current index, a
 * RecyclerView adapter and a ShiChen) and to the vm's folklore LiveData. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. A change of the observed LiveData sets
 * bit 0x1 through onFieldChange. executeBindings takes and clears the bits under the lock and runs
 * only the sections whose masks match: 0x30 refreshes the title and the eight label texts from the
 * ShiChen, 0x2f recomputes the folklore list and the recycler's data, and 0x20 applies the
 * recycler decoration.
 */
package com.velviria.almanac.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.bean.ShiChen;
import com.velviria.almanac.bean.folklore.Folklore;
import com.velviria.almanac.bean.folklore.FolkloreData;
import com.velviria.almanac.shichen.vm.ShiChenDetailsVm;

import java.util.List;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

public class AlmanacFmShichenDetailsBindingImpl extends AlmanacFmShichenDetailsBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no bound expression are found by id and placed in binding slots 12 to 21.
     * Slots 0 to 11 are read by fixed index in the array constructor, so both sets of indexes must
     * stay in step with the layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.ivIcon, 13);
        sViewsWithIds.put(R.id.tv1, 14);
        sViewsWithIds.put(R.id.tv2, 15);
        sViewsWithIds.put(R.id.tv3, 16);
        sViewsWithIds.put(R.id.tv4, 17);
        sViewsWithIds.put(R.id.tv5, 18);
        sViewsWithIds.put(R.id.tv6, 19);
        sViewsWithIds.put(R.id.tv7, 20);
        sViewsWithIds.put(R.id.tv8, 21);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final LinearLayout folkloreContainer;
    @NonNull
    public final RecyclerView folkloreRecycler;

    /**
     * Maps the inflated tree into a 22-slot array, indexes 0 to 21, using the id table above, then
     * hands the array to the second constructor.
     */
    public AlmanacFmShichenDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public AlmanacFmShichenDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, which matches the single LiveData registered
        // under local id 0 in executeBindings. A slot index that does not match the layout fails
        // the cast with ClassCastException or binds the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // The views held here and the tvLabel views from the base class have their tags cleared
        // once mapped. setRootTag then associates the root with this binding.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.folkloreContainer = (LinearLayout) bindings[10];
        this.folkloreContainer.setTag(null);
        this.folkloreRecycler = (RecyclerView) bindings[11];
        this.folkloreRecycler.setTag(null);
        this.tvLabel1.setTag(null);
        this.tvLabel2.setTag(null);
        this.tvLabel3.setTag(null);
        this.tvLabel4.setTag(null);
        this.tvLabel5.setTag(null);
        this.tvLabel6.setTag(null);
        this.tvLabel7.setTag(null);
        this.tvLabel8.setTag(null);
        setRootTag(root);
        // Construction ends with a full invalidation, so the first executeBindings runs every
        // section, including the one-time decoration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags instead of ORing them. 0x20 alone intersects every mask
                // in executeBindings (0x2f, 0x27, 0x30 and 0x20), so this one bit forces a
                // complete rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set. executeBindings clears all bits at its start.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (AlmanacBindingIds.vm == variableId) {
            setVm((com.velviria.almanac.shichen.vm.ShiChenDetailsVm) variable);
        }
        else if (AlmanacBindingIds.currentIndex == variableId) {
            setCurrentIndex((java.lang.Integer) variable);
        }
        else if (AlmanacBindingIds.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (AlmanacBindingIds.shiChenInfo == variableId) {
            setShiChenInfo((com.velviria.almanac.base.bean.ShiChen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velviria.almanac.shichen.vm.ShiChenDetailsVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 only reaches the folklore sections (mask 0x2f), because a new vm can change
            // both the observed LiveData and the list it produces. The label texts are not
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AlmanacBindingIds.vm);
        super.requestRebind();
    }
    @Override
    public void setCurrentIndex(@Nullable java.lang.Integer CurrentIndex) {
        this.mCurrentIndex = CurrentIndex;
        synchronized(this) {
            // Bit 0x4 also falls within 0x27, so a new index refreshes both the list and the
            // container visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(AlmanacBindingIds.currentIndex);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 is inside 0x2f but outside 0x27. A new adapter therefore re-runs
            // setRvAdapter with the recomputed list but leaves folkloreContainer visibility as it
            // was.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(AlmanacBindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setShiChenInfo(@Nullable com.velviria.almanac.base.bean.ShiChen ShiChenInfo) {
        this.mShiChenInfo = ShiChenInfo;
        synchronized(this) {
            // Bit 0x10 is covered only by 0x30, so a new ShiChen updates the title and labels and
            // leaves the folklore list alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(AlmanacBindingIds.shiChenInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the folklore LiveData registered in executeBindings. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFolkloreData((androidx.lifecycle.MutableLiveData<com.velviria.almanac.bean.folklore.FolkloreData>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFolkloreData(androidx.lifecycle.MutableLiveData<com.velviria.almanac.bean.folklore.FolkloreData> FolkloreData, int fieldId) {
        // Only the whole-object notification id marks the data dirty. Any other field id returns
        // false without setting a bit.
        if (fieldId == AlmanacBindingIds._all) {
            synchronized(this) {
                    // Bit 0x1 falls within both 0x2f and 0x27, so a new LiveData value recomputes
                    // the list and its visibility but not the labels.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one synchronized step. A setter that runs during this
        // pass therefore sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every section below works on the same
        // snapshot even if a setter changes a field meanwhile.
        ShiChenDetailsVm vm = mVm;
        java.lang.Integer currentIndex = mCurrentIndex;
        RecyclerView.Adapter adapter = mAdapter;
        ShiChen shiChenInfo = mShiChenInfo;
        boolean hasFolklore = false;
        List<Folklore> folkloreList = null;
        String titleStr = null;
        String chongStr = null;
        String time = null;
        String xingshen = null;
        String wuxing = null;
        String direction = null;
        String organ = null;
        String yi = null;
        String ji = null;

        // Mask 0x2f combines the LiveData, vm, index, adapter and full-invalidation bits. Any of
        // these re-evaluates the folklore list.
        if ((dirtyFlags & 0x2fL) != 0) {
            LiveData vmFolkloreData = null;
            if (vm != null) {
                // read vm.folkloreData
                vmFolkloreData = vm.getFolkloreData();
            }
            // Re-registers observation under local id 0, switching to the current vm's LiveData or
            // to none when vm is null. This lets onFieldChange case 0 track the right object.
            updateLiveDataRegistration(0, vmFolkloreData);

            // A null currentIndex unboxes to 0, so getFolkloreList is then asked for index 0.
            int currentIndexValue = ViewDataBinding.safeUnbox(currentIndex);
            FolkloreData folkloreDataGetValue = null;
            if (vmFolkloreData != null) {
                // read vm.folkloreData.getValue()
                folkloreDataGetValue = (FolkloreData) vmFolkloreData.getValue();
            }
            // When vm is null, folkloreList stays null, hasFolklore stays false, and setRvAdapter
            // later receives null data.
            if (vm != null) {
                // read vm.getFolkloreList(vm.folkloreData.getValue(),currentIndex)
                folkloreList = vm.getFolkloreList(folkloreDataGetValue, currentIndexValue);
            }
            // the folklore container is only shown when the list has entries
            if ((dirtyFlags & 0x27L) != 0 && folkloreList != null && folkloreList.size() > 0) {
                // For example, a list of 3 entries after a currentIndex change (bit 0x4) sets this
                // to true. An empty list, a null list, or a pass triggered only by the adapter bit
                // 0x8 leaves it false.
                hasFolklore = true;
            }
        }

        // Bits 0x10 and 0x20 re-read every ShiChen property. With shiChenInfo null, the label
        // values stay null.
        if ((dirtyFlags & 0x30L) != 0) {
            String animal = null;
            String name = null;
            if (shiChenInfo != null) {
                animal = shiChenInfo.getAnimal();
                wuxing = shiChenInfo.getWuxing();
                yi = shiChenInfo.getYi();
                ji = shiChenInfo.getJi();
                time = shiChenInfo.getTime();
                direction = shiChenInfo.getDirection();
                organ = shiChenInfo.getOrgan();
                name = shiChenInfo.getName();
                xingshen = shiChenInfo.getXingshen();
            }
            // read ("冲") + (shiChenInfo.animal)
            chongStr = ("冲") + (animal);
            // read (shiChenInfo.name) + (mboundView1.getResources().getString(R.string.almanac_item_shichen_shi))
            titleStr = (name) + (mboundView1.getResources().getString(R.string.almanac_item_shichen_shi));
        }

        // Uses the same mask as the block that computed these strings, so the labels are only
        // written with values read in this pass.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleStr);
            TextViewBindingAdapter.setText(this.tvLabel1, time);
            TextViewBindingAdapter.setText(this.tvLabel2, xingshen);
            TextViewBindingAdapter.setText(this.tvLabel3, wuxing);
            TextViewBindingAdapter.setText(this.tvLabel4, chongStr);
            TextViewBindingAdapter.setText(this.tvLabel5, direction);
            TextViewBindingAdapter.setText(this.tvLabel6, organ);
            TextViewBindingAdapter.setText(this.tvLabel7, yi);
            TextViewBindingAdapter.setText(this.tvLabel8, ji);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // Uses the same 0x27 mask as the hasFolklore computation, so the value applied here
            // was computed in this pass.
            BindingAdapters.visible(this.folkloreContainer, hasFolklore);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the full-invalidation bit reaches this call. The decoration from
            // getLinearDecoration(10.0f) is therefore applied at construction and after each
            // invalidateAll, not on data changes.
            BindingAdapters.setRvDecoration(this.folkloreRecycler, LayoutFactory.INSTANCE.getLinearDecoration(10.0f));
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            // Runs whenever the list was recomputed and passes the current adapter and list
            // together. When vm is null, the list argument is null.
            BindingAdapters.setRvAdapter(this.folkloreRecycler, adapter, folkloreList, null);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.folkloreData
        flag 1 (0x2L): vm
        flag 2 (0x4L): currentIndex
        flag 3 (0x8L): adapter
        flag 4 (0x10L): shiChenInfo
        flag 5 (0x20L): null
    flag mapping end*/
}
