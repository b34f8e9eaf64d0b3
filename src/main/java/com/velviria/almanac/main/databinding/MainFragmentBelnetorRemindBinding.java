/*
 * Holds typed references to the views of the main_fragment_belnetor_remind layout, a scrolling
 * screen with two switches, two lists, hour and minute wheels and several labels. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up nineteen children by ID in
 * a fixed order and builds the binding only when every one is found. If a lookup fails, bind
 * throws at once and names the first missing ID, so a caller never receives a binding with an
 * absent view.
 */
package com.velviria.almanac.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.main.R;
import com.velviria.almanac.widget.DrawableTextView;

import oms.mmc.widget.WheelView;

public final class MainFragmentBelnetorRemindBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the same object as clContent.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Not a looked-up child: bind passes the root view cast to NestedScrollView, so this field and
   * rootView always refer to one view.
   */
  @NonNull
  public final NestedScrollView clContent;

  @NonNull
  public final ConstraintLayout clFestival;

  @NonNull
  public final ConstraintLayout clFloat;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final ConstraintLayout clRemindTime;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final LinearLayout llSounds;

  @NonNull
  public final RecyclerView rvFestival;

  @NonNull
  public final RecyclerView rvSound;

  @NonNull
  public final SwitchCompat swFloat;

  @NonNull
  public final SwitchCompat swNotification;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final TextView tvFloat;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvRemindTime;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final DrawableTextView tvRepeatMode;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  /**
   * Stores the views as given without checking them; bind confirms that each one exists before it
   * calls this constructor.
   */
  public MainFragmentBelnetorRemindBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView clContent, @NonNull ConstraintLayout clFestival,
      @NonNull ConstraintLayout clFloat, @NonNull ConstraintLayout clNotification,
      @NonNull ConstraintLayout clRemindTime, @NonNull LinearLayout llNotify,
      @NonNull LinearLayout llSounds, @NonNull RecyclerView rvFestival,
      @NonNull RecyclerView rvSound, @NonNull SwitchCompat swFloat,
      @NonNull SwitchCompat swNotification, @NonNull TextView tvFestival, @NonNull TextView tvFloat,
      @NonNull TextView tvPreview, @NonNull TextView tvRemindTime, @NonNull TextView tvRepeat,
      @NonNull DrawableTextView tvRepeatMode, @NonNull TextView tvSort, @NonNull WheelView wheelHour,
      @NonNull WheelView wheelMinute) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clFestival = clFestival;
    this.clFloat = clFloat;
    this.clNotification = clNotification;
    this.clRemindTime = clRemindTime;
    this.llNotify = llNotify;
    this.llSounds = llSounds;
    this.rvFestival = rvFestival;
    this.rvSound = rvSound;
    this.swFloat = swFloat;
    this.swNotification = swNotification;
    this.tvFestival = tvFestival;
    this.tvFloat = tvFloat;
    this.tvPreview = tvPreview;
    this.tvRemindTime = tvRemindTime;
    this.tvRepeat = tvRepeat;
    this.tvRepeatMode = tvRepeatMode;
    this.tvSort = tvSort;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static MainFragmentBelnetorRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater.inflate, so parent only supplies layout parameters for the
   * root, then adds the root by hand when attachToParent is true. A null parent with
   * attachToParent true makes parent.addView throw a NullPointerException.
   */
  @NonNull
  public static MainFragmentBelnetorRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment_belnetor_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, because it is cast to NestedScrollView at once; any other
   * root type throws a ClassCastException before any child is looked up.
   */
  @NonNull
  public static MainFragmentBelnetorRemindBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, so the only
    // normal exit is the constructor call.
    missingId: {
      NestedScrollView clContent = (NestedScrollView) rootView;

      id = R.id.clFestival;
      // findChildViewById searches the views under rootView and returns null when none has the ID.
      // The result is assigned to the declared type, so a view of another type with this ID fails
      // with a ClassCastException.
      ConstraintLayout clFestival = ViewBindings.findChildViewById(rootView, id);
      if (clFestival == null) {
        break missingId;
      }

      // The order of these checks decides which ID is reported: if both clFloat and tvSort were
      // absent, the message would name clFloat, because the first failed lookup breaks out.
      id = R.id.clFloat;
      ConstraintLayout clFloat = ViewBindings.findChildViewById(rootView, id);
      if (clFloat == null) {
        break missingId;
      }

      id = R.id.clNotification;
      ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      id = R.id.clRemindTime;
      ConstraintLayout clRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (clRemindTime == null) {
        break missingId;
      }

      id = R.id.llNotify;
      LinearLayout llNotify = ViewBindings.findChildViewById(rootView, id);
      if (llNotify == null) {
        break missingId;
      }

      id = R.id.llSounds;
      LinearLayout llSounds = ViewBindings.findChildViewById(rootView, id);
      if (llSounds == null) {
        break missingId;
      }

      id = R.id.rvFestival;
      RecyclerView rvFestival = ViewBindings.findChildViewById(rootView, id);
      if (rvFestival == null) {
        break missingId;
      }

      id = R.id.rvSound;
      RecyclerView rvSound = ViewBindings.findChildViewById(rootView, id);
      if (rvSound == null) {
        break missingId;
      }

      id = R.id.swFloat;
      SwitchCompat swFloat = ViewBindings.findChildViewById(rootView, id);
      if (swFloat == null) {
        break missingId;
      }

      id = R.id.swNotification;
      SwitchCompat swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.tvFestival;
      TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = R.id.tvFloat;
      TextView tvFloat = ViewBindings.findChildViewById(rootView, id);
      if (tvFloat == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvRemindTime;
      TextView tvRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindTime == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tvRepeatMode;
      DrawableTextView tvRepeatMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatMode == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.wheelHour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheelMinute;
      WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root is passed twice, as rootView and
      // as clContent.
      return new MainFragmentBelnetorRemindBinding((NestedScrollView) rootView, clContent,
          clFestival, clFloat, clNotification, clRemindTime, llNotify, llSounds, rvFestival,
          rvSound, swFloat, swNotification, tvFestival, tvFloat, tvPreview, tvRemindTime, tvRepeat,
          tvRepeatMode, tvSort, wheelHour, wheelMinute);
    }
    // getResourceName turns the numeric ID into its full resource name, ending in id/clFloat for
    // example, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so the layout must keep every ID that this binding
    // requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
