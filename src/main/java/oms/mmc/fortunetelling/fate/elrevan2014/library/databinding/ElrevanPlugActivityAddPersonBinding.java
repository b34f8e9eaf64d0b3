/*
 * Turns the add-person screen layout into one typed holder of its thirteen child views plus the
 * root. inflate loads the layout and hands the root to bind, which looks each child up by id in a
 * fixed order inside a labeled block; the first missing id breaks out, and the code after the
 * block resolves that id to its resource name and throws. Callers therefore get either a binding
 * with every field set or an exception, never a partial binding.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds the views of the elrevan_plug_activity_add_person layout. Every child is required: a layout
 * lacking any of them fails in bind rather than leaving a null field.
 */
public final class ElrevanPlugActivityAddPersonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button addPersonDateBtn;

  @NonNull
  public final EditText addPersonNameEdit;

  @NonNull
  public final EditText addPersonRemarksEdt;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final RadioGroup mingpanGroup;

  @NonNull
  public final LinearLayout panlaiLayout;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioLiunianpan;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radioTianpan;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageView elrevanPlugImageCamera;

  /**
   * Stores the views as given without any lookup or null check; the non-null guarantee comes from
   * bind, which only calls this after every lookup succeeds.
   */
  public ElrevanPlugActivityAddPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addPersonDateBtn, @NonNull EditText addPersonNameEdit,
      @NonNull EditText addPersonRemarksEdt, @NonNull RadioGroup genderRadioGroup,
      @NonNull RadioGroup mingpanGroup, @NonNull LinearLayout panlaiLayout,
      @NonNull RadioButton radioFemale, @NonNull RadioButton radioLiunianpan,
      @NonNull RadioButton radioMale, @NonNull RadioButton radioTianpan, @NonNull Button saveBtn,
      @NonNull TextView textView1, @NonNull ImageView elrevanPlugImageCamera) {
    this.rootView = rootView;
    this.addPersonDateBtn = addPersonDateBtn;
    this.addPersonNameEdit = addPersonNameEdit;
    this.addPersonRemarksEdt = addPersonRemarksEdt;
    this.genderRadioGroup = genderRadioGroup;
    this.mingpanGroup = mingpanGroup;
    this.panlaiLayout = panlaiLayout;
    this.radioFemale = radioFemale;
    this.radioLiunianpan = radioLiunianpan;
    this.radioMale = radioMale;
    this.radioTianpan = radioTianpan;
    this.saveBtn = saveBtn;
    this.textView1 = textView1;
    this.elrevanPlugImageCamera = elrevanPlugImageCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugActivityAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugActivityAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so attaching happens only through the explicit
    // addView while the parent still supplies layout params for the root; with attachToParent true
    // the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.elrevan_plug_activity_add_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugActivityAddPersonBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup returns null and breaks
    // out, the message after the block names exactly that view.
    int id;
    missingId: {
      id = R.id.add_person_date_btn;
      // findChildViewById searches the root's descendants and returns its result through an
      // unchecked cast, so a view of another class under this id fails with ClassCastException
      // here rather than with the missing-view message.
      Button addPersonDateBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPersonDateBtn == null) {
        break missingId;
      }

      id = R.id.add_person_name_edit;
      EditText addPersonNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (addPersonNameEdit == null) {
        break missingId;
      }

      id = R.id.add_person_remarks_edt;
      EditText addPersonRemarksEdt = ViewBindings.findChildViewById(rootView, id);
      if (addPersonRemarksEdt == null) {
        break missingId;
      }

      id = R.id.gender_radio_group;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.mingpan_group;
      RadioGroup mingpanGroup = ViewBindings.findChildViewById(rootView, id);
      if (mingpanGroup == null) {
        break missingId;
      }

      id = R.id.panlai_layout;
      LinearLayout panlaiLayout = ViewBindings.findChildViewById(rootView, id);
      if (panlaiLayout == null) {
        break missingId;
      }

      // The lookups stop at the first miss: if both radio_female and radio_male were absent, only
      // radio_female is reported, because it is checked first.
      id = R.id.radio_female;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radio_liunianpan;
      RadioButton radioLiunianpan = ViewBindings.findChildViewById(rootView, id);
      if (radioLiunianpan == null) {
        break missingId;
      }

      id = R.id.radio_male;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.radio_tianpan;
      RadioButton radioTianpan = ViewBindings.findChildViewById(rootView, id);
      if (radioTianpan == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.elrevan_plug_image_camera;
      ImageView elrevanPlugImageCamera = ViewBindings.findChildViewById(rootView, id);
      if (elrevanPlugImageCamera == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast still makes a root that is not
      // a RelativeLayout throw ClassCastException even though every child was found.
      return new ElrevanPlugActivityAddPersonBinding((RelativeLayout) rootView, addPersonDateBtn,
          addPersonNameEdit, addPersonRemarksEdt, genderRadioGroup, mingpanGroup, panlaiLayout,
          radioFemale, radioLiunianpan, radioMale, radioTianpan, saveBtn, textView1,
          elrevanPlugImageCamera);
    }
    // getResourceName turns the numeric id into its package:type/name form, so when the save
    // button is absent the message ends in id/save_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
