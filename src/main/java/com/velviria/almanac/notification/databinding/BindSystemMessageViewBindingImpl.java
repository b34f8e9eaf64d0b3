/*
 * Concrete binding for the system message item. It gathers the layout's views into an array, keeps
 * them in typed fields, and copies the bean's description, title, date and read state into them.
 * setBean sets a dirty flag and requests a rebind. executeBindings later reads and clears the
 * flags under the object's lock, then applies the bean's values to the views. Because the flags
 * are read and reset together under the lock, a flag set at the same time is not lost between the
 * read and the reset.
 */
package com.velviria.almanac.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.notification.R;

import databinding.DataBindingIds;

import app.almanac.util3.BindingAdapters;

import notification.dto.SystemMessageBean;

public class BindSystemMessageViewBindingImpl extends BindSystemMessageViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views with ids but no expressions get fixed slots 5 and 6 in the bindings array. Slots 0 to 4
   * hold the root and the views that have expressions.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vItemMessageIcon, 5);
    sViewsWithIds.put(R.id.vItemMessageCheck, 6);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public BindSystemMessageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into a seven-slot array, for indices 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public BindSystemMessageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in field order: slot 6 is vItemMessageCheck, 2 is the description, 5 the
    // icon, 4 the red point, 3 the time and 1 the title.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[2]
        , (AppCompatImageView) bindings[5]
        , (View) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The tags used to find these views while mapping are cleared once the views are held in
    // fields.
    this.mboundView0.setTag(null);
    this.vItemMessageDesc.setTag(null);
    this.vItemMessageRedPoint.setTag(null);
    this.vItemMessageTime.setTag(null);
    this.vItemMessageTitle.setTag(null);
    // Stores this binding on the root view so it can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 0x2 means rebind everything. It replaces any earlier flags, and executeBindings
      // clears it like the others.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the bean variable is accepted. Any other id returns false, telling the caller it was
    // not set here.
    if (DataBindingIds.bean == variableId) {
      setBean((SystemMessageBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable SystemMessageBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Flag 0x1 marks the bean as changed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(DataBindingIds.bean);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String beanDesc = null;
    boolean beanIsMsgRead = false;
    String beanTitle = null;
    boolean vItemMessageRedPointVisibleReadBeanIsMsgRead = false;
    String beanDateString = null;
    SystemMessageBean bean = mBean;

    // Mask 0x3 covers both flags, so either a new bean or invalidateAll reads the bean again. For
    // example, dirtyFlags 0x2 passes the mask.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, every text stays null and beanIsMsgRead stays false, so the
                // red point is marked visible.
                if (bean != null) {
                  // read bean.desc
                  beanDesc = bean.getDesc();
                  // read bean.isMsgRead
                  beanIsMsgRead = bean.isMsgRead();
                  // read bean.title
                  beanTitle = bean.getTitle();
                  // read bean.dateString
                  beanDateString = bean.getDateString();
                }


                // the red point shows while the message is unread
                vItemMessageRedPointVisibleReadBeanIsMsgRead = !beanIsMsgRead;
    }
    // When no flag is set, nothing is written and the views keep their last values.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.vItemMessageDesc, beanDesc);
      BindingAdapters.visible(this.vItemMessageRedPoint, vItemMessageRedPointVisibleReadBeanIsMsgRead);
      TextViewBindingAdapter.setText(this.vItemMessageTime, beanDateString);
      TextViewBindingAdapter.setText(this.vItemMessageTitle, beanTitle);
    }
  }
  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
