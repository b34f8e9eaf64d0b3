/*
 * Defines the data-binding contract for the calendar_block_lunar_label layout, with three bindable
 * variables: an int label colour, a label text and a text. No child views are exposed as fields,
 * so callers reach the layout only through these variables and the root. The getters read the
 * fields directly, and the abstract setters leave it to a concrete subclass to record the change
 * and rebind. Every inflate and bind overload resolves through ViewDataBinding with this layout
 * id.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.almanac.perpetualcalendar.R;

public abstract class CalendarBlockLunarLabelBinding extends ViewDataBinding {
  /**
   * Being an int, this defaults to 0 instead of null, so getLabelColor returns 0 until
   * setLabelColor is called.
   */
  @Bindable
  public int mLabelColor;

  /**
   * mLabelText and mText are separate variables, so setting one leaves the other unchanged.
   */
  @Bindable
  public String mLabelText;

  @Bindable
  public String mText;

  public CalendarBlockLunarLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is passed through unchanged; the concrete subclass decides how many
    // observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabelColor(int labelColor);

  public int getLabelColor() {
    return mLabelColor;
  }

  public abstract void setLabelText(@Nullable String labelText);

  @Nullable
  public String getLabelText() {
    return mLabelText;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static CalendarBlockLunarLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarBlockLunarLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarBlockLunarLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object; the non-deprecated ones
    // supply DataBindingUtil's default.
    return ViewDataBinding.<CalendarBlockLunarLabelBinding>inflateInternal(inflater, R.layout.calendar_block_lunar_label, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CalendarBlockLunarLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarBlockLunarLabelBinding>inflateInternal(inflater, R.layout.calendar_block_lunar_label, null, false, component);
  }

  public static CalendarBlockLunarLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarBlockLunarLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is cast to
    // this type.
    return (CalendarBlockLunarLabelBinding)bind(component, view, R.layout.calendar_block_lunar_label);
  }
}
