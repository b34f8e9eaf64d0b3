/*
 * Implements the pay-product item binding. It maps the inflated views into fields, records which
 * inputs changed in a bit set, and on each rebind pushes the BzPayPointData fields and the adapter
 * into the views. setData and setAdapter store the value, set a dirty bit under the instance lock
 * and request a rebind. executeBindings later snapshots and clears the bits, then updates only the
 * views whose inputs changed. Bit 0x1 stands for data, 0x2 for adapter and 0x4 for the full
 * refresh that invalidateAll sets.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

import app.almanac.util3.BindingAdapters;
import app.almanac.util3.ListUtilsKt;

public class QuatatorItemPayProductBindingImpl extends QuatatorItemPayProductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle has an id but no binding expressions, so it is found by id and stored in binding
        // slot 8 alongside the tagged views.
        sViewsWithIds.put(R.id.tvTitle, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These three views have no id and are reached only through their binding slots 0, 1 and 6.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final android.view.View mboundView6;

    public QuatatorItemPayProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, one per bound view, from the view tags and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public QuatatorItemPayProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must match the layout's binding order: 7 is rvImg, 2 to 5 are the text
        // views and 8 is tvTitle. The 0 passed on means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapping is done, the binding markers in the tags are no longer needed, so each
        // tagged view's tag is reset. tvTitle is left alone because it was located by id, not by
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.rvImg.setTag(null);
        this.tvDes.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvVipPrice.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can return
        // it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it in is enough, because 0x4 alone makes every
                // section of executeBindings run.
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
        // Unknown ids return false; a value of the wrong class for a known id throws
        // ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.BzPayPointData) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.quatator.bean.BzPayPointData Data) {
        // The field is written before the flag, so the rebind that requestRebind schedules reads
        // the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 on its own redraws only the RecyclerView adapter, not the text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock. A setter that runs during this pass sets
            // a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.quatator.bean.BzPayPointData data = mData;
        java.lang.String dataTag = null;
        boolean dataExtendSize1 = false;
        java.lang.String dataTypeAmount = null;
        java.lang.CharSequence ListUtilsTypeAmount = null;
        java.lang.String stringValuePlusListUtilsTypeAmount = null;
        java.lang.String stringValuePlusListUtilsAmount = null;
        java.lang.String dataAmount = null;
        java.lang.CharSequence ListUtilsAmount = null;
        java.lang.String dataAdjustmentAmount = null;
        com.drakeet.multitype.MultiTypeAdapter adapter = mAdapter;
        java.lang.CharSequence ListUtilsAdjustmentAmount = null;
        java.lang.String dataDescription = null;
        java.util.List<com.velviria.quatator.bean.BzPayPointExtend> dataExtend = null;
        boolean tvVipPriceTypeAmountLength0 = false;
        int dataTagLength = 0;
        int dataTypeAmountLength = 0;
        int dataAmountLength = 0;
        boolean typeTagStringTagLengthGtEndIsData = false;
        boolean tvOriginalPriceDataAmountLength0 = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 means data changed or a full refresh is due. With null data every string stays
            // null and every length is 0, so false goes to the tag, original-price and VIP-price
            // visibility adapters.
            if ((dirtyFlags & 0x5L) != 0) {

                // For example, an empty amount gives length 0, so tvOriginalPrice gets visible
                // false. A non-empty amount gives true and the text "¥" followed by
                // removePointZero(amount).
                if (data != null) {
                    // read data.tag
                    dataTag = data.getTag();
                    // read data.type_amount
                    dataTypeAmount = data.getType_amount();
                    // read data.adjustment_amount
                    dataAdjustmentAmount = data.getAdjustment_amount();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.amount
                    dataAmount = data.getAmount();
                }

                // read data.tag.length()
                dataTagLength = dataTag != null ? dataTag.length() : 0;
                // read ListUtils.removePointZero(data.type_amount)
                ListUtilsTypeAmount = ListUtilsKt.removePointZero(dataTypeAmount);
                // read ListUtils.removePointZero(data.adjustment_amount)
                ListUtilsAdjustmentAmount = ListUtilsKt.removePointZero(dataAdjustmentAmount);
                // read ListUtils.removePointZero(data.amount)
                ListUtilsAmount = ListUtilsKt.removePointZero(dataAmount);
                // read data.type_amount.length()
                dataTypeAmountLength = dataTypeAmount != null ? dataTypeAmount.length() : 0;
                // read data.amount.length()
                dataAmountLength = dataAmount != null ? dataAmount.length() : 0;

                // read (data.tag.length() > 0)
                typeTagStringTagLengthGtEndIsData = (dataTagLength) > (0);

                // read ("¥" + ListUtils.removePointZero(data.type_amount))
                stringValuePlusListUtilsTypeAmount = ("¥") + (ListUtilsTypeAmount);
                // read ("¥" + ListUtils.removePointZero(data.amount))
                stringValuePlusListUtilsAmount = ("¥") + (ListUtilsAmount);

                // read (data.type_amount.length() > 0)
                tvVipPriceTypeAmountLength0 = (dataTypeAmountLength) > (0);
                // read (data.amount.length() > 0)
                tvOriginalPriceDataAmountLength0 = (dataAmountLength) > (0);
            }

            // extend is read whenever any flag is set, because the adapter binding below needs the
            // list even when only the adapter changed.
            if (data != null) {
                // read data.extend
                dataExtend = data.getExtend();
            }

            // Two or more extend entries turn on rvImg and mboundView6; one entry, or an empty or
            // null list, gives false.
            if ((dirtyFlags & 0x5L) != 0) {
                // read (data.extend.size() > 1)
                dataExtendSize1 = dataExtend != null && dataExtend.size() > 1;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.visible(this.mboundView1, typeTagStringTagLengthGtEndIsData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTag);
            BindingAdapters.visible(this.mboundView6, dataExtendSize1);
            BindingAdapters.visible(this.rvImg, dataExtendSize1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, dataDescription);
            BindingAdapters.visible(this.tvOriginalPrice, tvOriginalPriceDataAmountLength0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, stringValuePlusListUtilsAmount);
            // The price text is built by textAppendSize from the symbol, the trimmed adjustment
            // amount and the sp28 dimension, which getDimension converts to pixels.
            BindingAdapters.textAppendSize(this.tvPrice, "¥", ListUtilsAdjustmentAmount, this.tvPrice.getResources().getDimension(R.dimen.sp28));
            BindingAdapters.visible(this.tvVipPrice, tvVipPriceTypeAmountLength0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipPrice, stringValuePlusListUtilsTypeAmount);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Runs for any change, so setting only the adapter rebinds rvImg with the new
                // adapter and the current extend list.
                BindingAdapters.setRvAdapter(this.rvImg, adapter, dataExtend, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
