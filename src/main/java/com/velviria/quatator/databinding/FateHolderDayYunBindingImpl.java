/*
 * Shows a QuatatorToday's first two positive and negative energy entries, its general comment and
 * two type labels with colours. setBean stores the bean and sets bit 0, and invalidateAll sets bit
 * 1. executeBindings takes and clears the flags under the lock, then reads the bean's lists and
 * type strings. It maps each type through FateTextHelper to a label and a text colour, then writes
 * seven text views and two colours. Five of those views are held as fields here; tvHaoYun and
 * tvMeiYun come from the superclass.
 */
package com.velviria.quatator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.base.bean.QuatatorToday;
import com.velviria.quatator.R;

import app.binding.BR;

/**
 * 命运运势，运势-每日运势
 */
public class FateHolderDayYunBindingImpl extends FateHolderDayYunBinding {

  /**
   * No included sub-layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 8 to 13 hold views with no bound data; slot 0 is the root and slots 1 to 7 are the views
   * this class writes.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // tvTitle goes to slot 8, which the constructor passes to the superclass as its tvTitle
    // argument.
    sViewsWithIds.put(R.id.tvTitle, 8);
    sViewsWithIds.put(R.id.vLlBox, 9);
    sViewsWithIds.put(R.id.tvHaoYunLabel, 10);
    sViewsWithIds.put(R.id.tvMeiYunLabel, 11);
    sViewsWithIds.put(R.id.tvXiaoJie, 12);
    sViewsWithIds.put(R.id.vLockBox, 13);
  }

  /**
   * Root ConstraintLayout from slot 0.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Shows entry 0 of getPositiveEnergy; taken from slot 2.
   */
  @NonNull
  public final TextView tvPositiveFirst;

  /**
   * Shows entry 1 of getPositiveEnergy; slot 3.
   */
  @NonNull
  public final TextView tvPositiveSecond;

  /**
   * Shows entry 0 of getNegativeEnergy; slot 5.
   */
  @NonNull
  public final TextView tvNegativeFirst;

  /**
   * Shows entry 1 of getNegativeEnergy; slot 6.
   */
  @NonNull
  public final TextView tvNegativeSecond;

  /**
   * Shows getGeneralComment; slot 7.
   */
  @NonNull
  public final TextView tvGeneralComment;

  // bit 0 (0x1L): bean changed, bit 1 (0x2L): full rebind
  public long mDirtyFlags;

  /**
   * Walks the view tree under root into a 14-entry array, slots 0 to 13.
   */
  public FateHolderDayYunBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public FateHolderDayYunBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Superclass order: slot 1 becomes tvHaoYun, 10 tvHaoYunLabel, 4 tvMeiYun, 11 tvMeiYunLabel, 8
    // tvTitle, 12 tvXiaoJie, 9 vLlBox, 13 vLockBox.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[12], (android.widget.LinearLayout) bindings[9], (com.velviria.quatator.widget.FateLockBoxView) bindings[13]);
    // Sets every bit until invalidateAll below replaces the value with 0x2.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPositiveFirst = (android.widget.TextView) bindings[2];
    this.tvPositiveFirst.setTag(null);
    this.tvPositiveSecond = (android.widget.TextView) bindings[3];
    this.tvPositiveSecond.setTag(null);
    this.tvNegativeFirst = (android.widget.TextView) bindings[5];
    this.tvNegativeFirst.setTag(null);
    this.tvNegativeSecond = (android.widget.TextView) bindings[6];
    this.tvNegativeSecond.setTag(null);
    this.tvGeneralComment = (android.widget.TextView) bindings[7];
    this.tvGeneralComment.setTag(null);
    // tvHaoYun and tvMeiYun are superclass fields but are written by this class, so their tags are
    // cleared as well.
    this.tvHaoYun.setTag(null);
    this.tvMeiYun.setTag(null);
    setRootTag(root);
    // Makes the first pass write every bound view, even with no bean set.
    invalidateAll();
  }

  /**
   * Overwrites the flags with 0x2; since either bit triggers a full rewrite, a pending 0x1 is
   * covered.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True from a setter or invalidateAll call until executeBindings clears the flags.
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
   * Only BR.bean is accepted; other ids return false, and a non-QuatatorToday value throws
   * ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.bean == variableId) {
      setBean((QuatatorToday) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the bean, ORs in bit 0, notifies BR.bean observers and schedules a rebind; repeated
   * calls before a pass end in one pass with the last bean.
   */
  @Override
  public void setBean(@Nullable QuatatorToday Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  /**
   * No observable fields are tracked, so this always returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public void executeBindings() {
    // Copy-and-clear under the lock means a setter arriving mid-pass sets a new bit and gets its
    // own pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mBean is read once, so the whole pass uses a single bean even if setBean runs meanwhile.
    QuatatorToday bean = mBean;
    String beanGetNegativeEnergy1 = null;
    String beanGetNegativeEnergy0 = null;
    String beanGetPositiveEnergy1 = null;
    String beanGetPositiveEnergy0 = null;
    String beanPositiveTypeFateTextHelperINSTANCEGetQuataTorTypeBeanPositiveType = null;
    String beanNegativeTypeFateTextHelperINSTANCEGetQuataTorTypeBeanNegativeType = null;
    String beanGetGeneralComment = null;
    // Colour locals are only read inside the same 0x3 branch that always assigns them.
    int beanNegativeTypeFateTextHelperINSTANCEGetQuataTorColorBeanNegativeType = 0;
    int beanPositiveTypeFateTextHelperINSTANCEGetQuataTorColorBeanPositiveType = 0;

    // Either bit recomputes everything. With a null bean every string stays null, but
    // getQuataTorColor and getQuataTorType are still called with null types.
    if ((dirtyFlags & 0x3L) != 0) {
        // Per-pass locals; they stay null unless the bean supplies values.
        java.util.List<java.lang.String> beanGetNegativeEnergy = null;
        java.util.List<java.lang.String> beanGetPositiveEnergy = null;
        java.lang.String beanNegativeType = null;
        java.lang.String beanPositiveType = null;

        if (bean != null) {
            // read bean.getNegativeEnergy()
            beanGetNegativeEnergy = bean.getNegativeEnergy();
            // read bean.getPositiveEnergy()
            beanGetPositiveEnergy = bean.getPositiveEnergy();
            // read bean.getNegativeType()
            beanNegativeType = bean.getNegativeType();
            // read bean.getPositiveType()
            beanPositiveType = bean.getPositiveType();
            // read bean.getGeneralComment()
            beanGetGeneralComment = bean.getGeneralComment();
        }

        // A non-null energy list needs at least two entries, or get(1) throws
        // IndexOutOfBoundsException; with ["a", "b"], tvNegativeFirst shows "a" and
        // tvNegativeSecond "b".
        if (beanGetNegativeEnergy != null) {
            // read bean.getNegativeEnergy().get(1)
            beanGetNegativeEnergy1 = beanGetNegativeEnergy.get(1);
            // read bean.getNegativeEnergy().get(0)
            beanGetNegativeEnergy0 = beanGetNegativeEnergy.get(0);
        }
        if (beanGetPositiveEnergy != null) {
            // read bean.getPositiveEnergy().get(0)
            beanGetPositiveEnergy0 = beanGetPositiveEnergy.get(0);
            // read bean.getPositiveEnergy().get(1)
            beanGetPositiveEnergy1 = beanGetPositiveEnergy.get(1);
        }

        // read fate.FateTextHelper.INSTANCE.getQuataTorColor(bean.getNegativeType())
        beanNegativeTypeFateTextHelperINSTANCEGetQuataTorColorBeanNegativeType = fate.FateTextHelper.INSTANCE.getQuataTorColor(beanNegativeType);
        // read fate.FateTextHelper.INSTANCE.getQuataTorType(bean.getNegativeType())
        beanNegativeTypeFateTextHelperINSTANCEGetQuataTorTypeBeanNegativeType = fate.FateTextHelper.INSTANCE.getQuataTorType(beanNegativeType);
        // read fate.FateTextHelper.INSTANCE.getQuataTorColor(bean.getPositiveType())
        beanPositiveTypeFateTextHelperINSTANCEGetQuataTorColorBeanPositiveType = fate.FateTextHelper.INSTANCE.getQuataTorColor(beanPositiveType);
        // read fate.FateTextHelper.INSTANCE.getQuataTorType(bean.getPositiveType())
        beanPositiveTypeFateTextHelperINSTANCEGetQuataTorTypeBeanPositiveType = fate.FateTextHelper.INSTANCE.getQuataTorType(beanPositiveType);
    }
    // Each type label and its colour come from the same type string, so the text and colour of
    // tvHaoYun, and of tvMeiYun, always describe the same type.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositiveFirst, beanGetPositiveEnergy0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositiveSecond, beanGetPositiveEnergy1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNegativeFirst, beanGetNegativeEnergy0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNegativeSecond, beanGetNegativeEnergy1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGeneralComment, beanGetGeneralComment);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHaoYun, beanPositiveTypeFateTextHelperINSTANCEGetQuataTorTypeBeanPositiveType);
        // setTextColor(int) treats its argument as an ARGB colour value, so getQuataTorColor has
        // to return a colour rather than a resource reference.
        this.tvHaoYun.setTextColor(beanPositiveTypeFateTextHelperINSTANCEGetQuataTorColorBeanPositiveType);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeiYun, beanNegativeTypeFateTextHelperINSTANCEGetQuataTorTypeBeanNegativeType);
        this.tvMeiYun.setTextColor(beanNegativeTypeFateTextHelperINSTANCEGetQuataTorColorBeanNegativeType);
    }
  }
}
