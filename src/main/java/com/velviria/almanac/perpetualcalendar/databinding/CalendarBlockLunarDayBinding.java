/*
 * Inflates the calendar_block_lunar_day layout and resolves twenty-two required child views
 * covering direction, Buddhist-calendar, info, weather and yi/ji blocks, labels, dates, festival,
 * logo and an animated advert view. bind looks the ids up one after another in a fixed sequence
 * and throws on the first one it cannot find, so a constructed instance never holds a null view.
 * The public constructor stores whatever it is given without checks, so only objects built through
 * bind are guaranteed to match the layout. getRoot returns the root ConstraintLayout, which is
 * what callers add to a parent or set as content.
 */
package com.velviria.almanac.perpetualcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.perpetualcalendar.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class CalendarBlockLunarDayBinding implements ViewBinding {
  /**
   * This is the inflated root itself; the remaining fields are all its descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blockDirection;

  @NonNull
  public final LinearLayout blockFoDao;

  @NonNull
  public final LinearLayout blockInfo;

  @NonNull
  public final ConstraintLayout blockWeather;

  @NonNull
  public final ConstraintLayout blockYiJi;

  /**
   * Declared as a plain View, so the layout may use any view class under this id; vLine is
   * declared the same way.
   */
  @NonNull
  public final View divider;

  /**
   * Typed as SVGAImageView, from the SVGA player library, so that callers can use its playback API
   * without a cast; a view of any other class under this id makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivAdvert;

  @NonNull
  public final ImageView ivFoDao;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivWeatherIcon;

  @NonNull
  public final LinearLayout llFestival;

  /**
   * bind only looks this list up; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final AppCompatTextView tvData1;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * tvFestival and tvLunarDate are plain TextView, while the other text fields are
   * AppCompatTextView, so each id must carry a compatible class in the layout.
   */
  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final AppCompatTextView tvFoDaoYear;

  @NonNull
  public final AppCompatTextView tvJi;

  @NonNull
  public final TextView tvLunarDate;

  @NonNull
  public final AppCompatTextView tvTemperatureRange;

  @NonNull
  public final AppCompatTextView tvWeather;

  @NonNull
  public final AppCompatTextView tvYi;

  @NonNull
  public final View vLine;

  /**
   * The parameter order matches the argument order in bind; a direct caller must keep to it,
   * because several parameters share a type and a swap would still compile.
   */
  public CalendarBlockLunarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockDirection, @NonNull LinearLayout blockFoDao,
      @NonNull LinearLayout blockInfo, @NonNull ConstraintLayout blockWeather,
      @NonNull ConstraintLayout blockYiJi, @NonNull View divider, @NonNull SVGAImageView ivAdvert,
      @NonNull ImageView ivFoDao, @NonNull ImageView ivLogo,
      @NonNull AppCompatImageView ivWeatherIcon, @NonNull LinearLayout llFestival,
      @NonNull RecyclerView rvLabels, @NonNull AppCompatTextView tvData1,
      @NonNull AppCompatTextView tvDate, @NonNull TextView tvFestival,
      @NonNull AppCompatTextView tvFoDaoYear, @NonNull AppCompatTextView tvJi,
      @NonNull TextView tvLunarDate, @NonNull AppCompatTextView tvTemperatureRange,
      @NonNull AppCompatTextView tvWeather, @NonNull AppCompatTextView tvYi, @NonNull View vLine) {
    this.rootView = rootView;
    this.blockDirection = blockDirection;
    this.blockFoDao = blockFoDao;
    this.blockInfo = blockInfo;
    this.blockWeather = blockWeather;
    this.blockYiJi = blockYiJi;
    this.divider = divider;
    this.ivAdvert = ivAdvert;
    this.ivFoDao = ivFoDao;
    this.ivLogo = ivLogo;
    this.ivWeatherIcon = ivWeatherIcon;
    this.llFestival = llFestival;
    this.rvLabels = rvLabels;
    this.tvData1 = tvData1;
    this.tvDate = tvDate;
    this.tvFestival = tvFestival;
    this.tvFoDaoYear = tvFoDaoYear;
    this.tvJi = tvJi;
    this.tvLunarDate = tvLunarDate;
    this.tvTemperatureRange = tvTemperatureRange;
    this.tvWeather = tvWeather;
    this.tvYi = tvYi;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBlockLunarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBlockLunarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the inflated layout
    // root, rather than the parent, as the view that bind receives; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.calendar_block_lunar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBlockLunarDayBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed sequence from blockDirection to vLine, and a break leaves id on
    // the view that was missing. If both tvJi and tvYi are absent, for example, the message names
    // tvJi, because it is checked first.
    missingId: {
      id = R.id.blockDirection;
      // findChildViewById searches the views below rootView but not rootView itself, and the
      // assignment casts its generic result to the declared type.
      ConstraintLayout blockDirection = ViewBindings.findChildViewById(rootView, id);
      if (blockDirection == null) {
        break missingId;
      }

      id = R.id.blockFoDao;
      LinearLayout blockFoDao = ViewBindings.findChildViewById(rootView, id);
      if (blockFoDao == null) {
        break missingId;
      }

      id = R.id.blockInfo;
      LinearLayout blockInfo = ViewBindings.findChildViewById(rootView, id);
      if (blockInfo == null) {
        break missingId;
      }

      id = R.id.blockWeather;
      ConstraintLayout blockWeather = ViewBindings.findChildViewById(rootView, id);
      if (blockWeather == null) {
        break missingId;
      }

      id = R.id.blockYiJi;
      ConstraintLayout blockYiJi = ViewBindings.findChildViewById(rootView, id);
      if (blockYiJi == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAdvert;
      // This is the only lookup of a class from outside the platform and AndroidX, so the layout
      // must declare an SVGAImageView at this id.
      SVGAImageView ivAdvert = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.ivFoDao;
      ImageView ivFoDao = ViewBindings.findChildViewById(rootView, id);
      if (ivFoDao == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivWeatherIcon;
      AppCompatImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.llFestival;
      LinearLayout llFestival = ViewBindings.findChildViewById(rootView, id);
      if (llFestival == null) {
        break missingId;
      }

      id = R.id.rvLabels;
      RecyclerView rvLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvLabels == null) {
        break missingId;
      }

      id = R.id.tvData1;
      AppCompatTextView tvData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData1 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFestival;
      TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.tvFoDaoYear;
      AppCompatTextView tvFoDaoYear = ViewBindings.findChildViewById(rootView, id);
      if (tvFoDaoYear == null) {
        break missingId;
      }

      id = R.id.tvJi;
      AppCompatTextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tvLunarDate;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      id = R.id.tvTemperatureRange;
      AppCompatTextView tvTemperatureRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureRange == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      AppCompatTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tvYi;
      AppCompatTextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new CalendarBlockLunarDayBinding((ConstraintLayout) rootView, blockDirection,
          blockFoDao, blockInfo, blockWeather, blockYiJi, divider, ivAdvert, ivFoDao, ivLogo,
          ivWeatherIcon, llFestival, rvLabels, tvData1, tvDate, tvFestival, tvFoDaoYear, tvJi,
          tvLunarDate, tvTemperatureRange, tvWeather, tvYi, vLine);
    }
    // The numeric id is resolved to its resource name, so the failure names the exact view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
