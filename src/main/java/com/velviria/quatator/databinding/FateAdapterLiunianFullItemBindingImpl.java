/*
 * Concrete binding for the full item layout that writes start and end as text into two unnamed
 * TextViews. Each setter stores its value, raises one dirty bit and asks for a rebind.
 * executeBindings later snapshots and clears the bits under the lock and updates only the
 * TextViews whose inputs changed. Bit 0x1 stands for start, 0x2 for end, and 0x4 is the
 * invalidate-all bit that both update masks also match.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.quatator.R;

import app.binding.BR;

public class FateAdapterLiunianFullItemBindingImpl extends FateAdapterLiunianFullItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rvGanZhi is looked up by id, into slot 3 of the bindings array. Slots 0 to 2 (the
        // root and the two TextViews) are not in this map, and the constructor clears their tags
        // after taking them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvGanZhi, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public FateAdapterLiunianFullItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root, the two TextViews and rvGanZhi.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FateAdapterLiunianFullItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.llContent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only the 0x4 bit set, so the first executeBindings writes both texts even if
        // start and end were never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 alone satisfies both masks, 0x5 and 0x6, so
                // any pending 0x1 or 0x2 bit is already covered.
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
        // Returns false for ids other than start and end, so callers can tell that a variable does
        // not belong to this layout. A non-Integer value throws ClassCastException at the cast.
        if (BR.start == variableId) {
            setStart((java.lang.Integer) variable);
        }
        else if (BR.end == variableId) {
            setEnd((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStart(@Nullable java.lang.Integer Start) {
        this.start = Start;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding. requestRebind schedules
        // executeBindings rather than running it at once, so several setter calls collapse into
        // one update.
        notifyPropertyChanged(BR.start);
        super.requestRebind();
    }
    public void setEnd(@Nullable java.lang.Integer End) {
        this.end = End;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.end);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags inside the lock means a setter that runs during the view
        // updates raises a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer start = this.start;
        java.lang.Integer end = this.end;
        java.lang.String start_1 = null;
        java.lang.String end_1 = null;

        // 0x5 is the start bit or the invalidate bit. For example, after only setStart, dirtyFlags
        // is 0x1: 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero, so only mboundView1 changes. String
        // concatenation turns a null start into the text "null".
        if ((dirtyFlags & 0x5L) != 0) {
                // read "" + start
                start_1 = start + "";
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read "" + end
                end_1 = end + "";
        }
        // Texts are computed first and applied afterwards, each guarded by the same mask that
        // produced it.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, start_1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, end_1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
