/*
 * Shows the content of one HotAsk in a single text view. setData (also reached through
 * setVariable) stores the item and sets dirty bit 0x1, while invalidateAll sets bit 0x2, and both
 * ask for a rebind. executeBindings later reads and clears the bits under the object's lock, and
 * when either bit is set it writes the item's content into tvContent. The dirty flags are the only
 * state shared between the setters and the binding pass.
 */
package com.velviria.almanac.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.provider.BindingId;
import com.velviria.almanac.ask.bean.HotAsk;

/**
 * Binds the item's content to the text; dirty bits: 0x1 item set, 0x2 full invalidate.
 */
public class AskItemHotBindingImpl extends AskItemHotBinding {

    public AskItemHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 2 views from the layout: slot 0 is the root and slot 1 is the text
        // view handed to the superclass as tvContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private AskItemHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the inflated layout used to locate these views are cleared once the views are
        // mapped.
        this.tvContent.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a first binding pass runs even if setData is never called; the
        // text is then set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; executeBindings masks with 0x3, so bit 0x2 alone
                // rebinds the text just as a new item does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the data variable is handled; any other id returns false so the caller knows it was
        // not applied.
        if (BindingId.data == variableId) {
            setData((HotAsk) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable HotAsk Data) {
        this.mData = Data;
        synchronized(this) {
            // ORed so a pending full invalidate (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingId.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step means a setData that lands during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotAsk data = mData;
        String text = null;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so a rebind
        // happens; with mData still null, text stays null.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            text = data.getContent();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, text);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
