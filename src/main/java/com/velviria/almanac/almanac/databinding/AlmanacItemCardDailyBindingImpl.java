/*
 * Binds a daily card item and a multi-type adapter onto a card layout that has a title, a list and
 * several other views. Each setter stores its value, sets one dirty bit and asks for a rebind.
 * executeBindings copies and clears those bits under the lock, then reads the ad block title and
 * ad list from the item. It then pushes the list visibility, the title and the adapter with its
 * list into the views. Bit 0x1 marks the adapter, bit 0x2 marks the data, and bit 0x4 is set only
 * by invalidateAll for a full pass.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.AlmanacBindingIds;
import com.velviria.almanac.almanac.R;

import app.almanac.util3.BindingAdapters;

import ad.card.DailyCard;

public class AlmanacItemCardDailyBindingImpl extends AlmanacItemCardDailyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 3 to 7 hold
        // views that no expression touches. Slots 0 to 2 are the root, the title and the list,
        // which are found by their tags instead.
        sViewsWithIds.put(R.id.blockDaily, 3);
        sViewsWithIds.put(R.id.ivCover, 4);
        sViewsWithIds.put(R.id.tvDailyTitle, 5);
        sViewsWithIds.put(R.id.tvLike, 6);
        sViewsWithIds.put(R.id.tvDailyContent, 7);
    }
    /**
     * The constructor's invalidateAll call replaces this initial value with 0x4 before any pass
     * runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AlmanacItemCardDailyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AlmanacItemCardDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the parent constructor's parameter order; the 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views, so they no longer carry
        // binding markers.
        this.mboundView0.setTag(null);
        this.rvUtils.setTag(null);
        this.tvCardTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but it falls inside every mask in executeBindings (0x4, 0x6 and
                // 0x7), so a full invalidate reruns every branch.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored.
        if (AlmanacBindingIds.adapter == variableId) {
            setAdapter((com.velviria.almanac.base.adapter.BaseMultiTypeAdapter) variable);
        }
        else if (AlmanacBindingIds.data == variableId) {
            setData((DailyCard.DailyCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.velviria.almanac.base.adapter.BaseMultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 only meets the 0x7 mask. An adapter change alone re-runs setRvAdapter and
            // leaves the title and the visibility untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AlmanacBindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable DailyCard.DailyCardItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 meets both the 0x6 and the 0x7 masks, so new data refreshes the title, the
            // visibility and the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(AlmanacBindingIds.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during
            // this pass marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.adapter.BaseMultiTypeAdapter adapter = mAdapter;
        DailyCard.DailyCardItem data = mData;
        boolean dataAdListBeanListNotEmpty = false;
        java.lang.String dataAdBlockTitle = null;
        java.util.List<oms.mmc.repository.dto.model.AdContentModel> dataAdListBeanList = null;
        oms.mmc.repository.dto.model.AdBlockModel dataAdBlock = null;

        // The ad list is read whenever any bit is set, because even an adapter-only change (0x1)
        // passes the current list to setRvAdapter.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.adBlock
                    dataAdBlock = data.getAdBlock();
                }

                if (dataAdBlock != null) {
                    // read data.adBlock.adList
                    dataAdListBeanList = dataAdBlock.getAdList();
                }

            // With only 0x1 set this block is skipped: for example, flags 0x1 give 0x1 & 0x6 = 0,
            // so the title stays null and is not written.
            if((dirtyFlags & 0x6L) != 0) {
                // the list is only shown when it holds ads
                dataAdListBeanListNotEmpty = dataAdListBeanList != null && dataAdListBeanList.size() > 0;

                if (dataAdBlock != null) {
                    // read data.adBlock.title
                    dataAdBlockTitle = dataAdBlock.getTitle();
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Null data, a null ad block or an empty list all pass false here, and a missing ad
            // block also leaves the title null.
            BindingAdapters.visible(this.rvUtils, dataAdListBeanListNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardTitle, dataAdBlockTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The item animator is reset to null only on full invalidate passes: at construction
            // and on later invalidateAll calls.
            BindingAdapters.setRvItemAnimator(this.rvUtils, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setRvAdapter(this.rvUtils, adapter, dataAdListBeanList, null);
        }
    }
}
