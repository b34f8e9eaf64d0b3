/*
 * Holds references to the book list, the chapter list and the content text of
 * fate_layout_guji_cankao. inflate creates the views without attaching them, adds them to the
 * parent only when asked, and passes the root to bind. bind checks the three children in a fixed
 * order and throws on the first missing one, so a holder never contains a null view.
 */
package com.velviria.quatator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.quatator.R;

/**
 * 命盘页的古籍参考块：古籍列表、章节列表与所选章节的内容
 */
public final class FateLayoutGujiCankaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGuJi;

  @NonNull
  public final RecyclerView rvChapter;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so instances are created only by bind once all three views have been found.
   */
  private FateLayoutGujiCankaoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvGuJi, @NonNull RecyclerView rvChapter, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rvGuJi = rvGuJi;
    this.rvChapter = rvChapter;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateLayoutGujiCankaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateLayoutGujiCankaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fate_layout_guji_cankao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateLayoutGujiCankaoBinding bind(@NonNull View rootView) {
    // The id of the first view that is missing goes into the exception message.
    int id;
    missingId: {
      id = R.id.rvGuJi;
      // The lookup order is rvGuJi, then rvChapter, then tvContent; the first failure decides
      // which id the error message names.
      RecyclerView rvGuJi = ViewBindings.findChildViewById(rootView, id);
      if (rvGuJi == null) {
        break missingId;
      }

      id = R.id.rvChapter;
      RecyclerView rvChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvChapter == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new FateLayoutGujiCankaoBinding((LinearLayout) rootView, rvGuJi, rvChapter, tvContent);
    }
    // Example: if the first two lists are found but tvContent is not, id is R.id.tvContent and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
