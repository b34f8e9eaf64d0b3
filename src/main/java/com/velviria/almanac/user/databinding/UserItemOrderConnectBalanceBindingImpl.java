/*
 * Shows one OrderConnectData in a balance row: used and free connect counts, and a
 * currency-prefixed balance. setData stores the data, sets bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and writes the
 * three text views whenever either bit was set. The constructor maps the inflated tree into seven
 * slots, stores them in fields and forces one full bind.
 */
package com.velviria.almanac.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.user.R;

import app.binding.BR;

public class UserItemOrderConnectBalanceBindingImpl extends UserItemOrderConnectBalanceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three named buttons are found by id into slots 4 to 6. Slots 1 to 3 have no entry
        // here, so mapBindings fills them from the layout's binding tags.
        sViewsWithIds.put(R.id.btnBalance, 4);
        sViewsWithIds.put(R.id.btnTotalDuration, 5);
        sViewsWithIds.put(R.id.btnFreeDuration, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public UserItemOrderConnectBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public UserItemOrderConnectBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 4 becomes btnBalance, slot 6
        // btnFreeDuration, slot 5 btnTotalDuration and slot 1 tvBalance.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared once its view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBalance.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags runs right after super returns, before this
        // body. So the 0x2 set here is the value actually left before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits already set, since 0x2 alone makes executeBindings update
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit set by setData or invalidateAll has not yet been consumed
            // by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.data is handled. Other ids return false, and a value of the wrong type
            // throws ClassCastException at the cast.
            if (BR.data == variableId) {
                setData((com.velviria.almanac.user.bean.OrderConnectData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.user.bean.OrderConnectData Data) {
        this.mData = Data;
        synchronized(this) {
            // Set after mData is assigned, so a pass that sees this bit reads the new data.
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
            // Clearing the flags inside the lock lets a setData that arrives during the view
            // writes mark a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHas_currency_CurrenySymbol = null;
        java.lang.String dataFree_connect_count = null;
        java.lang.String dataUsed_connect_count = null;
        com.velviria.almanac.user.bean.OrderConnectData data = mData;
        java.lang.String dataHas_currency = null;

        // Flags of 0x1 after setData or 0x2 after invalidateAll both give a nonzero result with
        // 0x3, so the fields are read. Flags of 0 skip the whole pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the three locals stay null.
                if (data != null) {
                    // read data.has_currency
                    dataHas_currency = data.getHas_currency();
                    // read data.free_connect_count
                    dataFree_connect_count = data.getFree_connect_count();
                    // read data.used_connect_count
                    dataUsed_connect_count = data.getUsed_connect_count();
                }


                // The currency symbol is put in front of the has_currency value; for example, a
                // value of "12.50" is shown as "¥12.50".
                dataHas_currency_CurrenySymbol = "¥" + (dataHas_currency);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The used count goes to the view in slot 2, the free count to slot 3 and the balance
            // to tvBalance in slot 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataUsed_connect_count);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataFree_connect_count);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, dataHas_currency_CurrenySymbol);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
