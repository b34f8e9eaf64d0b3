/*
 * Holds typed references to the root LinearLayoutCompat of the archives_binder_editable layout and
 * its seven children: a save button, two radio buttons and their radio group, a birthday text, a
 * name field and an empty-state text. inflate builds the view tree and hands it to bind. bind
 * looks up each child by id and throws at the first one that is missing. The binding sets no
 * values and no listeners; callers fill and read the views themselves.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;

public final class ArchivesBinderEditableBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final RadioButton checkFemale;

  @NonNull
  public final RadioButton checkMale;

  @NonNull
  public final TextView etBirthday;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RadioGroup lingjiUserinfoSexRg;

  @NonNull
  public final AppCompatTextView tvEmpty;

  public ArchivesBinderEditableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSave, @NonNull RadioButton checkFemale,
      @NonNull RadioButton checkMale, @NonNull TextView etBirthday, @NonNull EditText etName,
      @NonNull RadioGroup lingjiUserinfoSexRg, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.checkFemale = checkFemale;
    this.checkMale = checkMale;
    this.etBirthday = etBirthday;
    this.etName = etName;
    this.lingjiUserinfoSexRg = lingjiUserinfoSexRg;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view that bind received, already cast to LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static ArchivesBinderEditableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams and the
    // root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchivesBinderEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent's LayoutParams are applied; then
    // adds the root only when asked. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.archives_binder_editable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchivesBinderEditableBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out leaves id naming the missing
    // view; the success path returns from inside the block.
    missingId: {
      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.checkFemale;
      RadioButton checkFemale = ViewBindings.findChildViewById(rootView, id);
      if (checkFemale == null) {
        break missingId;
      }

      id = R.id.checkMale;
      RadioButton checkMale = ViewBindings.findChildViewById(rootView, id);
      if (checkMale == null) {
        break missingId;
      }

      id = R.id.etBirthday;
      TextView etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.lingji_userinfo_sex_rg;
      RadioGroup lingjiUserinfoSexRg = ViewBindings.findChildViewById(rootView, id);
      if (lingjiUserinfoSexRg == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ArchivesBinderEditableBinding((LinearLayoutCompat) rootView, btnSave, checkFemale,
          checkMale, etBirthday, etName, lingjiUserinfoSexRg, tvEmpty);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
