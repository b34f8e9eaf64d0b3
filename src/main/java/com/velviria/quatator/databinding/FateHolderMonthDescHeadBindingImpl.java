/*
 * Binds a layout of twenty-eight text views under a root ConstraintLayout to one
 * JingSuanMonthDescBean. Seven views are filled from each of the four FateTextHelper lookups
 * (getShiShenValue, getTianGanValue, getDiZhiValue, getzangGanValue), for indices 0 to 6. setBean,
 * or setVariable with BR.bean, stores the bean, raises flag 0x1 and asks for a rebind, while
 * invalidateAll sets flag 0x2. executeBindings then takes and clears the flags under the object
 * lock, reads all twenty-eight values from the bean and writes them into the views. mDirtyFlags is
 * the state these methods share, and each method here reads or writes it only inside
 * synchronized(this).
 */
package com.velviria.quatator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BR;

import fate.FateTextHelper;

/**
 * The bound bean lives in the inherited mBean, which is read and written here by setBean and
 * executeBindings but not declared in this class.
 */
public class FateHolderMonthDescHeadBindingImpl extends FateHolderMonthDescHeadBinding  {

    /**
     * Passed to mapBindings as null, so no included bindings are created.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings finds none of the 29 views by id; each is located through its binding
     * tag, which is why the constructor clears every tag with setTag(null).
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 to mboundView7 show getShiShenValue for indices 0 to 6, in that order, so
     * mboundView3 shows getShiShenValue(2, bean).
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Fields are ordered as strings, so mboundView10 follows mboundView1 and mboundView2 comes
     * after mboundView19. mboundView8 to mboundView14 show getTianGanValue with index equal to the
     * view number minus 8: mboundView10 shows getTianGanValue(10 - 8 = 2, bean).
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView14;
    /**
     * mboundView15 to mboundView21 show getDiZhiValue with index number minus 15, and mboundView22
     * to mboundView28 show getzangGanValue with index number minus 22; for example mboundView24
     * shows getzangGanValue(24 - 22 = 2, bean).
     */
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView19;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView20;
    @NonNull
    public final android.widget.TextView mboundView21;
    @NonNull
    public final android.widget.TextView mboundView22;
    @NonNull
    public final android.widget.TextView mboundView23;
    @NonNull
    public final android.widget.TextView mboundView24;
    @NonNull
    public final android.widget.TextView mboundView25;
    @NonNull
    public final android.widget.TextView mboundView26;
    @NonNull
    public final android.widget.TextView mboundView27;
    @NonNull
    public final android.widget.TextView mboundView28;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * Used when only the root is known: mapBindings walks the view tree under root and returns a
     * 29-element array. Slot 0 is the root ConstraintLayout and slots 1 to 28 are the text views.
     */
    public FateHolderMonthDescHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot of bindings must hold the view type cast here, or the cast throws
     * ClassCastException.
     */
    public FateHolderMonthDescHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are tracked, which matches
        // onFieldChange returning false for every call.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag once the view is captured; the same is done for every view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that with
        // 0x2. It schedules a first pass, so the views are filled even if setBean is never called;
        // in that case executeBindings passes whatever mBean holds, null by default, to
        // FateTextHelper.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in. executeBindings tests the mask 0x3, so 0x2 alone makes
     * it reread and rewrite every value just as a bean change would.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; requestRebind schedules executeBindings, which takes the lock
        // itself to read the flags.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flags, and again after
     * each setBean or invalidateAll until the next pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.bean is accepted, and its value is cast to JingSuanMonthDescBean, so an object of
     * another type throws ClassCastException. Any other id returns false and changes nothing,
     * telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.velviria.quatator.bean.fate.JingSuanMonthDescBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean before raising flag 0x1, so the pass that flag triggers reads the new bean.
     * No equality check is made, so setting the same bean again still rereads and rewrites all
     * twenty-eight views.
     */
    @Override
    public void setBean(@Nullable com.velviria.quatator.bean.fate.JingSuanMonthDescBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the bean variable changed.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (count 0 in the constructor), so there is no field
     * change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes all twenty-eight texts first and writes them afterward; both steps run only when
     * flag 0x1 or 0x2 was set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setBean arriving while the views are
        // being written then raises a fresh flag and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mBean once, so all twenty-eight lookups use the same bean even if setBean replaces
        // it during the pass.
        com.velviria.quatator.bean.fate.JingSuanMonthDescBean bean = mBean;
        // Every local starts null, and nothing is computed or written unless a flag is set; the
        // ShiShen lookups yield String and the other three yield CharSequence.
        java.lang.CharSequence beanGetTianGanValue3 = null;
        java.lang.CharSequence beanGetTianGanValue6 = null;
        java.lang.CharSequence beanGetzangGanValue1 = null;
        java.lang.String beanGetShiShenValue3 = null;
        java.lang.CharSequence beanGetDiZhiValue5 = null;
        java.lang.CharSequence beanGetDiZhiValue1 = null;
        java.lang.CharSequence beanGetzangGanValue0 = null;
        java.lang.CharSequence beanGetTianGanValue2 = null;
        java.lang.CharSequence beanGetzangGanValue4 = null;
        java.lang.CharSequence beanGetTianGanValue5 = null;
        java.lang.String beanGetShiShenValue1 = null;
        java.lang.String beanGetShiShenValue2 = null;
        java.lang.String beanGetShiShenValue6 = null;
        java.lang.CharSequence beanGetDiZhiValue4 = null;
        java.lang.CharSequence beanGetDiZhiValue0 = null;
        java.lang.CharSequence beanGetTianGanValue1 = null;
        java.lang.CharSequence beanGetzangGanValue3 = null;
        java.lang.CharSequence beanGetzangGanValue6 = null;
        java.lang.CharSequence beanGetTianGanValue4 = null;
        java.lang.CharSequence beanGetDiZhiValue3 = null;
        java.lang.String beanGetShiShenValue0 = null;
        java.lang.String beanGetShiShenValue5 = null;
        java.lang.CharSequence beanGetDiZhiValue6 = null;
        java.lang.String beanGetShiShenValue4 = null;
        java.lang.CharSequence beanGetTianGanValue0 = null;
        java.lang.CharSequence beanGetzangGanValue2 = null;
        java.lang.CharSequence beanGetzangGanValue5 = null;
        java.lang.CharSequence beanGetDiZhiValue2 = null;

        // 0x3 covers 0x1 (bean set) and 0x2 (invalidateAll). Just after construction dirtyFlags is
        // 0x2, and 0x2 & 0x3 = 0x2, so the lookups run even though no bean was set.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read FateTextHelper.INSTANCE.getTianGanValue(3, bean)
                    beanGetTianGanValue3 = FateTextHelper.INSTANCE.getTianGanValue(3, bean);
                    // read FateTextHelper.INSTANCE.getTianGanValue(6, bean)
                    beanGetTianGanValue6 = FateTextHelper.INSTANCE.getTianGanValue(6, bean);
                    // read FateTextHelper.INSTANCE.getzangGanValue(1, bean)
                    beanGetzangGanValue1 = FateTextHelper.INSTANCE.getzangGanValue(1, bean);
                    // read FateTextHelper.INSTANCE.getShiShenValue(3, bean)
                    beanGetShiShenValue3 = FateTextHelper.INSTANCE.getShiShenValue(3, bean);
                    // read FateTextHelper.INSTANCE.getDiZhiValue(5, bean)
                    beanGetDiZhiValue5 = FateTextHelper.INSTANCE.getDiZhiValue(5, bean);
                    // read FateTextHelper.INSTANCE.getDiZhiValue(1, bean)
                    beanGetDiZhiValue1 = FateTextHelper.INSTANCE.getDiZhiValue(1, bean);
                    // read FateTextHelper.INSTANCE.getzangGanValue(0, bean)
                    beanGetzangGanValue0 = FateTextHelper.INSTANCE.getzangGanValue(0, bean);
                    // read FateTextHelper.INSTANCE.getTianGanValue(2, bean)
                    beanGetTianGanValue2 = FateTextHelper.INSTANCE.getTianGanValue(2, bean);
                    // read FateTextHelper.INSTANCE.getzangGanValue(4, bean)
                    beanGetzangGanValue4 = FateTextHelper.INSTANCE.getzangGanValue(4, bean);
                    // read FateTextHelper.INSTANCE.getTianGanValue(5, bean)
                    beanGetTianGanValue5 = FateTextHelper.INSTANCE.getTianGanValue(5, bean);
                    // read FateTextHelper.INSTANCE.getShiShenValue(2, bean)
                    beanGetShiShenValue2 = FateTextHelper.INSTANCE.getShiShenValue(2, bean);
                    // read FateTextHelper.INSTANCE.getShiShenValue(6, bean)
                    beanGetShiShenValue6 = FateTextHelper.INSTANCE.getShiShenValue(6, bean);
                    // read FateTextHelper.INSTANCE.getDiZhiValue(4, bean)
                    beanGetDiZhiValue4 = FateTextHelper.INSTANCE.getDiZhiValue(4, bean);
                    // read FateTextHelper.INSTANCE.getDiZhiValue(0, bean)
                    beanGetDiZhiValue0 = FateTextHelper.INSTANCE.getDiZhiValue(0, bean);
                    // read FateTextHelper.INSTANCE.getTianGanValue(1, bean)
                    beanGetTianGanValue1 = FateTextHelper.INSTANCE.getTianGanValue(1, bean);
                    // read FateTextHelper.INSTANCE.getzangGanValue(3, bean)
                    beanGetzangGanValue3 = FateTextHelper.INSTANCE.getzangGanValue(3, bean);
                    // read FateTextHelper.INSTANCE.getzangGanValue(6, bean)
                    beanGetzangGanValue6 = FateTextHelper.INSTANCE.getzangGanValue(6, bean);
                    // read FateTextHelper.INSTANCE.getTianGanValue(4, bean)
                    beanGetTianGanValue4 = FateTextHelper.INSTANCE.getTianGanValue(4, bean);
                    // read FateTextHelper.INSTANCE.getDiZhiValue(3, bean)
                    beanGetDiZhiValue3 = FateTextHelper.INSTANCE.getDiZhiValue(3, bean);
                    // read FateTextHelper.INSTANCE.getShiShenValue(0, bean)
                    beanGetShiShenValue0 = FateTextHelper.INSTANCE.getShiShenValue(0, bean);
                    // read FateTextHelper.INSTANCE.getShiShenValue(5, bean)
                    beanGetShiShenValue5 = FateTextHelper.INSTANCE.getShiShenValue(5, bean);
                    // read FateTextHelper.INSTANCE.getDiZhiValue(6, bean)
                    beanGetDiZhiValue6 = FateTextHelper.INSTANCE.getDiZhiValue(6, bean);
                    // read FateTextHelper.INSTANCE.getShiShenValue(4, bean)
                    beanGetShiShenValue4 = FateTextHelper.INSTANCE.getShiShenValue(4, bean);
                    // read FateTextHelper.INSTANCE.getTianGanValue(0, bean)
                    beanGetTianGanValue0 = FateTextHelper.INSTANCE.getTianGanValue(0, bean);
                    // read FateTextHelper.INSTANCE.getzangGanValue(2, bean)
                    beanGetzangGanValue2 = FateTextHelper.INSTANCE.getzangGanValue(2, bean);
                    // read FateTextHelper.INSTANCE.getzangGanValue(5, bean)
                    beanGetzangGanValue5 = FateTextHelper.INSTANCE.getzangGanValue(5, bean);
                    // read FateTextHelper.INSTANCE.getDiZhiValue(2, bean)
                    beanGetDiZhiValue2 = FateTextHelper.INSTANCE.getDiZhiValue(2, bean);
                    // read FateTextHelper.INSTANCE.getShiShenValue(1, bean)
                    beanGetShiShenValue1 = FateTextHelper.INSTANCE.getShiShenValue(1, bean);
            }
        // Uses the same mask as the lookup block, so a view is written only with a value computed
        // in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text, so rebinding an unchanged bean does not rewrite the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanGetShiShenValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanGetTianGanValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, beanGetTianGanValue3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, beanGetTianGanValue4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, beanGetTianGanValue5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, beanGetTianGanValue6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, beanGetDiZhiValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, beanGetDiZhiValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, beanGetDiZhiValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, beanGetDiZhiValue3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, beanGetDiZhiValue4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetShiShenValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, beanGetDiZhiValue5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, beanGetDiZhiValue6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, beanGetzangGanValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, beanGetzangGanValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, beanGetzangGanValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, beanGetzangGanValue3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, beanGetzangGanValue4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, beanGetzangGanValue5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, beanGetzangGanValue6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanGetShiShenValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanGetShiShenValue3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanGetShiShenValue4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanGetShiShenValue5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanGetShiShenValue6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanGetTianGanValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanGetTianGanValue1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
