/*
 * Wraps the fate_fragment_month_question layout, a LinearLayout root holding one RecyclerView,
 * rvContent. The inflate overloads inflate unattached, optionally add the root to the parent, and
 * hand it to bind. bind finds rvContent by id and returns the binding, or throws a
 * NullPointerException carrying that id's resource name.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.quatator.R;

/**
 * Use the {@link FateFragmentMonthQuestionBinding#inflate} or {@link FateFragmentMonthQuestionBinding#bind} to create an instance.
 */
public final class FateFragmentMonthQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  private FateFragmentMonthQuestionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateFragmentMonthQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateFragmentMonthQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fate_fragment_month_question, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateFragmentMonthQuestionBinding bind(@NonNull View rootView) {
    int id;
    // A missing rvContent breaks out of this block with id still set to R.id.rvContent.
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new FateFragmentMonthQuestionBinding((LinearLayout) rootView, rvContent);
    }
    // Reached only after the break. The resource name makes the error say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
