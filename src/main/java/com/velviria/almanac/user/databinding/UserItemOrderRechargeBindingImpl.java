/*
 * Concrete recharge-order item binding. It places the layout's views into a ten-slot array and
 * tracks two dirty bits. In executeBindings it writes the order id, the amount with a 元 suffix,
 * the paid time and the title from the current RechargeOrder into four text views. setData and
 * invalidateAll only set bits and request a rebind, so the view writes happen on the later pass.
 * That pass takes and clears the bits under the object's lock.
 */
package com.velviria.almanac.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.user.R;

import app.binding.BR;

public class UserItemOrderRechargeBindingImpl extends UserItemOrderRechargeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 5 to 9. Slots 0 to 4 are read in the constructor, which clears
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLine, 5);
        sViewsWithIds.put(R.id.tvOrderSn, 6);
        sViewsWithIds.put(R.id.tvAmount, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.btnCopy, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAmountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPaidAt;

    public UserItemOrderRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public UserItemOrderRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as vATvContent, so the title lands in that inherited field. The zero
        // observable fields match onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOrderId = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvOrderId.setTag(null);
        this.tvAmountText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvAmountText.setTag(null);
        this.tvPaidAt = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvPaidAt.setTag(null);
        // vATvContent came from slot 1 rather than the id map, so its tag is cleared here like the
        // other unlisted views.
        this.vATvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone forces a full pass, because executeBindings tests mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass, and again after each setData or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false. A value that is not a RechargeOrder throws
        // ClassCastException.
        if (BR.data == variableId) {
            setData((com.velviria.almanac.user.bean.RechargeOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.user.bean.RechargeOrder Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR preserves a pending invalidateAll. Two setData calls before a pass show only
            // the last order, because the pass reads mData when it runs.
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
            // Taking and zeroing the flags under the lock means a setData that arrives during the
            // writes sets a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataOrderId = null;
        com.velviria.almanac.user.bean.RechargeOrder data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataPaidAt = null;
        java.lang.String dataAmountText = null;
        java.lang.String dataAmount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Null data leaves every string null, which clears the texts except the amount;
                // that view reads null followed by 元. An amount of "100" shows "100元".
                if (data != null) {
                    // read data.order_id
                    dataOrderId = data.getOrder_id();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.paid_at
                    dataPaidAt = data.getPaid_at();
                    // read data.amount
                    dataAmount = data.getAmount();
                }


                // read (data.amount + "元")
                dataAmountText = (dataAmount) + ("元");
        }
        // tvAmount, tvOrderSn, tvDate and btnCopy are not written here.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, dataOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountText, dataAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaidAt, dataPaidAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvContent, dataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
