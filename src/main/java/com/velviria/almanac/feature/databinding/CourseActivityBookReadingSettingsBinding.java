/*
 * Declares the binding type for the course_activity_book_reading_settings layout, exposing its ten
 * views as final fields. The static inflate and bind overloads create or attach an instance
 * through ViewDataBinding. Overloads without a component argument pass DataBindingUtil's default
 * component; the component-taking ones do the work by calling inflateInternal or bind with this
 * layout's id. There is no bindable variable, so the type only gives typed access to the views.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.feature.R;
import com.velviria.almanac.widget.AppThemeTitleBar;

public abstract class CourseActivityBookReadingSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar fontSizeSeekBar;

  @NonNull
  public final RadioButton languageSimplified;

  @NonNull
  public final RadioButton languageTraditional;

  @NonNull
  public final LinearLayout previewContainer;

  @NonNull
  public final TextView previewContent;

  @NonNull
  public final TextView previewSubtitle;

  @NonNull
  public final TextView previewTitle;

  @NonNull
  public final RadioGroup rgLang;

  @NonNull
  public final RecyclerView rvTheme;

  @NonNull
  public final AppThemeTitleBar titleBar;

  public CourseActivityBookReadingSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar fontSizeSeekBar, RadioButton languageSimplified,
      RadioButton languageTraditional, LinearLayout previewContainer, TextView previewContent,
      TextView previewSubtitle, TextView previewTitle, RadioGroup rgLang, RecyclerView rvTheme,
      AppThemeTitleBar titleBar) {
    // The local field count goes to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.fontSizeSeekBar = fontSizeSeekBar;
    this.languageSimplified = languageSimplified;
    this.languageTraditional = languageTraditional;
    this.previewContainer = previewContainer;
    this.previewContent = previewContent;
    this.previewSubtitle = previewSubtitle;
    this.previewTitle = previewTitle;
    this.rgLang = rgLang;
    this.rvTheme = rvTheme;
    this.titleBar = titleBar;
  }

  @NonNull
  public static CourseActivityBookReadingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so every inflate path
    // ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseActivityBookReadingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CourseActivityBookReadingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path inflates with no parent and never attaches, so the root gets no layout parameters
    // from a container.
    return ViewDataBinding.<CourseActivityBookReadingSettingsBinding>inflateInternal(inflater, R.layout.course_activity_book_reading_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CourseActivityBookReadingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseActivityBookReadingSettingsBinding>inflateInternal(inflater, R.layout.course_activity_book_reading_settings, root, attachToRoot, component);
  }

  /**
   * Uses the default component, as the inflate overloads do.
   */
  public static CourseActivityBookReadingSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseActivityBookReadingSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from this layout.
    return (CourseActivityBookReadingSettingsBinding)bind(component, view, R.layout.course_activity_book_reading_settings);
  }
}
