/*
 * Binds the views of merge_no_message_view, which is inflated straight into a caller-supplied
 * parent, so the binding's root is that parent rather than a view of its own. inflate adds the
 * content to parent and then calls bind on the parent. bind finds the button text, content text
 * and image by id, and any missing one aborts with an exception naming it. Unlike the other
 * bindings here, there is no parent-less inflate, because the content needs a container.
 */
package com.velviria.almanac.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velviria.almanac.notification.R;

public final class MergeNoMessageViewBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind, which after inflate is the parent container and not a
   * view from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView vStatusViewBtn;

  @NonNull
  public final AppCompatTextView vStatusViewContent;

  @NonNull
  public final AppCompatImageView vStatusViewImg;

  public MergeNoMessageViewBinding(@NonNull View rootView, @NonNull AppCompatTextView vStatusViewBtn,
      @NonNull AppCompatTextView vStatusViewContent, @NonNull AppCompatImageView vStatusViewImg) {
    this.rootView = rootView;
    this.vStatusViewBtn = vStatusViewBtn;
    this.vStatusViewContent = vStatusViewContent;
    this.vStatusViewImg = vStatusViewImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeNoMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout can only be inflated into an existing container, so a null parent fails fast here
    // with the argument name despite the @NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated content to parent, so bind can
    // find the children by searching from parent.
    inflater.inflate(R.layout.merge_no_message_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeNoMessageViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.vStatusViewBtn;
      AppCompatTextView vStatusViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (vStatusViewBtn == null) {
        break missingId;
      }

      id = R.id.vStatusViewContent;
      AppCompatTextView vStatusViewContent = ViewBindings.findChildViewById(rootView, id);
      if (vStatusViewContent == null) {
        break missingId;
      }

      id = R.id.vStatusViewImg;
      AppCompatImageView vStatusViewImg = ViewBindings.findChildViewById(rootView, id);
      if (vStatusViewImg == null) {
        break missingId;
      }

      // No cast is needed because the root is typed as plain View, so this binding accepts any
      // parent container type.
      return new MergeNoMessageViewBinding(rootView, vStatusViewBtn, vStatusViewContent,
          vStatusViewImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
