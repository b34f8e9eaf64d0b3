/*
 * Concrete connect-order item binding. It maps the layout's views into a twelve-slot array and
 * keeps a dirty-flag word. On executeBindings it copies the order id, the amount with a 元 suffix,
 * the creation time and the anchor nickname from the current ConnectOrder into four text views.
 * setData and invalidateAll only set flag bits and request a rebind. The actual view writes happen
 * later in executeBindings, which clears the flags under the same lock that set them.
 */
package com.velviria.almanac.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.user.R;

import app.binding.BR;

public class UserItemOrderConnectBindingImpl extends UserItemOrderConnectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 4 are not listed here;
        // the constructor reads those slots and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vATvContent, 5);
        sViewsWithIds.put(R.id.vLine, 6);
        sViewsWithIds.put(R.id.tvOrderSn, 7);
        sViewsWithIds.put(R.id.tvAmount, 8);
        sViewsWithIds.put(R.id.tvDate, 9);
        sViewsWithIds.put(R.id.tvAnchor, 10);
        sViewsWithIds.put(R.id.btnCopy, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOrderId;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAmountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCreatedAt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAnchorName;

    public UserItemOrderConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count and must exceed the highest index used, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public UserItemOrderConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so slot 11 becomes btnCopy and slot 5
        // becomes vATvContent. The zero means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOrderId = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvOrderId.setTag(null);
        this.tvAmountText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvAmountText.setTag(null);
        this.tvCreatedAt = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvCreatedAt.setTag(null);
        this.tvAnchorName = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvAnchorName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views from the current data, even
        // when that data is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone forces a full pass, because executeBindings tests both bits with
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after
            // every setData or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id changes nothing and returns false. A
        // value that is not a ConnectOrder throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.velviria.almanac.user.bean.ConnectOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.user.bean.ConnectOrder Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps any pending invalidateAll bit. Calling setData twice before a pass
            // shows only the second order, since executeBindings reads mData when it runs.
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
            // The flags are snapshotted and cleared under the lock, so a setData that arrives
            // during the view writes sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataOrderId = null;
        java.lang.String dataAnchorNickname = null;
        java.lang.String dataAmount = null;
        com.velviria.almanac.user.bean.ConnectOrder data = mData;
        java.lang.String dataAmountText = null;
        java.lang.String dataCreatedAt = null;

        // Either dirty bit triggers the reads. For example, an amount of "38.00" becomes the text
        // "38.00元".
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all four strings stay null and those text views are cleared. The
                // amount view instead shows null followed by 元, because Java string concatenation
                // renders a null that way.
                if (data != null) {
                    // read data.order_id
                    dataOrderId = data.getOrder_id();
                    // read data.anchor_nickname
                    dataAnchorNickname = data.getAnchor_nickname();
                    // read data.created_at
                    dataCreatedAt = data.getCreated_at();
                    // read data.amount
                    dataAmount = data.getAmount();
                }


                // read (data.amount + "元")
                dataAmountText = (dataAmount) + ("元");
        }
        // Writes only the four views from slots 1 to 4; the id-bearing views such as tvAmount and
        // tvOrderSn are not touched here.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, dataOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountText, dataAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatedAt, dataCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnchorName, dataAnchorNickname);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
