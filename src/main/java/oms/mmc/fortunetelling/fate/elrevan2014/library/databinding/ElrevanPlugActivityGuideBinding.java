/*
 * Turns the guide screen layout into a typed holder of its root, a linear layout and a ViewPager.
 * bind takes the root as one of the fields by casting it, then looks up the two children by id;
 * the first missing one makes it throw with that id's resource name, so a returned binding has
 * every field set.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds the views of the elrevan_plug_activity_guide layout. FrameLayout1 and rootView are the same
 * object, the layout root.
 */
public final class ElrevanPlugActivityGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout FrameLayout1;

  @NonNull
  public final LinearLayout LinearLayoutGuide;

  @NonNull
  public final ViewPager viewparerGuide;

  public ElrevanPlugActivityGuideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout FrameLayout1, @NonNull LinearLayout LinearLayoutGuide,
      @NonNull ViewPager viewparerGuide) {
    this.rootView = rootView;
    this.FrameLayout1 = FrameLayout1;
    this.LinearLayoutGuide = LinearLayoutGuide;
    this.viewparerGuide = viewparerGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanPlugActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanPlugActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elrevan_plug_activity_guide, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the view was inflated unattached, so this adds it exactly
      // once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanPlugActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches only the root's
      // children, never the root itself; a root that is not a FrameLayout throws
      // ClassCastException before any lookup.
      FrameLayout FrameLayout1 = (FrameLayout) rootView;

      id = R.id.LinearLayout_guide;
      LinearLayout LinearLayoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutGuide == null) {
        break missingId;
      }

      // Checked after LinearLayout_guide, so if both views are missing the error names
      // LinearLayout_guide.
      id = R.id.viewparer_guide;
      ViewPager viewparerGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewparerGuide == null) {
        break missingId;
      }

      return new ElrevanPlugActivityGuideBinding((FrameLayout) rootView, FrameLayout1,
          LinearLayoutGuide, viewparerGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
