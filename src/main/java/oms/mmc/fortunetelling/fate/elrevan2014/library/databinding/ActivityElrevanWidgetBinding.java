/*
 * View binding for the widget-settings screen layout, holding a LinearLayout root and eight
 * required children. inflate builds the layout and passes its root to bind. bind looks up each
 * child by id in a fixed order and either returns a binding that holds them all or throws, naming
 * the first id it could not find. bind casts the root to LinearLayout, so the layout's top element
 * must be one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velviria.almanac.widget.AppThemeTitleBar;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds the views of R.layout.activity_elrevan_widget: the ziwei widget settings (name, archive, preview, save).
 */
public final class ActivityElrevanWidgetBinding implements ViewBinding {
  /**
   * Reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppThemeTitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView btnArchives;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView btnSave;

  private ActivityElrevanWidgetBinding(@NonNull LinearLayout rootView, @NonNull AppThemeTitleBar titleBar, @NonNull TextView tvName, @NonNull TextView btnArchives, @NonNull ConstraintLayout clContainer, @NonNull ImageView ivAvatar, @NonNull TextView tvUserName, @NonNull TextView tvBirthday, @NonNull TextView btnSave) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.btnArchives = btnArchives;
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.tvUserName = tvUserName;
    this.tvBirthday = tvBirthday;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElrevanWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElrevanWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. Passing the parent still
    // lets the root's layout params be resolved against it.
    View root = inflater.inflate(R.layout.activity_elrevan_widget, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElrevanWidgetBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it identifies the missing view.
    int id;
    // Labeled block: a missing view breaks out to the throw below and skips the constructor call.
    missingId: {
      id = R.id.titleBar;
      AppThemeTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.btnArchives;
      TextView btnArchives = ViewBindings.findChildViewById(rootView, id);
      if (btnArchives == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ActivityElrevanWidgetBinding((LinearLayout) rootView, titleBar, tvName, btnArchives, clContainer, ivAvatar, tvUserName, tvBirthday, btnSave);
    }
    // getResourceName gives the full resource name rather than the number, so a missing btnSave is
    // reported by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
