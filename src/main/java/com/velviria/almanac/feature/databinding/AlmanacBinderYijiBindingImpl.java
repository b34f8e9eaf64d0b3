/*
 * Implements the yiji binding. Each of the six setters stores its variable, ORs a distinct bit
 * from 0x1 to 0x20 into mDirtyFlags under the lock and requests a rebind. executeBindings then
 * takes the flags and refreshes only the outputs whose inputs changed. Each output's mask is its
 * input bits plus the invalidate-all bit 0x40: for example, 0x45 covers the yi list (yiAdapter,
 * data, invalidate) and 0x48 covers the yi picker text. The 0x40 pass alone also sets up
 * decoration, item animator and layout manager for rvJi and rvYi through LayoutFactory. The
 * constructor triggers that pass by calling invalidateAll.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.feature.R;

import app.almanac.util3.BindingAdapters;

import app.binding.BR;

import almanac.ui2.LayoutFactory;

public class AlmanacBinderYijiBindingImpl extends AlmanacBinderYijiBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only tvMore is found by id. Slots 1 to 6 hold views bound to expressions, and slot 0
        // holds the root.
        sViewsWithIds.put(R.id.tvMore, 7);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView6;

    public AlmanacBinderYijiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 title, 2 rvYi, 3 yi description text, 4 rvJi, 5 ji description
        // text, 6 ad list, 7 tvMore.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AlmanacBinderYijiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must follow the base parameters rvJi, rvYi, tvMore, tvTitle. Swapping
        // indices would store the wrong view in a field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags are cleared on the views bound to expressions. tvMore is found by id only and keeps
        // its tag.
        this.rvJi.setTag(null);
        this.rvYi.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so this value recomputes
                // every output, including the one-time list setup under mask 0x40.
                mDirtyFlags = 0x40L;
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
        // Dispatches on BR ids. Any id outside the six returns false and leaves the state
        // unchanged.
        boolean variableSet = true;
        if (BR.yiAdapter == variableId) {
            setYiAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.pageAdapter == variableId) {
            setPageAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.velviria.almanac.feature.almanac.bean.AlmanacAnalyzeData) variable);
        }
        else if (BR.pickerYiData == variableId) {
            setPickerYiData((com.velviria.almanac.feature.almanac.bean.AnalyzeData) variable);
        }
        else if (BR.jiAdapter == variableId) {
            setJiAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else if (BR.pickerJiData == variableId) {
            setPickerJiData((com.velviria.almanac.feature.almanac.bean.AnalyzeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYiAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter YiAdapter) {
        this.mYiAdapter = YiAdapter;
        synchronized(this) {
            // Bit 0x1 appears only in masks 0x57 and 0x45, so a new yi adapter re-reads the yi
            // list and resets rvYi and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.yiAdapter);
        super.requestRebind();
    }
    @Override
    public void setPageAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter PageAdapter) {
        this.mPageAdapter = PageAdapter;
        synchronized(this) {
            // Bit 0x2 reaches mask 0x46, so the ad list is re-read and its adapter reset. Its
            // visibility, which sits under 0x44, is not re-applied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pageAdapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.almanac.feature.almanac.bean.AlmanacAnalyzeData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 is in masks 0x44, 0x45, 0x46 and 0x54, so tab text, both lists, the ad list
            // and the ad visibility all refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setPickerYiData(@Nullable com.velviria.almanac.feature.almanac.bean.AnalyzeData PickerYiData) {
        this.mPickerYiData = PickerYiData;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x48, which touches nothing but the yi description text
            // view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pickerYiData);
        super.requestRebind();
    }
    @Override
    public void setJiAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter JiAdapter) {
        this.mJiAdapter = JiAdapter;
        synchronized(this) {
            // Bit 0x10 reaches masks 0x57 and 0x54, so only the ji list is re-read and rvJi's
            // adapter reset.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.jiAdapter);
        super.requestRebind();
    }
    @Override
    public void setPickerJiData(@Nullable com.velviria.almanac.feature.almanac.bean.AnalyzeData PickerJiData) {
        this.mPickerJiData = PickerJiData;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0x60, which touches nothing but the ji description
            // text view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.pickerJiData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during the pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every branch below works from the same
        // value.
        com.drakeet.multitype.MultiTypeAdapter yiAdapter = mYiAdapter;
        com.drakeet.multitype.MultiTypeAdapter pageAdapter = mPageAdapter;
        com.velviria.almanac.feature.almanac.bean.AlmanacAnalyzeData data = mData;
        com.velviria.almanac.feature.almanac.bean.AnalyzeData pickerYiData = mPickerYiData;
        com.drakeet.multitype.MultiTypeAdapter jiAdapter = mJiAdapter;
        com.velviria.almanac.feature.almanac.bean.AnalyzeData pickerJiData = mPickerJiData;
        boolean pickerYiDataDescriptionLengthGt0 = false;
        java.lang.String dataTabText = null;
        java.util.List<com.velviria.almanac.feature.almanac.bean.AnalyzeData> dataYiData = null;
        java.lang.String pickerJiDataDescription = null;
        java.util.List<com.velviria.almanac.feature.almanac.bean.AnalyzeData> dataJiData = null;
        boolean pickerJiDataDescriptionLengthGt0 = false;
        java.util.List<oms.mmc.repository.dto.model.AdBlockModel> dataAdList = null;
        java.lang.String pickerYiDataDescription = null;
        boolean dataAdListSizeGt0 = false;

        // This outer guard covers every bit that leads to a read of data. When only a picker item
        // changed (0x8 or 0x20), all four data reads are skipped.
        if ((dirtyFlags & 0x57L) != 0) {


            if ((dirtyFlags & 0x44L) != 0) {

                    if (data != null) {
                        // read data.tabText
                        dataTabText = data.getTabText();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (data != null) {
                        // read data.yiData
                        dataYiData = data.getYiData();
                    }
            }
            // With only pageAdapter changed (flags 0x2), this branch re-reads the ad list, but the
            // size test yields false because 0x44 is not set. The visibility is applied only under
            // 0x44, so it is left as it was.
            if ((dirtyFlags & 0x46L) != 0) {

                    if (data != null) {
                        // read data.adList
                        dataAdList = data.getAdList();
                    }


                    // read data.adList.size() > 0
                    dataAdListSizeGt0 = (dirtyFlags & 0x44L) != 0 && dataAdList != null && (dataAdList.size()) > (0);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (data != null) {
                        // read data.jiData
                        dataJiData = data.getJiData();
                    }
            }
        }
        // Example: setPickerYiData with an empty description gives flags 0x8, so the yi text view
        // gets empty text and is hidden.
        if ((dirtyFlags & 0x48L) != 0) {

                if (pickerYiData != null) {
                    // read pickerYiData.description
                    pickerYiDataDescription = pickerYiData.getDescription();
                }


                // read pickerYiData.description.length() > 0
                pickerYiDataDescriptionLengthGt0 = pickerYiDataDescription != null && (pickerYiDataDescription.length()) > (0);
        }
        // A null picker item leaves the description null, and the length test then short-circuits
        // to false.
        if ((dirtyFlags & 0x60L) != 0) {

                if (pickerJiData != null) {
                    // read pickerJiData.description
                    pickerJiDataDescription = pickerJiData.getDescription();
                }


                // read pickerJiData.description.length() > 0
                pickerJiDataDescriptionLengthGt0 = pickerJiDataDescription != null && (pickerJiDataDescription.length()) > (0);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Visibility and text are set from the same description, so a null or empty
            // description both hides the view and clears its text.
            BindingAdapters.visible(this.mboundView3, pickerYiDataDescriptionLengthGt0);
            TextViewBindingAdapter.setText(this.mboundView3, pickerYiDataDescription);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            BindingAdapters.visible(this.mboundView5, pickerJiDataDescriptionLengthGt0);
            TextViewBindingAdapter.setText(this.mboundView5, pickerJiDataDescription);
        }
        // Tab text and ad-list visibility share mask 0x44 because both depend only on data and
        // invalidation.
        if ((dirtyFlags & 0x44L) != 0) {

            BindingAdapters.visible(this.mboundView6, dataAdListSizeGt0);
            TextViewBindingAdapter.setText(this.tvTitle, dataTabText);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // pageAdapter and the ad list may each be null when unset; the last argument is always
            // null here.
            BindingAdapters.setRvAdapter(this.mboundView6, pageAdapter, dataAdList, null);
        }
        // Runs only on passes that include the invalidate-all bit, not on ordinary data changes.
        if ((dirtyFlags & 0x40L) != 0) {

            // Both lists get the same decoration arguments and a null item animator.
            BindingAdapters.setRvDecoration(this.rvJi, LayoutFactory.INSTANCE.getGridDecoration(10.0f, 10.0f));
            BindingAdapters.setRvItemAnimator(this.rvJi, null);
            // This two-argument setRvAdapter overload receives LayoutFactory's flexbox layout
            // manager, unlike the four-argument calls, which pass an adapter and items.
            BindingAdapters.setRvAdapter(this.rvJi, LayoutFactory.INSTANCE.getFlexboxLayoutManager());
            BindingAdapters.setRvDecoration(this.rvYi, LayoutFactory.INSTANCE.getGridDecoration(10.0f, 10.0f));
            BindingAdapters.setRvItemAnimator(this.rvYi, null);
            BindingAdapters.setRvAdapter(this.rvYi, LayoutFactory.INSTANCE.getFlexboxLayoutManager());
        }
        // This block comes after the 0x40 setup, so on the first pass rvJi is set up before its
        // adapter and ji items are attached.
        if ((dirtyFlags & 0x54L) != 0) {

            BindingAdapters.setRvAdapter(this.rvJi, jiAdapter, dataJiData, null);
        }
        // The same order holds for rvYi: setup first, then the yi adapter with the data's yi list.
        if ((dirtyFlags & 0x45L) != 0) {

            BindingAdapters.setRvAdapter(this.rvYi, yiAdapter, dataYiData, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): yiAdapter
        flag 1 (0x2L): pageAdapter
        flag 2 (0x4L): data
        flag 3 (0x8L): pickerYiData
        flag 4 (0x10L): jiAdapter
        flag 5 (0x20L): pickerJiData
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
