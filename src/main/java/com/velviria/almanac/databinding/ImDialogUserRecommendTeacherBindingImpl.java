/*
 * Concrete binding for the recommend-teacher dialog. It maps the layout's views, tracks three
 * dirty bits (labelAdapter, data, and an initial pass) and fills the avatar, name and label list
 * from RecommendTeacherData. Setting either variable ORs in its bit and requests a rebind.
 * executeBindings takes and clears the bits and reads the data fields. It then configures the
 * RecyclerView once, toggles its visibility and sets its adapter with the label list. No LiveData
 * is observed, so onFieldChange always returns false.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;

import app.provider.BindingId;

import oms.mmc.fast.multitype.RAdapter;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

public class ImDialogUserRecommendTeacherBindingImpl extends ImDialogUserRecommendTeacherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression get indices 4 to 6; indices 0 to 3 are the root,
        // avatar, name and label list, which carry binding tags.
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.btnChat, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ImDialogUserRecommendTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 7-entry array from binding tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ImDialogUserRecommendTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The casts must match the index mapping; for example, btnChat is at
        // 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLabel.setTag(null);
        this.vIvAvatar.setTag(null);
        this.vTvName.setTag(null);
        setRootTag(root);
        // Sets only 0x4, which every mask in executeBindings (0x7, 0x6, 0x4) contains, forcing a
        // complete first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BindingId.labelAdapter == variableId) {
            setLabelAdapter((RAdapter) variable);
        }
        else if (BindingId.data == variableId) {
            setData((com.velviria.almanac.im.bean.RecommendTeacherData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabelAdapter(@Nullable RAdapter LabelAdapter) {
        this.mLabelAdapter = LabelAdapter;
        synchronized(this) {
            // 0x1 appears only in mask 0x7, so a new label adapter re-runs only the final
            // setRvAdapter call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingId.labelAdapter);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.velviria.almanac.im.bean.RecommendTeacherData Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 lies in both 0x6 and 0x7, so new data refreshes the avatar, name, visibility and
            // list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingId.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateLiveDataRegistration, so no field change calls for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNickname = null;
        RAdapter labelAdapter = mLabelAdapter;
        java.util.List<java.lang.String> dataLabel = null;
        com.velviria.almanac.im.bean.RecommendTeacherData data = mData;
        boolean dataLabelSizeGt0 = false;
        java.lang.String dataAvatar = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (data != null) {
                        // read data.nickname
                        dataNickname = data.getNickname();
                        // read data.avatar
                        dataAvatar = data.getAvatar();
                    }
            }

                    // Read outside the 0x6 check because the final setRvAdapter, under 0x7, needs
                    // the label list even when only the adapter changed.
                    if (data != null) {
                        // read data.label
                        dataLabel = data.getLabel();
                    }

            if ((dirtyFlags & 0x6L) != 0) {

                    // read (data.label != null) ? (data.label.size() > 0) : false
                    dataLabelSizeGt0 = dataLabel != null && dataLabel.size() > 0;
            }
        }

        // Initial-pass setup: a grid decoration with 10 and 10 spacing, no item animator and a
        // vertical flexbox layout manager, applied once rather than on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

                BindingAdapters.setRvDecoration(this.rvLabel, LayoutFactory.INSTANCE.getGridDecoration(10.0f, 10.0f));
                BindingAdapters.setRvItemAnimator(this.rvLabel, null);
                BindingAdapters.setRvAdapter(this.rvLabel, LayoutFactory.INSTANCE.getFlexboxLayoutManager(androidx.recyclerview.widget.RecyclerView.VERTICAL));
        }
        if ((dirtyFlags & 0x6L) != 0) {


                BindingAdapters.visible(this.rvLabel, dataLabelSizeGt0);
                BindingAdapters.imageCircleUrl(this.vIvAvatar, dataAvatar, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvName, dataNickname);
        }
        if ((dirtyFlags & 0x7L) != 0) {


                // Receives both the adapter and the labels, so a change to either re-sends the
                // pair; the last argument is null.
                BindingAdapters.setRvAdapter(this.rvLabel, labelAdapter, dataLabel, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labelAdapter
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
