/*
 * Gives typed access to the fate_dialog_add_user_file layout, whose LinearLayout root holds six
 * views: a close image, a name field, a gender radio group, a birthday text, and cancel and
 * confirm texts. inflate always inflates without attaching, adds the root to the parent itself
 * when asked, and then passes it to bind. bind looks up each view by id in a fixed order and
 * builds the instance only when all six are found. The first missing one ends the lookup with a
 * NullPointerException that carries that id's resource name.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.quatator.R;

/**
 * The add-record dialog of 八字: name, gender, birthday, and close/cancel/confirm.
 */
public final class FateDialogAddUserFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vImageClose;

  @NonNull
  public final EditText vEdtName;

  @NonNull
  public final RadioGroup vRgGenderBox;

  @NonNull
  public final TextView vTvChooseBirthday;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FateDialogAddUserFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView vImageClose, @NonNull EditText vEdtName, @NonNull RadioGroup vRgGenderBox, @NonNull TextView vTvChooseBirthday, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.vImageClose = vImageClose;
    this.vEdtName = vEdtName;
    this.vRgGenderBox = vRgGenderBox;
    this.vTvChooseBirthday = vTvChooseBirthday;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateDialogAddUserFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateDialogAddUserFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches here. The parent only supplies layout params, and attaching is left to the
    // branch below.
    View root = inflater.inflate(R.layout.fate_dialog_add_user_file, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateDialogAddUserFileBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing goes into the exception message.
    int id;
    // For example, if vRgGenderBox is absent, the block breaks with id equal to R.id.vRgGenderBox.
    // The two earlier lookups are discarded and the later ones never run.
    missingId: {
      id = R.id.vImageClose;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      ImageView vImageClose = ViewBindings.findChildViewById(rootView, id);
      if (vImageClose == null) {
        break missingId;
      }

      id = R.id.vEdtName;
      EditText vEdtName = ViewBindings.findChildViewById(rootView, id);
      if (vEdtName == null) {
        break missingId;
      }

      id = R.id.vRgGenderBox;
      RadioGroup vRgGenderBox = ViewBindings.findChildViewById(rootView, id);
      if (vRgGenderBox == null) {
        break missingId;
      }

      id = R.id.vTvChooseBirthday;
      TextView vTvChooseBirthday = ViewBindings.findChildViewById(rootView, id);
      if (vTvChooseBirthday == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new FateDialogAddUserFileBinding((LinearLayout) rootView, vImageClose, vEdtName, vRgGenderBox, vTvChooseBirthday, tvCancel, tvConfirm);
    }
    // Reached only through a break. getResourceName turns the id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
