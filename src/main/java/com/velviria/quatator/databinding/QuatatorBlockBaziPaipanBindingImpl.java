/*
 * Concrete binding for quatator_block_bazi_paipan. It finds four Space views and three
 * AppCompatTextView views by id and accepts one variable, a BzppData set through BR.data. setData
 * stores the value, marks bit 0x1 dirty, notifies listeners of BR.data and requests a rebind.
 * invalidateAll instead marks the full-rebind bit 0x2. executeBindings clears the pending flags
 * without writing to any view.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

/**
 * Maps the views of quatator_block_bazi_paipan by id.
 */
public class QuatatorBlockBaziPaipanBindingImpl extends QuatatorBlockBaziPaipanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 7, and slot 0 is left for the root, which is why mapBindings is
        // told 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spaceDay, 1);
        sViewsWithIds.put(R.id.spaceHour, 2);
        sViewsWithIds.put(R.id.spaceMonth, 3);
        sViewsWithIds.put(R.id.spaceYear, 4);
        sViewsWithIds.put(R.id.tvGanYear, 5);
        sViewsWithIds.put(R.id.tvZhiHour, 6);
        sViewsWithIds.put(R.id.tvZhiYear, 7);
    }

    // one bit per variable, then one for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QuatatorBlockBaziPaipanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private QuatatorBlockBaziPaipanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order of sViewsWithIds. Slots 1 to 4 are spaceDay, spaceHour,
        // spaceMonth and spaceYear, and slots 5 to 7 are tvGanYear, tvZhiHour and tvZhiYear.
        // Changing the order in one list means changing it in the other.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[1]
            , (android.widget.Space) bindings[2]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // The root's binding tag was cleared just above; this stores the binding itself on root
        // instead.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit after 0x1, the one variable bit that setData uses.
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
        // Only BR.data is accepted. The cast throws ClassCastException if the value is not a
        // BzppData, and any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((com.velviria.quatator.bean.BzppData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.velviria.quatator.bean.BzppData Data) {
        this.bzppData = Data;
        synchronized(this) {
            // The bit is ORed in, so a full rebind that is already pending stays pending.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners on the binding hear about data before the rebind is scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observable field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so bits set by a concurrent setData
            // are not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
