/*
 * Binds a VipProduct to the sale product layout. setData (or setVariable with the data id) stores
 * the product, sets bit 0 of dirtyFlags and schedules a rebind. executeBindings then takes and
 * clears the flags and writes the product's amount and description into the two text views. The
 * constructor maps five views from the inflated tree, passes four of them to the base class and
 * calls invalidateAll so the first pass always runs. dirtyFlags is shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings, and each of these methods touches it only
 * while holding the instance lock.
 */
package com.velviria.almanac.feature.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.feature.vip.bean.VipProduct;

import app.almanac.util3.BindingAdapters;

import almanac.viewtype.AdapterIds;

public class VipBinderSaleProductBindingImpl extends VipBinderSaleProductBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression go into fixed slots 3 and 4 of the
        // bindings array. These indices must match the casts in the constructor, or a view of the
        // wrong type is cast.
        viewsWithIds.put(R.id.cardBg, 3);
        viewsWithIds.put(R.id.ivType, 4);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit 0: data changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    public VipBinderSaleProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array. Slot 0 is the root
        // ConstraintLayout, slots 1 and 2 are the bound text views, and slots 3 and 4 come from
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public VipBinderSaleProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (ImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, which leaves each
        // view's tag free for other code.
        this.rootLayout.setTag(null);
        this.tvOriginPrice.setTag(null);
        this.tvPayDesc.setTag(null);
        // Attaches this binding to the root view, so the bind helpers can find the existing
        // binding instead of creating a second one.
        setRootTag(root);
        // Forces a first full bind even if setData is never called; in that case null strings are
        // pushed into the views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1, so a binding is reported as pending from construction until
            // the first executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs the flags, but bit 1 alone is enough to make the mask
            // in executeBindings nonzero, so every view is rewritten.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (AdapterIds.data == variableId) {
            setData((VipProduct) variable);
        } else {
            // Any id other than data is rejected, which lets the caller learn that this layout has
            // no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable VipProduct Data) {
        this.mData = Data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(AdapterIds.data);
        // Only schedules executeBindings, so several setData calls before the next pass collapse
        // into a single UI update.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable field tracking is sized to zero in the constructor, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. A setData that arrives
            // during the bind then sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dataDesc = null;
        String dataAmount = null;
        // Get data value
        VipProduct data = mData;

        // Make long value
        long dataValue = dirtyFlags & 0x3L;
        // Read variable or field value
        if (dataValue != 0) {
            // With null data both strings stay null and are still written, which empties the
            // views.
            if (data != null) {
                // Read data value
                dataDesc = data.getDesc();
                dataAmount = data.getAmount();
            }
        }

        // update UI
        if (dataValue != 0) {
            // The amount goes through the project's textAppendSize adapter with a currency prefix,
            // and the size dimension is resolved to pixels from the view's resources.
            BindingAdapters.textAppendSize(this.tvOriginPrice, "￥", dataAmount, this.tvOriginPrice.getResources().getDimension(R.dimen.dp_40));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayDesc, dataDesc);
        }
    }
}
