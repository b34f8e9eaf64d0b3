/*
 * Binds a MonthData bean to a month card layout. setBean stores the bean and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. The next rebind pass runs executeBindings, which reads the
 * bean's positive and negative type and energy values and writes them into six TextViews. The
 * setters and executeBindings all touch mDirtyFlags inside synchronized(this), so a bean set
 * between passes is picked up by the next one. FateTextHelper turns each type into its label text
 * and color, so this class only moves values and decides when to refresh.
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.quatator.R;

import app.binding.BR;

public class FateHolderMonthYunBindingImpl extends FateHolderMonthYunBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only need a reference, with no binding expression, get fixed slots 7 to 9 in
        // the bindings array; the lower slots hold the root and the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.vContent, 8);
        sViewsWithIds.put(R.id.vLockBox, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvPositiveFirst;
    @NonNull
    public final android.widget.TextView tvPositiveSecond;
    @NonNull
    public final android.widget.TextView tvNegativeFirst;
    @NonNull
    public final android.widget.TextView tvNegativeSecond;

    public FateHolderMonthYunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, one for each view kept by this class or its superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FateHolderMonthYunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets slots 1, 4, 7, 8 and 9. Per sViewsWithIds, slots 7 to 9 are tvTitle,
        // vContent and vLockBox, so 1 and 4 are the two bound TextViews whose tags are cleared
        // below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.velviria.quatator.widget.FateLockBoxView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker string the layout stored on the view, which leaves
        // the tag free for other use.
        this.mboundView0.setTag(null);
        this.tvPositiveFirst = (android.widget.TextView) bindings[2];
        this.tvPositiveFirst.setTag(null);
        this.tvPositiveSecond = (android.widget.TextView) bindings[3];
        this.tvPositiveSecond.setTag(null);
        this.tvNegativeFirst = (android.widget.TextView) bindings[5];
        this.tvNegativeFirst.setTag(null);
        this.tvNegativeSecond = (android.widget.TextView) bindings[6];
        this.tvNegativeSecond.setTag(null);
        this.tvHaoYun.setTag(null);
        this.tvMeiYun.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found from the
        // view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it also replaces the all-ones start value;
                // after construction only 0x2 is set until setBean adds 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, and after any setBean, until executeBindings has run and
            // zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is accepted; any other id returns false and changes nothing. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.velviria.almanac.base.bean.MonthData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.velviria.almanac.base.bean.MonthData Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps a pending invalidation bit, so the flags can be 0x3; either bit alone
            // makes the next pass rewrite every view.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding's bean property are told right away, before the scheduled
        // rebind has updated the views.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setBean that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingMonthYunNegativeType = null;
        java.lang.String bindingMonthYunPositiveType = null;
        java.util.List<java.lang.String> bindingMonthYunNegativeEnergy = null;
        java.lang.String bindingMonthYunPositiveEnergy0 = null;
        java.lang.String bindingMonthYunPositiveEnergy1 = null;
        java.lang.String bindingMonthYunPositiveTypeT = null;
        int bindingMonthYunPositiveTypeT1 = 0;
        java.util.List<java.lang.String> bindingMonthYunPositiveEnergy = null;
        java.lang.String bindingMonthYunNegativeTypeT = null;
        java.lang.String bindingMonthYunNegativeEnergy0 = null;
        java.lang.String bindingMonthYunNegativeEnergy1 = null;
        int bindingMonthYunNegativeTypeT1 = 0;
        com.velviria.almanac.base.bean.MonthData bean = mBean;
        // The 0x3 mask covers both bits. For example, a pass after setBean alone sees 0x1 & 0x3 =
        // 0x1, which is nonzero, so every view below is refreshed.
        long dirtyFlagsAny = dirtyFlags & 0x3L;


        if ((dirtyFlagsAny != 0)) {

            // With a null bean the four values stay null, the helper calls still run on null
            // types, and the four energy TextViews get null text.
            if (bean != null) {
                // read bean.negativeType
                bindingMonthYunNegativeType = bean.getNegativeType();
                // read bean.positiveType
                bindingMonthYunPositiveType = bean.getPositiveType();
                // read bean.negativeEnergy
                bindingMonthYunNegativeEnergy = bean.getNegativeEnergy();
                // read bean.positiveEnergy
                bindingMonthYunPositiveEnergy = bean.getPositiveEnergy();
            }


            // read fate.FateTextHelper.INSTANCE.getQuataTorType(bean.negativeType)
            bindingMonthYunNegativeTypeT = fate.FateTextHelper.INSTANCE.getQuataTorType(bindingMonthYunNegativeType);

            // read fate.FateTextHelper.INSTANCE.getQuataTorColor(bean.negativeType)
            bindingMonthYunNegativeTypeT1 = fate.FateTextHelper.INSTANCE.getQuataTorColor(bindingMonthYunNegativeType);

            // read fate.FateTextHelper.INSTANCE.getQuataTorType(bean.positiveType)
            bindingMonthYunPositiveTypeT = fate.FateTextHelper.INSTANCE.getQuataTorType(bindingMonthYunPositiveType);

            // read fate.FateTextHelper.INSTANCE.getQuataTorColor(bean.positiveType)
            bindingMonthYunPositiveTypeT1 = fate.FateTextHelper.INSTANCE.getQuataTorColor(bindingMonthYunPositiveType);

            // A non-null energy list must hold at least two entries, because get(1) throws
            // IndexOutOfBoundsException on a shorter list; entries past index 1 are never shown.
            if (bindingMonthYunNegativeEnergy != null) {
                // read bean.negativeEnergy[1]
                bindingMonthYunNegativeEnergy1 = bindingMonthYunNegativeEnergy.get(1);
                // read bean.negativeEnergy[0]
                bindingMonthYunNegativeEnergy0 = bindingMonthYunNegativeEnergy.get(0);
            }
            if (bindingMonthYunPositiveEnergy != null) {
                // read bean.positiveEnergy[0]
                bindingMonthYunPositiveEnergy0 = bindingMonthYunPositiveEnergy.get(0);
                // read bean.positiveEnergy[1]
                bindingMonthYunPositiveEnergy1 = bindingMonthYunPositiveEnergy.get(1);
            }
        }
        // This uses the same mask as the read block, so values are read and written in the same
        // pass.
        if ((dirtyFlagsAny != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositiveFirst, bindingMonthYunPositiveEnergy0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositiveSecond, bindingMonthYunPositiveEnergy1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNegativeFirst, bindingMonthYunNegativeEnergy0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNegativeSecond, bindingMonthYunNegativeEnergy1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHaoYun, bindingMonthYunPositiveTypeT);
            // setTextColor takes a packed color int, so getQuataTorColor must return a color value,
            // not a resource id.
            this.tvHaoYun.setTextColor(bindingMonthYunPositiveTypeT1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeiYun, bindingMonthYunNegativeTypeT);
            this.tvMeiYun.setTextColor(bindingMonthYunNegativeTypeT1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
