/*
 * Holds typed references to the views of the almanac_yuyin_teacher layout: a FrameLayout root, six
 * text views and one image view. The inflate overloads turn the layout resource into a view tree
 * and pass it to bind. bind looks up each child by id and builds the binding, or throws naming the
 * first id it cannot find. Callers then reach every view through the public final fields with no
 * further lookups.
 */
package com.velviria.almanac.almanac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.almanac.R;

public final class AlmanacYuyinTeacherBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to FrameLayout, so
   * the layout's top element has to be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView almanacYuyinTeacherAnswer;

  @NonNull
  public final TextView almanacYuyinTeacherAsk;

  @NonNull
  public final ImageView almanacYuyinTeacherAvactar;

  @NonNull
  public final TextView almanacYuyinTeacherDesc;

  @NonNull
  public final TextView almanacYuyinTeacherListened;

  @NonNull
  public final TextView almanacYuyinTeacherName;

  @NonNull
  public final TextView almanacYuyinTeacherPaise;

  /**
   * Stores the views as given, with no checks; going through bind is what guarantees none of them
   * is null.
   */
  public AlmanacYuyinTeacherBinding(@NonNull FrameLayout rootView,
      @NonNull TextView almanacYuyinTeacherAnswer, @NonNull TextView almanacYuyinTeacherAsk,
      @NonNull ImageView almanacYuyinTeacherAvactar, @NonNull TextView almanacYuyinTeacherDesc,
      @NonNull TextView almanacYuyinTeacherListened, @NonNull TextView almanacYuyinTeacherName,
      @NonNull TextView almanacYuyinTeacherPaise) {
    this.rootView = rootView;
    this.almanacYuyinTeacherAnswer = almanacYuyinTeacherAnswer;
    this.almanacYuyinTeacherAsk = almanacYuyinTeacherAsk;
    this.almanacYuyinTeacherAvactar = almanacYuyinTeacherAvactar;
    this.almanacYuyinTeacherDesc = almanacYuyinTeacherDesc;
    this.almanacYuyinTeacherListened = almanacYuyinTeacherListened;
    this.almanacYuyinTeacherName = almanacYuyinTeacherName;
    this.almanacYuyinTeacherPaise = almanacYuyinTeacherPaise;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacYuyinTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacYuyinTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards, so the parent supplies only
    // layout params. attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.almanac_yuyin_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacYuyinTeacherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    // Lookups run in a fixed order: answer, ask, avatar, desc, listened, name, praise. If both ask
    // and name are absent, the error names ask, because it is checked first and the break skips
    // the rest.
    missingId: {
      id = R.id.almanac_yuyin_teacher_answer;
      TextView almanacYuyinTeacherAnswer = ViewBindings.findChildViewById(rootView, id);
      if (almanacYuyinTeacherAnswer == null) {
        break missingId;
      }

      id = R.id.almanac_yuyin_teacher_ask;
      TextView almanacYuyinTeacherAsk = ViewBindings.findChildViewById(rootView, id);
      if (almanacYuyinTeacherAsk == null) {
        break missingId;
      }

      id = R.id.almanac_yuyin_teacher_avactar;
      ImageView almanacYuyinTeacherAvactar = ViewBindings.findChildViewById(rootView, id);
      if (almanacYuyinTeacherAvactar == null) {
        break missingId;
      }

      id = R.id.almanac_yuyin_teacher_desc;
      TextView almanacYuyinTeacherDesc = ViewBindings.findChildViewById(rootView, id);
      if (almanacYuyinTeacherDesc == null) {
        break missingId;
      }

      id = R.id.almanac_yuyin_teacher_listened;
      TextView almanacYuyinTeacherListened = ViewBindings.findChildViewById(rootView, id);
      if (almanacYuyinTeacherListened == null) {
        break missingId;
      }

      id = R.id.almanac_yuyin_teacher_name;
      TextView almanacYuyinTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (almanacYuyinTeacherName == null) {
        break missingId;
      }

      id = R.id.almanac_yuyin_teacher_paise;
      TextView almanacYuyinTeacherPaise = ViewBindings.findChildViewById(rootView, id);
      if (almanacYuyinTeacherPaise == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new AlmanacYuyinTeacherBinding((FrameLayout) rootView, almanacYuyinTeacherAnswer,
          almanacYuyinTeacherAsk, almanacYuyinTeacherAvactar, almanacYuyinTeacherDesc,
          almanacYuyinTeacherListened, almanacYuyinTeacherName, almanacYuyinTeacherPaise);
    }
    // Turns the numeric id into its full resource name for the message, in the form
    // package:id/almanac_yuyin_teacher_ask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
