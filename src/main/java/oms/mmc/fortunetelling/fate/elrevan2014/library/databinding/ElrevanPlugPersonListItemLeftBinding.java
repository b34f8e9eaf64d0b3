/*
 * Gives typed access to one left-hand person list row: four TextViews for date, name, sex and
 * shili, a CircleImageView head and a pay ImageView, all under a LinearLayout root. Both inflate
 * overloads inflate the row and pass it to bind. bind looks up the six children in a fixed order
 * and returns a fully populated binding, or throws naming the first absent id. A list adapter can
 * inflate rows with their parent and attachToParent false, then keep each binding to fill the row.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.view.CircleImageView;

/**
 * Binding for one elrevan_plug_person_list_item_left row. A LinearLayout root holds date, name, sex
 * and shili texts, a CircleImageView head and a pay ImageView. Every one is required.
 */
public final class ElrevanPlugPersonListItemLeftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView elrevanPersonListDate;

  /**
   * The head field is declared as CircleImageView, so the view under elrevan_person_list_head must
   * be that class or a subclass.
   */
  @NonNull
  public final CircleImageView elrevanPersonListHead;

  @NonNull
  public final TextView elrevanPersonListName;

  @NonNull
  public final ImageView elrevanPersonListPay;

  @NonNull
  public final TextView elrevanPersonListSex;

  @NonNull
  public final TextView elrevanPersonListShili;

  public ElrevanPlugPersonListItemLeftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView elrevanPersonListDate, @NonNull CircleImageView elrevanPersonListHead,
      @NonNull TextView elrevanPersonListName, @NonNull ImageView elrevanPersonListPay,
      @NonNull TextView elrevanPersonListSex, @NonNull TextView elrevanPersonListShili) {
    this.rootView = rootView;
    this.elrevanPersonListDate = elrevanPersonListDate;
    this.elrevanPersonListHead = elrevanPersonListHead;
    this.elrevanPersonListName = elrevanPersonListName;
    this.elrevanPersonListPay = elrevanPersonListPay;
    this.elrevanPersonListSex = elrevanPersonListSex;
    this.elrevanPersonListShili = elrevanPersonListShili;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugPersonListItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugPersonListItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the row get layout params from its list parent
    // without being attached here. If attachToParent is true, parent must be non-null for the
    // following addView.
    View root = inflater.inflate(R.layout.elrevan_plug_person_list_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugPersonListItemLeftBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked as date, head, name, pay, sex, then shili. id tracks the current one,
    // so if the pay and shili views are both missing, the error reports elrevan_person_list_pay
    // only.
    missingId: {
      id = R.id.elrevan_person_list_date;
      TextView elrevanPersonListDate = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPersonListDate == null) {
        break missingId;
      }

      id = R.id.elrevan_person_list_head;
      // findChildViewById returns the view typed as CircleImageView. A view of another class under
      // this id would fail at this assignment rather than at the null check.
      CircleImageView elrevanPersonListHead = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPersonListHead == null) {
        break missingId;
      }

      id = R.id.elrevan_person_list_name;
      TextView elrevanPersonListName = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPersonListName == null) {
        break missingId;
      }

      id = R.id.elrevan_person_list_pay;
      ImageView elrevanPersonListPay = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPersonListPay == null) {
        break missingId;
      }

      id = R.id.elrevan_person_list_sex;
      TextView elrevanPersonListSex = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPersonListSex == null) {
        break missingId;
      }

      id = R.id.elrevan_person_list_shili;
      TextView elrevanPersonListShili = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPersonListShili == null) {
        break missingId;
      }

      // All six lookups have succeeded here. The root must be a LinearLayout, otherwise the cast
      // throws ClassCastException.
      return new ElrevanPlugPersonListItemLeftBinding((LinearLayout) rootView, elrevanPersonListDate,
          elrevanPersonListHead, elrevanPersonListName, elrevanPersonListPay, elrevanPersonListSex,
          elrevanPersonListShili);
    }
    // The error message is the full resource name of the first missing id, for example ending in
    // id/elrevan_person_list_pay in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
