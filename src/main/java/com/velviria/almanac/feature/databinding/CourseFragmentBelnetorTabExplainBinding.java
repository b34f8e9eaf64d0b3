/*
 * Binds the course_fragment_belnetor_tab_explain layout to typed fields. inflate inflates the
 * layout and hands its root to bind. bind looks up the single RecyclerView by id and casts the
 * root to RelativeLayout. A missing child raises NullPointerException naming the resource, so no
 * half-filled binding is ever returned.
 */
package com.velviria.almanac.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.feature.R;

/**
 * View binding for course_fragment_belnetor_tab_explain. The root must be a RelativeLayout.
 */
public final class CourseFragmentBelnetorTabExplainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  public CourseFragmentBelnetorTabExplainBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentBelnetorTabExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentBelnetorTabExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself, so bind always gets the layout's
    // own root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.course_fragment_belnetor_tab_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentBelnetorTabExplainBinding bind(@NonNull View rootView) {
    int id;
    // The lookup breaks out of this labelled block on null, leaving id set to the failing resource
    // id for the message below.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new CourseFragmentBelnetorTabExplainBinding((RelativeLayout) rootView, rvList);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
