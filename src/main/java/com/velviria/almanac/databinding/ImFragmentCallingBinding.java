/*
 * Holds typed references to the views of the im_fragment_calling layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * that omits a binding component fills in DataBindingUtil.getDefaultComponent() and delegates to
 * its fuller overload, which hands the layout id to ViewDataBinding. The class is abstract, so the
 * object returned is whatever concrete subclass the data binding library builds for this layout.
 */
package com.velviria.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galravan.widget.MarqueeViewSwitcher;
import com.velviria.almanac.R;
import com.velviria.almanac.base.view.SvgaFixImageView;

public abstract class ImFragmentCallingBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Group blockUser;

  @NonNull
  public final AppCompatTextView btnMic;

  @NonNull
  public final AppCompatTextView btnSpeaker;

  @NonNull
  public final AppCompatTextView btnTimeAdd;

  @NonNull
  public final SvgaFixImageView ivAnimation;

  @NonNull
  public final ImageView ivAvatarTeacher;

  @NonNull
  public final ImageView ivAvatarUser;

  @NonNull
  public final AppCompatTextView ivHangUp;

  @NonNull
  public final MarqueeViewSwitcher marqueeView;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final AppCompatTextView tvSurplusDuration;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final LinearLayout vLlCallTime;

  /**
   * The view arguments are stored in the order given, so a subclass must pass them in exactly this
   * parameter order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ImFragmentCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Group blockUser, AppCompatTextView btnMic, AppCompatTextView btnSpeaker,
      AppCompatTextView btnTimeAdd, SvgaFixImageView ivAnimation, ImageView ivAvatarTeacher,
      ImageView ivAvatarUser, AppCompatTextView ivHangUp, MarqueeViewSwitcher marqueeView,
      TextView tvFreeTime, TextView tvMessage, AppCompatTextView tvSurplusDuration, TextView tvTimer,
      LinearLayout vLlCallTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.blockUser = blockUser;
    this.btnMic = btnMic;
    this.btnSpeaker = btnSpeaker;
    this.btnTimeAdd = btnTimeAdd;
    this.ivAnimation = ivAnimation;
    this.ivAvatarTeacher = ivAvatarTeacher;
    this.ivAvatarUser = ivAvatarUser;
    this.ivHangUp = ivHangUp;
    this.marqueeView = marqueeView;
    this.tvFreeTime = tvFreeTime;
    this.tvMessage = tvMessage;
    this.tvSurplusDuration = tvSurplusDuration;
    this.tvTimer = tvTimer;
    this.vLlCallTime = vLlCallTime;
  }

  @NonNull
  public static ImFragmentCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImFragmentCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no layout params
    // from a container until the caller adds it somewhere.
    return ViewDataBinding.<ImFragmentCallingBinding>inflateInternal(inflater, R.layout.im_fragment_calling, null, false, bindingComponent);
  }

  @NonNull
  public static ImFragmentCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImFragmentCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing a parent with attachToRoot true adds the inflated root to that parent; with false
    // the parent only supplies layout params.
    return ViewDataBinding.<ImFragmentCallingBinding>inflateInternal(inflater, R.layout.im_fragment_calling, root, attachToRoot, bindingComponent);
  }

  public static ImFragmentCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImFragmentCallingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Uses the layout id to build the binding for an existing view and casts the result, which
    // assumes the view came from im_fragment_calling.
    return (ImFragmentCallingBinding)bind(bindingComponent, view, R.layout.im_fragment_calling);
  }
}
