/*
 * Binds a layout whose root LinearLayout holds a RecyclerView (rvList) and a title text view, and
 * feeds one variable, a MultiTypeAdapter, into that list. setAlmanacAdapter, or setVariable with
 * DataBindingKeys.almanacAdapter, stores the adapter, sets a dirty bit and requests a rebind.
 * executeBindings later takes a snapshot of the bits under the object's lock, clears them, and
 * does only the work those bits call for. A full rebind also installs a grid item decoration and
 * clears the item animator, while a change to the adapter alone only swaps the adapter.
 */
package com.velviria.almanac.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.settings.R;

import almanac.setting.DataBindingKeys;

import almanac.ui2.LayoutFactory;

import app.almanac.util3.BindingAdapters;

public class SettingBinderAlmanacThemeBindingImpl extends SettingBinderAlmanacThemeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The title takes slot 2 by its id; rvList in slot 1 has no entry here, so mapBindings
        // finds it by its binding tag, which the constructor then clears.
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SettingBinderAlmanacThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 3 covers the root (0), rvList (1) and the title (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SettingBinderAlmanacThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags ends as 0x2, not all ones, and the
        // first executeBindings does a full rebind.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the value was not taken.
        if (DataBindingKeys.almanacAdapter == variableId) {
            setAlmanacAdapter((com.drakeet.multitype.MultiTypeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlmanacAdapter(@Nullable com.drakeet.multitype.MultiTypeAdapter almanacAdapter) {
        this.mAlmanacAdapter = almanacAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingKeys.almanacAdapter);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing while still holding the lock means a setter called during this pass sets
            // fresh bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        com.drakeet.multitype.MultiTypeAdapter almanacAdapter = this.mAlmanacAdapter;
        // Either bit re-applies the adapter. After setAlmanacAdapter alone the flags are 0x1: 0x1
        // & 0x2 is 0, so the decoration is skipped, but 0x1 & 0x3 is nonzero, so the adapter is
        // set.
        long dirtyFlagsAccess = dirtyFlags & 0x3L;
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setRvDecoration(rvList, LayoutFactory.INSTANCE.getGridDecoration(10f,10f));
            BindingAdapters.setRvItemAnimator(rvList, null);
        }
        if (dirtyFlagsAccess != 0) {
            BindingAdapters.setRvAdapter(rvList, almanacAdapter, null, null);
        }
    }
    // dirty flags: bit 0 (0x1L) adapter changed, bit 1 (0x2L) full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
