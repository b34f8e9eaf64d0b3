/*
 * Declares the view handles and bindable variables for a voice reply row, which carries an
 * AnchorAnswer bean, a free-text CharSequence and a Boolean unlock flag. The constructor only
 * stores the views a concrete binding passes in. Each variable has a getter that returns the last
 * stored value and an abstract setter, so recording a change and updating the views is left to the
 * implementing class. The inflate and bind factories all resolve to R.layout.ask_item_reply_voice,
 * and the shorter overloads fill in the default binding component.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.R;
import com.velviria.almanac.ask.bean.AskDetailsData;

public abstract class AskItemReplyVoiceBinding extends ViewDataBinding {
  @Bindable
  public AskDetailsData.AnchorAnswer mData;

  /**
   * Typed as CharSequence rather than String, so text carrying spans can be bound without first
   * being turned into a String.
   */
  @Bindable
  public CharSequence mFreeText;

  /**
   * Boxed, so null is a possible value distinct from false until an implementation unboxes it.
   */
  @Bindable
  public Boolean mIsUnLock;

  @NonNull
  public final LinearLayoutCompat blockFree;

  @NonNull
  public final LinearLayoutCompat blockVoice;

  @NonNull
  public final AppCompatTextView btnChat;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final AppCompatTextView tvFreeBubble;

  @NonNull
  public final AppCompatImageView vAIvIcon;

  @NonNull
  public final AppCompatTextView vATvIntro;

  @NonNull
  public final AppCompatTextView vATvName;

  @NonNull
  public final AppCompatTextView vATvSeconds;

  @NonNull
  public final AppCompatTextView vATvTime;

  @NonNull
  public final View vViewLine;

  /**
   * Views arrive in this fixed order. Several share a type, such as the five AppCompatTextView
   * arguments, so swapping two of them would compile but store the wrong views in the fields.
   */
  public AskItemReplyVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat blockFree, LinearLayoutCompat blockVoice, AppCompatTextView btnChat,
      AppCompatImageView ivVoice, AppCompatTextView tvFreeBubble, AppCompatImageView vAIvIcon,
      AppCompatTextView vATvIntro, AppCompatTextView vATvName, AppCompatTextView vATvSeconds,
      AppCompatTextView vATvTime, View vViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockFree = blockFree;
    this.blockVoice = blockVoice;
    this.btnChat = btnChat;
    this.ivVoice = ivVoice;
    this.tvFreeBubble = tvFreeBubble;
    this.vAIvIcon = vAIvIcon;
    this.vATvIntro = vATvIntro;
    this.vATvName = vATvName;
    this.vATvSeconds = vATvSeconds;
    this.vATvTime = vATvTime;
    this.vViewLine = vViewLine;
  }

  public abstract void setData(@Nullable AskDetailsData.AnchorAnswer data);

  @Nullable
  public AskDetailsData.AnchorAnswer getData() {
    return mData;
  }

  /**
   * Abstract: the implementing binding decides how a new free text reaches the views and when they
   * are redrawn.
   */
  public abstract void setFreeText(@Nullable CharSequence freeText);

  @Nullable
  public CharSequence getFreeText() {
    return mFreeText;
  }

  public abstract void setIsUnLock(@Nullable Boolean isUnLock);

  @Nullable
  public Boolean getIsUnLock() {
    return mIsUnLock;
  }

  @NonNull
  public static AskItemReplyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default binding component and delegates to the deprecated two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AskItemReplyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the row detached, so the caller adds it to a
    // container itself.
    return ViewDataBinding.<AskItemReplyVoiceBinding>inflateInternal(inflater, R.layout.ask_item_reply_voice, null, false, bindingComponent);
  }

  @NonNull
  public static AskItemReplyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the same path as calling the deprecated four-argument
    // overload with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AskItemReplyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AskItemReplyVoiceBinding>inflateInternal(inflater, R.layout.ask_item_reply_voice, root, attachToRoot, bindingComponent);
  }

  public static AskItemReplyVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AskItemReplyVoiceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from ask_item_reply_voice, since the binding is looked up
    // by that layout id.
    return (AskItemReplyVoiceBinding)bind(bindingComponent, view, R.layout.ask_item_reply_voice);
  }
}
