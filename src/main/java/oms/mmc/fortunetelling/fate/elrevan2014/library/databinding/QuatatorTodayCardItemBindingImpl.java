/*
 * Concrete binding for the today card. A static table maps each of six view ids to a slot, and
 * mapBindings fills a seven-slot array with the root in slot 0. The constructor hands those slots
 * to the parent in its required order. There are no variables, so the dirty mask only carries the
 * single invalidate bit, and executeBindings has nothing to apply beyond clearing it.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

public class QuatatorTodayCardItemBindingImpl extends QuatatorTodayCardItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot index; mapBindings uses this table to find views by id and place
        // them in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vQuataTorTodayBtn, 1);
        sViewsWithIds.put(R.id.vQuataTorLiuYueBtn, 2);
        sViewsWithIds.put(R.id.vQuataTorLiuNianBtn, 3);
        sViewsWithIds.put(R.id.vQuataTorCardView, 4);
        sViewsWithIds.put(R.id.day_data_container, 5);
        sViewsWithIds.put(R.id.day_data_container2, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QuatatorTodayCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public QuatatorTodayCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position to match the map above. For example, slot 5 is
        // day_data_container and slot 1 is vQuataTorTodayBtn.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (oms.mmc.fortunetelling.independent.base.view.shape.HTextView) bindings[3]
            , (oms.mmc.fortunetelling.independent.base.view.shape.HTextView) bindings[2]
            , (oms.mmc.fortunetelling.independent.base.view.shape.HTextView) bindings[1]
            );
        // The root layout is kept only by this class, since the parent declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the invalidate-all bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true from the constructor's invalidateAll until the next executeBindings
        // clears the mask.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole bind; afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
