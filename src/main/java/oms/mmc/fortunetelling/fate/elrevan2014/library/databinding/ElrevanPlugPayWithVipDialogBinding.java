/*
 * Gives typed access to the VIP pay-dialog layout, whose children show one user's head icon, name,
 * gender and lunar and solar birthdays next to a pay type container. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the six children in order, returns a
 * binding only if all exist, and otherwise throws naming the first missing id. The text fields are
 * AppCompatTextView and the icon is AppCompatImageView, so lookups expect those types.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.base.view.shape.HConstraintLayout;

/**
 * Binding for elrevan_plug_pay_with_vip_dialog. The root is an HConstraintLayout holding a type
 * container, a head icon and four AppCompat text views for name, gender and both birthdays. All
 * six are required.
 */
public final class ElrevanPlugPayWithVipDialogBinding implements ViewBinding {
  @NonNull
  public final HConstraintLayout rootView;

  /**
   * This field shares its id name with the container in the second pay-dialog binding, but each
   * binding finds it only under its own root.
   */
  @NonNull
  public final LinearLayout vPayDialogTypeLayout;

  @NonNull
  public final AppCompatTextView vUserGenderTv;

  @NonNull
  public final AppCompatImageView vUserHeadIcon;

  @NonNull
  public final AppCompatTextView vUserLunarBirthdayTv;

  @NonNull
  public final AppCompatTextView vUserNameTv;

  @NonNull
  public final AppCompatTextView vUserSolarBirthdayTv;

  public ElrevanPlugPayWithVipDialogBinding(@NonNull HConstraintLayout rootView,
      @NonNull LinearLayout vPayDialogTypeLayout, @NonNull AppCompatTextView vUserGenderTv,
      @NonNull AppCompatImageView vUserHeadIcon, @NonNull AppCompatTextView vUserLunarBirthdayTv,
      @NonNull AppCompatTextView vUserNameTv, @NonNull AppCompatTextView vUserSolarBirthdayTv) {
    this.rootView = rootView;
    this.vPayDialogTypeLayout = vPayDialogTypeLayout;
    this.vUserGenderTv = vUserGenderTv;
    this.vUserHeadIcon = vUserHeadIcon;
    this.vUserLunarBirthdayTv = vUserLunarBirthdayTv;
    this.vUserNameTv = vUserNameTv;
    this.vUserSolarBirthdayTv = vUserSolarBirthdayTv;
  }

  @Override
  @NonNull
  public HConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugPayWithVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugPayWithVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent supplying layout params. When attachToParent
    // is true, parent must be non-null because it receives the addView call.
    View root = inflater.inflate(R.layout.elrevan_plug_pay_with_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugPayWithVipDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is type layout, gender, head icon, lunar birthday, name, then solar
    // birthday. For example, if the gender and name views are both absent, the loop stops at
    // vUserGenderTv and the error names only that id.
    missingId: {
      id = R.id.vPayDialogTypeLayout;
      LinearLayout vPayDialogTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (vPayDialogTypeLayout == null) {
        break missingId;
      }

      id = R.id.vUserGenderTv;
      AppCompatTextView vUserGenderTv = ViewBindings.findChildViewById(rootView, id);
      if (vUserGenderTv == null) {
        break missingId;
      }

      id = R.id.vUserHeadIcon;
      AppCompatImageView vUserHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (vUserHeadIcon == null) {
        break missingId;
      }

      id = R.id.vUserLunarBirthdayTv;
      AppCompatTextView vUserLunarBirthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (vUserLunarBirthdayTv == null) {
        break missingId;
      }

      id = R.id.vUserNameTv;
      AppCompatTextView vUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vUserNameTv == null) {
        break missingId;
      }

      id = R.id.vUserSolarBirthdayTv;
      AppCompatTextView vUserSolarBirthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (vUserSolarBirthdayTv == null) {
        break missingId;
      }

      // Reached only after all six children are found. The cast then requires the root to be an
      // HConstraintLayout, otherwise it throws ClassCastException.
      return new ElrevanPlugPayWithVipDialogBinding((HConstraintLayout) rootView, vPayDialogTypeLayout,
          vUserGenderTv, vUserHeadIcon, vUserLunarBirthdayTv, vUserNameTv, vUserSolarBirthdayTv);
    }
    // Only the single id left in id by the last break is named. Other missing views stay
    // unreported until this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
