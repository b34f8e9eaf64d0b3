/*
 * Turns defaultIcon, message and timeStr into updates on the double-record chat row. The
 * constructor maps the inflated hierarchy into a 26-slot array, stores each view and calls
 * invalidateAll so the first pass binds everything. Each setter stores its value, ORs its own bit
 * into mDirtyFlags (0x1 icon, 0x2 message, 0x4 time) and requests a rebind; invalidateAll sets 0x8
 * instead. executeBindings takes and clears the bits under the instance lock, then checks each
 * mask so only views whose inputs changed are touched.
 */
package com.velviria.almanac.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.almanac.R;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.provider.BindingId;

import app.almanac.util3.BindingAdapters;
import app.almanac.util3.ToastUtils;

public class ImBinderChatMessageDoubleRecordBindingImpl extends ImBinderChatMessageDoubleRecordBinding {

  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views that carry no binding expression to slots 8 to 25 of the bindings array;
   * slots 0 to 7 hold the views that do, located by their layout tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vLlContent, 8);
    sViewsWithIds.put(R.id.vLlRecordUser, 9);
    sViewsWithIds.put(R.id.vAIvMaleRecordIcon, 10);
    sViewsWithIds.put(R.id.vATvMaleRecordName, 11);
    sViewsWithIds.put(R.id.vATvMaleRecordBirthday, 12);
    sViewsWithIds.put(R.id.vViewLineMale, 13);
    sViewsWithIds.put(R.id.vAIvFemaleRecordIcon, 14);
    sViewsWithIds.put(R.id.vATvFemaleRecordName, 15);
    sViewsWithIds.put(R.id.vATvFemaleRecordBirthday, 16);
    sViewsWithIds.put(R.id.vLlRecordSelf, 17);
    sViewsWithIds.put(R.id.vAIvSelfMaleRecordIcon, 18);
    sViewsWithIds.put(R.id.vATvSelfMaleRecordName, 19);
    sViewsWithIds.put(R.id.vATvSelfMaleRecordBirthday, 20);
    sViewsWithIds.put(R.id.vViewLineSelfMale, 21);
    sViewsWithIds.put(R.id.vAIvSelfFemaleRecordIcon, 22);
    sViewsWithIds.put(R.id.vATvSelfFemaleRecordName, 23);
    sViewsWithIds.put(R.id.vATvSelfFemaleRecordBirthday, 24);
    sViewsWithIds.put(R.id.vATvRevoke, 25);
  }
  // views
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
  /**
   * These views exist only in the Impl: the two status layouts switch on message.isSelf(), while
   * sendingProgress and failedIcon switch on the send status.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout userStatusLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout selfStatusLayout;
  @NonNull
  public final android.widget.ProgressBar sendingProgress;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView failedIcon;

  /**
   * 26 is the total slot count, covering bound slots 0 to 7 plus the id-mapped slots 8 to 25.
   */
  public ImBinderChatMessageDoubleRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  /**
   * Slot indices in the casts must agree with sViewsWithIds and the layout tags. Clearing the tags
   * afterwards frees the tag slot these views used to be found during mapping.
   */
  public ImBinderChatMessageDoubleRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
      );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.userStatusLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.userStatusLayout.setTag(null);
    this.selfStatusLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
    this.selfStatusLayout.setTag(null);
    this.sendingProgress = (android.widget.ProgressBar) bindings[6];
    this.sendingProgress.setTag(null);
    this.failedIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
    this.failedIcon.setTag(null);
    this.vAIvIconSelf.setTag(null);
    this.vAIvIconUser.setTag(null);
    this.vATvTime.setTag(null);
    // Links the root view to this binding so that a later bind() on the same root can find it.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigns 0x8 rather than ORing it in, since 0x8 alone satisfies every mask in executeBindings
   * (0xb, 0xa and 0xc).
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * True while any variable bit or the full-rebind bit is still set and not yet consumed by
   * executeBindings.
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
   * Dispatches on BindingId. A wrong value type fails at the cast, and false tells the caller the
   * id is not a variable of this layout.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingId.defaultIcon == variableId) {
      setDefaultIcon((java.lang.Integer) variable);
    }
    else if (BindingId.message == variableId) {
      setMessage((V2TIMMessage) variable);
    }
    else if (BindingId.timeStr == variableId) {
      setTimeStr((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDefaultIcon(@Nullable java.lang.Integer DefaultIcon) {
    // The field is written before the bit is set, so any rebind that sees the bit also reads the
    // new value.
    this.mDefaultIcon = DefaultIcon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingId.defaultIcon);
    super.requestRebind();
  }
  public void setMessage(@Nullable V2TIMMessage Message) {
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingId.message);
    super.requestRebind();
  }
  public void setTimeStr(@Nullable java.lang.String TimeStr) {
    this.mTimeStr = TimeStr;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingId.timeStr);
    super.requestRebind();
  }

  /**
   * Always returns false because the binding observes no fields (local field count 0).
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot-and-clear under the lock: a setter racing this pass leaves its bit for the next
    // pass instead of having it wiped out after being read.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer DefaultIcon = mDefaultIcon;
    V2TIMMessage Message = mMessage;
    java.lang.String TimeStr = mTimeStr;

    java.lang.String messageFaceUrl = null;
    Drawable defaultIconDrawable = null;
    boolean messageIsSelf = false;
    boolean messageIsSelfInverse = false;
    boolean messageStatusSending = false;
    boolean messageStatusSendFail = false;
    boolean timeStrLengthGreaterThan0 = false;

    // 0xb covers icon, message and full rebind. Example: after only setTimeStr the flags are 0x4,
    // so this block and the status block are skipped and only the time view is updated.
    if ((dirtyFlags & 0xbL) != 0) {
        // safeUnbox turns a null id into 0.
        int defaultIconUnboxed = ViewDataBinding.safeUnbox(DefaultIcon);
        if (Message != null) {
            messageFaceUrl = Message.getFaceUrl();
        }
        defaultIconDrawable = ToastUtils.getResDrawable(defaultIconUnboxed);

        // 0xa covers message and full rebind; a change to defaultIcon alone does not recompute
        // status.
        if ((dirtyFlags & 0xaL) != 0) {
            int messageStatus = 0;
            if (Message != null) {
                messageIsSelf = Message.isSelf();
                messageStatus = Message.getStatus();
            }
            // Drives the peer status layout, so exactly one of the two status layouts is visible.
            messageIsSelfInverse = !messageIsSelf;
            // status 3: sending failed, status 1: still sending
            messageStatusSendFail = messageStatus == 3;
            messageStatusSending = messageStatus == 1;
        }
    }

    if ((dirtyFlags & 0xcL) != 0) {
        // Both null and empty strings hide the time view.
        timeStrLengthGreaterThan0 = (TimeStr != null) && (TimeStr.length() > 0);
    }

    if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.visible(this.vATvTime, timeStrLengthGreaterThan0);
            TextViewBindingAdapter.setText(this.vATvTime, TimeStr);
    }
    // For a null message isSelf is false, so the peer layout shows, the self layout hides, and
    // both status indicators hide.
    if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.visible(this.userStatusLayout, messageIsSelfInverse);
            BindingAdapters.visible(this.selfStatusLayout, messageIsSelf);
            BindingAdapters.visible(this.sendingProgress, messageStatusSending);
            BindingAdapters.visible(this.failedIcon, messageStatusSendFail);
    }
    if ((dirtyFlags & 0xbL) != 0) {
            // Both avatar views receive the same URL and fallback drawable; the code does not pick
            // between them.
            BindingAdapters.imageCircleUrl(this.vAIvIconSelf, messageFaceUrl, defaultIconDrawable);
            BindingAdapters.imageCircleUrl(this.vAIvIconUser, messageFaceUrl, defaultIconDrawable);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
