/*
 * Fills the title and content text views of one weekly item from a FortuneWeekQuataTor. setData
 * stores the value, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2. A later
 * executeBindings pass reads both getters and writes both views when either bit is set. The bits
 * live in one long guarded by the object's monitor, which is how a change travels from the setters
 * to the binding pass.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BR;

/**
 * Shows the title and content of one FortuneWeekQuataTor. Both views are found by their layout tags,
 * so sViewsWithIds stays null.
 */
public class QuatatorItemWeekQuatatorBindingImpl extends QuatatorItemWeekQuatatorBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    // Dirty Flag
    public  long mDirtyFlags = -1L;

    /**
     * mapBindings gathers three views of the layout into the array that the next constructor
     * reads.
     */
    public QuatatorItemWeekQuatatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    public QuatatorItemWeekQuatatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the binding watches no observable, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // bindings[0] is the root, bindings[1] the title and bindings[2] the content, matching the
        // casts above.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag of each found view now that the binding holds a direct reference to it.
        this.mRootLayout.setTag(null);
        this.tvDayContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views are bound once even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 a data change, and executeBindings tests
                // both with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a binding pass has yet to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable belongs to this layout, so any other id returns false to tell the
        // caller it was not taken. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.data == variableId) {
            setData((com.velviria.almanac.base.bean.FortuneData.FortuneWeekQuataTor) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.almanac.base.bean.FortuneData.FortuneWeekQuataTor Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing the bit keeps a full-rebind bit that is already waiting.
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
            // The bits are read and cleared under the lock. A setData that arrives during this
            // pass therefore sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velviria.almanac.base.bean.FortuneData.FortuneWeekQuataTor data = this.mData;
        java.lang.String dataContent = null;
        java.lang.String dataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With null data both strings stay null, and both views are given null text.
                if (data != null) {
                    // read data.getContent()
                    dataContent = data.getContent();
                    // read data.getTitle()
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setData(item) sets 0x1. Since 0x1 & 0x3 is nonzero, both views are
            // rewritten together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayContent, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
}
