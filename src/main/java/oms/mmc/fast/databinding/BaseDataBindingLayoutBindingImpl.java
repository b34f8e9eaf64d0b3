/*
 * Concrete binding that stores the three variables and holds the root FrameLayout, tracking
 * pending work in a bitmask of dirty flags. Construction maps the root view, clears its tag, tags
 * the root with this binding and schedules a first rebind. setVariable sends each BindingKeys ID
 * to a typed setter, and the setters only store the value. executeBindings only clears the flags,
 * so none of these variables updates a view.
 */
package oms.mmc.fast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.BindingKeys;

public class BaseDataBindingLayoutBindingImpl extends BaseDataBindingLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public BaseDataBindingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot with no includes and no view IDs, so bindings[0] is
        // the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public BaseDataBindingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // This removes the tag value on the root FrameLayout after mapping; the next line then
        // tags the root.
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so later lookups of the view's binding
        // can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets a single nonzero flag, so hasPendingBindings reports true until
            // executeBindings runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown ID makes this return false, telling the caller the variable does not belong
        // to this layout. A value of the wrong type throws a ClassCastException at the cast.
        if (BindingKeys.vm == variableId) {
            setVm((androidx.lifecycle.ViewModel) variable);
        }
        else if (BindingKeys.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (BindingKeys.itemDecoration == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        // These setters neither mark flags dirty nor request a rebind; they only replace the
        // stored field.
        this.mAdapter = Adapter;
    }
    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
    }
    @Override
    public void setVm(@Nullable androidx.lifecycle.ViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observable fields, change notifications never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags to zero makes hasPendingBindings return false until
            // invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
