/*
 * View binding for the fortune fragment layout: an info line, a ViewPager2 for the pages, a side
 * menu with year and month RecyclerViews and an included day header, a fold icon and a buy button,
 * all under a ConstraintLayout root. bind looks up the eight ids in declaration order. The
 * included llMenuDay is found as a View and wrapped by ElrevanItemMenuHeaderBinding.bind. The
 * first missing id ends the lookup with a NullPointerException carrying its resource name, so
 * later ids are not checked.
 */
package oms.mmc.fortunetelling.fate.elrevan2014.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Holds the views of R.layout.elrevan_fragment_yun: the year/month/day pages with the side menu.
 */
public final class ElrevanFragmentYunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * rvMenuYear, llMenuDay and rvMenuMonth are searched for under the root, not under this
   * container, so bind does not check that they sit inside the menu.
   */
  @NonNull
  public final LinearLayout vMenu;

  @NonNull
  public final RecyclerView rvMenuYear;

  /**
   * Holds the binding of the included header, not the header view. Use llMenuDay.getRoot() to get
   * the view.
   */
  @NonNull
  public final ElrevanItemMenuHeaderBinding llMenuDay;

  @NonNull
  public final RecyclerView rvMenuMonth;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final Button btnBuy;

  private ElrevanFragmentYunBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvInfo, @NonNull ViewPager2 vpContent, @NonNull LinearLayout vMenu, @NonNull RecyclerView rvMenuYear, @NonNull ElrevanItemMenuHeaderBinding llMenuDay, @NonNull RecyclerView rvMenuMonth, @NonNull ImageView ivFold, @NonNull Button btnBuy) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.vpContent = vpContent;
    this.vMenu = vMenu;
    this.rvMenuYear = rvMenuYear;
    this.llMenuDay = llMenuDay;
    this.rvMenuMonth = rvMenuMonth;
    this.ivFold = ivFold;
    this.btnBuy = btnBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElrevanFragmentYunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElrevanFragmentYunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent.addView runs only when attachToParent is
    // true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.elrevan_fragment_yun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElrevanFragmentYunBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      id = R.id.vMenu;
      LinearLayout vMenu = ViewBindings.findChildViewById(rootView, id);
      if (vMenu == null) {
        break missingId;
      }

      id = R.id.rvMenuYear;
      RecyclerView rvMenuYear = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuYear == null) {
        break missingId;
      }

      id = R.id.llMenuDay;
      View llMenuDayView = ViewBindings.findChildViewById(rootView, id);
      if (llMenuDayView == null) {
        break missingId;
      }
      // The include is bound before rvMenuMonth is checked, so a view missing inside the header
      // throws from the nested bind first.
      ElrevanItemMenuHeaderBinding llMenuDay = ElrevanItemMenuHeaderBinding.bind(llMenuDayView);

      id = R.id.rvMenuMonth;
      RecyclerView rvMenuMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuMonth == null) {
        break missingId;
      }

      id = R.id.ivFold;
      ImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws a
      // ClassCastException.
      return new ElrevanFragmentYunBinding((ConstraintLayout) rootView, tvInfo, vpContent, vMenu, rvMenuYear, llMenuDay, rvMenuMonth, ivFold, btnBuy);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
