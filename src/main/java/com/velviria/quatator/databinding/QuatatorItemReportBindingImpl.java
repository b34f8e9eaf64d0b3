/*
 * Fills the report row's views from a BzReport in a single rebind pass. setData and invalidateAll
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock, reads the report's getters once and writes every view. With no report set,
 * the views get null texts and a null icon, and the label takes its not-free text and color.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;
import com.velviria.quatator.bean.BzReport;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;

public class QuatatorItemReportBindingImpl extends QuatatorItemReportBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a new report from setData and 0x2 a full refresh from invalidateAll;
     * executeBindings acts when either is set (mask 0x3). The -1 start keeps all bits set until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QuatatorItemReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views by their binding tags, with no included layouts and no
        // id-only views: 0 is the root ConstraintLayout, 1 the icon, 2 the title, 3 the subtitle,
        // 4 the content and 5 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public QuatatorItemReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing in this layout is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvLabel.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so a full invalidation redraws every view whether
                // or not a report was set.
                mDirtyFlags = 0x2L;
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
        // Any other id changes nothing and returns false, telling the caller the layout has no
        // such variable.
        if (BR.data == variableId) {
            setData((BzReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable BzReport Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setData arriving during this pass
            // sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        int dataIsFreeLabelColor = 0;
        BzReport data = mData;
        java.lang.String dataDesc = null;
        boolean dataShowTag = false;
        java.lang.String dataIconValue = null;
        java.lang.String dataQuestion = null;
        boolean dataIsFree = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the label uses the not-free branch: the VIP text in
                // quatator_color_7a4300.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.desc
                    dataDesc = data.getDesc();
                    // read data.showTag
                    dataShowTag = data.isShowTag();
                    // read data.question
                    dataQuestion = data.getQuestion();
                    // read data.isFree
                    dataIsFree = data.isFree();
                    // read data.icon
                    dataIconValue = data.getIcon();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsFree) {
                        dirtyFlags |= 40L;
                }
                else {
                        dirtyFlags |= 20L;
                }
            }


                // Example: a report with isFree true gets android.R.color.white; isFree false gets
                // quatator_color_7a4300, resolved through the label's own resources.
                dataIsFreeLabelColor = ViewDataBinding.getColorFromResource(tvLabel, dataIsFree ? android.R.color.white : R.color.quatator_color_7a4300);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.imageRoundUrl(this.ivIcon, dataIconValue, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataDesc);
            // showTag goes to BindingAdapters.visible for the label and stays false when there is
            // no report.
            BindingAdapters.visible(this.tvLabel, dataShowTag);
            // safeUnbox on the primitive returns it unchanged, so the text follows the same branch
            // as the color: quatator_bzmp_label_free when free, quatator_bzmp_label_vip_free
            // otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, ViewDataBinding.safeUnbox(dataIsFree) ? tvLabel.getResources().getString(R.string.quatator_bzmp_label_free) : tvLabel.getResources().getString(R.string.quatator_bzmp_label_vip_free));
            this.tvLabel.setTextColor(dataIsFreeLabelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, dataQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
}
