/*
 * Holds typed references to the eleven LinearLayout children of the alc_dialog_choose_city layout
 * plus its LinearLayout root. inflate creates the view tree and passes it to bind. bind looks up
 * each child by id in the order the fields are declared and stops at the first one missing, so a
 * returned binding never holds a null child. Callers read the public fields to attach listeners or
 * change content, and getRoot supplies the view to show in the dialog.
 */
package com.velviria.almanac.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.weather.R;

public final class AlcDialogChooseCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout alcBeiJingLL;

  @NonNull
  public final LinearLayout alcCcLL;

  @NonNull
  public final LinearLayout alcCdLL;

  @NonNull
  public final LinearLayout alcChooseOneLl;

  @NonNull
  public final LinearLayout alcGyLL;

  @NonNull
  public final LinearLayout alcHebLL;

  @NonNull
  public final LinearLayout alcHzLL;

  @NonNull
  public final LinearLayout alcLzLL;

  @NonNull
  public final LinearLayout alcNcLL;

  @NonNull
  public final LinearLayout alcTianJingLL;

  @NonNull
  public final LinearLayout alcWhLL;

  /**
   * Parameter order matches the order bind passes its lookups; the arguments are all of one type,
   * so swapping two would still compile but would silently bind the wrong views.
   */
  public AlcDialogChooseCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alcBeiJingLL, @NonNull LinearLayout alcCcLL,
      @NonNull LinearLayout alcCdLL, @NonNull LinearLayout alcChooseOneLl,
      @NonNull LinearLayout alcGyLL, @NonNull LinearLayout alcHebLL, @NonNull LinearLayout alcHzLL,
      @NonNull LinearLayout alcLzLL, @NonNull LinearLayout alcNcLL,
      @NonNull LinearLayout alcTianJingLL, @NonNull LinearLayout alcWhLL) {
    this.rootView = rootView;
    this.alcBeiJingLL = alcBeiJingLL;
    this.alcCcLL = alcCcLL;
    this.alcCdLL = alcCdLL;
    this.alcChooseOneLl = alcChooseOneLl;
    this.alcGyLL = alcGyLL;
    this.alcHebLL = alcHebLL;
    this.alcHzLL = alcHzLL;
    this.alcLzLL = alcLzLL;
    this.alcNcLL = alcNcLL;
    this.alcTianJingLL = alcTianJingLL;
    this.alcWhLL = alcWhLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcDialogChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcDialogChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent only when attachToParent is true; a
    // null parent with true throws at addView.
    View root = inflater.inflate(R.layout.alc_dialog_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcDialogChooseCityBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups share one id variable and one exit. Whichever child is found missing first
    // decides the message. For example, if both alcHzLL and alcWhLL are absent, the exception
    // names alcHzLL because it is checked earlier.
    missingId: {
      id = R.id.alcBeiJingLL;
      LinearLayout alcBeiJingLL = ViewBindings.findChildViewById(rootView, id);
      if (alcBeiJingLL == null) {
        break missingId;
      }

      id = R.id.alcCcLL;
      LinearLayout alcCcLL = ViewBindings.findChildViewById(rootView, id);
      if (alcCcLL == null) {
        break missingId;
      }

      id = R.id.alcCdLL;
      LinearLayout alcCdLL = ViewBindings.findChildViewById(rootView, id);
      if (alcCdLL == null) {
        break missingId;
      }

      // This entry is named with a lower-case Ll, unlike the others; the field, the id and the
      // argument must all keep that spelling to match.
      id = R.id.alcChooseOneLl;
      LinearLayout alcChooseOneLl = ViewBindings.findChildViewById(rootView, id);
      if (alcChooseOneLl == null) {
        break missingId;
      }

      id = R.id.alcGyLL;
      LinearLayout alcGyLL = ViewBindings.findChildViewById(rootView, id);
      if (alcGyLL == null) {
        break missingId;
      }

      id = R.id.alcHebLL;
      LinearLayout alcHebLL = ViewBindings.findChildViewById(rootView, id);
      if (alcHebLL == null) {
        break missingId;
      }

      id = R.id.alcHzLL;
      LinearLayout alcHzLL = ViewBindings.findChildViewById(rootView, id);
      if (alcHzLL == null) {
        break missingId;
      }

      id = R.id.alcLzLL;
      LinearLayout alcLzLL = ViewBindings.findChildViewById(rootView, id);
      if (alcLzLL == null) {
        break missingId;
      }

      id = R.id.alcNcLL;
      LinearLayout alcNcLL = ViewBindings.findChildViewById(rootView, id);
      if (alcNcLL == null) {
        break missingId;
      }

      id = R.id.alcTianJingLL;
      LinearLayout alcTianJingLL = ViewBindings.findChildViewById(rootView, id);
      if (alcTianJingLL == null) {
        break missingId;
      }

      id = R.id.alcWhLL;
      LinearLayout alcWhLL = ViewBindings.findChildViewById(rootView, id);
      if (alcWhLL == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, and the arguments follow the constructor's parameter
      // order exactly.
      return new AlcDialogChooseCityBinding((LinearLayout) rootView, alcBeiJingLL, alcCcLL, alcCdLL,
          alcChooseOneLl, alcGyLL, alcHebLL, alcHzLL, alcLzLL, alcNcLL, alcTianJingLL, alcWhLL);
    }
    // Reached only through a break, so id always holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
