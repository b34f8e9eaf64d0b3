/*
 * Declares the view handles and bindable variables for a text reply row. An AnchorAnswer bean
 * supplies the icon, name, intro and time, and a Boolean unlock flag chooses what the row shows.
 * The inflate and bind factories all resolve to R.layout.ask_item_reply_text, and the shorter
 * overloads fill in the default binding component. The abstract setters leave change tracking and
 * rebinding to the concrete class, while the getters return the last value stored.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.AskDetailsData;

public abstract class AskItemReplyTextBinding extends ViewDataBinding {
  @Bindable
  public AskDetailsData.AnchorAnswer mData;

  /**
   * Boxed so it can be null; the concrete binding unboxes null as false.
   */
  @Bindable
  public Boolean mIsUnLock;

  /**
   * Separator view; the concrete binding never writes to it, so it is only a handle for calling
   * code.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView vAIvIcon;

  @NonNull
  public final AppCompatTextView vATvIntro;

  @NonNull
  public final AppCompatTextView vATvName;

  @NonNull
  public final AppCompatTextView vATvTime;

  public AskItemReplyTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, AppCompatImageView vAIvIcon, AppCompatTextView vATvIntro,
      AppCompatTextView vATvName, AppCompatTextView vATvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.vAIvIcon = vAIvIcon;
    this.vATvIntro = vATvIntro;
    this.vATvName = vATvName;
    this.vATvTime = vATvTime;
  }

  public abstract void setData(@Nullable AskDetailsData.AnchorAnswer data);

  @Nullable
  public AskDetailsData.AnchorAnswer getData() {
    return mData;
  }

  /**
   * Implementations mark the unlock bit and schedule a rebind; the views change on the next bind
   * pass, not inside this call.
   */
  public abstract void setIsUnLock(@Nullable Boolean isUnLock);

  @Nullable
  public Boolean getIsUnLock() {
    return mIsUnLock;
  }

  @NonNull
  public static AskItemReplyTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component and delegates to the deprecated two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AskItemReplyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the row detached, so the caller adds it to a
    // container.
    return ViewDataBinding.<AskItemReplyTextBinding>inflateInternal(inflater, R.layout.ask_item_reply_text, null, false, bindingComponent);
  }

  @NonNull
  public static AskItemReplyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AskItemReplyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AskItemReplyTextBinding>inflateInternal(inflater, R.layout.ask_item_reply_text, root, attachToRoot, bindingComponent);
  }

  public static AskItemReplyTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AskItemReplyTextBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from the ask_item_reply_text layout, since the binding is found by that
    // layout id.
    return (AskItemReplyTextBinding)bind(bindingComponent, view, R.layout.ask_item_reply_text);
  }
}
