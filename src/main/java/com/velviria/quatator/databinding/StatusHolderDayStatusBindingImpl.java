/*
 * Fills the day status card from a QuatatorToday. The general comment goes to a text view without
 * an id, and FateTextHelper turns the positive and negative types into label text and text colors.
 * Nothing on the bean is observed, so the card refreshes only when setBean or invalidateAll raises
 * a flag and a rebind runs executeBindings.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.bean.QuatatorToday;
import com.velviria.quatator.R;

import app.binding.BR;

/**
 * Binds a QuatatorToday to the day-status card. Dirty flag 0x1 means setBean was called and 0x2
 * means a full invalidate. Both run the same work under mask 0x3.
 */
public class StatusHolderDayStatusBindingImpl extends StatusHolderDayStatusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine views with ids but no expressions take slots 4 to 12. Slots 0 to 3 are the root and
        // the three bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.vLlBox, 5);
        sViewsWithIds.put(R.id.tvHaoYunLabel, 6);
        sViewsWithIds.put(R.id.tvGoodEnergy, 7);
        sViewsWithIds.put(R.id.tvGoodDesc, 8);
        sViewsWithIds.put(R.id.tvMeiYunLabel, 9);
        sViewsWithIds.put(R.id.tvBadEnergy, 10);
        sViewsWithIds.put(R.id.tvBadDesc, 11);
        sViewsWithIds.put(R.id.tvXiaoJie, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view with no id, reachable only through this field; it shows the general comment.
     */
    @NonNull
    public final android.widget.TextView mboundView3;

    public StatusHolderDayStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public StatusHolderDayStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable fields, which is why
        // onFieldChange always returns false. Slot 1 is tvHaoYun, 2 is tvMeiYun and 3 is the
        // comment view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvHaoYun.setTag(null);
        this.tvMeiYun.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds all three bound text views even before a
        // bean is set.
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
            // True while any flag is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is accepted; any other id returns false.
        if (BR.bean == variableId) {
            setBean((QuatatorToday) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable QuatatorToday Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that bean changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no fields are registered, so no outside change can mark this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A setBean during the pass sets
            // a new flag and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNegativeTypeStatusHelperINSTANCEGetStatusTypeBeanNegativeType = null;
        java.lang.String beanPositiveTypeStatusHelperINSTANCEGetStatusTypeBeanPositiveType = null;
        com.velviria.almanac.base.bean.QuatatorToday bean = mBean;
        java.lang.String beanGeneralComment = null;
        int beanNegativeTypeStatusHelperINSTANCEGetQuataTorColorBeanNegativeType = 0;
        java.lang.String beanNegativeType = null;
        java.lang.String beanPositiveType = null;
        int beanPositiveTypeStatusHelperINSTANCEGetQuataTorColorBeanPositiveTypeInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the three strings stay null, yet the helper calls below still
                // run with null arguments.
                if (bean != null) {
                    // read bean.negativeType
                    beanNegativeType = bean.getNegativeType();
                    // read bean.positiveType
                    beanPositiveType = bean.getPositiveType();
                    // read bean.generalComment
                    beanGeneralComment = bean.getGeneralComment();
                }


                // read StatusHelper.INSTANCE.getStatusType(bean.negativeType)
                beanNegativeTypeStatusHelperINSTANCEGetStatusTypeBeanNegativeType = fate.FateTextHelper.INSTANCE.getQuataTorType(beanNegativeType);
                // read StatusHelper.INSTANCE.getQuataTorColor(bean.negativeType)
                beanNegativeTypeStatusHelperINSTANCEGetQuataTorColorBeanNegativeType = fate.FateTextHelper.INSTANCE.getQuataTorColor(beanNegativeType);
                // read StatusHelper.INSTANCE.getQuataTorColor(bean.positiveType)
                beanPositiveTypeStatusHelperINSTANCEGetQuataTorColorBeanPositiveTypeInt0 = fate.FateTextHelper.INSTANCE.getQuataTorColor(beanPositiveType);
                // read StatusHelper.INSTANCE.getStatusType(bean.positiveType)
                beanPositiveTypeStatusHelperINSTANCEGetStatusTypeBeanPositiveType = fate.FateTextHelper.INSTANCE.getQuataTorType(beanPositiveType);
        }
        // Example: after setBean the flags are 0x1, and 0x1 & 0x3 is nonzero, so all five view
        // properties are written together. No path updates just one of them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanGeneralComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHaoYun, beanPositiveTypeStatusHelperINSTANCEGetStatusTypeBeanPositiveType);
            // setTextColor treats the int returned by getQuataTorColor as a color value.
            this.tvHaoYun.setTextColor(beanPositiveTypeStatusHelperINSTANCEGetQuataTorColorBeanPositiveTypeInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeiYun, beanNegativeTypeStatusHelperINSTANCEGetStatusTypeBeanNegativeType);
            this.tvMeiYun.setTextColor(beanNegativeTypeStatusHelperINSTANCEGetQuataTorColorBeanNegativeType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
