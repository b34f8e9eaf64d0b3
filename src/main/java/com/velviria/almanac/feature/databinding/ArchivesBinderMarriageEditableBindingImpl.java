/*
 * Binds the marriage edit layout's views to typed fields and declares no data variables. The
 * constructor maps the view tree into 13 slots, hands the views to the superclass in its parameter
 * order, tags the root with this binding and schedules a first bind. A single dirty bit tracks
 * pending work. Because nothing is bound from data, each bind pass only clears that bit.
 */
package com.velviria.almanac.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.feature.R;

public class ArchivesBinderMarriageEditableBindingImpl extends ArchivesBinderMarriageEditableBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
        // LinearLayoutCompat and ids take slots 1 to 12, so the array needs 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMan, 1);
        sViewsWithIds.put(R.id.tv_name_man, 2);
        sViewsWithIds.put(R.id.etNameMan, 3);
        sViewsWithIds.put(R.id.tv_birthday_man, 4);
        sViewsWithIds.put(R.id.etBirthdayMan, 5);
        sViewsWithIds.put(R.id.ivWoman, 6);
        sViewsWithIds.put(R.id.tv_name_woman, 7);
        sViewsWithIds.put(R.id.etNameWoman, 8);
        sViewsWithIds.put(R.id.tv_birthday_woman, 9);
        sViewsWithIds.put(R.id.etBirthdayWoman, 10);
        sViewsWithIds.put(R.id.btnSave, 11);
        sViewsWithIds.put(R.id.tvEmpty, 12);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ArchivesBinderMarriageEditableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 13 slots using sViewsWithIds. There are no included
        // layouts because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ArchivesBinderMarriageEditableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order. For example, slot
        // 11 (btnSave) goes first and slot 12 (tvEmpty) tenth, so this list and the static map
        // must change together. A local field count of 0 means no observables are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view so
        // later lookups from the view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and schedules a bind pass, which will just clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit in use is 0x1 because the layout binds no variables. Any nonzero
                // value makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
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
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no values to push into views. Clearing the flags is the whole pass, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // pending-update bits; all set until the first bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
