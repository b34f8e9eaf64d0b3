/*
 * Concrete binding for the mode picker layout. The constructor maps the root and three id-tagged
 * children into an array, hands the children to the abstract parent and schedules a first rebind.
 * A single dirtyFlags word, read and written while synchronized on this, records whether a rebind
 * is pending. invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it. No
 * variables or observable fields are tracked.
 */
package com.velviria.almanac.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.settings.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public class SettingActivityModePickerBindingImpl extends SettingActivityModePickerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so
        // titleBar, tabLayout and viewPager take slots 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    @NonNull
    public final LinearLayoutCompat rootView;

    public SettingActivityModePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root plus the three ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SettingActivityModePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices cast here must agree with sViewsWithIds, or a view would be cast to the
        // wrong type. Zero local fields matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (AppThemeTitleBar) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.rootView = (LinearLayoutCompat) bindings[0];
        this.rootView.setTag(null);
        // Records this binding on root so later binding lookups from that view find it.
        setRootTag(root);
        // Sets dirtyFlags to 0x1, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
