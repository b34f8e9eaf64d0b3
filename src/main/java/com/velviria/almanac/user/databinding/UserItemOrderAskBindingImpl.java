/*
 * Fills the order ask row from one order object. setData stores the order, sets dirty bit 0x1 and
 * asks for a rebind; invalidateAll sets bit 0x2 instead. executeBindings, run later by the binding
 * framework, takes and clears the bits under the lock. It then reads the order's fields once and
 * writes amount, paid time, a used-of-total progress line and the order number into four text
 * views. The constructor maps the inflated tree into a 13-slot array, assigns the slots to fields
 * and forces one full bind.
 */
package com.velviria.almanac.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.user.R;

import app.binding.BR;

import app.almanac.util3.ListUtilsKt;

public class UserItemOrderAskBindingImpl extends UserItemOrderAskBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 5 to 12 are found through this id-to-slot table. Slots 0 to 4 have no entry here,
        // so mapBindings fills them from the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vATvContent, 5);
        sViewsWithIds.put(R.id.vATvSeeOrder, 6);
        sViewsWithIds.put(R.id.vViewLine, 7);
        sViewsWithIds.put(R.id.vATvOrderNumTitle, 8);
        sViewsWithIds.put(R.id.vATvLineMoneyTitle, 9);
        sViewsWithIds.put(R.id.vATvLineTimeTitle, 10);
        sViewsWithIds.put(R.id.vATvAskDescTitle, 11);
        sViewsWithIds.put(R.id.btnCopy, 12);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites this with 0x2 before
     * any bind runs.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;

    @NonNull
    public final AppCompatTextView mboundView1;

    @NonNull
    public final AppCompatTextView mboundView2;

    @NonNull
    public final AppCompatTextView mboundView3;

    public UserItemOrderAskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, indices 0 to 12, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public UserItemOrderAskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. So slot 12 becomes
        // btnCopy, slot 1 becomes vATvOrderNum and slot 7 becomes vViewLine.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.view.View) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field; the tag was only needed to
        // find the view.
        this.mboundView0.setTag(null);
        // The field numbers here are offset from the slots: mboundView1 is slot 2, mboundView2 is
        // slot 3 and mboundView3 is slot 4.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView3.setTag(null);
        this.vATvOrderNum.setTag(null);
        // Ties this binding to root so that later lookups on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: bit 0x2 alone is enough, because executeBindings
            // treats either bit the same way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true after setData or invalidateAll, until executeBindings has taken and
            // cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is recognised. Any other id returns false, so the caller can tell that the
        // layout has no such variable. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.data == variableId) {
            setData((com.velviria.almanac.user.bean.OrderAskData.AskOrder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.user.bean.OrderAskData.AskOrder Data) {
        // The field is written before the bit is set, so any pass that sees bit 0x1 also reads the
        // new order.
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
            // Taking a snapshot and zeroing the flags under the lock means a setData that arrives
            // while the views are updated sets a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPaidAt = null;
        java.lang.String dataOrderSn = null;
        java.lang.String dataTotalNum = null;
        java.lang.String dataUsed_num = null;
        java.lang.String dataAmountYuan = null;
        com.velviria.almanac.user.bean.OrderAskData.AskOrder data = mData;
        java.lang.String dataAmount = null;
        java.lang.String progressText = null;

        // After setData the flags are 0x1, and 0x1 & 0x3 = 1, so the block runs. After
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so it also runs. With flags at 0
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order, the five locals keep their null starting values and flow into
                // the formatting below as nulls.
                if (data != null) {
                    // read data.paid_at
                    dataPaidAt = data.getPaid_at();
                    // read data.order_sn
                    dataOrderSn = data.getOrder_sn();
                    // read data.total_num
                    dataTotalNum = data.getTotal_num();
                    // read data.used_num
                    dataUsed_num = data.getUsed_num();
                    // read data.amount
                    dataAmount = data.getAmount();
                }


                // The progress resource string is the format, with used_num and then total_num as
                // the values merged into it by formatText.
                progressText = ListUtilsKt.formatText(mboundView3.getResources().getString(R.string.user_order_ask_progress_text), dataUsed_num, dataTotalNum);
                // The amount is shown with a fixed suffix appended to it.
                dataAmountYuan = dataAmount + "\u5143";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as the block above, so the text views are written only on a pass
            // where their values were recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataAmountYuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPaidAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, progressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vATvOrderNum, dataOrderSn);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
