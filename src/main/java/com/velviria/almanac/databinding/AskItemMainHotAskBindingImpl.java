/*
 * Concrete binding for the hot-ask item: it maps the root view and tvAsk, records changes in a
 * dirty bit mask, and copies HotAsk content into tvAsk when a rebind runs. setData sets bit 0 and
 * invalidateAll sets bit 1, each under the object's lock, before asking for a rebind.
 * executeBindings swaps the mask to zero and updates the text only when either bit was set.
 */
package com.velviria.almanac.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.ask.bean.HotAsk;

import app.provider.BindingId;

public class AskItemMainHotAskBindingImpl extends AskItemMainHotAskBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because both views are found through binding tags, and none is found by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public AskItemMainHotAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the LinearLayoutCompat root and slot 1 is tvAsk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AskItemMainHotAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAsk.setTag(null);
        setRootTag(root);
        // Forces a first pass, so tvAsk is set even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BindingId.data is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BindingId.data == variableId) {
            setData((HotAsk) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HotAsk Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0 marks the data as changed, without clearing a pending full invalidate.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingId.data);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the null check and the getContent call use the same object.
        com.velviria.almanac.ask.bean.HotAsk data = mData;
        java.lang.String contentString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, contentString stays null and tvAsk is given null text, which
                // shows as empty.
                if (data != null) {
                    // read data.content
                    contentString = data.getContent();
                }
        }
        // Mask 0x3 means either setData or invalidateAll ran since the last pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAsk, contentString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
flag mapping end*/
}
